/*
 * Shows the image at AlbumAdapter.selectedPath scaled to the screen size and connects the crop,
 * filter and sticker buttons to their listener classes. The scaled size keeps the image's aspect
 * ratio. It fits the screen height only when the image is taller than the screen but not wider
 * than it; otherwise it fits the screen width.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera.Camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.selfie.camera.AlbumAdapter;
import app.selfie.camera.CropClickListener;
import app.selfie.camera.FilterClickListener;
import app.selfie.camera.ShowInterstitialClickListener;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.App;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

public class MyPrviewImageActivity extends AppCompatActivity {
    public ImageView previewImage;
    public LinearLayout cropButton;
    public LinearLayout filterButton;
    public LinearLayout stickerButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prview_image);
        getSupportActionBar().hide();

        this.previewImage = (ImageView) findViewById(R.id.image);
        this.filterButton = (LinearLayout) findViewById(R.id.filter1);
        this.cropButton = (LinearLayout) findViewById(R.id.crop1);
        this.stickerButton = (LinearLayout) findViewById(R.id.sticker1);

        // decodeFile returns null for a missing or undecodable file; the preview then stays empty.
        Bitmap myBitmap = BitmapFactory.decodeFile(AlbumAdapter.selectedPath);

        if (myBitmap != null) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            float ScreenWidth = (float) displaymetrics.widthPixels;
            float ScreenHeight = (float) displaymetrics.heightPixels;
            float imageHeight = (float) myBitmap.getHeight();
            float imageWidth = (float) myBitmap.getWidth();
            float ratioBitmap = imageWidth / imageHeight;
            // Fit to screen height only for images that are taller than the screen but not wider
            if (imageWidth <= ScreenWidth && imageHeight > ScreenHeight) {
                ScreenWidth = ScreenHeight * ratioBitmap;
            } else {
                ScreenHeight = ScreenWidth * (imageHeight / imageWidth);
            }
            // The casts drop the fractional pixels, and false turns off filtering while scaling.
            previewImage.setImageBitmap(Bitmap.createScaledBitmap(myBitmap, (int) ScreenWidth, (int) ScreenHeight, false));
        }
        this.stickerButton.setOnClickListener(new ShowInterstitialClickListener(MyPrviewImageActivity.this));
        this.cropButton.setOnClickListener(new CropClickListener(MyPrviewImageActivity.this));
        this.filterButton.setOnClickListener(new FilterClickListener(MyPrviewImageActivity.this));
    }

    @Override
    public void onResume() {
        // On each resume, the relative_ad layout is passed to the application object's
        // attachAdView.
        LinearLayout adv;
        adv = findViewById(R.id.relative_ad);
        ((App) this.getApplication()).attachAdView(adv);
        super.onResume();
    }
}
