/*
 * Launches the trial app against a database prepared beforehand and checks that it loads the saved
 * divide preferences into the shared map, reports setup finished, starts the main menu and closes
 * itself. The second test checks that, while the launcher runs, an uncaught error still reaches
 * the handler set before launch, and that this handler is the default again once the launcher is
 * destroyed.
 */
package org.sn.hills7.mabacus.trial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.sn.hills7.mabacus.AppTestSupport;
import org.sn.hills7.mabacus.lib.activity.MainMenuActivity;
import org.sn.hills7.mabacus.lib.commons.MAbacusConstants;
import org.sn.hills7.mabacus.lib.commons.PreferencesBean;
import org.sn.hills7.mabacus.lib.commons.type.OperationType;

public class MAbacusTrialTest extends AppTestSupport {

	@Test
	public void launchLoadsSavedPreferencesAndOpensMainMenu() throws Exception {
		// The row is written with the app's own table SQL and insert statement, as a saved divide
		// setting with end 999 and 2 plier digits, before the launch reads it.
		PreferencesBean saved = PreferencesBean.getDefaultPreferences(OperationType.DIVIDE);
		saved.endnumber = 999;
		saved.plierDigits = 2;
		saved.hasPreferences = true;
		SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase(MAbacusConstants.DATABASE_NAME, Context.MODE_PRIVATE, null);
		db.execSQL(MAbacusConstants.CREATE_PREF_SQL);
		db.execSQL(saved.getInsertStatement());
		db.close();

		MAbacusTrial trial = launchApp();

		assertTrue(MAbacusConstants.IS_TRIAL);
		assertEquals("Finished Setup...", ((TextView) trial.findViewById(R.id.MainProgressText)).getText().toString());
		PreferencesBean loaded = MAbacusConstants.MATH_PREFERENCE_BEAN.get(OperationType.DIVIDE);
		assertEquals(999, loaded.getEndnumber());
		assertEquals(2, loaded.getPlierDigits());
		assertTrue(loaded.isHasPreferences());
		startNext(trial, MainMenuActivity.class);
		assertTrue(trial.isFinishing());
	}

	@Test
	public void anUncaughtErrorGoesOnToTheHandlerBeforeAndThatComesBackWhenTheLauncherCloses() throws Exception {
		List<Throwable> handed = new ArrayList<>();
		Thread.UncaughtExceptionHandler before = (thread, error) -> handed.add(error);
		Thread.setDefaultUncaughtExceptionHandler(before);
		// launch keeps the controller so that the launcher can be destroyed below.
		ActivityController<MAbacusTrial> launcher = launch();

		RuntimeException error = new RuntimeException("uncaught");
		// Calling the current default handler directly stands in for a crash; the error must
		// arrive at the earlier handler.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error);
		assertEquals(List.of(error), handed);
		launcher.destroy();
		assertSame(before, Thread.getDefaultUncaughtExceptionHandler());
	}
}
