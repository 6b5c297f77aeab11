/*
 * Resolves the launcher activity through the package manager and opens it with ScreensTest.open.
 * It then checks that the splash hides its action bar, animates imageView1 and starts nothing
 * during creation. It polls for up to 5 s until the splash starts OpenActivity and marks itself
 * finishing, then opens that home screen too. Each stage prints one line, so a run shows what a
 * user would see.
 */
package solrera.booster.powersignals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does: the activity that the manifest marks as launcher, looked up
 * through the package manager. It also serves as the README's start command, so it prints what
 * it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherSpinsThenOpensHomeScreen() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = ScreensTest.open(launch);
		System.out.println("Launcher: " + splash.getClass().getSimpleName()
				+ ", action bar showing: " + splash.getActionBar().isShowing()
				+ ", image: " + splash.findViewById(R.id.imageView1).getAnimation().getClass().getSimpleName());
		assertFalse(splash.getActionBar().isShowing());
		assertNotNull(splash.findViewById(R.id.imageView1).getAnimation());
		// Nothing is started while the splash is being created, so the hand-off to the home screen
		// happens later.
		assertNull(shadowOf(splash).getNextStartedActivity());

		Intent next = null;
		// Checks every 50 ms for at most 5000 ms; unlike ScreensTest.waitFor, it never idles the
		// main looper between checks.
		for (int waited = 0; next == null && waited < 5000; waited += 50) {
			Thread.sleep(50);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertNotNull("no screen followed the splash", next);
		assertEquals(OpenActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// The printed "2.5 s" is a fixed label; the test itself only proves that the start came
		// within 5 s.
		Activity home = ScreensTest.open(next);
		System.out.println("After 2.5 s: " + home.getClass().getSimpleName()
				+ " titled \"" + home.getActionBar().getTitle() + "\"; splash finished: " + splash.isFinishing());
	}
}
