package app.crop;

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
import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

import java.io.File;

/**
 * Crop screen; retained across configuration changes so sourceUri and frameRect survive while the
 * view is rebuilt.
 */
public class CropFragment extends Fragment {
    public CropImageView cropView;
    public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public RectF frameRect = null;
    public final c.g.a.b.b_2 errorCallback = new CropErrorListener(this);
    public final c.g.a.b.c_2 successCallback = new CropNoopCallback(CropFragment.this);
    public final c.g.a.b.d_2 loadErrorCallback = new CropLoadErrorListener(this);
    public Uri sourceUri = null;
    public final View.OnClickListener buttonListener = new CropToolbarClickListener(this);

    static {
        CropFragment.class.getSimpleName();
    }

    /**
     * Only JPEG maps to "jpeg"; every other format, WEBP included, gives "png". The log line is
     * written only when the flag on c.g.a.c.a_2 is true.
     */
    public static String getMimeType(Bitmap.CompressFormat format) {
        StringBuilder message = new StringBuilder();
        message.append("getMimeType CompressFormat = ");
        message.append(format);
        String s = message.toString();
        if (c.g.a.c.a_2.a) {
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
     * Used by CropToolbarClickListener; null until onViewCreated has run.
     */
    public static CropImageView getCropView(CropFragment fragment) {
        return fragment.cropView;
    }

    public static c.g.a.b.d_2 getLoadErrorListener(CropFragment fragment) {
        return fragment.loadErrorCallback;
    }

    public static Bitmap.CompressFormat getFormat(CropFragment fragment) {
        return fragment.format;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes; onViewCreated still runs again for
        // each new view.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_basic, null, false);
        return v;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionHelper.onPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; cancelled or failed picks keep the current image and frame.
        if (resultCode == -1) {
            // A new image starts with no saved frame, so the crop view uses its default.
            this.frameRect = null;
            switch (requestCode) {
                // 10011 comes from the GET_CONTENT path of pickImage, whose result carries the URI
                // directly.
                case 10011:
                    this.sourceUri = data.getData();
                    c.g.a.m galleryRequest = this.cropView.d(this.sourceUri);
                    galleryRequest.b = this.frameRect;
                    galleryRequest.c = true;
                    galleryRequest.a(this.successCallback);
                    return;
                // 10012 comes from OPEN_DOCUMENT; the whole result intent goes to c.g.a.c.b_2 to
                // obtain the URI.
                case 10012:
                    this.sourceUri = c.g.a.c.b_2.a(getContext(), data);
                    c.g.a.m documentRequest = this.cropView.d(this.sourceUri);
                    documentRequest.b = this.frameRect;
                    documentRequest.c = true;
                    documentRequest.a(this.successCallback);
                    return;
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
        this.cropView.setDebug(false);

        // Saved state is read first so a static selection below overrides it.
        if (savedInstanceState != null) {
            this.frameRect = (RectF) savedInstanceState.getParcelable("FrameRect");
            this.sourceUri = (Uri) savedInstanceState.getParcelable("SourceUri");
        }
        String selectedPath = AlbumAdapter.selectedPath;
        // AlbumAdapter's path wins over ImageSelection's URI; with neither and no saved state,
        // sourceUri keeps its retained value, possibly null.
        if (selectedPath != null) {
            this.sourceUri = Uri.fromFile(new File(selectedPath));
        } else if (ImageSelection.selectedUri != null) {
            this.sourceUri = ImageSelection.selectedUri;
        }
        // frameRect is null here unless restored from saved state.
        c.g.a.m request = this.cropView.d(this.sourceUri);
        request.b = this.frameRect;
        request.c = true;
        request.a(this.successCallback);
    }

    public void startCrop() {
        c.g.a.l request = this.cropView.b(this.sourceUri);
        c.g.a.b.b_2 callback = this.errorCallback;
        // Apply the requested output size before cropping
        int outputWidth = request.c;
        // Zero or negative sizes leave the view's current output size unchanged.
        if (outputWidth > 0) {
            request.a.setOutputWidth(outputWidth);
        }
        int outputHeight = request.d;
        if (outputHeight > 0) {
            request.a.setOutputHeight(outputHeight);
        }
        request.a.c(request.e, request.f);
        request.a.a(request.b, callback);
    }

    public void pickImage() {
        Intent intent;
        int requestCode;
        // OPEN_DOCUMENT exists only from API 19, so older devices use GET_CONTENT. Each path has
        // its own request code so onActivityResult knows how to read the result.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent("android.intent.action.GET_CONTENT").setType("image/*");
            requestCode = 10011;
        } else {
            intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            // OPENABLE limits the picker to files that can be opened as a stream.
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("image/*");
            requestCode = 10012;
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys must match those read in onViewCreated; the view's actual crop rect is stored, not
        // frameRect.
        outState.putParcelable("FrameRect", this.cropView.getActualCropRect());
        outState.putParcelable("SourceUri", this.cropView.getSourceUri());
    }
}
