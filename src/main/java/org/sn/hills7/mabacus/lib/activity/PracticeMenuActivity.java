/*
 * Menu that starts OperationActivity for the operation tied to the pressed button and closes
 * itself when that screen reports RESULT_OK. Each of the six menu buttons carries its operation id
 * as its tag, which is sent as the OPERATION_TYPE extra; the home button leaves with
 * RESULT_FIRST_USER.
 */
package org.sn.hills7.mabacus.lib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import org.sn.hills7.mabacus.lib.MAbacusActivity;
import org.sn.hills7.mabacus.lib.R;
import org.sn.hills7.mabacus.lib.commons.MAbacusCommons;
import org.sn.hills7.mabacus.lib.commons.ShakeAnimation;

public class PracticeMenuActivity extends MAbacusActivity {
	public void addition() {

	}
	public void addSub(){
		
	}
	ShakeAnimation shakeAnimation;
	public void decimal() {

	}
	public void division() {

	}
	public boolean done = false;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A successful result from the drill closes the menu as well.
		if (resultCode == RESULT_OK) {
			finish();
		} else {
			// Any other result keeps the menu open and asks its AdViews for fresh ads.
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void multiplication() {

	}
	public void sqrt() {


	}
	public void subtraction() {

	}
	View.OnClickListener buttonClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			final ImageButton menuButton = (ImageButton) v;
			menuButton.startAnimation(shakeAnimation);
			// The launch is delayed by 500 ms so the shake plays first; the tag is read when the
			// runnable runs. Request code 0 is not checked on return.
			menuButton.postDelayed(new Runnable() {
				public void run() {
					Intent operationActivityIntent = new Intent(
							PracticeMenuActivity.this,
							OperationActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("OPERATION_TYPE", menuButton.getTag()
							.toString());
					operationActivityIntent.putExtras(bundle);
					PracticeMenuActivity.this.startActivityForResult(
							operationActivityIntent, 0);

				}
			}, 500);

		}
	};
	View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Gaining or losing focus also shakes the button.
			v.startAnimation(shakeAnimation);
		}
	};
	int[] menuButtonsResIDs = new int[] { R.id.mmDecimalBtn, R.id.mmDivideBtn,
			R.id.mmFractionBtn,
			R.id.mmMultiplyBtn, R.id.mmPlusMinusBtn, R.id.mmSqrtBtn };

	View.OnClickListener closeClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			MAbacusCommons.playSound(v.getContext(), R.raw.swipe);
			goBack(RESULT_FIRST_USER);

		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any exception while binding the layout, such as a button id missing so findViewById
		// returns null, closes the menu instead of crashing it.
		try {
			setContentView(R.layout.practicemenu);
			View view = findViewById(R.id.homeBtn);
			view.setOnClickListener(closeClickListener);
			shakeAnimation = new ShakeAnimation();
			
			for(int resID : menuButtonsResIDs){
				View view1 = findViewById(resID);
				view1.setOnClickListener(buttonClickListener);
				view1.setOnFocusChangeListener(focusChangeListener);
			}
			
		

			setupAds(this);
			MAbacusCommons.playSound(this, R.raw.swipe);

		} catch (Exception e) {
			finish();
		}
	}
}
