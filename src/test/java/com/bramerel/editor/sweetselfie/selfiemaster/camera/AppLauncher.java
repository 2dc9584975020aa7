package com.bramerel.editor.sweetselfie.selfiemaster.camera;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** main(): drive the launcher activity under Robolectric outside of surefire. */
public final class AppLauncher {
  public static void main(String[] args) {
    Result r = new JUnitCore().run(LaunchScreen.class);
    for (Failure f : r.getFailures()) System.err.println(f.getTrace());
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
