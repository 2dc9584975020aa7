/*
 * Builds an ACTION_ATTACH_DATA chooser titled "Set as:" for the image at
 * CreationAdapter.selectedPath. The file is turned into a content URI through FileProvider and
 * stored on CreationClickActivity. That URI is then read back as the intent data.
 */
package app.creation;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Creation.CreationClickActivity;

import java.io.File;

public class ShareClickListener implements View.OnClickListener {
    public final CreationClickActivity activity;

    public ShareClickListener(CreationClickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // getUriForFile can fail, for example with a null selectedPath or a file outside the
        // provider's paths. The exception is printed and the chooser still opens with whatever URI
        // the activity already held.
        try {
            CreationClickActivity.setImageUri(this.activity, FileProvider.getUriForFile(this.activity, "com.bramerel.editor.sweetselfie.selfiemaster.camera.fileprovider", new File(CreationAdapter.selectedPath)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Lets the chosen app read the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(CreationClickActivity.getImageUri(this.activity), "image/jpeg");
        intent.putExtra("mimeType", "image/jpeg");
        this.activity.startActivity(Intent.createChooser(intent, "Set as:"));
    }
}
