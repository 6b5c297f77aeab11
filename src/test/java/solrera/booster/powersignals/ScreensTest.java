/*
 * Drives each screen with Robolectric as a user would, by clicking buttons, sending keys and
 * cancelling dialogs, and checks the intents each action starts and the views it changes. Most
 * tests reach a screen through the menu with openFromMenu, so the menu's button-to-screen wiring
 * is tested along the way. Screens that run a progress dialog are followed with waitFor, which
 * sleeps in real time and idles the main looper until a condition holds, so these tests take
 * seconds. The boost and optimizer activities expose progressDialog and computeProgress for direct
 * checks.
 */
package solrera.booster.powersignals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

/** The screens after the launch, each reached the way the app reaches it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void homeStartsSharesRatesAndAsksBeforeQuitting() {
		OpenActivity home = Robolectric.buildActivity(OpenActivity.class).setup().get();
		assertEquals(FirstActivity.class.getName(), clickAndTake(home, R.id.button1).getComponent().getClassName());

		// Share goes through a chooser; the real ACTION_SEND intent sits in its EXTRA_INTENT, with
		// the store link inside the plain text.
		Intent chooser = clickAndTake(home, R.id.button3);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_LINK));

		// Rate opens the same store link directly as a view intent.
		Intent rate = clickAndTake(home, R.id.button2);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(STORE_LINK, rate.getDataString());

		// Only back raises the quit dialog; another key, such as volume up, shows none.
		home.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertNull(ShadowAlertDialog.getLatestDialog());
		AlertDialog quit = pressKey(home);
		assertEquals("Quit App", shadowOf(quit).getTitle());
		// Holding back repeats the key; the dialog already shown stays the only one.
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
		assertSame(quit, ShadowAlertDialog.getLatestDialog());
		// Dialog button listeners run through a message posted to the main looper, so idle() is
		// needed before the started intent can be seen. The positive button opens the market page
		// and leaves home running; only the negative one finishes it.
		quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=solrera.booster.powersignals",
				shadowOf(home).getNextStartedActivity().getDataString());
		assertFalse(home.isFinishing());

		pressKey(home).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}

	@Test
	public void menuSpinsOpensEachScreenAndClosesOnBack() {
		FirstActivity menu = Robolectric.buildActivity(FirstActivity.class).setup().get();
		assertTrue(menu.findViewById(R.id.imageView1).getAnimation() instanceof RotateAnimation);
		// The two arrays pair by index: button1 opens BlinkActivity, button2 RotateActivity,
		// button3 MainActivity1 and button4 Percent, the same mapping that openFromMenu relies on.
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4 };
		Class<?>[] screens = { BlinkActivity.class, RotateActivity.class, MainActivity1.class, Percent.class };
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(screens[i].getName(), clickAndTake(menu, buttons[i]).getComponent().getClassName());
		}
		// Back finishes the menu at once, with no dialog, unlike the home screen.
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void rotateScreenSpinsItsImage() {
		Activity rotate = openFromMenu(R.id.button2);
		Animation spin = rotate.findViewById(R.id.imageView1).getAnimation();
		assertTrue(spin instanceof RotateAnimation);
		assertEquals(Animation.INFINITE, spin.getRepeatCount());
	}

	@Test
	public void percentShowsBatteryChargeFromTheBroadcast() {
		// The broadcast must be sent before the screen opens, since Percent reads it only in
		// onCreate; 3 of 4 gives 75%.
		RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 3).putExtra(BatteryManager.EXTRA_SCALE, 4));
		Activity percent = openFromMenu(R.id.button4);
		assertEquals("75%", ((TextView) percent.findViewById(R.id.textView1)).getText().toString());
	}

	@Test
	public void boostSetsBoostedTextsAndRunsTheDialogAgainOnASecondTap() throws Exception {
		final BlinkActivity boost = (BlinkActivity) openFromMenu(R.id.button1);
		View message = boost.findViewById(R.id.txtMessage);
		assertEquals(View.INVISIBLE, message.getVisibility());

		// One tap sets all the boosted texts at once; only the dialog's end has to be waited for.
		boost.findViewById(R.id.btnStart).performClick();
		assertEquals(View.VISIBLE, message.getVisibility());
		assertEquals("SIGNAL STATUS   :  100% BOOSTED", text(boost, R.id.button1));
		assertEquals("SIGNAL INTERFERENCE   :  100% CLEARED", text(boost, R.id.button4));
		assertEquals("SIGNAL BOOSTED SUCCESSFULLY", text(boost, R.id.btnStart));
		// The dialog is read from the field right after each tap and kept in a final local so the
		// lambdas can capture it.
		final ProgressDialog first = boost.progressDialog;
		assertTrue(first.isShowing());
		// The dialog closes itself once its progress reaches 100.
		waitFor(() -> !first.isShowing());
		assertEquals(100, first.getProgress());

		boost.findViewById(R.id.btnStart).performClick();
		final ProgressDialog second = boost.progressDialog;
		// Without the reset the first step would already be 100, and the dialog would close.
		waitFor(() -> second.getProgress() > 0);
		assertTrue(second.getProgress() < 100);
		assertTrue(second.isShowing());
		waitFor(() -> !second.isShowing());
	}

	@Test
	public void progressStepsSkipSixtyAndStayAtHundred() {
		// Each call to computeProgress moves one step on: ten per step, but 60 and 90 are never
		// returned, and after 100 it keeps returning 100. Both activities are fresh, so both start
		// at the first step; the trailing 100 checks that it stays there.
		int[] steps = { 10, 20, 30, 40, 50, 70, 80, 100, 100 };
		BlinkActivity boost = Robolectric.buildActivity(BlinkActivity.class).setup().get();
		MainActivity1 optimizer = Robolectric.buildActivity(MainActivity1.class).setup().get();
		for (int step : steps) {
			assertEquals(step, boost.computeProgress());
			assertEquals(step, optimizer.computeProgress());
		}
	}

	@Test
	public void optimizerTurnsGreenThenOpensTheEndScreen() throws Exception {
		final MainActivity1 optimizer = (MainActivity1) openFromMenu(R.id.button3);
		// The optimizer hides its title and runs fullscreen; before a tap, its texts and check-box
		// backgrounds are yellow.
		assertTrue(optimizer.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((optimizer.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(Color.YELLOW, ((Button) optimizer.findViewById(R.id.button1)).getCurrentTextColor());
		assertEquals(Color.YELLOW, background(optimizer, R.id.checkBox6));

		// One tap turns the toggle on, turns the colours green and shows the dialog, all before
		// any waiting.
		optimizer.findViewById(R.id.button7).performClick();
		ToggleButton toggle = (ToggleButton) optimizer.findViewById(R.id.toggleButton1);
		assertEquals("ON", toggle.getText().toString());
		assertEquals(Color.GREEN, toggle.getCurrentTextColor());
		assertEquals(Color.GREEN, background(optimizer, R.id.checkBox1));
		assertEquals("OPTIMIZED SUCCESSFULLY", text(optimizer, R.id.button7));
		assertTrue(optimizer.progressDialog.isShowing());

		// A one-element array lets the lambda store the intent it finds, since a captured local
		// must be effectively final.
		final Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = shadowOf(optimizer).getNextStartedActivity()) != null);
		assertEquals(MainActivity2.class.getName(), next[0].getComponent().getClassName());
		// By the time the end screen starts, the dialog is gone and the optimizer has finished
		// itself.
		assertFalse(optimizer.progressDialog.isShowing());
		assertTrue(optimizer.isFinishing());
	}

	@Test
	public void optimizerTappedAgainAfterCancellingOpensTheEndScreenOnce() throws Exception {
		final MainActivity1 optimizer = Robolectric.buildActivity(MainActivity1.class).setup().get();
		optimizer.findViewById(R.id.button7).performClick();
		// Cancelling the first dialog and tapping again must still lead to exactly one start of
		// the end screen.
		optimizer.progressDialog.cancel();
		optimizer.findViewById(R.id.button7).performClick();

		// getNextStartedActivity removes the intent it returns, so later calls see only further
		// starts.
		waitFor(() -> shadowOf(optimizer).getNextStartedActivity() != null);
		assertEquals(100, optimizer.progressDialog.getProgress());
		// Another second of idling shows that no second start follows.
		final long end = System.currentTimeMillis() + 1000;
		waitFor(() -> System.currentTimeMillis() > end);
		assertNull(shadowOf(optimizer).getNextStartedActivity());
	}

	@Test
	public void optimizerLeftWithBackAfterCancellingOpensNothing() throws Exception {
		ActivityController<MainActivity1> controller = Robolectric.buildActivity(MainActivity1.class).setup();
		MainActivity1 optimizer = controller.get();
		optimizer.findViewById(R.id.button7).performClick();
		optimizer.progressDialog.cancel();
		optimizer.onBackPressed();
		// The activity is fully destroyed; then 8.5 s of real time, with the main looper idled,
		// must pass without any start.
		controller.pause().stop().destroy();

		final long end = System.currentTimeMillis() + 8500;
		waitFor(() -> System.currentTimeMillis() > end);
		assertNull(shadowOf(optimizer).getNextStartedActivity());
	}

	@Test
	public void endScreenPulsesHasItsMenuAndClosesOnBack() {
		MainActivity2 end = Robolectric.buildActivity(MainActivity2.class).setup().get();
		Animation pulse = end.findViewById(R.id.imageView1).getAnimation();
		assertTrue(pulse instanceof ScaleAnimation);
		assertEquals(Animation.INFINITE, pulse.getRepeatCount());
		// onCreateOptionsMenu must return true for the options menu to be shown.
		assertTrue(end.onCreateOptionsMenu(new RoboMenu(end)));
		end.onBackPressed();
		assertTrue(end.isFinishing());
	}

	private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=solrera.booster.powersignals";

	/** Opens the menu, taps one of its buttons and opens the screen that it starts. */
	private static Activity openFromMenu(int button) {
		// Each call builds a fresh menu activity; the button ids follow the mapping checked in
		// menuSpinsOpensEachScreenAndClosesOnBack.
		return open(clickAndTake(Robolectric.buildActivity(FirstActivity.class).setup().get(), button));
	}

	/** Opens the activity that an intent names, as Android does when it is started. */
	static Activity open(Intent intent) {
		// Loads the class named by the intent's component and builds it with that intent, so
		// getIntent() returns it; a missing class becomes an AssertionError that fails the test.
		try {
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class), intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Fails the test if the click started nothing; the returned intent is removed from the
	 * shadow's queue, so each call sees only the next start.
	 */
	private static Intent clickAndTake(Activity activity, int button) {
		activity.findViewById(button).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertNotNull(started);
		return started;
	}

	/**
	 * Sends one back key-down with repeat count 0 and returns the newest dialog, which may be an
	 * older one if this press showed none.
	 */
	private static AlertDialog pressKey(Activity activity) {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Assumes the check-box background is a plain ColorDrawable; any other drawable makes the cast
	 * throw.
	 */
	private static int background(Activity activity, int id) {
		return ((ColorDrawable) ((CheckBox) activity.findViewById(id)).getBackground()).getColor();
	}

	/** Waits up to 15 s for the worker thread, running what it posts to the main thread. */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 15000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
