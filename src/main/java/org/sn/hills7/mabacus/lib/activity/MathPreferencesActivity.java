/*
 * Lets the user choose an operation type from a spinner and set its difficulty with two sliders,
 * then saves the result as a PreferencesBean in the shared MAbacusConstants.MATH_PREFERENCE_BEAN
 * map and in the database. Choosing an operation changes which sliders show and their maximums,
 * then setupPreference loads that type's saved or default bean into the sliders, and dimTextSetup
 * refreshes the range labels. The second slider's shown and saved value is its progress plus
 * dim2Delta, an offset that setupPreference sets for each operation type, so loading subtracts the
 * same offset that saving adds.
 */
package org.sn.hills7.mabacus.lib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.sn.hills7.mabacus.lib.MAbacusActivity;
import org.sn.hills7.mabacus.lib.R;
import org.sn.hills7.mabacus.lib.commons.MAbacusCommons;
import org.sn.hills7.mabacus.lib.commons.MAbacusConstants;
import org.sn.hills7.mabacus.lib.commons.PreferencesBean;
import org.sn.hills7.mabacus.lib.commons.ShakeAnimation;
import org.sn.hills7.mabacus.lib.commons.type.OperationType;
import org.sn.hills7.mabacus.lib.db.SQLDAOImpl;

public class MathPreferencesActivity extends MAbacusActivity {
	TextView dim10Text, dim2Text, dim1Text, dim20Text;
	SeekBar dim1Seek, dim2Seek;
	LinearLayout dimLayout;
	ShakeAnimation shakeAnimation;
	/**
	 * Click Listener, which will close the current activity
	 */
	View.OnClickListener closeClickListener = new View.OnClickListener() {
		// Loads the bigzoomout animation onto the button, then calls goBack with
		// RESULT_FIRST_USER, so this result code is distinct from the RESULT_OK handled in
		// onActivityResult.
		public void onClick(View v) {

			v.setAnimation(AnimationUtils.loadAnimation(MathPreferencesActivity.this,
					R.anim.bigzoomout));
			goBack(RESULT_FIRST_USER);

		}
	};

	SeekBar.OnSeekBarChangeListener dim1SeekChangeListener = new SeekBar.OnSeekBarChangeListener() {

		// Runs for every progress change, including calls to setProgress from setupPreference, so
		// the labels and the multiply pairing stay in step with the slider.
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {

			dimTextSetup();
		}

		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		public void onStopTrackingTouch(SeekBar seekBar) {

		}
	};

	/**
	 * Refreshes the first slider's label from a range table; for MULTIPLY it also moves the second
	 * slider to match the range that was picked.
	 */
	private void dimTextSetup() {

		int range = dim1Seek.getProgress();
		// The operation is read from the spinner text, not from the operationType field.
		String selectedText = prefList1.getSelectedItem().toString();
		if (OperationType.MULTIPLY.name().equals(selectedText)) {

			dim1Text.setText("(" + MAbacusConstants.MULTIPLY_RANGE[range]
					+ ")");
			// Ranges 0 to 9 list digit pairs in order; with the offset of 1 that setupPreference
			// sets, range 5 gives progress 2, so 3 multiplier digits, and the save listener gives
			// range 5 an end of 999.
			switch (range) {

			case 0:
				dim2Seek.setProgress(0);
				break;
			case 1:
				dim2Seek.setProgress(0);
				break;
			case 2:
				dim2Seek.setProgress(1);
				break;
			case 3:
				dim2Seek.setProgress(0);
				break;
			case 4:
				dim2Seek.setProgress(1);
				break;
			case 5:
				dim2Seek.setProgress(2);
				break;
			case 6:
				dim2Seek.setProgress(0);
				break;
			case 7:
				dim2Seek.setProgress(1);
				break;
			case 8:
				dim2Seek.setProgress(2);
				break;
			case 9:
				dim2Seek.setProgress(3);
				break;

			}

		} else {

			// Non-multiply ranges go up to 4, the first slider's maximum for those types, so
			// DIGITS_RANGE is indexed from 0 to 4.
			dim1Text.setText("(" + MAbacusConstants.DIGITS_RANGE[range] + ")");

		}
	}

	/**
	 * Second slider change listener, which shows the slider value plus
	 * dim2Delta in dim2Text
	 */
	SeekBar.OnSeekBarChangeListener dim2SeekChangeListener = new SeekBar.OnSeekBarChangeListener() {
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {

			// For example, ADD_SUBTRACT uses an offset of 2, so progress 1 shows "(3)".
			dim2Text.setText("(" + (dim2Delta + progress) + ")");
		}

		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		public void onStopTrackingTouch(SeekBar seekBar) {

		}
	};

	public boolean done = false;

	int[] mathPrefsResIDs = {};
	/**
	 * Starts as ADD_SUBTRACT, so the setupPreference call in onCreate loads that type before the
	 * spinner reports a selection.
	 */
	OperationType operationType = OperationType.ADD_SUBTRACT;
	/**
	 * This listener listens the item change of the spinner
	 */
	AdapterView.OnItemSelectedListener operatorChangeListener = new AdapterView.OnItemSelectedListener() {

		public void onItemSelected(AdapterView<?> parentview, View v,
				int position, long id) {

			String selectedText = parentview.getSelectedItem().toString();

			// Enum valueOf throws IllegalArgumentException if the spinner text is not the exact
			// name of an OperationType constant.
			operationType = OperationType.valueOf(selectedText);
			// Sets the default maximum first; each branch below then sets its own limits.
			dim1Seek.setMax(4);
			if (operationType == OperationType.SQUARE_ROOT) {
				dim20Text.setVisibility(View.GONE);
				dim2Text.setVisibility(View.GONE);
				dim2Seek.setVisibility(View.GONE);
				dim1Seek.setMax(4);

			} else if (operationType == OperationType.MULTIPLY) {
				dim20Text.setVisibility(View.GONE);
				dim2Text.setVisibility(View.GONE);
				dim2Seek.setVisibility(View.GONE);
				dim1Seek.setMax(9);

			} else if (operationType == OperationType.DIVIDE
					|| operationType == OperationType.FRACTION) {

				dim20Text.setVisibility(View.VISIBLE);
				dim2Text.setVisibility(View.VISIBLE);
				dim2Seek.setVisibility(View.VISIBLE);
				// setupPreference runs at the end of this method and resets dim2Delta for each
				// type, so its value is the one that stays in effect.
				dim2Delta = 1;
				dim2Seek.setMax(4);
				dim1Seek.setMax(4);
				dim20Text.setText("Divisor Digits:");

			} else {

				dim20Text.setVisibility(View.VISIBLE);
				dim2Text.setVisibility(View.VISIBLE);
				dim2Seek.setVisibility(View.VISIBLE);
				dim2Seek.setMax(3);
				dim1Seek.setMax(4);
				dim20Text.setText("Total Numbers:");
				dim2Delta = 2;
			}
			// Reloads the stored slider values for the type just chosen.
			setupPreference();

		}

		public void onNothingSelected(AdapterView<?> arg0) {

		}
	};

	/**
	 * Offset added to the second slider's progress
	 */
	int dim2Delta = 0;

	/**
	 * List box on the top
	 */
	Spinner prefList1 = null;

	/**
	 * Save button listener, saves the settings to MAbacusConstants and the
	 * database
	 */
	View.OnClickListener saveButtonClickListener = new View.OnClickListener() {

		// Builds a fresh default bean for the chosen type, replaces its range and count fields
		// with the slider values, then saves it to memory and to the database.
		public void onClick(View v) {
			MAbacusCommons.playSound(v.getContext(), R.raw.buttonclick);
			OperationType operationType = OperationType.valueOf(prefList1
					.getSelectedItem().toString());

			PreferencesBean preferencesBean = PreferencesBean
					.getDefaultPreferences(operationType);

			int range = dim1Seek.getProgress();
			int start = 0;
			int end = 0;
			// Multiply ranges pair a first-number size with a multiplier size, so several ranges
			// share one end value; for example, ranges 3 to 5 all end at 999.
			if (operationType == OperationType.MULTIPLY) {
				switch (range) {
				case 0:
					start = 0;
					end = 9;
					break;
				case 1:
					start = 0;
					end = 99;
					break;
				case 2:
					start = 0;
					end = 99;
					break;
				case 3:
					start = 0;
					end = 999;
					break;
				case 4:
					start = 0;
					end = 999;
					break;
				case 5:
					start = 0;
					end = 999;
					break;
				case 6:
					start = 0;
					end = 9999;
					break;
				case 7:
					start = 0;
					end = 9999;
					break;
				case 8:
					start = 0;
					end = 9999;
					break;
				case 9:
					start = 0;
					end = 9999;
					break;

				}
			}

			else {
				// Range n gives an end of n+1 nines; for example, range 2 gives 0 to 999.
				switch (range) {
				case 0:
					start = 0;
					end = 9;
					break;
				case 1:
					start = 0;
					end = 99;
					break;
				case 2:
					start = 0;
					end = 999;
					break;
				case 3:
					start = 0;
					end = 9999;
					break;
				case 4:
					start = 0;
					end = 99999;
					break;

				}

			}

			preferencesBean.startNum = start;
			preferencesBean.endnumber = end;
			// The raw progress is stored so that setupPreference can put the slider back where it
			// was.
			preferencesBean.slider1 = dim1Seek.getProgress();
			// Types not handled below, such as SQUARE_ROOT, keep this single number.
			preferencesBean.totalNumbers = 1;

			if (operationType == OperationType.MULTIPLY
					|| operationType == OperationType.DIVIDE
					|| operationType == OperationType.FRACTION) {
				// For example, DIVIDE with progress 2 and offset 1 stores 3 divisor digits.
				preferencesBean.plierDigits = dim2Seek.getProgress() + dim2Delta;
				preferencesBean.totalNumbers = 2;

			}

			else if (operationType == OperationType.ADD_SUBTRACT
					|| operationType == OperationType.DECIMAL) {

				// Progress 0 to 3 with offset 2 stores between 2 and 4 numbers.
				preferencesBean.totalNumbers = dim2Seek.getProgress() + dim2Delta;

			}

			preferencesBean.hasPreferences = true;
			Log.d("PREFERENCES", preferencesBean.toString());
			// Replaces the type's entry in the shared map, so later setupPreference calls read
			// these values back.
			MAbacusConstants.MATH_PREFERENCE_BEAN.remove(operationType);
			MAbacusConstants.MATH_PREFERENCE_BEAN.put(operationType,
					preferencesBean);

			SQLDAOImpl<MathPreferencesActivity> sqlLiteDAO = new SQLDAOImpl<MathPreferencesActivity>(
					MathPreferencesActivity.this);

			// Any exception from opening, saving or closing the database is logged and then
			// ignored.
			try {

				sqlLiteDAO.openOrCreateDatabase();
				sqlLiteDAO.savePreference(preferencesBean);
				sqlLiteDAO.closeDatabase();

			} catch (Exception e) {

				Log.d("Exception",
						MAbacusCommons.getExceptionString(e));
			}

			// This runs after the try block, so the dialog appears whether or not the database
			// step raised an exception.
			MAbacusCommons.createMessageDialog(
					"Preferences for " + operationType.name()
							+ " saved successfully.",
					MathPreferencesActivity.this).show();

		}
	};

	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		// Closes this screen when a started activity returns RESULT_OK.
		if (RESULT_OK == resultCode) {

			finish();
		}
	}

	/**
	 * This method is called during the MathPreferencesActivity opening time
	 * 
	 */
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Any failure while wiring the views is logged and the activity is closed.
		try {

			setContentView(R.layout.mathpreferences);

			prefList1 = (Spinner) findViewById(R.id.prefList1);
			MAbacusCommons.fillUpOperators(prefList1,
					MathPreferencesActivity.this);
			prefList1.setOnItemSelectedListener(operatorChangeListener);
			dimLayout = (LinearLayout) findViewById(R.id.dimLayout);
			dim2Text = (TextView) findViewById(R.id.dim2Text);
			dim1Text = (TextView) findViewById(R.id.dim1Text);
			dim20Text = (TextView) findViewById(R.id.dim20Text);
			dim10Text = (TextView) findViewById(R.id.dim10Text);
			shakeAnimation = new ShakeAnimation();

			dim1Seek = (SeekBar) findViewById(R.id.dim1Seek);
			dim2Seek = (SeekBar) findViewById(R.id.dim2Seek);

			dim1Seek.setOnSeekBarChangeListener(dim1SeekChangeListener);
			// The maximum of 4 matches the non-multiply range tables; the spinner listener raises
			// it to 9 for MULTIPLY.
			dim1Seek.incrementProgressBy(1);
			dim1Seek.setMax(4);
			dim1Seek.setProgress(0);

			dim2Seek.setOnSeekBarChangeListener(dim2SeekChangeListener);
			dim2Seek.incrementProgressBy(1);
			dim2Seek.setProgress(0);
			dim2Seek.setMax(4);

			findViewById(R.id.prefsaveBtn).setOnClickListener(saveButtonClickListener);
			findViewById(R.id.prefquitBtn).setOnClickListener(closeClickListener);
			// Fills the sliders for the default operationType before any spinner selection
			// arrives.
			setupPreference();
			MAbacusCommons.playSound(MathPreferencesActivity.this, R.raw.swipe);

		} catch (Exception e) {

			Log.d("Exception", MAbacusCommons.getExceptionString(e));
			finish();
		}
	}

	/**
	 * Reads the bean for operationType from the shared map, or the type's defaults if it has no
	 * entry, and sets both sliders from it by subtracting this type's offset.
	 */
	private void setupPreference() {

		// Resets the offset so that any type without its own branch starts from 0.
		this.dim2Delta = 0;
		PreferencesBean preferencesBean = null;
		if (MAbacusConstants.MATH_PREFERENCE_BEAN.containsKey(operationType)) {

			preferencesBean = MAbacusConstants.MATH_PREFERENCE_BEAN
					.get(operationType);

		} else {

			preferencesBean = PreferencesBean
					.getDefaultPreferences(operationType);
		}

		// If the progress changes, this fires the first slider's listener, which runs
		// dimTextSetup.
		dim1Seek.setProgress(preferencesBean.getSlider1());
		if (operationType == OperationType.DIVIDE
				|| operationType == OperationType.FRACTION
				|| operationType == OperationType.MULTIPLY) {

			dim2Delta = 1;
			// The save button stores progress plus dim2Delta, so the stored plier digits less
			// dim2Delta is the slider progress.
			dim2Seek.setProgress(preferencesBean.getPlierDigits() - dim2Delta);
		}

		else if (operationType == OperationType.SQUARE_ROOT) {

			dim2Delta = 0;
		}

		else {

			dim2Delta = 2;
			// Total numbers is stored as progress plus 2 (for example, progress 1 is saved as 3),
			// so it is loaded back less dim2Delta.
			dim2Seek.setProgress(preferencesBean.getTotalNumbers() - dim2Delta);
		}

		// Called again directly, because setProgress does not call the listener when the value is
		// unchanged.
		dimTextSetup();

	}

}
