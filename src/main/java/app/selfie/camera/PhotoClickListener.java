/*
 * Opens the tapped album photo in the preview screen.
 */
package app.selfie.camera;

import android.content.Intent;
import android.view.View;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Camera.MyPrviewImageActivity;

public class PhotoClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final int position;

    public PhotoClickListener(AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The absolute path is kept in the static selectedPath and also sent as the "bitmap"
        // extra, which carries the path string, not image data.
        AlbumAdapter.selectedPath = adapter.photos.get(position).file.getAbsolutePath();
        Intent intent = new Intent(adapter.context, MyPrviewImageActivity.class);
        intent.putExtra("bitmap", AlbumAdapter.selectedPath);
        // Nothing here finishes the screen holding the album, so it stays under the preview.
        adapter.context.startActivity(intent);
    }
}
