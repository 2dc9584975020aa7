/*
 * Shows a live camera preview, saves captured photos as JPEGs in the CustomImage folder and shows
 * an image from that folder in a round thumbnail. onCreate opens the default camera, attaches a
 * CameraPreview and wires the capture, switch and thumbnail clicks to listener classes. Those
 * listeners reach back into the activity through the static accessors. The camera field is shared
 * state: onPause releases it and sets it to null, onResume reopens it when it is null, and
 * switchCamera replaces it. isFrontCamera must stay in step with whichever camera is open.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera.Camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.selfie.camera.CameraPreview;
import app.selfie.camera.CaptureClickListener;
import app.selfie.camera.EmptyScanListener;
import app.selfie.camera.FolderClickListener;
import app.selfie.camera.MediaScanListener;
import app.selfie.camera.PictureTakenCallback;
import app.selfie.camera.SwitchCameraClickListener;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.App;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class MyCameraActivity extends AppCompatActivity {
    /**
     * Static and shared with GetFolderImageActivity, which sets it to null on back press; nothing
     * in this class assigns it.
     */
    public static Bitmap previewBitmap;
    public Camera camera;
    public CameraPreview cameraPreview;
    public Camera.PictureCallback pictureCallback;
    public ImageView captureButton;

    public CircleImageView thumbnail;
    /**
     * Records which way the open camera faces; switchCamera flips it and onResume resets it to
     * false.
     */
    public boolean isFrontCamera = false;
    public File imageDir;
    public File[] imageFiles;
    public LinearLayout previewLayout;
    public Context context;

    public ImageView switchButton;

    /**
     * If the camera is null, this does nothing. Otherwise it stops the preview and removes the
     * preview callback before releasing the camera, then sets the field to null so that onResume
     * will reopen a camera.
     */
    public static void releaseCamera(MyCameraActivity activity) {
        if (activity.camera != null) {
            activity.camera.stopPreview();
            activity.camera.setPreviewCallback(null);
            activity.camera.release();
            activity.camera = null;
        }
    }

    /**
     * These static accessors let listener classes that hold this activity read and write its
     * camera and picture callback.
     */
    public static Camera.PictureCallback createPictureCallback(MyCameraActivity activity) {
        return activity.buildPictureCallback();
    }

    /**
     * It returns the callback it stores, so a caller can assign it and use it in the same
     * expression.
     */
    public static Camera.PictureCallback setPictureCallback(MyCameraActivity activity, Camera.PictureCallback callback) {
        activity.pictureCallback = callback;
        return callback;
    }

    public static Camera.PictureCallback getPictureCallback(MyCameraActivity activity) {
        return activity.pictureCallback;
    }

    public static Camera getCamera(MyCameraActivity activity) {
        return activity.camera;
    }

    /**
     * When isFrontCamera is true, this opens the id from getBackCameraId (the first back-facing
     * camera); otherwise it opens the first front-facing one. If that lookup finds nothing (-1),
     * it returns with the flag and preview unchanged.
     */
    public void switchCamera() {
        int cId;
        if (isFrontCamera) {
            cId = getBackCameraId();
            if (cId < 0)
                return;
            else {
                camera = Camera.open(cId);
                // The preview is rotated by 90 degrees, the same rotation onCreate and onResume
                // apply.
                camera.setDisplayOrientation(90);
                pictureCallback = new PictureTakenCallback(this);
            }
            isFrontCamera = false;
        } else {
            cId = getFrontCameraId();
            if (cId < 0)
                return;
            else {
                camera = Camera.open(cId);
                camera.setDisplayOrientation(90);
                pictureCallback = new PictureTakenCallback(this);
            }
            isFrontCamera = true;
        }
        // The existing preview view is given the new camera; no new view is added to the layout.
        cameraPreview.restartPreview(camera);
    }

    /**
     * Returns the lowest camera index whose facing is back, or -1 if there is none, including when
     * getNumberOfCameras returns 0. For example, with camera 0 back and camera 1 front, this
     * returns 0.
     */
    private int getBackCameraId() {
        int camId = -1;
        int nCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < nCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                camId = i;
                break;
            }
        }
        return camId;
    }

    /**
     * This mirrors getBackCameraId for front-facing cameras; with the same two cameras, it returns
     * 1.
     */
    private int getFrontCameraId() {
        int camId = -1;
        int nCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < nCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                camId = i;
                break;
            }
        }
        return camId;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        getSupportActionBar().hide();
        thumbnail = findViewById(R.id.get_image1);
        // FLAG_KEEP_SCREEN_ON keeps the display awake while this screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        context = this;
        camera = Camera.open();
        camera.setDisplayOrientation(90);
        previewLayout = findViewById(R.id.cPreview);
        cameraPreview = new CameraPreview(context, camera);
        previewLayout.addView(cameraPreview);
        captureButton = findViewById(R.id.btnCam1);
        captureButton.setOnClickListener(new CaptureClickListener(this));
        switchButton = findViewById(R.id.btnSwitch1);
        switchButton.setOnClickListener(new SwitchCameraClickListener(this));

        // This is the directory that saveBitmap writes to and whose bucket name
        // GetFolderImageActivity queries.
        imageDir = new File(Environment.getExternalStorageDirectory(), "CustomImage");
        if (imageDir.isDirectory()) {
            imageFiles = imageDir.listFiles();
            // On each pass, the whole directory is scanned again and the file is decoded into the
            // thumbnail. Because each pass overwrites the thumbnail, it ends up showing the last
            // entry from listFiles. File.listFiles gives no order guarantee, so that entry is not
            // necessarily the newest.
            for (int i = 0; i < imageFiles.length; i++) {
                System.out.println("path===" + imageFiles[i].getAbsolutePath());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(Uri.fromFile(imageDir));
                    sendBroadcast(mediaScanIntent);
                } else {
                    MediaScannerConnection.scanFile(this, new String[]{imageDir.toString()}, null, new EmptyScanListener());
                }
                Bitmap myBitmap = BitmapFactory.decodeFile(imageFiles[i].getAbsolutePath());
                thumbnail.setImageBitmap(myBitmap);
            }
        }
        thumbnail.setOnClickListener(new FolderClickListener(this));
        // The preview starts only after the preview view is attached and the orientation is set.
        camera.startPreview();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Releasing the camera here lets other apps open it while this screen is in the
        // background, and the null value tells onResume to reopen it.
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onResume() {
        LinearLayout adv;
        adv = findViewById(R.id.relative_ad);
        ((App) this.getApplication()).attachAdView(adv);


        String text = "";
        super.onResume();
        // camera is still non-null only when onPause has not run since it was opened, as on the
        // first resume after onCreate; in that case the current camera and callback are kept.
        if (camera == null) {
            camera = Camera.open();
            // open() gives the back-facing camera again, so the flag goes back to match it.
            isFrontCamera = false;
            camera.setDisplayOrientation(90);
            pictureCallback = buildPictureCallback();
            cameraPreview.restartPreview(camera);
            text = "null";
        } else {
            text = "no null";
        }
        Log.d("nu", text);
    }

    public final Camera.PictureCallback buildPictureCallback() {
        return new PictureTakenCallback(MyCameraActivity.this);
    }

    /**
     * Compresses the bitmap to JPEG at quality 90 in memory and writes it to CustomImage/<epoch
     * millis>.jpg. It asks the media scanner to index the file and returns the file's absolute
     * path. On IOException it prints the stack trace, scans the directory instead and returns an
     * empty string.
     */
    public String saveBitmap(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File wallpaperDirectory = new File(Environment.getExternalStorageDirectory() + "/CustomImage/");
        if (!wallpaperDirectory.exists()) {
            Log.d("dirrrrrr", "" + wallpaperDirectory.mkdirs());
            wallpaperDirectory.mkdirs();
        }
        try {
            lastSavedFile = new File(wallpaperDirectory, Calendar.getInstance().getTimeInMillis() + ".jpg");
            lastSavedFile.createNewFile();
            try (FileOutputStream fo = new FileOutputStream(lastSavedFile)) {
                fo.write(bytes.toByteArray());
                // The scan is requested after the bytes are written, so the media store can index
                // the new JPEG and GetFolderImageActivity's query can find it.
                MediaScannerConnection.scanFile(MyCameraActivity.this, new String[]{lastSavedFile.getPath()}, new String[]{"image/jpeg"}, null);
            }
            Log.d("TAG", "File Saved::--->" + lastSavedFile.getAbsolutePath());
            return lastSavedFile.getAbsolutePath();
        } catch (IOException e1) {
            e1.printStackTrace();
            MediaScannerConnection.scanFile(MyCameraActivity.this, new String[]{wallpaperDirectory.toString()}, null, new MediaScanListener(this));
        }
        return "";
    }

    /**
     * Set by each saveBitmap call before writing, so it names the most recent attempted file even
     * if writing it failed.
     */
    public File lastSavedFile = null;
}
