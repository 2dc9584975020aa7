/*
 * Handles the result of a PhotoEditor save. On success it shows the saved file in the editor's
 * source image and decodes it into the static editedBitmap. It then requests an interstitial and
 * starts a SaveImageTimerTask, which polls every 3 ms until the save screen can open.
 */
package app.editing;

import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Sticker.EditSelectImageActivity;
import com.ru.admaster.Google_Intertitial;

import java.io.File;
import java.io.IOException;
import java.util.Timer;

import ja.burhanrashid52.photoeditor.PhotoEditor;

public class EditSelectCallback implements PhotoEditor.OnSaveListener {
    public final EditSelectImageActivity activity;
    public final File file;

    public EditSelectCallback(EditSelectImageActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onSuccess(@NonNull String path) {
        File file = new File(path);
        Uri uri = Uri.fromFile(file);

        EditSelectImageActivity.getEditorView(this.activity).getSource().setImageURI(uri);
        try {
            // If decoding throws, the ad request and timer are skipped, so the save screen is not
            // opened from this callback.
            EditSelectImageActivity.editedBitmap = MediaStore.Images.Media.getBitmap(this.activity.getContentResolver(), uri);
            Google_Intertitial.showAd(this.activity);
            Timer timer = new Timer();
            timer.scheduleAtFixedRate(new SaveImageTimerTask(this, timer), 0, 3);

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Uses the file passed to the constructor, not the reported path, and runs even after an
        // IOException.
        EditSelectImageActivity.savedImagePath = this.file.getPath();

    }

    @Override
    public void onFailure(@NonNull Exception e) {

    }

}
