/*
 * Shows the chosen photo with a horizontal strip of filter thumbnails and previews whichever
 * filter is tapped. onCreate decodes the image from PickedImage.selectedPath, or else
 * AlbumAdapter.selectedPath, into originalBitmap. It registers this activity as the ThumbAdapter's
 * FilterSelectListener and starts a ThumbnailLoader thread for thumbItems. onFilterSelected
 * filters a fresh copy and keeps the results in the static filteredBitmap and the instance field
 * filteredCopy, which static accessors expose to the listener classes. Back clears the static
 * image holders shared with the crop, sticker and picker code.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera.Filter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.selfie.camera.AlbumAdapter;
import app.filter.ui.ApplyFilterClickListener;
import app.filter.ui.FinishClickListener;
import app.filter.ui.OpenGalleryClickListener;
import app.filter.ui.SpacingItemDecoration;
import app.filter.ui.ThumbnailLoader;
import app.gallery.picker.PickedImage;
import app.res.filter.FilterEffect;
import app.res.thumb.FilterThumb;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.App;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.Crop.BasicImageActivity;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.Sticker.EditSelectImageActivity;

import java.util.ArrayList;
import java.util.List;

public class FilterImageActivity extends AppCompatActivity implements ThumbAdapter.FilterSelectListener {
    public List<FilterThumb> thumbItems;
    public ThumbAdapter adapter;
    public ImageView galleryButton;
    public Bitmap originalBitmap;
    public static Bitmap galleryBitmap;
    public RecyclerView filterList;
    public static ImageView filterPreview;
    public TextView saveText;
    public Bitmap previewBitmap;
    public static Bitmap filteredBitmap;
    public Bitmap filteredCopy;
    public static Bitmap thumbBitmap;
    public ImageView backButton;

    static {
        // Loaded when the class initializes, before any instance exists; a missing library makes
        // this throw UnsatisfiedLinkError.
        System.loadLibrary("NativeImageProcessor");
    }

    @Override
    public void onBackPressed() {
        EditSelectImageActivity.selectedImage = null;
        galleryBitmap = null;
        BasicImageActivity.sourceBitmap = null;
        AlbumAdapter.selectedPath = null;
        PickedImage.selectedPath = null;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_list);
        getSupportActionBar().hide();
        filterList = findViewById(R.id.my_recyclerView);
        filterPreview = findViewById(R.id.my_filterimage);
        galleryButton = findViewById(R.id.my_gallery);
        saveText = findViewById(R.id.my_save);
        backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(new FinishClickListener(this));
        String path = PickedImage.selectedPath;
        // PickedImage's path wins when both are set. The second assignment runs only when the
        // first path is null. If neither is set, originalBitmap stays null, the preview stays
        // empty and filter taps do nothing.
        if (path != null || (path = AlbumAdapter.selectedPath) != null) {
            originalBitmap = BitmapFactory.decodeFile(path);
            filterPreview.setImageBitmap(originalBitmap);
        }
        thumbItems = new ArrayList<>();
        adapter = new ThumbAdapter(this, thumbItems, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        filterList.setLayoutManager(mLayoutManager);
        filterList.setItemAnimator(new DefaultItemAnimator());
        // Converts 8 dp to pixels for the gap between thumbnails; at a density of 2.0 this gives
        // 16 px, and the cast truncates fractions.
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        filterList.addItemDecoration(new SpacingItemDecoration(spacing));
        filterList.setAdapter(adapter);
        // Thumbnail generation starts right after the adapter is attached, which gives
        // ThumbnailLoader a list and adapter to fill.
        runFilterTask(null);
        saveText.setOnClickListener(new ApplyFilterClickListener(this));
        galleryButton.setOnClickListener(new OpenGalleryClickListener(this));
        // Glide loads the same bitmap into the preview again and replaces what setImageBitmap
        // showed.
        if (originalBitmap != null) {
            // Hand the decoded bitmap to the image loader as its source
            Glide.with(this).asBitmap().load(originalBitmap).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(filterPreview);
        }
    }

    public static Bitmap getFilteredCopy(FilterImageActivity filterImageActivity) {
        return filterImageActivity.filteredCopy;
    }

    public static Bitmap setPreviewBitmap(FilterImageActivity filterImageActivity, Bitmap bitmap) {
        filterImageActivity.previewBitmap = bitmap;
        return bitmap;
    }

    public static Bitmap getOriginalBitmap(FilterImageActivity filterImageActivity) {
        return filterImageActivity.originalBitmap;
    }

    public static Bitmap getPreviewBitmap(FilterImageActivity filterImageActivity) {
        return filterImageActivity.previewBitmap;
    }

    @Override
    public void onFilterSelected(FilterEffect filterEffect) {
        if (originalBitmap != null) {
            // Copying from originalBitmap on every tap keeps the original pixels unchanged
            // whatever apply does to its argument. If two filters are picked in a row, the second
            // starts from the unfiltered image rather than stacking.
            filteredBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            filterPreview.setImageBitmap(filterEffect.apply(filteredBitmap));
            // Taken after apply has run, kept per instance and read through getFilteredCopy.
            filteredCopy = filteredBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
    }


    public void runFilterTask(Bitmap thumb) {
        // Each call starts a separate plain thread, so thumbnail work stays off the UI thread.
        new Thread(new ThumbnailLoader(this, thumb)).start();
    }

    @Override
    public void onResume() {
        LinearLayout ll_banner = (LinearLayout) findViewById(R.id.relative_ad);
        ((App) getApplication()).attachAdView(ll_banner);
        super.onResume();
    }
}
