package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.util.Logger;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for SimpleCropView's CropImageView (the library is not served): shows the image read
 * from a Uri, keeps a crop frame (in the shown image's pixels) shaped by the crop mode, moved by
 * dragging inside it and sized by dragging a corner, rotates by 90 degrees and crops the frame's
 * part of the image into a bitmap.
 */
public class CropImageView extends ImageView {
    public enum CropMode { FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE, CUSTOM, CIRCLE, CIRCLE_SQUARE }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);
        final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    private Bitmap bitmap;
    private Uri sourceUri;
    private float scale = 1;
    private int angle;
    private CropMode mode = CropMode.FREE;
    private int customX = 1, customY = 1, outputWidth, outputHeight, maxWidth, maxHeight, dragging;
    private final RectF frame = new RectF();
    private final PointF anchor = new PointF(), last = new PointF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public LoadRequest load(Uri uri) {
        return new LoadRequest(this, uri);
    }

    public CropRequest crop(Uri uri) {
        return new CropRequest(this, uri);
    }

    /** Reads the image (sampled down to the screen if thumbnail) and sets the frame. */
    public void load(Uri uri, RectF initialFrame, boolean thumbnail, LoadCallback callback) {
        // Decodes on the calling thread and calls the callback before returning, whereas the
        // library loads on a background thread and reports back on the main thread.
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(uri, options);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int limit = Math.max(metrics.widthPixels, metrics.heightPixels), fullWidth = options.outWidth;
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (thumbnail && Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= limit) {
                options.inSampleSize *= 2;
            }
            Bitmap loaded = decode(uri, options);
            this.sourceUri = uri;
            this.angle = 0;
            this.scale = (float) fullWidth / loaded.getWidth();
            show(loaded);
            if (initialFrame != null) {
                this.frame.set(initialFrame.left / scale, initialFrame.top / scale, initialFrame.right / scale, initialFrame.bottom / scale);
            }
            if (initialFrame == null || !this.frame.intersect(0, 0, loaded.getWidth(), loaded.getHeight())) {
                resetFrame();
            }
            callback.onSuccess();
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap decoded = BitmapFactory.decodeStream(in, null, options);
            if (options.outWidth <= 0) {
                throw new IOException("Cannot decode " + uri);
            }
            return decoded;
        }
    }

    private void show(Bitmap image) {
        this.bitmap = image;
        setImageBitmap(image);
    }

    public void setCropMode(CropMode mode) {
        this.mode = mode;
        resetFrame();
    }

    /** Custom mode with the ratio x:y. */
    public void setCustomRatio(int x, int y) {
        this.customX = x;
        this.customY = y;
        setCropMode(CropMode.CUSTOM);
    }

    /** Width over height of the mode's frame; 0 for a free frame. */
    private float ratio() {
        switch (mode) {
            case FIT_IMAGE: return (float) bitmap.getWidth() / bitmap.getHeight();
            case RATIO_4_3: return 4f / 3;
            case RATIO_3_4: return 3f / 4;
            case RATIO_16_9: return 16f / 9;
            case RATIO_9_16: return 9f / 16;
            case CUSTOM: return (float) customX / customY;
            case FREE: return 0;
            default: return 1;
        }
    }

    /** The largest frame of the mode's ratio, centred on the image. */
    private void resetFrame() {
        if (bitmap == null) {
            return;
        }
        float w = bitmap.getWidth(), h = bitmap.getHeight(), r = ratio(), fw = w, fh = h;
        if (r > 0 && w > h * r) {
            fw = h * r;
        } else if (r > 0) {
            fh = w / r;
        }
        frame.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        invalidate();
    }

    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) {
            return;
        }
        angle = (angle + degrees.degrees + 360) % 360;
        show(rotated(bitmap, degrees.degrees));
        resetFrame();
    }

    private static Bitmap rotated(Bitmap image, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
    }

    public void setDebug(boolean debug) {
        Logger.enabled = debug;
    }

    public void setOutputWidth(int width) {
        this.outputWidth = width;
    }

    public void setOutputHeight(int height) {
        this.outputHeight = height;
    }

    /** Maximum output size; 0 = no limit. */
    public void setOutputMaxSize(int width, int height) {
        this.maxWidth = width;
        this.maxHeight = height;
    }

    /** The frame in the source image's pixels (after rotation); null before an image is shown. */
    public RectF getActualCropRect() {
        return bitmap == null ? null : new RectF(frame.left * scale, frame.top * scale, frame.right * scale, frame.bottom * scale);
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    /** Crops the frame's part of the image read from uri (the shown one if not sampled down). */
    public void cropAsync(Uri uri, CropCallback callback) {
        // Despite its name, this runs on the calling thread and calls the callback before
        // returning; the library's cropAsync crops on a background thread.
        try {
            if (bitmap == null) {
                throw new IllegalStateException("No image loaded");
            }
            Bitmap source = bitmap;
            RectF rect = new RectF(frame);
            if (scale != 1) {
                source = rotated(decode(uri, new BitmapFactory.Options()), angle);
                rect = getActualCropRect();
            }
            int x = Math.max(0, Math.round(rect.left)), y = Math.max(0, Math.round(rect.top));
            int w = Math.max(1, Math.min(source.getWidth() - x, Math.round(rect.width())));
            int h = Math.max(1, Math.min(source.getHeight() - y, Math.round(rect.height())));
            Bitmap cropped = Bitmap.createBitmap(source, x, y, w, h);
            float k = outputWidth > 0 ? (float) outputWidth / w : outputHeight > 0 ? (float) outputHeight / h : 1;
            k = Math.min(k, Math.min(maxWidth > 0 ? (float) maxWidth / w : k, maxHeight > 0 ? (float) maxHeight / h : k));
            if (k != 1) {
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(w * k)), Math.max(1, Math.round(h * k)), true);
            }
            if (mode == CropMode.CIRCLE) {
                Bitmap circle = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(circle);
                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                canvas.drawOval(new RectF(0, 0, circle.getWidth(), circle.getHeight()), p);
                p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(cropped, 0, 0, p);
                cropped = circle;
            }
            callback.onSuccess(cropped);
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only a dimming shade and the frame's outline; the library also draws corner
        // handles and guide lines over the frame.
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF r = new RectF(frame);
        getImageMatrix().mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        boolean round = mode == CropMode.CIRCLE || mode == CropMode.CIRCLE_SQUARE;
        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (round) {
            shade.addOval(r, Path.Direction.CW);
        } else {
            shade.addRect(r, Path.Direction.CW);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawPath(shade, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        canvas.drawRect(r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] p = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        inverse.mapPoints(p);
        float w = bitmap.getWidth(), h = bitmap.getHeight(), x = Math.max(0, Math.min(w, p[0])), y = Math.max(0, Math.min(h, p[1]));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float reach = inverse.mapRadius(32 * getResources().getDisplayMetrics().density);
            dragging = frame.contains(x, y) ? 1 : 0;
            for (float cx : new float[]{frame.left, frame.right}) {
                for (float cy : new float[]{frame.top, frame.bottom}) {
                    if (Math.hypot(x - cx, y - cy) < reach) {
                        dragging = 2;
                        anchor.set(frame.left + frame.right - cx, frame.top + frame.bottom - cy);
                    }
                }
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragging == 1) {
            frame.offset(Math.max(-frame.left, Math.min(w - frame.right, x - last.x)), Math.max(-frame.top, Math.min(h - frame.bottom, y - last.y)));
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragging == 2) {
            float fw = Math.abs(x - anchor.x), fh = Math.abs(y - anchor.y), r = ratio();
            if (r > 0) {
                fw = Math.min(fw, fh * r);
                fh = fw / r;
            }
            if (fw >= 8 && fh >= 8) {
                float left = x > anchor.x ? anchor.x : anchor.x - fw, top = y > anchor.y ? anchor.y : anchor.y - fh;
                frame.set(left, top, left + fw, top + fh);
            }
        }
        last.set(x, y);
        invalidate();
        return true;
    }
}
