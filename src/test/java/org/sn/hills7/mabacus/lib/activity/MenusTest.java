/*
 * Exercises the main menu, practice menu and abacus preferences screens: which buttons start which
 * screens, which only show a notice about the advanced version, and how result codes close a menu
 * or keep it open. The trial test launches the app so IS_TRIAL is set, then checks that each
 * screen shows a progress dialog when created that closes once its ad views answer, and that a
 * child screen's return makes the main menu ask both ad views for a fresh ad.
 */
package org.sn.hills7.mabacus.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.sn.hills7.mabacus.AppTestSupport;
import org.sn.hills7.mabacus.lib.R;
import org.sn.hills7.mabacus.lib.commons.MAbacusConstants;

import com.admob.android.ads.AdListener;
import com.admob.android.ads.AdView;

public class MenusTest extends AppTestSupport {

	@Test
	public void mainMenuOpensPracticeAndPreferencesAndExplainsTheOthers() throws Exception {
		MainMenuActivity mainMenu = openMainMenu();

		clickAndWait(mainMenu, R.id.mmPracticeBtn);
		startNext(mainMenu, PracticeMenuActivity.class);
		clickAndWait(mainMenu, R.id.mmMathPrefBtn);
		startNext(mainMenu, MathPreferencesActivity.class);

		// Challenge and login only show an information dialog: no screen is started and the menu
		// stays open.
		for (int buttonID : new int[] { R.id.mmChallengeBtn, R.id.mmLoginBtn }) {
			clickAndWait(mainMenu, buttonID);
			AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(info.isShowing());
			assertTrue(shadowOf(info).getMessage().toString().contains("available only in the advanced version"));
			info.dismiss();
			assertEquals(null, shadowOf(mainMenu).getNextStartedActivity());
		}
		assertFalse(mainMenu.isFinishing());
	}

	@Test
	public void practiceMenuStartsEachOperationAndGoesHome() throws Exception {
		MainMenuActivity mainMenu = openMainMenu();
		clickAndWait(mainMenu, R.id.mmPracticeBtn);
		// Peeking keeps the intent queued for startNext below while holding a copy to pass as the
		// request when faking the practice menu's result later.
		Intent practiceIntent = shadowOf(mainMenu).peekNextStartedActivity();
		PracticeMenuActivity practice = startNext(mainMenu, PracticeMenuActivity.class);

		int[] buttons = { R.id.mmPlusMinusBtn, R.id.mmDecimalBtn, R.id.mmMultiplyBtn, R.id.mmDivideBtn, R.id.mmSqrtBtn, R.id.mmFractionBtn };
		// The buttons are listed in operation id order, so the i-th one sends the string i+1; the
		// divide button, fourth, sends "4".
		for (int i = 0; i < buttons.length; i++) {
			clickAndWait(practice, buttons[i]);
			Intent quiz = shadowOf(practice).getNextStartedActivity();
			assertEquals(OperationActivity.class.getName(), quiz.getComponent().getClassName());
			assertEquals(String.valueOf(i + 1), quiz.getStringExtra("OPERATION_TYPE"));
		}

		practice.findViewById(R.id.homeBtn).performClick();
		assertTrue(practice.isFinishing());
		assertEquals(Activity.RESULT_FIRST_USER, shadowOf(practice).getResultCode());
		// The main menu stays open on RESULT_FIRST_USER, the home button's code, and finishes
		// itself on RESULT_OK.
		shadowOf(mainMenu).receiveResult(practiceIntent, Activity.RESULT_FIRST_USER, null);
		assertFalse(mainMenu.isFinishing());
		shadowOf(mainMenu).receiveResult(practiceIntent, Activity.RESULT_OK, null);
		assertTrue(mainMenu.isFinishing());
	}

	@Test
	public void abacusPreferencesOpensWithItsLayout() {
		AbacusPreferencesActivity screen = Robolectric.buildActivity(AbacusPreferencesActivity.class).setup().get();
		assertFalse(screen.isFinishing());
		assertTrue(screen.findViewById(R.id.adView) instanceof AdView);
		assertTrue(screen.findViewById(R.id.adView1) instanceof AdView);
	}

	/** Creates the screen, sees its wait spinner, and sees the spinner close when the ads answer. */
	private static <T extends Activity> T assertSpinnerCloses(ActivityController<T> screen) {
		// The dialog is fetched right after create, before the lifecycle moves on, while it is
		// still showing.
		screen.create();
		Dialog spinner = ShadowDialog.getLatestDialog();
		assertTrue(spinner instanceof ProgressDialog);
		assertTrue(spinner.isShowing());
		screen.start().resume().visible();
		// Idling delivers the answers the ad views posted, after which the dialog must have
		// closed.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(spinner.isShowing());
		assertFalse(screen.get().isFinishing());
		return screen.get();
	}

	@Test
	public void trialScreensWaitForAdsAndAskAgainAfterAChildScreen() throws Exception {
		// Only a launched app has IS_TRIAL set, since the base setup clears it before each test.
		Activity trial = launchApp();
		assertTrue(MAbacusConstants.IS_TRIAL);
		MainMenuActivity mainMenu = assertSpinnerCloses(Robolectric.buildActivity(MainMenuActivity.class, shadowOf(trial).getNextStartedActivity()));
		clickAndWait(mainMenu, R.id.mmPracticeBtn);
		Intent practiceIntent = shadowOf(mainMenu).getNextStartedActivity();
		assertSpinnerCloses(Robolectric.buildActivity(PracticeMenuActivity.class, practiceIntent));
		assertSpinnerCloses(Robolectric.buildActivity(AbacusPreferencesActivity.class));

		// Only the refreshed-ad callbacks are recorded, so the first answers that setAdListener
		// posts are not counted.
		final List<AdView> asked = new ArrayList<>();
		AdListener recorder = new AdListener() {
			public void onReceiveAd(AdView adView) {
			}
			public void onFailedToReceiveAd(AdView adView) {
			}
			public void onReceiveRefreshedAd(AdView adView) {
				asked.add(adView);
			}
			public void onFailedToReceiveRefreshedAd(AdView adView) {
				asked.add(adView);
			}
		};
		((AdView) mainMenu.findViewById(R.id.adView)).setAdListener(recorder);
		((AdView) mainMenu.findViewById(R.id.adView1)).setAdListener(recorder);
		// A canceled result from the practice screen must make the main menu ask both ad views for
		// a fresh ad; idling delivers their two answers.
		shadowOf(mainMenu).receiveResult(practiceIntent, Activity.RESULT_CANCELED, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, asked.size());
	}
}
