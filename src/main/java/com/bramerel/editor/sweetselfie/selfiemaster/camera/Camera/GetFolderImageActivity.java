/*
 * Lists the images whose media-store bucket is named "CustomImage" in a two-column grid. onCreate
 * starts a LoadFolderImagesTask. Its onPreExecute empties the shared static imageItems list. Its
 * doInBackground queries external and internal image storage and builds one PhotoItem per row into
 * imageList. Its onPostExecute copies those items into imageItems on the main thread and binds a
 * new AlbumAdapter to the grid. Pressing back clears imageItems and MyCameraActivity's static
 * preview bitmap, then relaunches the camera screen.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera.Camera;

import android.content.Intent;
import android.database.Cursor;
import android.database.MergeCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selfie.camera.AlbumAdapter;
import app.selfie.camera.PhotoItem;
import app.selfie.camera.RetakeClickListener;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.App;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GetFolderImageActivity extends AppCompatActivity {
    public LoadFolderImagesTask loadTask;
    public AlbumAdapter folderAdapter;
    public static String currentImagePath;
    /**
     * Static, so it outlives this activity and is shared with other classes; it is filled only in
     * onPostExecute and emptied in onPreExecute and onBackPressed.
     */
    public static List<PhotoItem> imageItems = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // Both statics are cleared before the camera screen opens, so it starts without leftover
        // album entries or a preview bitmap.
        imageItems.clear();
        MyCameraActivity.previewBitmap = null;
        startActivity(new Intent(this, MyCameraActivity.class));
        finish();
    }

    /**
     * Filled on the background thread; its items reach the shared list only after doInBackground
     * has finished.
     */
    public ArrayList<PhotoItem> imageList = new ArrayList<>();
    public static RecyclerView recyclerView;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getimage);
        getSupportActionBar().hide();

        backButton = findViewById(R.id.my_back);
        backButton.setOnClickListener(new RetakeClickListener(GetFolderImageActivity.this));

        recyclerView = findViewById(R.id.recycler);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        loadTask = new LoadFolderImagesTask();
        // The argument array is empty because doInBackground never reads its parameters.
        loadTask.execute(new String[0]);
    }

    @Override
    public void onResume() {
        // On each resume, the relative_ad layout is passed to the application object's
        // attachAdView.
        LinearLayout adv;
        adv = findViewById(R.id.relative_ad);
        ((App) this.getApplication()).attachAdView(adv);
        super.onResume();
    }

    public class LoadFolderImagesTask extends AsyncTask<String, Integer, String> {
        public int imageCount;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            GetFolderImageActivity.imageItems.clear();
        }

        @Override
        public String doInBackground(String... strings) {
            Uri uriExternal = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Uri uriInternal = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            String[] projection = {"_data", "bucket_display_name", "date_modified", "datetaken"};
            // The selection matches the same folder name that MyCameraActivity.saveBitmap writes
            // into.
            String selection = "bucket_display_name = \"CustomImage\"";
            // Images of the app's folder from both external and internal storage, newest first
            Cursor cursorExternal = getContentResolver().query(uriExternal, projection, selection, null, "datetaken DESC");
            Cursor cursorInternal = getContentResolver().query(uriInternal, projection, selection, null, "datetaken DESC");
            // MergeCursor returns all external rows first and then all internal rows, each part
            // newest first, so the combined order is not sorted by date across the two parts.
            Cursor mergeCursor = new MergeCursor(new Cursor[]{cursorExternal, cursorInternal});
            ArrayList<String> files = new ArrayList<>();
            // The row count of both cursors together; a folder with no images gives 0, and the
            // loop below does not run.
            imageCount = mergeCursor.getCount();
            Bitmap[] thumbnails = new Bitmap[imageCount];
            boolean[] thumbnailsselection = new boolean[imageCount];
            while (mergeCursor.moveToNext()) {
                // This static field is overwritten on every row, so it ends up holding the path
                // from the final row of the merged cursor.
                currentImagePath = mergeCursor.getString(mergeCursor.getColumnIndexOrThrow("_data"));
                String bucket_display_name = mergeCursor.getString(mergeCursor.getColumnIndexOrThrow("bucket_display_name"));
                File file = new File(currentImagePath);

                PhotoItem photoItem = new PhotoItem();
                photoItem.file = file;
                photoItem.name = bucket_display_name;
                imageList.add(photoItem);

            }
            mergeCursor.close();
            return "";
        }

        @Override
        public void onPostExecute(String s) {
            // Runs on the main thread, so the shared list and the adapter are updated here rather
            // than in doInBackground.
            imageItems.addAll(imageList);

            folderAdapter = new AlbumAdapter(GetFolderImageActivity.this, imageItems);
            recyclerView.setAdapter(folderAdapter);
        }
    }

}
