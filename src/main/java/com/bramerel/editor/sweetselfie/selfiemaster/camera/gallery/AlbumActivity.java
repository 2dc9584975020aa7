/*
 * Shows every image in one media bucket, named by the "name" intent extra, as a three-column grid.
 * onCreate stores that name in a static field, sets up the views and starts AlbumLoader. The
 * loader queries the external and internal image stores for that bucket on a background thread and
 * builds one PhotoItem per row into the instance list items. Back on the main thread it copies
 * them into the static albums list and gives that list to a new AlbumAdapter. albumName, albums,
 * currentPath and gridView are static, so every instance and any other class reads the same
 * values.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera.gallery;

import android.database.Cursor;
import android.database.MergeCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selfie.camera.gallery.AlbumBackClickListener;
import app.selfie.camera.gallery.adapter.AlbumAdapter;
import app.selfie.camera.PhotoItem;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.App;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends AppCompatActivity {
    public AlbumAdapter adapter;
    /**
     * Cleared in onPreExecute and refilled in onPostExecute, so it is empty while a load is
     * running.
     */
    public static List<PhotoItem> albums = new ArrayList();
    /**
     * Stays empty until onCreate copies the intent extra into it; it is the only selection
     * argument the loader uses.
     */
    public static String albumName = "";
    /**
     * Overwritten for each cursor row, so after a load it holds the path of the last row read.
     */
    public static String currentPath;
    public static RecyclerView gridView;
    public ImageView backButton;
    public AlbumLoader loadTask;
    public ArrayList<PhotoItem> items = new ArrayList<>();
    public TextView titleView;

    /**
     * Raw AsyncTask: onPreExecute runs on the main thread first, then doInBackground on a worker
     * thread, then onPostExecute on the main thread with its result.
     */
    public class AlbumLoader extends AsyncTask {
        public int count;
        public AlbumLoader() {
        }

        @Override
        public Object doInBackground(Object[] params) {
            Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Uri uri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            String[] projection = new String[]{"_data", "bucket_display_name", "date_modified"};
            // If the extra was absent, albumName is null and String.valueOf turns it into the text
            // "null", which becomes the bucket name matched.
            String[] bucketArgs = new String[]{String.valueOf(AlbumActivity.albumName)};
            Cursor externalCursor = getContentResolver().query(contentUri, projection, "bucket_display_name = ?", bucketArgs, null);
            Cursor internalCursor = getContentResolver().query(uri, projection, "bucket_display_name = ?", bucketArgs, null);
            // MergeCursor returns the external rows first and then the internal ones, and its
            // count is their sum; for example, 4 plus 1 gives 5.
            Cursor mergeCursor = new MergeCursor(new Cursor[]{externalCursor, internalCursor});
            count = mergeCursor.getCount();
            Bitmap[] bitmaps = new Bitmap[count];
            boolean[] flags = new boolean[count];
            while (mergeCursor.moveToNext()) {
                AlbumActivity.currentPath = mergeCursor.getString(mergeCursor.getColumnIndexOrThrow("_data"));
                String bucketName = mergeCursor.getString(mergeCursor.getColumnIndexOrThrow("bucket_display_name"));
                String dateModified = mergeCursor.getString(mergeCursor.getColumnIndexOrThrow("date_modified"));
                File file = new File(AlbumActivity.currentPath);
                PhotoItem photoItem = new PhotoItem();
                photoItem.file = file;
                photoItem.uri = Uri.fromFile(new File(file.getPath()));
                photoItem.name = bucketName;
                // The label holds the raw date_modified text, which MediaStore stores in seconds.
                photoItem.setLabel(dateModified);
                // Filled from the worker thread and read only in onPostExecute, which runs after
                // this method returns.
                AlbumActivity.this.items.add(photoItem);
            }
            mergeCursor.close();
            return "";
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            AlbumActivity.albums.clear();
        }

        @Override
        public void onPostExecute(Object obj) {
            AlbumActivity.albums.addAll(AlbumActivity.this.items);
            // The adapter gets the shared static albums list, not items.
            adapter = new AlbumAdapter(AlbumActivity.this, AlbumActivity.albums,false);
            AlbumActivity.gridView.setAdapter(AlbumActivity.this.adapter);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_album);
        getSupportActionBar().hide();
        this.backButton = (ImageView) findViewById(R.id.btn_back);
        this.backButton.setOnClickListener(new AlbumBackClickListener(this));
        AlbumActivity.albumName = getIntent().getStringExtra("name");
        setTitle(AlbumActivity.albumName);
        this.titleView = (TextView) findViewById(R.id.txt);
        this.titleView.setText(AlbumActivity.albumName);
        gridView = (RecyclerView) findViewById(R.id.galleryGridView);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        gridView.setLayoutManager(mLayoutManager);
        this.loadTask = new AlbumLoader();
        // The empty array is ignored because doInBackground never reads its params.
        this.loadTask.execute(new String[0]);
    }

    @Override
    public void onResume() {
        // Attaches the ad view to the container on every resume, before the superclass call.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.relative_ad);
        ((App)getApplication()).attachAdView(linearLayout);
        super.onResume();
    }
}
