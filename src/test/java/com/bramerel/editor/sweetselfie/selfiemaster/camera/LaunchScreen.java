/*
 * Prints what the app's first screen shows. The package manager's launch intent names the
 * activity, which is built through setup. Its pending main-looper work is then run, and its decor
 * view is measured and laid out at 1080x1920 before being walked.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Not a test (no *Test name): run by AppLauncher. Starts the manifest's launcher activity and prints its texts. */
@RunWith(RobolectricTestRunner.class)
public class LaunchScreen {
  @Test
  public void show() throws Exception {
    android.content.Context ctx = RuntimeEnvironment.getApplication();
    Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
    // asSubclass throws ClassCastException if the launcher class is not an Activity.
    Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity a = Robolectric.buildActivity(cls, launch).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    View root = a.getWindow().getDecorView();
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 1920);
    System.out.println("== " + cls.getName());
    dump(root);
  }

  private static void dump(View v) {
    // A view that is not visible returns before recursion, so its whole subtree is skipped.
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      System.out.println("  " + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i));
    }
  }
}
