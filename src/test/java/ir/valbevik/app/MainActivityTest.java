/*
 * Checks, under Robolectric on SDK 25, that the package's launcher entry starts this activity,
 * that its web view loads the local origin, and that the bundled start page is present.
 */
package ir.valbevik.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 25)
public class MainActivityTest {
  @Test
  public void launcherOpensWebApp() throws Exception {
    // Runs the activity through its full lifecycle first, so the loads checked below have already
    // happened.
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    assertEquals(activity.getComponentName(),
        activity.getPackageManager().getLaunchIntentForPackage("ir.valbevik.app").getComponent());
    // The shadow keeps the last URL handed to the web view.
    assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    // Opening throws if the asset is missing, which fails the test.
    activity.getAssets().open("public/index.html").close();
  }
}
