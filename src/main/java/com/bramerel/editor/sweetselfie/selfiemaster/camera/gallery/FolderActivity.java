/*
 * Lists image buckets from the external and internal media stores in a two-column grid. Each cell
 * shows the bucket name, a "<n> Photos" label and a thumbnail from one of its images. onCreate
 * saves the "pos" extra in a static field and starts FolderLoader. Its background step walks a
 * merged cursor sorted newest first and keeps the first row of each bucket name. For each kept
 * bucket it runs two more queries to count the images, then adds a PhotoItem to folders.
 * onPostExecute copies folders into allFolders and binds a FolderAdapter, whose thumbnail clicks
 * go to FolderItemClickListener with the adapter and the cell position.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera.gallery;

import android.app.Activity;
import android.database.Cursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selfie.camera.gallery.FolderBackClickListener;
import app.selfie.camera.gallery.FolderItemClickListener;
import app.selfie.camera.PhotoItem;

import com.bumptech.glide.Glide;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.App;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FolderActivity extends AppCompatActivity {
    /**
     * Static, so it keeps the last "pos" value, default 0, across instances.
     */
    public static int position = 0;
    public ImageView backButton;
    public FolderLoader loadTask;
    public RecyclerView gridView;
    /**
     * Gets every finished load appended to it, while folders is cleared at the start of each load.
     */
    public List<PhotoItem> allFolders = new ArrayList<>();
    public ArrayList<PhotoItem> folders = new ArrayList<>();

    class FolderLoader extends AsyncTask {
        public FolderLoader() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            FolderActivity.this.folders.clear();
        }

        @Override
        public Object doInBackground(Object[] params) {
            Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Uri uri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            String[] projection = new String[]{"_id", "_data", "datetaken", "_data", "_data", "bucket_display_name", "date_modified"};
            Cursor externalCursor;
            Cursor internalCursor;
            // Above API 28 no grouping is applied in the query; the loop below keeps the first row
            // of each bucket.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                // Sorting by datetaken DESC makes the first row seen for a bucket its most
                // recently taken image, and that row's path becomes the thumbnail.
                externalCursor = getContentResolver().query(contentUri, projection, null, null, "datetaken DESC");
                internalCursor = getContentResolver().query(uri, projection, null, null, "datetaken DESC");
            } else {
                // The selection closes the WHERE clause early to group the rows by bucket.
                externalCursor = getContentResolver().query(contentUri, projection, "_data IS NOT NULL) GROUP BY (bucket_display_name", null, "datetaken DESC");
                internalCursor = getContentResolver().query(uri, projection, "_data IS NOT NULL) GROUP BY (bucket_display_name", null, "datetaken DESC");
            }
            // External rows come before internal ones, so a bucket present in both stores takes
            // its thumbnail from the external row.
            Cursor mergeCursor = new MergeCursor(new Cursor[]{externalCursor, internalCursor});
            // Removes duplicate buckets on both API branches, including the same bucket name
            // coming from both stores; a null bucket name is kept once.
            java.util.Set<String> seen = new java.util.HashSet<>();
            while (mergeCursor.moveToNext()) {
                String path = mergeCursor.getString(mergeCursor.getColumnIndexOrThrow("_data"));
                String bucketName = mergeCursor.getString(mergeCursor.getColumnIndexOrThrow("bucket_display_name"));
                // Set.add returns false when the name is already present, so later rows of a
                // bucket are skipped.
                if (!seen.add(bucketName)) continue;
                String[] countProjection = {"_data", "bucket_display_name", "date_modified"};
                String[] bucketArgs = new String[]{String.valueOf(bucketName)};
                // Two extra queries run for every bucket, so the cost grows with the number of
                // buckets.
                Cursor externalCountCursor = getContentResolver().query(contentUri, countProjection, "bucket_display_name = ?", bucketArgs, null);
                Cursor internalCountCursor = getContentResolver().query(uri, countProjection, "bucket_display_name = ?", bucketArgs, null);
                Cursor countCursor = new MergeCursor(new Cursor[]{externalCountCursor, internalCountCursor});
                // The count spans both stores; for example, 5 external rows plus 2 internal rows
                // give "7 Photos".
                String label = countCursor.getCount() + " Photos";
                countCursor.close();
                // The path comes from the first row kept for the bucket.
                File file = new File(path);
                PhotoItem photoItem = new PhotoItem();
                photoItem.file = file;
                photoItem.name = bucketName;
                photoItem.setLabel(label);
                FolderActivity.this.folders.add(photoItem);
            }
            mergeCursor.close();
            return "";
        }

        @Override
        public void onPostExecute(Object obj) {
            allFolders.addAll(folders);
            // The adapter holds the folders list itself, not the copy in allFolders.
            FolderAdapter adapter = new FolderAdapter(FolderActivity.this, folders);
            FolderActivity.this.gridView.setAdapter(adapter);
        }
    }

    public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {
        public Activity activity;

        public class FolderViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public TextView countView,titleView;

            public FolderViewHolder(@NonNull View view) {
                super(view);
                this.thumbnail = (ImageView) view.findViewById(R.id.galleryImage);
                this.countView = (TextView) view.findViewById(R.id.gallery_count);
                this.titleView = (TextView) view.findViewById(R.id.gallery_title);

            }
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * The initializer runs before the constructor body, which then replaces the list with the
         * one passed in.
         */
        public List<PhotoItem> items = new ArrayList();

        @Override
        @NonNull
        public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new FolderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_folder_raw, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FolderViewHolder folderViewHolder, int i) {
            // Any exception while filling the cell, from the list, the file or Glide, is
            // swallowed, so a bad item can leave the cell partly empty.
            try {
                folderViewHolder.titleView.setText(this.items.get(i).name);
                folderViewHolder.countView.setText(this.items.get(i).label);
                // Glide loads the image from the file path into the thumbnail and ties the request
                // to the activity.
                Glide.with(this.activity).load(new File(this.items.get(i).file.getPath())).into(folderViewHolder.thumbnail);
            } catch (Exception ignored) {
            }
            // Set outside the try, so every bound cell gets a click listener with the adapter and
            // its position.
            folderViewHolder.thumbnail.setOnClickListener(new FolderItemClickListener(this,i));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public FolderAdapter(Activity activity, List<PhotoItem> list) {
            this.activity = activity;
            this.items = list;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_folder);
        getSupportActionBar().hide();
        this.backButton = (ImageView) findViewById(R.id.btn_back);
        this.backButton.setOnClickListener(new FolderBackClickListener(this));
        position = getIntent().getIntExtra("pos", 0);
        this.gridView = (RecyclerView) findViewById(R.id.galleryGridView);
        // Two columns per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        gridView.setLayoutManager(mLayoutManager);
        this.loadTask = new FolderLoader();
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
