/*
 * Hosts a CropFragment and carries the chosen picture on to the next editing step. On first
 * creation it adds the fragment to the container. loadSourceImage decodes the picked image into
 * the static sourceBitmap, shows an interstitial ad and starts a Timer that runs EditOpenTask.
 * Back and Up both clear the static image holders shared with the filter, sticker and album code,
 * then show a confirm dialog whose buttons are handled by DialogCancelListener and
 * AdClickListener.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera.Crop;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.selfie.camera.AlbumAdapter;
import app.crop.EditOpenTask;
import app.crop.DialogCancelListener;
import app.crop.AdClickListener;
import app.crop.CropFragment;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Filter.FilterImageActivity;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.Sticker.EditSelectImageActivity;
import com.ru.admaster.Google_Intertitial;

import java.io.IOException;
import java.util.Timer;

public class BasicImageActivity extends AppCompatActivity {
    public static Bitmap sourceBitmap;

    static {
        BasicImageActivity.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic);
        getSupportActionBar().hide();
        // A non-null bundle means the activity is being recreated and the FragmentManager restores
        // the fragment itself; adding it again would stack a second CropFragment.
        if (savedInstanceState == null) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            Fragment cropFragment = new CropFragment();
            cropFragment.setArguments(new Bundle());
            beginTransaction.add(R.id.container, cropFragment).commit();
        }
    }

    /**
     * Does nothing while the activity is finishing, or when getBitmap throws; then the editor is
     * not opened.
     */
    public void loadSourceImage(Uri imageUri) {
        if (!isFinishing()) {
            try {
                // The full-size bitmap goes into a static field, so it outlives this activity
                // instance until someone sets it to null.
                sourceBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            Google_Intertitial.showAd(BasicImageActivity.this);
            Timer openLayoutTimer = new Timer();
            // The task runs on the Timer's own thread, first at once and then every 3 ms, until
            // the timer is cancelled. The timer is handed to EditOpenTask, which gives the task a
            // way to cancel it.
            openLayoutTimer.scheduleAtFixedRate(new EditOpenTask(BasicImageActivity.this, openLayoutTimer), 0, 3);
        }
    }

    @Override
    public void onBackPressed() {
        // These holders are cleared before the dialog appears, so they are gone whether the user
        // then confirms or cancels.
        EditSelectImageActivity.selectedImage = null;
        FilterImageActivity.galleryBitmap = null;
        sourceBitmap = null;
        AlbumAdapter.selectedPath = null;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(BasicImageActivity.this);
        // The dialog cannot be dismissed by Back or an outside touch; only its two buttons close
        // it.
        alertDialog.setCancelable(false);
        View dailogview = getLayoutInflater().inflate(R.layout.dailog_layout, null);
        alertDialog.setView(dailogview);
        Button ok_btn = (Button) dailogview.findViewById(R.id.btn_ok);
        Button cancel_btn = (Button) dailogview.findViewById(R.id.btn_cancel);
        final AlertDialog dialog = alertDialog.create();
        cancel_btn.setOnClickListener(new DialogCancelListener(this, dialog));
        ok_btn.setOnClickListener(new AdClickListener(this));
        dialog.show();
        // A transparent decor view lets the inflated layout's own background show instead of the
        // default dialog frame.
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up triggers the same clearing and confirm dialog as Back before the superclass result is
        // returned.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
