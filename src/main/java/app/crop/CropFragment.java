/*
 * Hosts a SimpleCropView CropImageView and loads the source image chosen in onViewCreated.
 * CropToolbarClickListener handles the buttons. Done reaches startCrop only through
 * PermissionHelper's storage check. Loads report to loadCallback and crops to cropCallback.
 * onSaveInstanceState stores the frame and source for the next onViewCreated, and the instance
 * itself is retained across activity recreation.
 */
package app.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.gallery.picker.ImageSelection;
import app.selfie.camera.AlbumAdapter;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.CropRequest;
import com.isseiaoki.simplecropview.LoadRequest;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;
import com.isseiaoki.simplecropview.util.Logger;
import com.isseiaoki.simplecropview.util.Utils;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

import java.io.File;

public class CropFragment extends Fragment {
    /**
     * Assigned in onViewCreated. startCrop, onActivityResult and onSaveInstanceState all need it
     * set.
     */
    public CropImageView cropView;
    /**
     * Only read through getFormat, and JPEG unless changed.
     */
    public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    /**
     * Initial frame passed to each load. It is cleared to null whenever a new image is picked, so
     * the old frame is not applied to a new picture.
     */
    public RectF frameRect = null;
    public final CropCallback cropCallback = new CropResultListener(this);
    /**
     * A CropNoopCallback, so load success and load errors are both ignored.
     */
    public final LoadCallback loadCallback = new CropNoopCallback(this);
    public final SaveCallback saveCallback = new CropSavedListener(this);
    /**
     * The image last loaded, and the one startCrop crops.
     */
    public Uri sourceUri = null;
    /**
     * One listener serves every toolbar button and dispatches on the view id.
     */
    public final View.OnClickListener buttonListener = new CropToolbarClickListener(this);

    /**
     * Only JPEG maps to "jpeg"; every other format, WEBP included, gives "png". The log line is
     * written only when SimpleCropView's Logger is enabled.
     */
    public static String getMimeType(Bitmap.CompressFormat format) {
        String s = "getMimeType CompressFormat = " + format;
        if (Logger.enabled) {
            Log.i("SimpleCropView", s);
        }
        switch (format) {
            case JPEG:
                return "jpeg";
            default:
                return "png";
        }
    }

    /**
     * Package helpers that listeners use to reach fragment state. getCropView is null before
     * onViewCreated.
     */
    public static CropImageView getCropView(CropFragment fragment) {
        return fragment.cropView;
    }

    public static SaveCallback getSaveCallback(CropFragment fragment) {
        return fragment.saveCallback;
    }

    public static Bitmap.CompressFormat getFormat(CropFragment fragment) {
        return fragment.format;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields survive activity recreation, but the view is rebuilt, so onViewCreated runs again
        // and reloads.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_basic, null, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Granted code 0 starts the crop and granted code 1 opens the picker. See
        // PermissionHelper.
        PermissionHelper.onPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks keep the current image and frame.
        if (resultCode == Activity.RESULT_OK) {
            // Reset here so neither branch below passes the previous image's frame to the new
            // load.
            this.frameRect = null;
            switch (requestCode) {
                // The code pickImage uses for ACTION_GET_CONTENT before KitKat. The URI is taken
                // straight from the result.
                case 10011:
                    this.sourceUri = data.getData();
                    LoadRequest galleryRequest = this.cropView.load(this.sourceUri);
                    galleryRequest.initialFrameRect = this.frameRect;
                    galleryRequest.useThumbnail = true;
                    galleryRequest.execute(this.loadCallback);
                    return;
                // 10012 comes from OPEN_DOCUMENT; the whole result intent goes to Utils to
                // obtain the URI.
                case 10012:
                    this.sourceUri = Utils.ensureUriPermission(getContext(), data);
                    LoadRequest documentRequest = this.cropView.load(this.sourceUri);
                    documentRequest.initialFrameRect = this.frameRect;
                    documentRequest.useThumbnail = true;
                    documentRequest.execute(this.loadCallback);
                    return;
                // Other request codes are ignored even on RESULT_OK.
                default:
                    return;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.cropView = (CropImageView) view.findViewById(R.id.cropImageView1);
        view.findViewById(R.id.buttonDone1).setOnClickListener(this.buttonListener);
        view.findViewById(R.id.buttonFitImage1).setOnClickListener(this.buttonListener);
        view.findViewById(R.id.mbutton1_1).setOnClickListener(this.buttonListener);
        view.findViewById(R.id.mbutton3_4).setOnClickListener(this.buttonListener);
        view.findViewById(R.id.mbutton4_3).setOnClickListener(this.buttonListener);
        view.findViewById(R.id.mbutton9_16).setOnClickListener(this.buttonListener);
        view.findViewById(R.id.mbutton16_9).setOnClickListener(this.buttonListener);
        view.findViewById(R.id.mbuttonFree).setOnClickListener(this.buttonListener);
        view.findViewById(R.id.buttonRotateLeft1).setOnClickListener(this.buttonListener);
        view.findViewById(R.id.buttonRotateRight1).setOnClickListener(this.buttonListener);
        view.findViewById(R.id.mbuttonCustom).setOnClickListener(this.buttonListener);
        view.findViewById(R.id.mbuttonCircle).setOnClickListener(this.buttonListener);
        view.findViewById(R.id.mbuttonShowCircleButCropAsSquare).setOnClickListener(this.buttonListener);
        view.findViewById(R.id.btn_back).setOnClickListener(this.buttonListener);
        // Debug drawing is off.
        this.cropView.setDebug(false);

        if (savedInstanceState != null) {
            // These keys match the ones written in onSaveInstanceState.
            this.frameRect = (RectF) savedInstanceState.getParcelable("FrameRect");
            this.sourceUri = (Uri) savedInstanceState.getParcelable("SourceUri");
        }
        // The source is chosen in this order: AlbumAdapter.selectedPath first, then
        // ImageSelection.selectedUri, then the restored URI. For example, after a rotation with
        // selectedPath still set, the album file is loaded again, not the saved source, though the
        // saved frame is still applied.
        String selectedPath = AlbumAdapter.selectedPath;
        if (selectedPath != null) {
            this.sourceUri = Uri.fromFile(new File(selectedPath));
        } else if (ImageSelection.selectedUri != null) {
            this.sourceUri = ImageSelection.selectedUri;
        }
        LoadRequest request = this.cropView.load(this.sourceUri);
        request.initialFrameRect = this.frameRect;
        request.useThumbnail = true;
        request.execute(this.loadCallback);
    }

    /**
     * Copies the request's output width and height onto the view only when they are positive, so a
     * 0 leaves the view's setting unchanged. It then sets the max size and crops sourceUri
     * asynchronously into cropCallback.
     */
    public void startCrop() {
        CropRequest request = this.cropView.crop(this.sourceUri);
        CropCallback callback = this.cropCallback;
        // Apply the requested output size before cropping
        int outputWidth = request.outputWidth;
        if (outputWidth > 0) {
            request.cropImageView.setOutputWidth(outputWidth);
        }
        int outputHeight = request.outputHeight;
        if (outputHeight > 0) {
            request.cropImageView.setOutputHeight(outputHeight);
        }
        request.cropImageView.setOutputMaxSize(request.outputMaxWidth, request.outputMaxHeight);
        request.cropImageView.cropAsync(request.sourceUri, callback);
    }

    /**
     * The request codes chosen here are the ones onActivityResult branches on: 10011 for
     * GET_CONTENT below KitKat, and 10012 for OPEN_DOCUMENT otherwise.
     */
    public void pickImage() {
        Intent intent;
        int requestCode;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            requestCode = 10011;
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            requestCode = 10012;
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the current crop rectangle and source URI. The next onViewCreated applies both
        // unless a static selection overrides the source.
        outState.putParcelable("FrameRect", this.cropView.getActualCropRect());
        outState.putParcelable("SourceUri", this.cropView.getSourceUri());
    }
}
