package org.sn.hills7.mabacus.trial;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import org.sn.hills7.mabacus.lib.MAbacus;
import org.sn.hills7.mabacus.lib.commons.MAbacusCommons;
import org.sn.hills7.mabacus.lib.commons.MAbacusConstants;
import org.sn.hills7.mabacus.lib.db.SQLDAOImpl;

public class MAbacusTrial extends MAbacus{

	/**
	 * The default handler that this launcher's handler replaces; it comes back when the launcher
	 * closes.
	 */
	private final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();

	/**
	 * Both flags are set before onCreate, so superclass code run from onCreate already sees trial
	 * mode.
	 */
	public MAbacusTrial() {
		super();
		isTrial = true;
		MAbacusConstants.IS_TRIAL = true;
	}
	
	public void onCreate(Bundle savedInstanceState) {
		try{
			super.onCreate(savedInstanceState);
			// Any uncaught exception on any thread closes the activity, then goes on to the handler
			// that was there before, which reports it and ends the app as it would without this one.
			Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler() {
		        public void uncaughtException(Thread thread, Throwable throwable) {
		        	finish();
		        	if (previousHandler != null) {
		        		previousHandler.uncaughtException(thread, throwable);
		        	}
				}
		    };
			Thread.setDefaultUncaughtExceptionHandler(handler);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.main);
			sqlDAO = new SQLDAOImpl<>(this);
			mainProgressText = (TextView) findViewById(R.id.MainProgressText);
			setVisible(true);
			// The main thread task is posted to run after onCreate returns, once the layout and
			// DAO are set up.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					new MAbacusMainThread<>(MAbacusTrial.this).execute();
				}
			});
		}catch (Exception e) {
			Log.d("Exception", MAbacusCommons.getExceptionString(e));
			finish();
		}
	}

	/**
	 * The handler set in onCreate holds this activity, so the one it replaced is put back here.
	 */
	@Override
	protected void onDestroy() {
		Thread.setDefaultUncaughtExceptionHandler(previousHandler);
		super.onDestroy();
	}
}
