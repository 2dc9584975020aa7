/*
 * Handles Yes in the delete dialog. It treats the stored uri's text as a file path and deletes
 * that file. On success it starts CreationActivity and finishes the current CreationClickActivity.
 */
package app.creation;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Creation.CreationActivity;

import java.io.File;

public class DeleteConfirmListener implements android.content.DialogInterface.OnClickListener {
    public final DeleteClickListener listener;

    public DeleteConfirmListener(DeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // String.valueOf turns the Uri into its text form, and a null uri becomes the text "null".
        String path = String.valueOf(this.listener.uri);
        File file = new File(path);
        // If the file is missing, nothing happens and nothing is logged. If the delete fails, only
        // a log line is written and the screen stays open.
        if (file.exists()) {
            if (file.delete()) {
                Log.e("-->", "file Deleted :" + path);
                Intent intent = new Intent(this.listener.activity, CreationActivity.class);
                this.listener.activity.startActivity(intent);
                this.listener.activity.finish();
                return;
            }
            Log.e("-->", "file not Deleted :" + path);
        }
    }
}
