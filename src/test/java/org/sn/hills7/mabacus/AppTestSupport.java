package org.sn.hills7.mabacus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Looper;

import java.time.Duration;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.sn.hills7.mabacus.lib.MAbacusActivity;
import org.sn.hills7.mabacus.lib.activity.MainMenuActivity;
import org.sn.hills7.mabacus.lib.commons.MAbacusConstants;
import org.sn.hills7.mabacus.trial.MAbacusTrial;

/**
 * Runs the app under Robolectric, which plays the device here. The device's part: sounds play and
 * end at once, so MAbacusCommons.playSound returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.InstantMediaPlayer.class)
public abstract class AppTestSupport {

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
		savedHandler = Thread.getDefaultUncaughtExceptionHandler();
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(0, 0));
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
		MAbacusTrial trial = Robolectric.buildActivity(MAbacusTrial.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		CountDownLatch setupDone = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(setupDone::countDown);
		assertEquals(true, setupDone.await(20, TimeUnit.SECONDS));
		shadowOf(Looper.getMainLooper()).idle();
		idleFor(2000);
		return trial;
	}

	/** Launches the app and opens the main menu that it starts. */
	protected static MainMenuActivity openMainMenu() throws InterruptedException {
		return startNext(launchApp(), MainMenuActivity.class);
	}

	/** Creates the screen that the parent started last, from the parent's own intent. */
	protected static <T extends Activity> T startNext(Activity parent, Class<T> expected) {
		Intent next = shadowOf(parent).getNextStartedActivity();
		assertNotNull("no screen was started", next);
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(expected, next).setup().get();
	}

	/** Clicks a menu button and waits the 500 ms before the menu acts. */
	protected static void clickAndWait(MAbacusActivity menu, int buttonID) {
		menu.findViewById(buttonID).performClick();
		idleFor(500);
	}
}
