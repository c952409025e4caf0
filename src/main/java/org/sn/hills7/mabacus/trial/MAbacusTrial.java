package org.sn.hills7.mabacus.trial;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import org.sn.hills7.mabacus.lib.MAbacus;
import org.sn.hills7.mabacus.lib.commons.MAbacusConstants;
import org.sn.hills7.mabacus.lib.db.SQLDAOImpl;

public class MAbacusTrial extends MAbacus{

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
			// Any uncaught exception on any thread closes the activity.
			Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler() {
		        public void uncaughtException(Thread thread, Throwable throwable) {
		        	finish();
				}
		    };
			Thread.setDefaultUncaughtExceptionHandler(handler);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.main);
			sqlDAO = new SQLDAOImpl<>(this);
			mainProgressText = ((TextView) findViewById(R.id.MainProgressText));
			setVisible(true);
			// The main thread task is posted to run after onCreate returns, once the layout and
			// DAO are set up.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					MAbacusTrial.this.new MAbacusMainThread<>(MAbacusTrial.this).execute(new Void[]{null});
				}
			});
		}catch (Exception e) {
			finish();
		}
	}
}
