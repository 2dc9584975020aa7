/*
 * Lists the pictures saved under a SelfieCamera folder in the public Pictures directory as a
 * two-column grid, or shows a no-image message when none are found. onCreate walks that folder
 * recursively with findImages and copies the result into the static savedImages list that the
 * CreationAdapter is built on. It then uses currentPath, which the walk sets as a side effect, to
 * choose between the grid and the message. Going back clears savedImages, and onResume attaches a
 * banner ad to the relative_ad layout.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera.Creation;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selfie.camera.PhotoItem;
import app.creation.CreationAdapter;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.App;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreationActivity extends AppCompatActivity {
    public String currentPath;
    public ArrayList<PhotoItem> imageList;
    public TextView noImageText;
    public static List<PhotoItem> savedImages = new ArrayList<>();

    /**
     * Walks depth-first: the images of a subfolder are spliced in where that folder appears in the
     * listing. Matching is case-sensitive, so "a.JPG" is skipped. A missing or unreadable dir
     * makes listFiles return null, which yields an empty list.
     */
    public final ArrayList<PhotoItem> findImages(File dir) {
        ArrayList<PhotoItem> images = new ArrayList<>();
        File[] listFiles = dir.listFiles();
        if (listFiles != null) {
            for (File child : listFiles) {
                if (child.isDirectory()) {
                    images.addAll(findImages(child));
                } else if (child.getName().endsWith(".png") || child.getName().endsWith(".jpg") || child.getName().endsWith(".gif")) {
                    PhotoItem photoItem = new PhotoItem();
                    photoItem.file = child;
                    // Each match overwrites currentPath, so after the walk it holds the last
                    // matched file, or stays null when nothing matched; onCreate relies on that
                    // null.
                    this.currentPath = child.getPath();
                    images.add(photoItem);
                }
            }
        }
        return images;
    }

    @Override
    public void onBackPressed() {
        savedImages.clear();
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_creation);
        getSupportActionBar().hide();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.listview);
        this.noImageText = (TextView) findViewById(R.id.no_image);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        String picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        // A fresh list on every creation keeps entries from an earlier visit out of the grid.
        savedImages = new ArrayList();
        String folderPath = picturesDir + "/SelfieCamera/";
        this.imageList = new ArrayList<>();
        File folder = new File(folderPath);
        System.out.println("file12==" + folder);
        this.imageList = findImages(folder);
        savedImages.addAll(this.imageList);
        System.out.println("dana==" + this.currentPath);
        // A null currentPath means no file matched; for example, a folder holding only .txt files
        // still shows the empty message, and no adapter is set.
        if (this.currentPath == null) {
            this.noImageText.setVisibility(View.VISIBLE);
            return;
        }
        this.noImageText.setVisibility(View.GONE);
        RecyclerView.Adapter creationAdapter = new CreationAdapter(this, savedImages);
        recyclerView.setAdapter(creationAdapter);
        creationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        LinearLayout relative_ad = (LinearLayout) findViewById(R.id.relative_ad);
        ((App) getApplication()).attachAdView(relative_ad);
        super.onResume();
    }
}
