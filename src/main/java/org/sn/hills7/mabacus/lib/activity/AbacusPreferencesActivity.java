/*
 * Shows the abacus preferences screen, gives every view listed in mathPrefsResIDs one shared shake
 * animation and then sets up ads, with any exception during creation closing the activity. A
 * RESULT_OK coming back from a child activity also finishes this one.
 */
package org.sn.hills7.mabacus.lib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.sn.hills7.mabacus.lib.MAbacusActivity;
import org.sn.hills7.mabacus.lib.R;
import org.sn.hills7.mabacus.lib.commons.ShakeAnimation;

public class AbacusPreferencesActivity extends MAbacusActivity 
{
	public boolean done = false;
	ShakeAnimation shakeAnimation;
	
	/**
	 * Empty, so onCreate attaches no animations; an ID added here that the layout lacks would make
	 * findViewById return null and end the activity through the catch.
	 */
	int[] mathPrefsResIDs = {};
			
	View.OnClickListener closeClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			goBack(RESULT_OK);
		}		
	};
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK closes the screen; other results keep it open.
		if (resultCode==RESULT_OK)
			finish();
	}

	public void subtraction() {
		
	}
	
	public void sqrt() {
		
	}
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
        	setContentView(R.layout.abacuspreferences);
        	
        	shakeAnimation = new ShakeAnimation();
        	
        	for (int prefsResID: mathPrefsResIDs) {
        		View view = findViewById(prefsResID);
        		view.setAnimation(shakeAnimation);
        	}        	        
        	
        	setupAds(this);
    	}
        catch(Exception e) {
        	finish();
        }
    }
}
