/*
 * Shows one saved picture, whose path is read from the static CreationAdapter.selectedPath, and
 * wires share, wallpaper, delete and back controls to listener objects that each receive this
 * activity. The file is decoded into bitmap for display, and the same path is parsed into a Uri
 * for the delete listener. Static accessors expose bitmap and imageUri to code that holds the
 * activity. Back starts a new CreationActivity instead of returning to the previous one.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera.Creation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.creation.CreationAdapter;
import app.creation.CloseClickListener;
import app.creation.DeleteClickListener;
import app.creation.ShareButtonListener;
import app.creation.ShareClickListener;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.App;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

public class CreationClickActivity extends AppCompatActivity {
    public ImageView backButton;
    public Bitmap bitmap;
    public ImageView photoView;
    public LinearLayout shareButton;
    public LinearLayout deleteButton;
    public LinearLayout wallpaperButton;
    public Uri imageUri;

    public static Bitmap getBitmap(CreationClickActivity creationClickActivity) {
        return creationClickActivity.bitmap;
    }

    /**
     * Stores the Uri and returns it unchanged, so a caller can assign and use it in one
     * expression.
     */
    public static Uri setImageUri(CreationClickActivity creationClickActivity, Uri uri) {
        creationClickActivity.imageUri = uri;
        return uri;
    }

    public static Uri getImageUri(CreationClickActivity creationClickActivity) {
        return creationClickActivity.imageUri;
    }

    @Override
    public void onBackPressed() {
        // The new CreationActivity rescans the folder in onCreate, so the grid reflects the folder
        // as it is now. finish then drops this screen from the back stack.
        startActivity(new Intent(this, CreationActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_creation_click);
        getSupportActionBar().hide();
        this.shareButton = (LinearLayout) findViewById(R.id.share);
        this.wallpaperButton = (LinearLayout) findViewById(R.id.walpaper);
        this.deleteButton = (LinearLayout) findViewById(R.id.delete);
        this.photoView = (ImageView) findViewById(R.id.pager_photo);
        this.backButton = (ImageView) findViewById(R.id.img_back);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // decodeFile returns null for a null path or an undecodable file, and the ImageView then
        // shows nothing.
        this.bitmap = BitmapFactory.decodeFile(CreationAdapter.selectedPath, options);
        this.photoView.setImageBitmap(this.bitmap);
        // Parsing a plain file path gives a Uri with no scheme, only a path component.
        Uri path_to_uri = Uri.parse(CreationAdapter.selectedPath);
        this.backButton.setOnClickListener(new CloseClickListener(this));
        this.deleteButton.setOnClickListener(new DeleteClickListener(this, path_to_uri));
        this.shareButton.setOnClickListener(new ShareButtonListener(this));
        this.wallpaperButton.setOnClickListener(new ShareClickListener(this));
    }

    @Override
    public void onResume() {
        LinearLayout ll_banner = (LinearLayout) findViewById(R.id.relative_ad);
        ((App) getApplication()).attachAdView(ll_banner);
        super.onResume();
    }
}
