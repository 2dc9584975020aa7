/*
 * Tests the saved-pictures gallery. CreationActivity lists images under Pictures/SelfieCamera and
 * its subfolders in a two-column grid, and CreationClickActivity shows one picture and can share
 * it, set it as, delete it or go back. Pictures are real files written by picture(), and the
 * chosen file passes between the screens through the static CreationAdapter.selectedPath. Shared
 * URIs are checked by reading their bytes back through the app's FileProvider. setUp clears the
 * static state and moves the external storage root so that FileProvider can map the folder.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera.Creation;

import static com.bramerel.editor.sweetselfie.selfiemaster.camera.MainLooper.awaitStarted;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.creation.CreationAdapter;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;
import com.ru.admaster.Google_Intertitial;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CreationTest {
    /**
     * Pictures/SelfieCamera under public external storage; every test writes its files here.
     */
    private File dir;

    @Before
    public void setUp() throws Exception {
        // Static state shared with the screens is reset so that one test's selection, list or
        // interstitial flags do not reach the next.
        CreationAdapter.selectedPath = null;
        CreationActivity.savedImages = new ArrayList<>();
        Google_Intertitial.interstitialAd = null;
        Google_Intertitial.showRequested = false;
        Google_Intertitial.pendingShow = false;
        // FileProvider keeps the roots of an earlier test's storage in a static cache.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so reflection opens it before it is cleared.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // As on a device, the public Pictures folder lies under the external storage root.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // Built after the storage root is moved, so the folder lies under the new root.
        dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SelfieCamera");
    }

    /**
     * Writes a picture at relPath under dir, creating parent folders. A .gif gets fixed GIF bytes;
     * anything else gets an 8x6 solid bitmap saved as PNG for .png and as JPEG otherwise.
     */
    private File picture(String relPath) throws Exception {
        File file = new File(dir, relPath);
        file.getParentFile().mkdirs();
        if (relPath.endsWith(".gif")) {
            Files.write(file.toPath(), Base64.decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==", 0));
            return file;
        }
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff2196f3);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(relPath.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Measures and lays out the list at exactly 720x1280 so its view holders exist and have
     * positions the tests can compare.
     */
    private static RecyclerView laidOutList(CreationActivity activity) {
        RecyclerView list = activity.findViewById(R.id.listview);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    /**
     * Sets the static selection, then builds the picture screen, which reads that path during
     * setup.
     */
    private CreationClickActivity openPicture(File file) {
        CreationAdapter.selectedPath = file.getPath();
        return Robolectric.buildActivity(CreationClickActivity.class).setup().get();
    }

    /**
     * The screens wrap their intent in a chooser; this checks the wrapper and returns the inner
     * intent from EXTRA_INTENT.
     */
    private static Intent chosen(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * Checks that uri is a content URI with the app's FileProvider authority and that reading it
     * yields exactly the file's bytes.
     */
    private void assertSharesContentOf(Activity activity, File file, Uri uri) throws Exception {
        assertEquals("content", uri.getScheme());
        assertEquals("com.bramerel.editor.sweetselfie.selfiemaster.camera.fileprovider", uri.getAuthority());
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            // One read must fill the whole buffer, which is sized from file.length().
            byte[] bytes = new byte[(int) file.length()];
            assertEquals(bytes.length, in.read(bytes));
            assertArrayEquals(Files.readAllBytes(file.toPath()), bytes);
        }
    }

    @Test
    public void gridShowsEveryPictureOfTheFolderAndSubfoldersTwoToARowWithFileNames() throws Exception {
        picture("a.png");
        picture("b.jpg");
        picture("old/c.gif");
        // A text file in the folder must not be listed, so the count below is three, including
        // c.gif from the old subfolder.
        new File(dir, "notes.txt").createNewFile();
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class).setup().get();
        RecyclerView list = laidOutList(activity);
        // With pictures present, the empty-state text is GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.no_image).getVisibility());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(3, list.getAdapter().getItemCount());
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            // The label holds only the file name, so old/c.gif shows as c.gif.
            names.add(((TextView) item.findViewById(R.id.image_path)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("a.png", "b.jpg", "c.gif")), names);
        // Positions 0 and 1 share a row and position 2 starts the next one, as a span count of 2
        // gives.
        assertEquals(list.findViewHolderForAdapterPosition(0).itemView.getTop(), list.findViewHolderForAdapterPosition(1).itemView.getTop());
        assertTrue(list.findViewHolderForAdapterPosition(2).itemView.getTop() > list.findViewHolderForAdapterPosition(0).itemView.getTop());
    }

    @Test
    public void emptyFolderShowsTheNoImageText() {
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class).setup().get();
        // No files were written, so the empty-state text is VISIBLE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_image).getVisibility());
    }

    @Test
    public void tapOpensThePictureAfterTheInterstitialStep() throws Exception {
        // A subfolder path checks that the tap passes the full path, not just the file name.
        File file = picture("sub/tap.jpg");
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class).setup().get();
        RecyclerView list = laidOutList(activity);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.galleryImage).performClick();
        // The next screen starts only after the interstitial step, so the test waits for it.
        Intent next = awaitStarted(activity);
        assertEquals(CreationClickActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(file.getPath(), CreationAdapter.selectedPath);
        // The list finishes once it opens the picture.
        assertTrue(activity.isFinishing());
        CreationClickActivity shown = Robolectric.buildActivity(CreationClickActivity.class, next).setup().get();
        // The opened screen decodes the 8-pixel-wide file named by selectedPath.
        assertEquals(8, CreationClickActivity.getBitmap(shown).getWidth());
        assertNotNull(shown.photoView.getDrawable());
    }

    @Test
    public void shareSendsThePictureAsContentUri() throws Exception {
        File file = picture("share.png");
        CreationClickActivity activity = openPicture(file);
        activity.findViewById(R.id.share).performClick();
        Intent send = chosen(activity);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // EXTRA_STREAM carries the content URI, which is read back and compared with the file.
        assertSharesContentOf(activity, file, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void setAsOffersThePictureToAttachData() throws Exception {
        File file = picture("wall.jpg");
        CreationClickActivity activity = openPicture(file);
        activity.findViewById(R.id.walpaper).performClick();
        Intent attach = chosen(activity);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        // For ACTION_ATTACH_DATA the URI travels as the intent's data, not as an extra.
        assertSharesContentOf(activity, file, attach.getData());
    }

    @Test
    public void deleteAsksAndYesRemovesTheFileAndReopensTheListWithoutIt() throws Exception {
        picture("keep.png");
        File file = picture("gone.png");
        CreationClickActivity activity = openPicture(file);
        activity.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets posted work run before the file and the next screen are checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(file.exists());
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        CreationActivity list = Robolectric.buildActivity(CreationActivity.class, next).setup().get();
        // The list built from the started intent holds only keep.png, so the deleted file is gone
        // from it.
        assertEquals(1, list.imageList.size());
        assertEquals("keep.png", list.imageList.get(0).file.getName());
    }

    @Test
    public void deleteNoKeepsTheFile() throws Exception {
        File file = picture("stay.png");
        CreationClickActivity activity = openPicture(file);
        activity.findViewById(R.id.delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Presses No on the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(file.exists());
        assertFalse(activity.isFinishing());
        // No screen was started, and the activity keeps running.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backReturnsToTheList() throws Exception {
        CreationClickActivity activity = openPicture(picture("back.png"));
        // Back from a picture starts the list screen and finishes the picture screen.
        activity.onBackPressed();
        assertEquals(CreationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
