/*
 * Checks the photo editing screen under Robolectric: which picture it shows, what its tools draw
 * or add, what saving writes, and how back is confirmed. Each test puts a picture into one of the
 * static fields that screens hand on, then builds EditSelectImageActivity and works it through
 * views, shadows and the main looper. Because those fields are static and outlive a test, reset
 * clears them before every test.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera.Sticker;

import static com.bramerel.editor.sweetselfie.selfiemaster.camera.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.editing.ItemPickerFragment;
import app.selfie.camera.AlbumAdapter;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Crop.BasicImageActivity;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.Filter.FilterImageActivity;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.SaveImageActivity;
import com.ru.admaster.Google_Intertitial;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ja.burhanrashid52.photoeditor.DrawingView;

/**
 * The mdpi qualifier makes one dp one pixel, so the 320 by 470 screen and the touch coordinates
 * below are in plain pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h470dp-mdpi")
public class EditorTest {

    /**
     * Static fields survive from one test to the next in the same JVM, so a picture or ad flag
     * left by an earlier test would change which source the editor shows.
     */
    @Before
    public void reset() {
        AlbumAdapter.selectedPath = null;
        BasicImageActivity.sourceBitmap = null;
        FilterImageActivity.galleryBitmap = null;
        EditSelectImageActivity.selectedImage = null;
        EditSelectImageActivity.editedBitmap = null;
        EditSelectImageActivity.savedImagePath = null;
        Google_Intertitial.interstitialAd = null;
        Google_Intertitial.showRequested = false;
        Google_Intertitial.pendingShow = false;
    }

    static Bitmap picture(int color) {
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist when this
     * returns.
     */
    static EditSelectImageActivity open() {
        return Robolectric.buildActivity(EditSelectImageActivity.class).setup().get();
    }

    /**
     * The cast assumes the editor's source view holds a BitmapDrawable; assertSame on the result
     * checks that a handed-on bitmap is shown as the same instance.
     */
    static Bitmap shown(EditSelectImageActivity a) {
        return ((BitmapDrawable) EditSelectImageActivity.getEditorView(a).getSource().getDrawable()).getBitmap();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the position
     * must be on screen. Idling runs whatever the click posted.
     */
    static void clickRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Draws one horizontal line at height y with every event sharing timestamp t. On a
     * 320-pixel-wide view it goes down at x=10, moves from 20 to 300 in steps of 10, and lifts at
     * 310.
     */
    static void stroke(View v, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int x = 20; x < v.getWidth() - 10; x += 10) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, v.getWidth() - 10, y, 0));
    }

    /**
     * Renders only this view into a fresh transparent bitmap, so views behind it, such as the
     * photo, are not part of the result.
     */
    static int pixel(View v, int x, int y) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    /**
     * Depth-first search that includes v itself, so get(0) returns the topmost match in layout
     * order.
     */
    static <T extends View> List<T> find(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, out);
        }
        return out;
    }

    /**
     * Earlier sources stay set while later ones are added. Each later assertion therefore only
     * passes if sourceBitmap wins over selectedPath, and galleryBitmap wins over both.
     */
    @Test
    public void showsThePictureEachScreenHandsOn() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture(Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AlbumAdapter.selectedPath = photo.getPath();
        assertEquals(Color.BLUE, shown(open()).getPixel(5, 5));

        BasicImageActivity.sourceBitmap = picture(Color.GREEN);
        assertSame(BasicImageActivity.sourceBitmap, shown(open()));

        FilterImageActivity.galleryBitmap = picture(Color.RED);
        assertSame(FilterImageActivity.galleryBitmap, shown(open()));
    }

    @Test
    public void toolsEditThePictureAndSaveOpensTheSaveScreen() throws Exception {
        BasicImageActivity.sourceBitmap = picture(Color.WHITE);
        EditSelectImageActivity a = open();
        // Lets posted layout work finish so that the drawing view has a size and the tool rows
        // have view holders.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tools = a.findViewById(R.id.rvTools);
        View editor = EditSelectImageActivity.getEditorView(a);
        DrawingView drawing = find(editor, DrawingView.class, new ArrayList<>()).get(0);
        int red = a.getColor(R.color.red_color_picker);

        // Brush in red (colour 4), then the eraser over the first of two strokes.
        clickRow(a.findViewById(R.id.rvColors), 4);
        clickRow(tools, 0);
        // Two strokes 40 pixels apart. Only the first is erased, so the second shows that the
        // eraser stays on its own line.
        int y = drawing.getHeight() / 2;
        stroke(drawing, y);
        stroke(drawing, y + 40);
        assertEquals(red, pixel(drawing, drawing.getWidth() / 2, y));
        clickRow(tools, 2);
        stroke(drawing, y);
        // Alpha 0 means the erased line is transparent in the drawing layer itself; pixel does not
        // render the white photo beneath it.
        assertEquals(0, Color.alpha(pixel(drawing, drawing.getWidth() / 2, y)));
        assertEquals(red, pixel(drawing, drawing.getWidth() / 2, y + 40));

        clickRow(tools, 3);
        // getNextStartedActivity also removes the intent, so later calls see only activities
        // started after this one.
        assertEquals(FilterImageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Text, emoji and sticker each add a view on the picture.
        clickRow(tools, 1);
        AlertDialog textDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(textDialog.getWindow().getDecorView(), EditText.class, new ArrayList<>()).get(0).setText("Hello");
        textDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Taken after the text is added but before emoji and sticker, so the later size check can
        // only grow through the picker tools.
        int images = find(editor, ImageView.class, new ArrayList<>()).size();
        for (int tool = 4; tool <= 5; tool++) {
            clickRow(tools, tool);
            // Tools 4 and 5 are expected to open the picker as the only fragment. The check that
            // follows requires that picking row 0 removes it again.
            ItemPickerFragment picker = (ItemPickerFragment) a.getSupportFragmentManager().getFragments().get(0);
            clickRow((RecyclerView) picker.getView(), 0);
            assertTrue(a.getSupportFragmentManager().getFragments().isEmpty());
        }
        List<String> texts = new ArrayList<>();
        for (TextView t : find(editor, TextView.class, new ArrayList<>())) texts.add(t.getText().toString());
        // The emoji is expected to arrive as a TextView carrying EMOJIS.get(0), while the sticker
        // is counted among the ImageViews.
        assertTrue(texts.toString(), texts.contains("Hello") && texts.contains(EditSelectImageActivity.EMOJIS.get(0)));
        assertTrue(find(editor, ImageView.class, new ArrayList<>()).size() > images);

        // Save asks for storage first, then writes a new picture with the edits and opens the save screen.
        a.findViewById(R.id.txtSave).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // Drains anything started before the permission result, so the intent awaited below can
        // only come from the save.
        shadowOf(a).getNextStartedActivity();
        // Request code 52 is the code the activity must recognise for this result to start the
        // save.
        a.onRequestPermissionsResult(52, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent[] next = new Intent[1];
        // The lambda cannot assign a local, so the intent that meets the condition is kept in a
        // one-element array.
        idleUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(SaveImageActivity.class.getName(), next[0].getComponent().getClassName());
        File saved = new File(EditSelectImageActivity.savedImagePath);
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SelfieCamera"), saved.getParentFile());
        Bitmap file = BitmapFactory.decodeFile(saved.getPath());
        assertNotNull(file);
        // Exact colour matches only. Pixels blended at stroke edges are not counted, and the
        // threshold of 1000 each shows that both the brush stroke and the added item reached the
        // written file.
        int strokePixels = 0, stickerPixels = 0;
        for (int i = 0; i < file.getWidth(); i++) {
            for (int j = 0; j < file.getHeight(); j++) {
                strokePixels += file.getPixel(i, j) == red ? 1 : 0;
                stickerPixels += file.getPixel(i, j) == 0xFFFFD600 ? 1 : 0;
            }
        }
        assertTrue(strokePixels + " " + stickerPixels, strokePixels > 1000 && stickerPixels > 1000);

        // Building the save screen from the intent that was actually started checks that it shows
        // the stored editedBitmap instance.
        SaveImageActivity save = Robolectric.buildActivity(SaveImageActivity.class, next[0]).setup().get();
        ImageView shownImage = save.findViewById(R.id.img_saved);
        assertSame(EditSelectImageActivity.editedBitmap, ((BitmapDrawable) shownImage.getDrawable()).getBitmap());
    }

    @Test
    public void backAsksFirst() throws Exception {
        BasicImageActivity.sourceBitmap = picture(Color.WHITE);
        EditSelectImageActivity a = open();
        // The first back is cancelled, which must close the dialog and leave the activity running.
        // The second back is confirmed, and the activity must finish.
        a.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idleUntil(a::isFinishing);
        assertTrue(a.isFinishing());
    }
}
