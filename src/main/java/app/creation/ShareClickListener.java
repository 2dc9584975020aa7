package app.creation;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Creation.CreationClickActivity;

import java.io.File;

public class ShareClickListener implements View.OnClickListener {
    public final CreationClickActivity activity;

    public ShareClickListener(CreationClickActivity fragment) {
        this.activity = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent("android.intent.action.ATTACH_DATA");
        intent.addCategory("android.intent.category.DEFAULT");
        try {
            CreationClickActivity creationClickActivity = this.activity;
            // The authority must match the FileProvider declared in the manifest. If this throws,
            // e.g. for a null selectedPath, the URI stored earlier on the activity is used.
            CreationClickActivity.setImageUri(creationClickActivity, FileProvider.getUriForFile(this.activity, "com.bramerel.editor.sweetselfie.selfiemaster.camera.fileprovider", new File(CreationAdapter.selectedPath)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the chosen app read the content URI.
        intent.setFlags(1);
        CreationClickActivity creationClickActivity2 = this.activity;
        intent.setDataAndType(CreationClickActivity.getImageUri(creationClickActivity2), "image/jpeg");
        intent.putExtra("mimeType", "image/jpeg");
        this.activity.startActivity(Intent.createChooser(intent, "Set as:"));
    }
}
