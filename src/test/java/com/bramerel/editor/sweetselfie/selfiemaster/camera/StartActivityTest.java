/*
 * Checks the launcher screen. The launch intent must resolve to StartActivity, and each of its
 * three buttons must start the matching screen: camera, creations and market, in that order. Each
 * started screen is then built from its intent to confirm it comes up.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Camera.MyCameraActivity;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.Creation.CreationActivity;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.Market.MarketActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void launcherButtonsStartEachScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        // buttons[i] pairs with screens.get(i), so the two lists must stay in the same order.
        int[] buttons = {R.id.open_camera, R.id.open_creations, R.id.open_market};
        List<Class<? extends Activity>> screens = Arrays.asList(MyCameraActivity.class, CreationActivity.class, MarketActivity.class);
        for (int i = 0; i < buttons.length; i++) {
            start.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes the intent, so each loop round sees only its own
            // button's start; setup below throws if that screen fails to create, start or resume.
            Intent next = shadowOf(start).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), next.getComponent().getClassName());
            // the screen the button names starts for real
            Robolectric.buildActivity(screens.get(i), next).setup();
        }
    }
}
