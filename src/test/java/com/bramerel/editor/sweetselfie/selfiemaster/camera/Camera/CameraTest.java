/*
 * Drives the camera flow through Robolectric on a 320x470 dp screen. MyCameraActivity captures and
 * switches cameras, GetFolderImageActivity shows a grid of the CustomImage bucket, and
 * MyPrviewImageActivity shows one photo and opens the sticker, crop and filter screens. Photos are
 * real JPEG files written under external storage, and the Media provider, backed by an in-memory
 * SQLite table, answers the images query. Static state on the camera and grid screens is cleared
 * before each test, and started screens are checked by the class name in their intent.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera.Camera;

import static com.bramerel.editor.sweetselfie.selfiemaster.camera.MainLooper.idleUntil;
import static com.bramerel.editor.sweetselfie.selfiemaster.camera.MainLooper.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.selfie.camera.AlbumAdapter;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Crop.BasicImageActivity;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.Filter.FilterImageActivity;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.Sticker.EditSelectImageActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h470dp-mdpi")
public class CameraTest {

    /** MediaStore as a table that runs the grid's query as written. */
    public static class Media extends ContentProvider {
        /**
         * The table the provider queries; it is package-visible so a test can insert rows into it
         * directly.
         */
        SQLiteDatabase db;

        @Override public boolean onCreate() {
            // Passing null creates an in-memory database, so no file is left behind between tests.
            db = SQLiteDatabase.create(null);
            // The columns carry no type, so SQLite stores values as they are inserted; the names
            // match the MediaStore columns the grid asks for.
            db.execSQL("create table images (_data, bucket_display_name, date_modified, datetaken)");
            return true;
        }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String order) {
            // Only the external images URI gets a cursor, with projection, selection, arguments
            // and sort order passed to SQLite unchanged, so the grid's own filter and order decide
            // the result. Any other URI yields null.
            return uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) ? db.query("images", p, s, a, null, null, order) : null;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void reset() {
        // Both fields are static and would otherwise carry a bitmap or grid items into the next
        // test.
        MyCameraActivity.previewBitmap = null;
        GetFolderImageActivity.imageItems.clear();
    }

    /**
     * Encodes a blank w by h bitmap as JPEG at quality 90 and returns the bytes.
     */
    static byte[] jpeg(int w, int h) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /**
     * Writes such a JPEG to CustomImage/name under external storage, creating the folder if
     * needed, and returns the path used as the _data value.
     */
    static String photo(String name, int w, int h) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "CustomImage/" + name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), jpeg(w, h));
        return f.getPath();
    }

    /**
     * Registers a camera of the given facing under id with ShadowCamera, so the activity can find
     * and open it.
     */
    static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    /**
     * Compares only the target class name of the intent, not its extras or flags.
     */
    static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void captureSavesJpegNamedByTimeAndOpensGrid() throws Exception {
        MyCameraActivity a = Robolectric.buildActivity(MyCameraActivity.class).setup().get();
        // Pressing capture stores the picture callback, which the test then calls by hand.
        a.findViewById(R.id.btnCam1).performClick();
        // The shadow camera hands the stored callback no bytes; a real camera hands it a JPEG.
        long before = System.currentTimeMillis();
        // before and after bracket this call so that the time-based file name can be checked.
        MyCameraActivity.getPictureCallback(a).onPictureTaken(jpeg(40, 30), MyCameraActivity.getCamera(a));
        long after = System.currentTimeMillis();

        File[] saved = new File(Environment.getExternalStorageDirectory(), "CustomImage").listFiles();
        assertEquals(1, saved.length);
        // Stripping .jpg from the file name must leave a millisecond count that lies between
        // before and after.
        long millis = Long.parseLong(saved[0].getName().replace(".jpg", ""));
        assertTrue(before <= millis && millis <= after);
        // The saved file decodes to the 40-pixel width passed in, so the callback's bytes were
        // written as received.
        assertEquals(40, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        assertOpens(GetFolderImageActivity.class, shadowOf(a).getNextStartedActivity());
        // After saving, the camera screen opens the grid and finishes itself.
        assertTrue(a.isFinishing());
    }

    @Test
    public void switchOpensTheOtherCameraAlsoAfterResume() {
        // The back camera is at id 0 and the front camera at id 1; the ids show which one a switch
        // opens.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        ActivityController<MyCameraActivity> c = Robolectric.buildActivity(MyCameraActivity.class).setup();
        MyCameraActivity a = c.get();
        Camera back = MyCameraActivity.getCamera(a);
        a.findViewById(R.id.btnSwitch1).performClick();
        // The back camera is released, and id 1 is the last one opened.
        assertTrue(shadowOf(back).isReleased());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertNotSame(back, MyCameraActivity.getCamera(a));

        // Coming back to the screen reopens the back camera; the next switch goes to the front.
        c.pause().resume();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // Switching from the reopened back camera must go to id 1 again.
        a.findViewById(R.id.btnSwitch1).performClick();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void switchWithOneCameraDoesNothingAndThumbnailOpensGrid() {
        // With one camera registered, switching has no other id to move to.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        MyCameraActivity a = Robolectric.buildActivity(MyCameraActivity.class).setup().get();
        Camera only = MyCameraActivity.getCamera(a);
        a.findViewById(R.id.btnSwitch1).performClick();
        // The same Camera object, still not released, shows the switch left the open camera alone.
        assertSame(only, MyCameraActivity.getCamera(a));
        assertFalse(shadowOf(only).isReleased());

        // The thumbnail button opens the grid, as a capture does.
        a.findViewById(R.id.get_image1).performClick();
        assertOpens(GetFolderImageActivity.class, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void gridShowsCustomImageBucketTwoToARowAndOpensPreview() throws Exception {
        // Registering under the authority "media" makes
        // MediaStore.Images.Media.EXTERNAL_CONTENT_URI resolve to this provider.
        Media media = Robolectric.setupContentProvider(Media.class, "media");
        String older = photo("1.jpg", 20, 20), newer = photo("2.jpg", 20, 20);
        // Two rows are in the CustomImage bucket and one is in another bucket, so the grid must
        // show only the first two. The newer file has the larger date values.
        media.db.execSQL("insert into images values (?, 'CustomImage', 1, 100), (?, 'CustomImage', 2, 200), ('/x.jpg', 'Camera', 3, 300)",
                new Object[]{older, newer});
        GetFolderImageActivity a = Robolectric.buildActivity(GetFolderImageActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.recycler);
        // Waits until the grid has at least two child views before reading their positions.
        idleUntil(() -> grid.getChildCount() >= 2);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Equal tops and different lefts put both items in one row, two to a row.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        assertNotEquals(grid.getChildAt(0).getLeft(), grid.getChildAt(1).getLeft());

        // Child 0 holds the newer photo, as the extra checked below shows.
        grid.getChildAt(0).findViewById(R.id.galleryImage).performClick();
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertOpens(MyPrviewImageActivity.class, preview);
        // The preview receives the file path in the "bitmap" extra, not a bitmap.
        assertEquals(newer, preview.getStringExtra("bitmap"));

        // The back button and the system back both go to the camera screen, and after the second
        // one the grid is finishing.
        a.findViewById(R.id.my_back).performClick();
        assertOpens(MyCameraActivity.class, shadowOf(a).getNextStartedActivity());
        a.onBackPressed();
        assertOpens(MyCameraActivity.class, shadowOf(a).getNextStartedActivity());
        assertTrue(a.isFinishing());
    }

    @Test
    public void previewFitsPhotoAndOpensEditorCropAndFilter() throws Exception {
        // The preview reads the photo from the static AlbumAdapter.selectedPath, which is set
        // before the screen is built.
        AlbumAdapter.selectedPath = photo("1.jpg", 100, 200);
        MyPrviewImageActivity a = Robolectric.buildActivity(MyPrviewImageActivity.class).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.image)).getDrawable()).getBitmap();
        // Not taller than the 320x470 screen: fitted to its width.
        assertEquals(320, shown.getWidth());
        assertEquals(640, shown.getHeight());

        a.findViewById(R.id.sticker1).performClick();
        // awaitStarted waits for the next started intent rather than reading it at once.
        assertOpens(EditSelectImageActivity.class, awaitStarted(a));
        a.findViewById(R.id.crop1).performClick();
        assertOpens(BasicImageActivity.class, awaitStarted(a));
        a.findViewById(R.id.filter1).performClick();
        assertOpens(FilterImageActivity.class, awaitStarted(a));

        // A photo that is gone leaves the preview empty; the screen still opens.
        AlbumAdapter.selectedPath = new File(Environment.getExternalStorageDirectory(), "CustomImage/gone.jpg").getPath();
        MyPrviewImageActivity empty = Robolectric.buildActivity(MyPrviewImageActivity.class).setup().get();
        // The image view has no drawable, yet setup completed without throwing.
        assertNull(((ImageView) empty.findViewById(R.id.image)).getDrawable());
    }
}
