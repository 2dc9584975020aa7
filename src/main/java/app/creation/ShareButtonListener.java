/*
 * Shares the selected creation with another app: it builds a content URI for
 * CreationAdapter.selectedPath, stores that URI on the activity, then opens a share chooser that
 * carries it.
 */
package app.creation;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Creation.CreationClickActivity;

import java.io.File;

/**
 * Shares the shown picture with ACTION_SEND, through the same FileProvider as ShareClickListener.
 */
public class ShareButtonListener implements View.OnClickListener {
    public final CreationClickActivity activity;

    public ShareButtonListener(CreationClickActivity fragment) {
        this.activity = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        try {
            // FileProvider turns the file path into a content URI that other apps may read, and
            // the authority string has to match the provider declared for the app.
            CreationClickActivity.setImageUri(this.activity, FileProvider.getUriForFile(this.activity, "com.bramerel.editor.sweetselfie.selfiemaster.camera.fileprovider", new File(CreationAdapter.selectedPath)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, CreationClickActivity.getImageUri(this.activity));
        // Without this flag the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.activity.startActivity(Intent.createChooser(intent, "Share via:"));
    }
}
