/*
 * Handles a tap on one bucket row: it reads that row's name from the adapter's items and starts
 * AlbumActivity with that name.
 */
package app.selfie.camera.gallery;

import android.content.Intent;
import android.view.View;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.gallery.AlbumActivity;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.gallery.FolderActivity;

/**
 * Opens the photo grid of the tapped bucket, named by the "name" extra.
 */
public class FolderItemClickListener implements View.OnClickListener {
    public final FolderActivity.FolderAdapter adapter;
    /**
     * Fixed when the listener is made, so a recycled row opens the right bucket only if it is
     * given a new listener when bound.
     */
    public final int position;

    public FolderItemClickListener(FolderActivity.FolderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, AlbumActivity.class);
        intent.putExtra("name", adapter.items.get(position).name);
        adapter.activity.startActivity(intent);
    }
}
