/*
 * Holds the editing activity as an EditorPanel.Listener; it adds no behaviour of its own.
 */
package app.editing;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Sticker.EditSelectImageActivity;

public class EditSelectListener implements EditorPanel.Listener {
    public final EditSelectImageActivity activity;

    public EditSelectListener(EditSelectImageActivity activity) {
        this.activity = activity;
    }
}
