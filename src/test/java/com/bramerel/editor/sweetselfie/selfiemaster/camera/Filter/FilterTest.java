/*
 * Exercises the filter screen and the gallery flow that feeds it, using JPEGs written by photo and
 * a MediaStore provider faked by FakeMedia over the static rows list. openWithThumbs builds
 * FilterImageActivity and idles the main looper until the 17 thumbnails and the preview are ready,
 * since both arrive after the creating call returns. The first test checks each thumbnail against
 * its filter, the highlight after a tap, and the bitmap handed to the editor on save. The second
 * walks the bucket list, the photo grid and a pick back to the filter screen, then checks that
 * back clears the shared selection statics.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera.Filter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.picker.ImageSelection;
import app.gallery.picker.PickedImage;
import app.res.thumb.FilterThumb;
import app.res.thumb.ThumbCache;
import app.selfie.camera.AlbumAdapter;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.MainLooper;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.Sticker.EditSelectImageActivity;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.gallery.AlbumActivity;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.gallery.FolderActivity;
import com.ru.admaster.Google_Intertitial;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {
    /**
     * Each entry is {file path, bucket name}. The list is static so the provider instance
     * Robolectric creates can read what the test added, and setUp clears it.
     */
    static final List<String[]> rows = new ArrayList<>(); // path, bucket

    /** MediaStore's images: the rows above on the external volume, none on the internal one. */
    public static class FakeMedia extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                // A row is returned only for an external-volume URI. When selection args are
                // given, it is returned only if the first arg equals its bucket; with args
                // {"Camera"}, the three rows of the gallery test yield two.
                if (uri.toString().contains("external") && (args == null || args[0].equals(row[1]))) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < values.length; i++) {
                        // Columns are filled by name: _data gets the path, bucket_display_name
                        // gets the bucket, and any other requested column gets the string "1".
                        values[i] = projection[i].equals("_data") ? row[0] : projection[i].equals("bucket_display_name") ? row[1] : "1";
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // ThumbCache and the selection statics persist across tests, so each is cleared; otherwise
        // thumbnails or a picked path from an earlier test would carry over.
        ThumbCache.reset();
        PickedImage.selectedPath = null;
        ImageSelection.selectedUri = null;
        AlbumAdapter.selectedPath = null;
        FilterImageActivity.galleryBitmap = null;
        Google_Intertitial.interstitialAd = null;
        Google_Intertitial.showRequested = false;
        rows.clear();
    }

    static String photo(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The left half gets a gradient, red rising 0..236 across and green falling 200..22 down.
        // The right half keeps the flat colour, so the filters have varied pixels to change.
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 90; y++) {
                bitmap.setPixel(x, y, Color.rgb(x * 4, 200 - y * 2, 90));
            }
        }
        // Written under the app's external files directory; the screens read the returned absolute
        // path through AlbumAdapter.selectedPath or the fake media rows.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getAbsolutePath();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // idleUntil stops after 1000 rounds of a 10 ms sleep plus an idle without failing, so this
        // assertion turns a timeout into a test failure.
        MainLooper.idleUntil(done);
        assertTrue(done.getAsBoolean());
    }

    static FilterImageActivity openWithThumbs(Intent intent) throws Exception {
        FilterImageActivity activity = Robolectric.buildActivity(FilterImageActivity.class, intent).setup().get();
        // the thumbnails, and Glide's copy of the picture in the preview
        waitFor(() -> activity.adapter.getItemCount() == 17 && activity.filterList.findViewHolderForAdapterPosition(1) != null
                && FilterImageActivity.filterPreview.getDrawable() != null
                && shown(FilterImageActivity.filterPreview) != FilterImageActivity.getOriginalBitmap(activity));
        return activity;
    }

    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void stripShowsNormalAndPresetsEachFilteredTapMarksItAndSaveOpensEditor() throws Exception {
        AlbumAdapter.selectedPath = photo("a.jpg", Color.rgb(30, 160, 220));
        FilterImageActivity activity = openWithThumbs(null);
        List<String> names = new ArrayList<>();
        // getDimension returns pixels, and thumbnails are square at this size.
        int size = (int) activity.getResources().getDimension(R.dimen.thumbnail_size);
        Bitmap original = FilterImageActivity.getOriginalBitmap(activity);
        for (FilterThumb thumb : activity.thumbItems) {
            names.add(thumb.name);
            // Expected thumbnail: the original scaled to a size-by-size square without filtering,
            // then passed through the preset's own filter.
            Bitmap expected = thumb.filter.apply(Bitmap.createScaledBitmap(original, size, size, false));
            assertTrue(thumb.name, thumb.bitmap.sameAs(expected));
            // Normal must equal itself and every other preset must differ from Normal; the first
            // argument names the failing preset.
            assertEquals(thumb.name, thumb != activity.thumbItems.get(0), !thumb.bitmap.sameAs(activity.thumbItems.get(0).bitmap));
        }
        assertArrayEquals(new String[]{"Normal", "Struck", "Clarendon", "OldMan", "Mars", "Rise", "April", "Amazon", "Starlit",
                "Whisper", "Lime", "Haan", "BlueMess", "Adele", "Cruz", "Metropolis", "Audrey"}, names.toArray());

        // Position 3 is OldMan, the fourth name in the list above.
        ThumbAdapter.MyViewHolder oldMan = (ThumbAdapter.MyViewHolder) activity.filterList.findViewHolderForAdapterPosition(3);
        assertEquals("OldMan", oldMan.filterName1.getText().toString());
        oldMan.thumbnail1.performClick();
        // The tap's work is posted to the main looper, so the looper is idled before the preview
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The preview is the filter applied to a mutable ARGB_8888 copy of the full-size original,
        // not to the thumbnail.
        Bitmap expected = activity.thumbItems.get(3).filter.apply(original.copy(Bitmap.Config.ARGB_8888, true));
        assertTrue(shown(FilterImageActivity.filterPreview).sameAs(expected));
        // Holders are fetched again after the tap in case the adapter rebound them; the border
        // marks only the chosen preset.
        ThumbAdapter.MyViewHolder marked = (ThumbAdapter.MyViewHolder) activity.filterList.findViewHolderForAdapterPosition(3);
        ThumbAdapter.MyViewHolder normal = (ThumbAdapter.MyViewHolder) activity.filterList.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, marked.border.getVisibility());
        assertEquals(View.INVISIBLE, normal.border.getVisibility());

        activity.findViewById(R.id.my_save).performClick();
        // Save starts the editor only after posted work, so the test waits for the start to appear
        // before consuming it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(EditSelectImageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // galleryBitmap carries the filtered picture to the editor and must equal the OldMan
        // preview.
        assertTrue(FilterImageActivity.galleryBitmap.sameAs(expected));
    }

    @Test
    public void galleryListsBucketsThenPhotosAndAPickComesBackToTheFilterScreen() throws Exception {
        AlbumAdapter.selectedPath = photo("a.jpg", Color.RED);
        String picked = photo("b.jpg", Color.BLUE);
        // a.jpg and b.jpg share the Camera bucket and c.jpg is in Trips, giving two buckets
        // holding two photos and one photo.
        rows.add(new String[]{AlbumAdapter.selectedPath, "Camera"});
        rows.add(new String[]{picked, "Camera"});
        rows.add(new String[]{photo("c.jpg", Color.GREEN), "Trips"});
        // Registers FakeMedia under the media authority, which MediaStore content URIs use, so the
        // gallery's queries reach it.
        Robolectric.setupContentProvider(FakeMedia.class, "media");
        FilterImageActivity filter = openWithThumbs(null);

        filter.findViewById(R.id.my_gallery).performClick();
        Intent toFolders = shadowOf(filter).getNextStartedActivity();
        // The gallery button hands FolderActivity a pos extra of 2.
        assertEquals(2, toFolders.getIntExtra("pos", 0));
        FolderActivity folders = Robolectric.buildActivity(FolderActivity.class, toFolders).setup().get();
        // FolderActivity binds its grid after setup returns, so the test waits for the first
        // holder.
        waitFor(() -> folders.gridView.findViewHolderForAdapterPosition(0) != null);
        assertEquals(2, folders.gridView.getAdapter().getItemCount());
        FolderActivity.FolderAdapter.FolderViewHolder camera = (FolderActivity.FolderAdapter.FolderViewHolder) folders.gridView.findViewHolderForAdapterPosition(0);
        assertEquals("Camera", camera.titleView.getText().toString());
        assertEquals("2 Photos", camera.countView.getText().toString());

        camera.thumbnail.performClick();
        Intent toAlbum = shadowOf(folders).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), toAlbum.getComponent().getClassName());
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, toAlbum).setup().get();
        // AlbumActivity keeps its grid in a static field; waiting on position 1 ensures both
        // Camera photos are bound.
        waitFor(() -> AlbumActivity.gridView.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Camera", ((TextView) album.findViewById(R.id.txt)).getText().toString());
        assertEquals(2, AlbumActivity.gridView.getAdapter().getItemCount());

        // Position 1 is b.jpg, the second Camera row.
        RecyclerView.ViewHolder second = AlbumActivity.gridView.findViewHolderForAdapterPosition(1);
        second.itemView.performClick();
        // The pick stores both the path and a file URI before starting the filter screen.
        assertEquals(picked, PickedImage.selectedPath);
        assertEquals(Uri.fromFile(new File(picked)), ImageSelection.selectedUri);
        Intent back = shadowOf(album).getNextStartedActivity();
        assertEquals(FilterImageActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP asks the system to drop screens above an existing filter screen instead of
        // stacking a new one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // A fresh instance is built from the returned intent; its original bitmap must decode to
        // the same pixels as b.jpg.
        FilterImageActivity again = openWithThumbs(back);
        assertTrue(FilterImageActivity.getOriginalBitmap(again).sameAs(BitmapFactory.decodeFile(picked)));

        // Back clears the three statics that carry the selection and finishes the screen.
        again.onBackPressed();
        assertNull(PickedImage.selectedPath);
        assertNull(AlbumAdapter.selectedPath);
        assertNull(FilterImageActivity.galleryBitmap);
        assertTrue(again.isFinishing());
    }
}
