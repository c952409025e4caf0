/*
 * Drives the math preferences screen from the main menu and checks that a saved setting reaches
 * the shared preference map and the PREFERENCES table, and that it comes back on a reopened screen
 * after the map is cleared. It also saves multiply and square-root ranges, then samples quiz
 * questions to see that operands stay inside the chosen range and reach its top, and that answers
 * to large 4X4 products still score right. Each test starts from the empty map and the cleared
 * trial flag that AppTestSupport sets before it.
 */
package org.sn.hills7.mabacus.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.Spinner;

import java.util.TreeMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.sn.hills7.mabacus.AppTestSupport;
import org.sn.hills7.mabacus.lib.R;
import org.sn.hills7.mabacus.lib.commons.MAbacusConstants;
import org.sn.hills7.mabacus.lib.commons.PreferencesBean;
import org.sn.hills7.mabacus.lib.commons.type.OperationType;

public class MathPreferencesActivityTest extends AppTestSupport {

	/**
	 * Scans the spinner for the entry equal to the enum's name and selects it; if no entry
	 * matches, the selection stays where it was. Idling afterwards lets the selection's posted
	 * work run, so labels and sliders follow the new operation before the caller reads or moves
	 * them.
	 */
	private static void select(MathPreferencesActivity screen, OperationType type) {
		Spinner list = screen.findViewById(R.id.prefList1);
		for (int position = 0; position < list.getCount(); position++) {
			if (type.name().equals(list.getItemAtPosition(position))) {
				list.setSelection(position);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Picks the operation, moves the sliders (the second one only where it shows) and presses Save. */
	private static void save(MathPreferencesActivity screen, OperationType type, int range, int second) {
		select(screen, type);
		((SeekBar) screen.findViewById(R.id.dim1Seek)).setProgress(range);
		// A negative second value leaves the second slider alone, for operations whose second
		// slider is hidden.
		if (second >= 0) {
			((SeekBar) screen.findViewById(R.id.dim2Seek)).setProgress(second);
		}
		screen.findViewById(R.id.prefsaveBtn).performClick();
		// Idling lets what the Save click posts to the main thread run before the caller checks
		// the dialog or the stored values.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Goes through the main menu's button and its 500 ms wait, so the screen is built from the
	 * intent that the menu itself sends.
	 */
	private static MathPreferencesActivity openPreferences(MainMenuActivity mainMenu) {
		clickAndWait(mainMenu, R.id.mmMathPrefBtn);
		return startNext(mainMenu, MathPreferencesActivity.class);
	}

	@Test
	public void saveKeepsTheSettingAndItComesBackAfterARestart() throws Exception {
		MathPreferencesActivity screen = openPreferences(openMainMenu());
		select(screen, OperationType.DIVIDE);
		// Before anything is saved, divide's second label shows its default of one.
		assertEquals("(1)", text(screen, R.id.dim2Text));

		// Range step 2 and second step 1 come out as an end number of 999 and three operands, as
		// the asserts below confirm.
		save(screen, OperationType.ADD_SUBTRACT, 2, 1);
		AlertDialog saved = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Preferences for ADD_SUBTRACT saved successfully.", shadowOf(saved).getMessage().toString());
		PreferencesBean bean = MAbacusConstants.MATH_PREFERENCE_BEAN.get(OperationType.ADD_SUBTRACT);
		assertEquals(999, bean.getEndnumber());
		assertEquals(3, bean.getTotalNumbers());
		// Reads the table directly: after one save there is exactly one row for the default user's
		// id and the enum name, holding 999 and 3.
		SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase(MAbacusConstants.DATABASE_NAME, Context.MODE_PRIVATE, null);
		Cursor row = db.rawQuery("SELECT endNumber, totalNumbers FROM PREFERENCES WHERE userID=? AND mathType=?", new String[] { MAbacusConstants.USER.getUserID(), "ADD_SUBTRACT" });
		assertTrue(row.moveToFirst());
		assertEquals(999, row.getInt(0));
		assertEquals(3, row.getInt(1));
		assertEquals(1, row.getCount());
		row.close();
		db.close();

		// Quit finishes the screen with result code 1.
		screen.findViewById(R.id.prefquitBtn).performClick();
		assertTrue(screen.isFinishing());
		assertEquals(1, shadowOf(screen).getResultCode());

		// Clearing the map means the checks below can only pass if the relaunch reloaded the
		// values from the database.
		MAbacusConstants.MATH_PREFERENCE_BEAN = new TreeMap<>();
		MathPreferencesActivity reopened = openPreferences(openMainMenu());
		assertEquals(3, MAbacusConstants.MATH_PREFERENCE_BEAN.get(OperationType.ADD_SUBTRACT).getTotalNumbers());
		assertEquals("(0-999)", text(reopened, R.id.dim1Text));
		assertEquals("(3)", text(reopened, R.id.dim2Text));
		// Saving the reopened screen unchanged still gives three operands, so its sliders were set
		// from the loaded preferences.
		reopened.findViewById(R.id.prefsaveBtn).performClick();
		assertEquals(3, MAbacusConstants.MATH_PREFERENCE_BEAN.get(OperationType.ADD_SUBTRACT).getTotalNumbers());
	}

	@Test
	public void savedRangesSetTheQuizOperands() throws Exception {
		MathPreferencesActivity screen = openPreferences(openMainMenu());
		// Multiply step 4 reads as 3X2, three-digit by two-digit operands; -1 skips the second
		// slider.
		save(screen, OperationType.MULTIPLY, 4, -1);
		assertEquals("(3X2)", text(screen, R.id.dim1Text));
		save(screen, OperationType.SQUARE_ROOT, 2, -1);
		// The practice menu is built on its own, since only its operation buttons are needed here.
		PracticeMenuActivity practice = Robolectric.buildActivity(PracticeMenuActivity.class).setup().get();

		OperationActivity multiply = openQuiz(practice, OperationType.MULTIPLY);
		double[] largest = new double[2];
		// Over 100 questions every pair must fit 999 by 99, and the largest seen must pass 99 and
		// 9, so the range is reached and not only bounded, for example 123 by 45.
		for (int question = 0; question < 100; question++) {
			double[] nums = operands(multiply);
			assertTrue(nums[0] <= 999 && nums[1] <= 99);
			largest[0] = Math.max(largest[0], nums[0]);
			largest[1] = Math.max(largest[1], nums[1]);
			multiply.findViewById(R.id.nextBtn).performClick();
		}
		assertTrue("3X2 asks 3-digit by 2-digit", largest[0] > 99 && largest[1] > 9);

		OperationActivity root = openQuiz(practice, OperationType.SQUARE_ROOT);
		double largestRoot = 0;
		for (int question = 0; question < 100; question++) {
			// Each shown square must lie between 1 and 999, and at least one of the 100 must
			// exceed 9.
			double square = operands(root)[0];
			assertTrue(square >= 1 && square <= 999);
			largestRoot = Math.max(largestRoot, square);
			root.findViewById(R.id.nextBtn).performClick();
		}
		assertTrue("0-999 asks for roots above 9", largestRoot > 9);
	}

	@Test
	public void rightAnswersToFourByFourDigitProductsScoreRight() throws Exception {
		MathPreferencesActivity screen = openPreferences(openMainMenu());
		// Step 9 reads as 4X4, so products run up to eight digits; rightChoice shows them as whole
		// numbers to find the matching choice.
		save(screen, OperationType.MULTIPLY, 9, -1);
		assertEquals("(4X4)", text(screen, R.id.dim1Text));
		OperationActivity quiz = openQuiz(Robolectric.buildActivity(PracticeMenuActivity.class).setup().get(), OperationType.MULTIPLY);
		for (int question = 1; question <= 20; question++) {
			rightChoice(quiz, OperationType.MULTIPLY).performClick();
			quiz.findViewById(R.id.nextBtn).performClick();
			// After question n the right counter reads n, so every one of the twenty large
			// products scored as right.
			assertEquals(String.valueOf(question), text(quiz, R.id.wrightText));
		}
	}
}
