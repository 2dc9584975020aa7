/*
 * Drives the crop screen under Robolectric. Each test opens BasicImageActivity on a 1200x900 JPEG
 * that reset writes, clicks its buttons, and checks the frame, the shown image, the saved file and
 * the started activity. reset clears the static fields the screens share and points
 * AlbumAdapter.selectedPath at the photo, so it must run before open. The Done path is checked
 * twice: once with write permission granted up front, and once with it granted after the request.
 * Both end in assertSavedAndEditorOpened.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera.Crop;

import static com.bramerel.editor.sweetselfie.selfiemaster.camera.MainLooper.idleUntil;
import static com.bramerel.editor.sweetselfie.selfiemaster.camera.MainLooper.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import app.gallery.picker.ImageSelection;
import app.selfie.camera.AlbumAdapter;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.Sticker.EditSelectImageActivity;
import com.isseiaoki.simplecropview.CropImageView;
import com.ru.admaster.Google_Intertitial;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CropTest {
    /**
     * Permission name compared against the screen's request. Tests that want saving to go straight
     * through grant it via the shadow application before Done.
     */
    static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    @Before
    public void reset() throws Exception {
        // These static fields outlive a single test in the same runner. Clearing each one keeps a
        // previous test's bitmap, selection or ad state from leaking in.
        BasicImageActivity.sourceBitmap = null;
        ImageSelection.selectedUri = null;
        Google_Intertitial.interstitialAd = null;
        Google_Intertitial.showRequested = false;
        Google_Intertitial.pendingShow = false;
        // A photo picked in the album, as the preview hands it on: larger than the 320x470 screen.
        File photo = new File(Environment.getExternalStorageDirectory(), "CustomImage/1.jpg");
        // mkdirs creates the CustomImage folder on the emulated external storage; without it
        // FileOutputStream throws FileNotFoundException.
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The crop screen loads its photo from this path, as the shown 600x450 and cropped 900x900
        // sizes in the tests confirm.
        AlbumAdapter.selectedPath = photo.getPath();
    }

    static BasicImageActivity open() {
        // setup runs create, start and resume and makes the activity visible, so its views exist
        // and accept clicks when this returns.
        return Robolectric.buildActivity(BasicImageActivity.class).setup().get();
    }

    static CropImageView cropView(Activity a) {
        return (CropImageView) a.findViewById(R.id.cropImageView1);
    }

    static float ratio(Activity a) {
        // getActualCropRect is in photo pixels, not screen pixels, so a 1:1 frame on the 1200x900
        // photo gives 900/900 = 1 whatever the sampling.
        RectF r = cropView(a).getActualCropRect();
        return r.width() / r.height();
    }

    /** Done crops the frame from the full-size photo, saves it and opens the editor with it. */
    static void assertSavedAndEditorOpened(Activity a) throws Exception {
        // awaitStarted idles the main looper until an activity start appears, so work posted by
        // Done has run before the intent is read.
        assertEquals(EditSelectImageActivity.class.getName(), awaitStarted(a).getComponent().getClassName());
        File[] saved = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file must be in the app's Pictures folder; a second save or a leftover file
        // fails here.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpeg"));
        BitmapFactory.Options o = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the JPEG header, giving the size without decoding pixels.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getPath(), o);
        // A 1:1 frame on the 1200x900 photo is limited by its height, so the crop is 900x900 taken
        // from the full-size photo, not from the 600x450 preview.
        assertEquals(900, o.outWidth);
        assertEquals(900, o.outHeight);
        // Robolectric's ImageDecoder hands a 100x100 stand-in for content it reads through a resolver.
        assertNotNull(BasicImageActivity.sourceBitmap);
    }

    @Test
    public void showsPhotoAndDoneWithPermissionSavesSquareCropAndOpensEditor() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        BasicImageActivity a = open();
        // Shown sampled down to the screen; the frame starts over the whole photo.
        Bitmap shown = ((BitmapDrawable) cropView(a).getDrawable()).getBitmap();
        // 600x450 is the photo halved on each side, while the frame below is still measured in
        // full-size pixels, 0..1200 by 0..900.
        assertEquals(600, shown.getWidth());
        assertEquals(450, shown.getHeight());
        assertEquals(new RectF(0, 0, 1200, 900), cropView(a).getActualCropRect());

        // Picking 1:1 before Done fixes the frame that assertSavedAndEditorOpened expects as
        // 900x900.
        a.findViewById(R.id.mbutton1_1).performClick();
        a.findViewById(R.id.buttonDone1).performClick();
        assertSavedAndEditorOpened(a);
    }

    @Test
    public void doneWithoutPermissionAsksFirstAndCropsOnceGranted() throws Exception {
        BasicImageActivity a = open();
        a.findViewById(R.id.mbutton1_1).performClick();
        a.findViewById(R.id.buttonDone1).performClick();
        // Without the permission, Done only records a request; sourceBitmap staying null shows no
        // crop has been handed on yet.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(WRITE, asked.requestedPermissions[0]);
        assertNull(BasicImageActivity.sourceBitmap);
        // Consuming this start keeps awaitStarted from returning it instead of the editor's
        // intent.
        shadowOf(a).getNextStartedActivity(); // the system's permission screen

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        // Delivering the result by hand, after the shadow grant, makes the screen carry out the
        // save it put off.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertSavedAndEditorOpened(a);
    }

    @Test
    public void modeButtonsSetFrameRatioAndRotateTurnsImage() {
        BasicImageActivity a = open();
        a.findViewById(R.id.mbutton16_9).performClick();
        // Each mode button resizes the frame to its ratio; the 0.01 tolerance allows for float
        // rounding of the frame's edges.
        assertEquals(16f / 9, ratio(a), 0.01);
        a.findViewById(R.id.mbutton3_4).performClick();
        assertEquals(3f / 4, ratio(a), 0.01);
        a.findViewById(R.id.mbuttonCustom).performClick();
        assertEquals(7f / 5, ratio(a), 0.01);

        // Rotating right turns the displayed 600x450 bitmap into 450x600.
        a.findViewById(R.id.buttonRotateRight1).performClick();
        Bitmap shown = ((BitmapDrawable) cropView(a).getDrawable()).getBitmap();
        assertEquals(450, shown.getWidth());
        assertEquals(600, shown.getHeight());
        // Fit resets the frame to the whole rotated photo, which is 900x1200 in full-size pixels.
        a.findViewById(R.id.buttonFitImage1).performClick();
        assertEquals(new RectF(0, 0, 900, 1200), cropView(a).getActualCropRect());
    }

    @Test
    public void backAsksCancelKeepsScreenOkClosesIt() throws Exception {
        BasicImageActivity a = open();
        // System back does not finish at once; it shows a confirm dialog with cancel and ok
        // buttons.
        a.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());

        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Ok finishes only after posted work runs on the main looper, so the test idles until
        // isFinishing turns true.
        idleUntil(a::isFinishing);
        assertTrue(a.isFinishing());
    }

    @Test
    public void backButtonClosesScreen() {
        BasicImageActivity a = open();
        // The screen's own back button, unlike system back, finishes straight away with no dialog.
        a.findViewById(R.id.btn_back).performClick();
        assertTrue(a.isFinishing());
    }
}
