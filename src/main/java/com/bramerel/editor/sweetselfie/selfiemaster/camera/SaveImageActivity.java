/*
 * Displays EditSelectImageActivity.editedBitmap, the static bitmap shared with the editor, and
 * asks App for a banner in relative_ad on each resume.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Sticker.EditSelectImageActivity;

/**
 * Shows the picture the editor has just saved.
 */
public class SaveImageActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_image);
        getSupportActionBar().hide();
        ImageView savedImage = findViewById(R.id.img_saved);
        // If editedBitmap is null, the image view is left empty.
        savedImage.setImageBitmap(EditSelectImageActivity.editedBitmap);
    }

    @Override
    public void onResume() {
        LinearLayout ll_banner = findViewById(R.id.relative_ad);
        ((App) getApplication()).attachAdView(ll_banner);
        super.onResume();
    }
}
