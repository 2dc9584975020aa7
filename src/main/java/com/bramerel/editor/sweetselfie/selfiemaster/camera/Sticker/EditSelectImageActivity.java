/*
 * Editor screen built on PhotoEditor. onCreate takes the starting picture from the filter screen's
 * bitmap, then the crop screen's bitmap, then a decoded file path, in that order, and wires up the
 * tool strip, the colour strip and the save button. Tool taps arrive in onToolSelected, picker
 * choices in onItemClick and colour taps in onColorSelected, and all of them act on one
 * PhotoEditor. Saving goes through PhotoEditor, with EditSelectCallback handling the result, and
 * Back clears the shared source bitmaps before showing a confirm dialog.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera.Sticker;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editing.CancelDialogListener;
import app.editing.ColorPickerAdapter;
import app.editing.EditSelectCallback;
import app.editing.EditSelectListener;
import app.editing.EditorPanel;
import app.editing.InterstitialClickListener;
import app.editing.ItemPickerFragment;
import app.editing.ToolAdapter;
import app.editing.ToolType;
import app.selfie.camera.AlbumAdapter;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.App;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.Crop.BasicImageActivity;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.Filter.FilterImageActivity;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Draws, writes, erases and places emoji and stickers on the picture handed on by the filter, crop
 * or preview screen, and saves the result to Pictures/SelfieCamera.
 */
public class EditSelectImageActivity extends BaseImageActivity implements ToolAdapter.OnToolSelectedListener,
        ColorPickerAdapter.OnColorSelectedListener, ItemPickerFragment.OnItemClickListener {
    /**
     * Being static, this outlives the activity: onCreate sets it from the handed-on source and
     * Back clears it.
     */
    public static Bitmap selectedImage;
    /**
     * SaveImageActivity displays this bitmap.
     */
    public static Bitmap editedBitmap;
    public static String savedImagePath;
    /**
     * Emoji are Strings and stickers are Integer drawable ids, and onItemClick tells them apart by
     * type.
     */
    public static final List<Object> EMOJIS = Arrays.asList("😀", "😂", "😍", "😎", "👍", "❤", "🎉", "🌟");
    public static final List<Object> STICKERS = Arrays.asList(R.drawable.sticker_circle, R.drawable.sticker_square, R.drawable.sticker_ring);
    public PhotoEditorView editorView;
    public PhotoEditor photoEditor;
    public EditorPanel panel;
    /**
     * Colour of the brush and of new texts, set from the colour strip.
     */
    public int color = Color.BLACK;

    /**
     * Static accessor for the editor view, for helpers that hold only the activity.
     */
    public static PhotoEditorView getEditorView(EditSelectImageActivity activity) {
        return activity.editorView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_select_image);
        getSupportActionBar().hide();
        editorView = findViewById(R.id.photoEditorView);
        photoEditor = new PhotoEditor.Builder(this, editorView).build();
        // The filter and crop screens hand a bitmap on; the preview hands on the photo's path.
        if (FilterImageActivity.galleryBitmap != null) {
            selectedImage = FilterImageActivity.galleryBitmap;
        } else if (BasicImageActivity.sourceBitmap != null) {
            selectedImage = BasicImageActivity.sourceBitmap;
        } else if (AlbumAdapter.selectedPath != null) {
            // decodeFile returns null when the file cannot be decoded, and the check below covers
            // that case.
            selectedImage = BitmapFactory.decodeFile(AlbumAdapter.selectedPath);
        }
        // Only a non-null bitmap is put into the view. With no source set, selectedImage may still
        // hold the earlier value of the static field.
        if (selectedImage != null) {
            editorView.getSource().setImageBitmap(selectedImage);
        }
        RecyclerView tools = findViewById(R.id.rvTools);
        tools.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // ToolAdapter reports taps to onToolSelected on this activity.
        tools.setAdapter(new ToolAdapter(this));
        // This activity is the colour listener, so taps on the colour strip land in
        // onColorSelected.
        panel = new EditorPanel(findViewById(R.id.rvColors), new EditSelectListener(this), this);
        findViewById(R.id.txtSave).setOnClickListener(v -> {
            // Saves at once only when the permission is already held; otherwise the save waits for
            // onPermissionResult.
            if (ensurePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveImage();
            }
        });
    }

    @Override
    public void onPermissionResult(boolean hasPermission, String permission) {
        // A denied request does nothing, and the user can tap Save again.
        if (hasPermission) {
            saveImage();
        }
    }

    /**
     * Writes the picture with its edits to a new file in Pictures/SelfieCamera, the folder My
     * Creations lists.
     */
    public void saveImage() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SelfieCamera");
        // mkdirs does nothing when the folder already exists.
        dir.mkdirs();
        // The name is the time in milliseconds, e.g. 1234.png, so saves get distinct names unless
        // two fall in the same millisecond.
        File file = new File(dir, System.currentTimeMillis() + ".png");
        // The outcome goes to EditSelectCallback, which is also given the target file.
        photoEditor.saveAsFile(file.getPath(), new EditSelectCallback(this, file));
    }

    @Override
    public void onToolSelected(ToolType tool) {
        switch (tool) {
            case BRUSH:
                // Turns on drawing with the colour last chosen in the strip.
                photoEditor.setBrushDrawingMode(true);
                photoEditor.setBrushColor(color);
                break;
            case TEXT:
                EditText input = new EditText(this);
                new AlertDialog.Builder(this).setView(input).setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, (d, w) -> photoEditor.addText(input.getText().toString(), color))
                        .show();
                break;
            case ERASER:
                photoEditor.brushEraser();
                break;
            case FILTER:
                // Opens the filter screen on top, leaving this editor in the back stack.
                startActivity(new Intent(this, FilterImageActivity.class));
                break;
            case EMOJI:
            case STICKER:
                ItemPickerFragment picker = new ItemPickerFragment();
                // Both tools share one picker class, and only the item list differs.
                picker.items = tool == ToolType.EMOJI ? EMOJIS : STICKERS;
                picker.listener = this;
                // The tool's name, EMOJI or STICKER, becomes the fragment tag.
                picker.show(getSupportFragmentManager(), tool.name());
                break;
        }
    }

    @Override
    public void onItemClick(Object item) {
        if (item instanceof String) {
            photoEditor.addEmoji((String) item);
        } else {
            // Each sticker is decoded from its resource anew every time it is added.
            photoEditor.addImage(BitmapFactory.decodeResource(getResources(), (Integer) item));
        }
    }

    @Override
    public void onColorSelected(int colorCode) {
        // Kept for later texts and brush restarts, and applied to the brush at once.
        color = colorCode;
        photoEditor.setBrushColor(colorCode);
    }

    @Override
    public void onBackPressed() {
        // Like the crop and filter screens, clears the pictures handed on before asking.
        selectedImage = null;
        FilterImageActivity.galleryBitmap = null;
        BasicImageActivity.sourceBitmap = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Back presses and outside taps do not close the dialog, which leaves its two buttons.
        builder.setCancelable(false);
        View dialogView = getLayoutInflater().inflate(R.layout.dailog_layout, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // OK goes through InterstitialClickListener, and the cancel listener is given the dialog.
        dialogView.findViewById(R.id.btn_ok).setOnClickListener(new InterstitialClickListener(this));
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new CancelDialogListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onResume() {
        LinearLayout ll_banner = findViewById(R.id.relative_ad);
        ((App) getApplication()).attachAdView(ll_banner);
        super.onResume();
    }
}
