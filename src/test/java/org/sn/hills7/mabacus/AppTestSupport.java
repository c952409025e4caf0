package org.sn.hills7.mabacus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.sn.hills7.mabacus.lib.MAbacusActivity;
import org.sn.hills7.mabacus.lib.R;
import org.sn.hills7.mabacus.lib.activity.MainMenuActivity;
import org.sn.hills7.mabacus.lib.activity.OperationActivity;
import org.sn.hills7.mabacus.lib.activity.PracticeMenuActivity;
import org.sn.hills7.mabacus.lib.commons.MAbacusCommons;
import org.sn.hills7.mabacus.lib.commons.MAbacusConstants;
import org.sn.hills7.mabacus.lib.commons.type.OperationType;
import org.sn.hills7.mabacus.trial.MAbacusTrial;

/**
 * Runs the app under Robolectric, which plays the device here. The device's part: sounds play and
 * end at once, so MAbacusCommons.playSound returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.InstantMediaPlayer.class)
public abstract class AppTestSupport {

	/**
	 * Every subclass test uses this shadow. Its start jumps straight to PLAYBACK_COMPLETED, so
	 * nothing waits for a sound.
	 */
	@Implements(MediaPlayer.class)
	public static class InstantMediaPlayer extends ShadowMediaPlayer {
		@Override
		protected void start() {
			setState(State.PLAYBACK_COMPLETED);
		}
	}

	private Thread.UncaughtExceptionHandler savedHandler;

	@Before
	public void setUpDevice() {
		// This is kept before each test so that restoreHandler undoes any default handler the app
		// or the test installs.
		savedHandler = Thread.getDefaultUncaughtExceptionHandler();
		// The shadow refuses data sources it has no media info for. Reporting a 0 ms duration for
		// every source lets any sound load.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(0, 0));
		// Static state outlives a test. These resets stop a trial flag or saved preferences from
		// an earlier test leaking in.
		MAbacusConstants.IS_TRIAL = false;
		MAbacusConstants.MATH_PREFERENCE_BEAN = new TreeMap<>();
	}

	@After
	public void restoreHandler() {
		Thread.setDefaultUncaughtExceptionHandler(savedHandler);
	}

	/** Idles the main looper for the given time, running what falls due. */
	protected static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Starts the app as the host does, waits for its setup task and the 2 s splash. */
	protected static MAbacusTrial launchApp() throws InterruptedException {
		return launch().get();
	}

	/** launchApp, keeping the controller that closes the launcher as the host does. */
	protected static ActivityController<MAbacusTrial> launch() throws InterruptedException {
		ActivityController<MAbacusTrial> trial = Robolectric.buildActivity(MAbacusTrial.class).setup();
		// This runs what the launcher posted to the main looper before waiting on background work.
		shadowOf(Looper.getMainLooper()).idle();
		CountDownLatch setupDone = new CountDownLatch(1);
		// The serial executor runs tasks in order, so the latch opens only after the task queued
		// before it has finished.
		AsyncTask.SERIAL_EXECUTOR.execute(setupDone::countDown);
		// Fails rather than hangs if setup takes over 20 s.
		assertEquals(true, setupDone.await(20, TimeUnit.SECONDS));
		// Delivers the results that the finished task posts back to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		// Lets the 2 s splash delay fall due, so the launcher starts the main menu.
		idleFor(2000);
		return trial;
	}

	/** Launches the app and opens the main menu that it starts. */
	protected static MainMenuActivity openMainMenu() throws InterruptedException {
		return startNext(launchApp(), MainMenuActivity.class);
	}

	/** Creates the screen that the parent started last, from the parent's own intent. */
	protected static <T extends Activity> T startNext(Activity parent, Class<T> expected) {
		// getNextStartedActivity consumes the intent, so each started screen can be taken only
		// once.
		Intent next = shadowOf(parent).getNextStartedActivity();
		assertNotNull("no screen was started", next);
		assertEquals(expected.getName(), next.getComponent().getClassName());
		// Built from the parent's intent so that its extras reach the new screen.
		return Robolectric.buildActivity(expected, next).setup().get();
	}

	/** Opens the quiz from the practice menu's button whose tag is the operation's id. */
	protected static OperationActivity openQuiz(PracticeMenuActivity practice, OperationType type) {
		// findViewWithTag compares by equals, so the tag must be the same type and value as the
		// operation id.
		practice.getWindow().getDecorView().findViewWithTag(type.getOperationID()).performClick();
		idleFor(500);
		return startNext(practice, OperationActivity.class);
	}

	/** The operands that the quiz shows, in order. */
	protected static double[] operands(OperationActivity quiz) {
		// Hidden lines are skipped, so the array length is the number of operands the question
		// asks.
		int[] lines = { R.id.numLine1, R.id.numLine2, R.id.numLine3, R.id.numLine4, R.id.numLine5 };
		List<Double> shown = new ArrayList<>();
		for (int line : lines) {
			TextView view = quiz.findViewById(line);
			if (view.getVisibility() == View.VISIBLE) {
				shown.add(Double.parseDouble(view.getText().toString().trim()));
			}
		}
		return shown.stream().mapToDouble(Double::doubleValue).toArray();
	}

	/** The one choice that holds the answer to the shown operands; fails unless exactly one does. */
	protected static RadioButton rightChoice(OperationActivity quiz, OperationType type) {
		double[] nums = operands(quiz);
		double answer;
		// Operands are summed as shown, signs included.
		if (type == OperationType.ADD_SUBTRACT || type == OperationType.DECIMAL) {
			answer = Arrays.stream(nums).sum();
		} else if (type == OperationType.MULTIPLY) {
			answer = nums[0] * nums[1];
		} else if (type == OperationType.SQUARE_ROOT) {
			answer = Math.sqrt(nums[0]);
		} else {
			// Divide and fraction land here. A fraction's answer is the plain quotient, not its
			// mixed-number text.
			answer = nums[0] / nums[1];
		}
		// Shown as the app shows answers: whole numbers for add/subtract and multiply, else four
		// decimals below 1 and two from 1 on.
		String shown;
		if (type == OperationType.ADD_SUBTRACT || type == OperationType.MULTIPLY) {
			// For example, 12.0 * 34.0 = 408.0 becomes "408", with no decimal point.
			shown = String.valueOf(Math.round(answer));
		} else {
			// The cut-off is 1: 0.5 goes through round4 and 3.5 through round2.
			shown = answer < 1 ? MAbacusCommons.round4(answer) : MAbacusCommons.round2(answer);
		}
		RadioButton right = null;
		for (int choice : new int[] { R.id.answer1Btn, R.id.answer2Btn, R.id.answer3Btn }) {
			RadioButton button = quiz.findViewById(choice);
			// The tag is matched rather than the text, since fraction choices display a mixed
			// number.
			if (shown.equals(button.getTag())) {
				// Two equal choices would let a wrong pick score as right, so they fail the test.
				assertNull("the answer stands on two choices", right);
				right = button;
			}
		}
		assertNotNull("no choice holds the answer", right);
		return right;
	}

	/** The text that a TextView of the screen shows. */
	protected static String text(Activity screen, int viewID) {
		return ((TextView) screen.findViewById(viewID)).getText().toString();
	}

	/** Clicks a menu button and waits the 500 ms before the menu acts. */
	protected static void clickAndWait(MAbacusActivity menu, int buttonID) {
		menu.findViewById(buttonID).performClick();
		idleFor(500);
	}
}
