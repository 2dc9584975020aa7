package app.selfie.camera.gallery.adapter;

import android.content.Intent;
import android.view.View;

import app.gallery.picker.ImageSelection;
import app.gallery.picker.PickedImage;
import app.selfie.camera.PhotoItem;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Filter.FilterImageActivity;

/**
 * Picks the tapped photo and brings the filter screen back with it.
 */
public class AlbumPhotoClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final int position;

    public AlbumPhotoClickListener(AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PhotoItem photo = adapter.photos.get(position);
        PickedImage.selectedPath = photo.file.getAbsolutePath();
        ImageSelection.selectedUri = photo.uri;
        // The filter screen under the gallery is closed and made again, so it reads the pick.
        Intent intent = new Intent(adapter.activity, FilterImageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        adapter.activity.startActivity(intent);
    }
}
