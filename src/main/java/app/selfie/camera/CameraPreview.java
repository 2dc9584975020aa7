/*
 * Draws the camera's live preview on a SurfaceView. The view registers itself for its own surface
 * callbacks. Once the surface exists, surfaceCreated binds the camera to it and starts the
 * preview, and each size or format change restarts it through restartPreview. restartPreview can
 * also swap in a new camera, so switching cameras reuses the same surface.
 */
package app.selfie.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    public SurfaceHolder holder;
    public Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        this.holder = getHolder();
        this.holder.addCallback(this);
        this.holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // A view built with no camera shows nothing until restartPreview supplies one.
            if (this.camera == null) return;
            this.camera.setPreviewDisplay(holder);
            this.camera.startPreview();
        } catch (IOException e) {
            Log.d(View.VIEW_LOG_TAG, "Error setting camera preview: " + e.getMessage());
        }
    }

    public void restartPreview(Camera newCamera) {
        // With no surface there is nothing to draw on, and the camera, even a new one passed in,
        // is left unchanged.
        if (this.holder.getSurface() == null) return;

        // Stopping can fail if the preview never started, so the error is ignored and the swap
        // still goes ahead.
        try {
            this.camera.stopPreview();
        } catch (Exception e) {
        }

        setCamera(newCamera);
        try {
            this.camera.setPreviewDisplay(this.holder);
            this.camera.startPreview();
        } catch (Exception e) {
            Log.d(View.VIEW_LOG_TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // Passing the current camera just rebinds it to the resized surface.
        restartPreview(this.camera);
    }

    public void setCamera (Camera camera) {
        this.camera = camera;
    }
}
