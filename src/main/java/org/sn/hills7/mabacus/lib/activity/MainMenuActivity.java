/*
 * Builds the main menu: each of four buttons is tagged with its position and shares one listener
 * that shakes it, then after 500 ms either opens the activity at that position in mainMenuClass
 * or, for later positions, plays a click and shows a notice dialog. A RESULT_OK from the opened
 * activity finishes the menu as well.
 */
package org.sn.hills7.mabacus.lib.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import org.sn.hills7.mabacus.lib.MAbacusActivity;
import org.sn.hills7.mabacus.lib.R;
import org.sn.hills7.mabacus.lib.commons.MAbacusCommons;
import org.sn.hills7.mabacus.lib.commons.ShakeAnimation;

public class MainMenuActivity extends MAbacusActivity 
{
	/**
	 * Indexed by button tag, so its order must match the first two entries of menuButtonsResIDs;
	 * only tags 0 and 1 reach this array.
	 */
	Class [] mainMenuClass = {PracticeMenuActivity.class, MathPreferencesActivity.class };
	int[] menuButtonsResIDs = {R.id.mmPracticeBtn, R.id.mmMathPrefBtn, R.id.mmChallengeBtn, R.id.mmLoginBtn};
		
	public boolean done = false;
	ShakeAnimation shakeAnimation;
			
	View.OnClickListener buttonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			final Button menuButton = (Button)v;
			menuButton.startAnimation(shakeAnimation);
			// The delay lets the shake play before the next screen or dialog appears.
			menuButton.postDelayed(new Runnable(){
				@Override
				public void run() {
					// Reads back the index stored in onCreate; for example mmChallengeBtn, third
					// in the array, carries "2" and takes the dialog branch.
					int tag = MAbacusCommons.numeric(menuButton.getTag().toString());
					
					if (tag>1) {	// Not ready yet...
						MAbacusCommons.playSound(MainMenuActivity.this, R.raw.buttonclick);
						
						String msg = "Sorry, this option is available only in the advanced version. " +
								"Advanced version is coming shortly. Until then, please enjoy the trial version" +
								" and post any comments or suggestions.";
						
						AlertDialog alert = MAbacusCommons.createMessageDialog(msg, MainMenuActivity.this);
						alert.show();
					}
					else {
						Intent operationActivityIntent = new Intent(MainMenuActivity.this, mainMenuClass[tag]);
				        startActivityForResult(operationActivityIntent, 0);
					}
				}
			}, 500);	
		}		
	};
	
	View.OnClickListener closeClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			goBack(RESULT_OK);
		}		
	};
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode==RESULT_OK) {
			finish();
		} else {
			// Any other result keeps the menu open and asks its AdViews for fresh ads.
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
        	setContentView(R.layout.mainmenu);
        	
        	shakeAnimation = new ShakeAnimation();
            
        	int idx = 0;
        	for (int menuButtonsResID: menuButtonsResIDs) {
        		Button view = (Button)findViewById(menuButtonsResID);
        		view.setTag(""+(idx++));
        		view.setOnClickListener(buttonClickListener);
        	}
        	
        	setupAds(this);
        	MAbacusCommons.playSound(this, R.raw.swipe);
    	}
        catch(Exception e) {
        	finish();
        }
    }
}
