/*
 * Runs a multiple-choice arithmetic drill for one operation type taken from the launching intent.
 * onCreate loads that type's settings into the shared MAbacusConstants fields, binds the views and
 * shows the first question. Each Next press scores the checked choice against correctAnswer, draws
 * a new question and clears the choices. A question flows from generateQuestionNumbers into
 * displayNums, which uses calculateResult to show the operands and compute the answer,
 * generateUniqueAnswers to build three choices and setupChoices to place them on the buttons. The
 * operands of every displayed question are appended to generatedNumbers.
 */
package org.sn.hills7.mabacus.lib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

import org.sn.hills7.mabacus.lib.ProgressActivity;
import org.sn.hills7.mabacus.lib.R;
import org.sn.hills7.mabacus.lib.commons.MAbacusCommons;
import org.sn.hills7.mabacus.lib.commons.MAbacusConstants;
import org.sn.hills7.mabacus.lib.commons.PreferencesBean;
import org.sn.hills7.mabacus.lib.commons.ShakeAnimation;
import org.sn.hills7.mabacus.lib.commons.type.OperationType;

public class OperationActivity extends ProgressActivity {
	RadioButton answerBtn1, answerBtn2, answerBtn3;

	int[] choiceResIDs = new int[] { R.id.answer1Btn, R.id.answer2Btn,
			R.id.answer3Btn, R.id.answer4Btn };

	double correctAnswer = -1;

	Animation fadeIn = null;

	/**
	 * Operand arrays in display order; while moving forward, question k (counting from 0) sits at
	 * index k, the same value totalNumsGen holds, which prevBtnClickListener relies on.
	 */
	ArrayList<double[]> generatedNumbers = new ArrayList<double[]>();
	ImageView mathSymbol1, mathSymbol2;
	View.OnClickListener nextBtnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Counted before the next question is drawn, so displayNums labels it one past the
			// answered question: the first is "Question 1", the next "Question 2".
			totalNumsGen++;
			selectedAnswer = -1;

			// The checked button's tag holds its choice as text, placed there by setupChoices.
			if (answerBtn1.isChecked()) {
				selectedAnswer = Double.parseDouble(answerBtn1.getTag()
						.toString());
			} else if (answerBtn2.isChecked()) {
				selectedAnswer = Double.parseDouble(answerBtn2.getTag()
						.toString());
			} else if (answerBtn3.isChecked()) {
				selectedAnswer = Double.parseDouble(answerBtn3.getTag()
						.toString());
			} else {
				selectedAnswer = -1;
			}

			// Both sides are read from the answers as shown, so only the right choice matches, even
			// where a wrong one differs only in its third or fourth decimal. With no choice checked,
			// -1 matches nothing.
			if (selectedAnswer == correctAnswer) {
				totalRight++;
				wrightText.setText(totalRight + "");
				wrightText.startAnimation(AnimationUtils.loadAnimation(
						OperationActivity.this, R.anim.bigzoomout));
			} else {
				totalWrong++;
				wrongText.setText(totalWrong + "");
				wrongText.startAnimation(AnimationUtils.loadAnimation(
						OperationActivity.this, R.anim.bigzoomout));

			}
			v.startAnimation(AnimationUtils.loadAnimation(
					OperationActivity.this, R.anim.buttonrotate));

			// The new question is drawn before the selection is cleared, so its choices start with
			// none checked.
			generateQuestionNumbers();
			exclusivelySetOption(-1);

		}
	};

	ImageView operationIcon;
	TableLayout numbersLayout;
	TextView[] numLines = new TextView[5];
	int[] numLinesResID = new int[5];
	TextView numQuestions = null;
	OperationType operationType = OperationType.ADD_SUBTRACT;
	View.OnClickListener prevBtnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Nothing to step back to before any question has been shown.
			if (generatedNumbers.size() == 0) {
				return;
			}
			// Example: after three questions totalNumsGen is 2; one press steps it to 1 and
			// redisplays the second question, and at 0 it stays on the first. displayNums draws
			// fresh choice positions and appends the operands again.
			totalNumsGen--;
			if (totalNumsGen < 0) {
				totalNumsGen = 0;
			}
			double[] prevNums = generatedNumbers.get(totalNumsGen);
			displayNums(prevNums);
		}
	};
	View.OnClickListener quitBtnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Returns RESULT_CANCELED, which PracticeMenuActivity does not treat as a signal to
			// close itself.
			goBack(RESULT_CANCELED);

		}
	};
	double selectedAnswer = -1;
	int totalNumsGen = 0;
	int totalRight, totalWrong;
	ShakeAnimation shakeAnimation;
	TextView wrongText;
	TextView wrightText;
	int newFontSize = -1;
	/**
	 * Writes each operand to its numLines row and returns the answer. It loops over TOTAL_NUMS,
	 * not addNums.length, so addNums must hold at least TOTAL_NUMS values and TOTAL_NUMS may not
	 * exceed the five rows.
	 */
	private double calculateResult(double[] addNums) {
		double result = 0;
		// The integer ratio of MAX_NUMS to the operand count, capped at 2, scales the base font: a
		// ratio of 2 or more doubles it, a ratio of 1 keeps it, so questions with fewer operands
		// print larger.
		newFontSize = Math.min(2, MAbacusConstants.MAX_NUMS / addNums.length) * MAbacusConstants.BASE_QUESTION_FONT_SIZE;
		for (int i = 0; i < MAbacusConstants.TOTAL_NUMS; i++) {
			if (operationType == OperationType.ADD_SUBTRACT
					|| operationType == OperationType.DECIMAL) {
				result += addNums[i];
			}
			
			String question = "";
			
			// Non-negative values get a leading space so they line up with the minus sign of
			// negative ones.
			String space = addNums[i] < 0 ? "" : " ";
			if (operationType == OperationType.DECIMAL) {
				// Operands after the first go through the sign-formatting helpers; the first is
				// printed without one.
				if (i > 0) {
					question = space + MAbacusCommons.round2Sign(addNums[i]);
				} else {
					question = space + MAbacusCommons.round2(addNums[i]);
				}
			} else if (operationType == OperationType.ADD_SUBTRACT) {
				if (i > 0) {
					question = space + MAbacusCommons.formatSign(addNums[i]);
				} else {
					question = space + (int) addNums[i];
				}
			} else {
				// Multiply, divide, fraction and square root show their operands as whole numbers.
				question = space + (int) addNums[i];
			}

			numLines[i].setText(question);
			numLines[i].setVisibility(View.VISIBLE);
			numLines[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, newFontSize);
		}
		// These replace the zero left by the loop, which sums only for add-subtract and decimal.
		// Fraction computes the same decimal quotient as divide: operands 17 and 5 give 3.4.
		if (operationType == OperationType.DIVIDE
				|| operationType == OperationType.FRACTION) {
			result = addNums[0] / addNums[1];
		} else if (operationType == OperationType.MULTIPLY) {
			result = addNums[0] * addNums[1];

		} else if (operationType == OperationType.SQUARE_ROOT) {

			result = Math.sqrt(addNums[0]);

		}
		return result;

	}
	/**
	 * Shows one question: its operands, three choices and the question number, then records the
	 * operands. Add-subtract and multiply get whole-number choices; every other type gets decimal
	 * ones.
	 */
	private void displayNums(double[] addNums) {

		int i = 0;
		// Every row is hidden first, so rows left over from a longer question disappear;
		// calculateResult shows only the current operands.
		for (i = 0; i < MAbacusConstants.MAX_NUMS; i++) {
			numLines[i].setVisibility(View.GONE);
		}

		double result = calculateResult(addNums);

		String[] results;
		CharSequence[] fractionResults = null;

		if (operationType == OperationType.ADD_SUBTRACT
				|| operationType == OperationType.MULTIPLY) {
			results = generateUniqueAnswers(result, false);
		} else {
			results = generateUniqueAnswers(result, true);
		}

		// This holds the right answer as its choice's tag shows it: whole-number answers as they
		// are, decimal ones rounded, as they stand first in results.
		correctAnswer = operationType == OperationType.ADD_SUBTRACT
				|| operationType == OperationType.MULTIPLY ? result : Double.parseDouble(results[0]);

		// Fraction choices are shown as mixed numbers while their tags keep the decimal strings,
		// so scoring still compares decimals. Example: 17 and 5 give whole part 3 and numerator 17
		// % 5 = 2, shown as 3 2/5 and tagged with round2(3.4).
		if (operationType == OperationType.FRACTION) {
			fractionResults = new CharSequence[results.length];
			double[] wrongNumerators = MAbacusCommons.generateUnqiueMulNums(
					(int) (addNums[0] % addNums[1]), 2, false);
			// Each wrong choice keeps the whole part of its decimal string (the text before '.',
			// so that string must contain one) and takes a wrong numerator over the same
			// denominator.
			for (i = 1; i < results.length; i++) {
				String numerator = "" + (int) wrongNumerators[i - 1];
				fractionResults[i] = Html.fromHtml("<b>"
						+ results[i].substring(0, results[i].indexOf("."))
						+ "&nbsp;</b>" + "<sup><small><small>" + numerator
						+ "</small></small></sup>/<sub><small><small>"
						+ (int) addNums[1] + "</small></small></sub>");
			}
			String numerator = (int) (addNums[0] % addNums[1]) + "";
			fractionResults[0] = Html
					.fromHtml("<b>"
							+ (int) (addNums[0] / addNums[1])
							+ "&nbsp;</b>"
							+ "<sup><small><small>"
							+ numerator
							+ "</small></small></sup>/<sub><small><small>"
							+ (int) addNums[1] + "</small></small></sub>");

		}

		// Text and tag arrays are the same except for fraction.
		if (operationType != OperationType.FRACTION) {
			setupChoices(results, results);
		} else {
			setupChoices(fractionResults, results);
		}
		numQuestions.setText("Question " + (totalNumsGen + 1));
		numQuestions.setAnimation(fadeIn);

		// Appended after every display, including redisplays from the previous button.
		generatedNumbers.add(addNums);
	}

	/**
	 * Puts index 0, the right answer, on the button picked by the drawn value (1, 2 or 3) and the
	 * two wrong choices on the others. Text comes from the first array and the tag read back for
	 * scoring from the second; a drawn value outside 1 to 3 leaves the buttons unchanged.
	 */
	private void setupChoices(CharSequence[] result, String[] results) {
		int answerChoice = MAbacusCommons.generateRandom(1, 3);

		switch (answerChoice) {
		case 1:
			answerBtn1.setText(result[0]);
			answerBtn2.setText(result[1]);
			answerBtn3.setText(result[2]);

			answerBtn2.setTag(results[1]);
			answerBtn1.setTag(results[0]);
			answerBtn3.setTag(results[2]);

			break;
		case 2:
			answerBtn2.setText(result[0]);
			answerBtn1.setText(result[1]);
			answerBtn3.setText(result[2]);

			answerBtn2.setTag(results[0]);
			answerBtn1.setTag(results[1]);
			answerBtn3.setTag(results[2]);
			break;
		case 3:
			answerBtn3.setText(result[0]);
			answerBtn2.setText(result[1]);
			answerBtn1.setText(result[2]);

			answerBtn2.setTag(results[1]);
			answerBtn1.setTag(results[2]);
			answerBtn3.setTag(results[0]);

			break;
		}
	}

	/**
	 * Draws operands for the current type, using the shared constants, sets the type's operator
	 * image and hands the numbers to displayNums.
	 */
	private void generateQuestionNumbers() {
		double[] addNums = MAbacusCommons.genrateQuestion(operationType);
		// Square root marks its single operand with mathSymbol1; multiply, divide and fraction use
		// mathSymbol2. Add-subtract and decimal change neither image.
		if (operationType == OperationType.MULTIPLY) {
			mathSymbol2.setImageResource(R.drawable.multiple);
		} else if (operationType == OperationType.SQUARE_ROOT) {

			mathSymbol1.setImageResource(R.drawable.sqrtsym);
			mathSymbol1.setPadding(0, 10, -10, 0);
			mathSymbol1.setVisibility(View.VISIBLE);
			mathSymbol1.setLayoutParams(new TableRow.LayoutParams(60, 60));

		} else if (operationType == OperationType.DIVIDE
				|| operationType == OperationType.FRACTION) {
			mathSymbol2.setImageResource(R.drawable.divisor);
		}

		if (operationType == OperationType.MULTIPLY
				|| operationType == OperationType.DIVIDE
				|| operationType == OperationType.FRACTION) {
			mathSymbol2.setVisibility(View.VISIBLE);

			mathSymbol2.setLayoutParams(new TableRow.LayoutParams(60, 60));
		}

		displayNums(addNums);
		numbersLayout.startAnimation(AnimationUtils.loadAnimation(this,
				R.anim.zoomout));
	}

	/**
	 * Index 0 is read as the right answer by displayNums and setupChoices.
	 */
	String[] generateUniqueAnswers(double number, boolean useDecimals) {
		String[] answers = new String[3];
		double[] res;
		if (useDecimals) {
			res = MAbacusCommons.generateUnqiueDoubleNums(number, 3,
					operationType);

		} else {
			res = MAbacusCommons.generateUnqiueMulNums((int) number, 3, true);
		}

		if (useDecimals) {
			// Answers below 1, such as 1 / 8 = 0.125, keep four decimals; larger ones keep two.
			if (number < 1) {
				answers[0] = MAbacusCommons.round4(res[0]);
				answers[1] = MAbacusCommons.round4(res[1]);
				answers[2] = MAbacusCommons.round4(res[2]);
			} else {
				answers[0] = MAbacusCommons.round2(res[0]);
				answers[1] = MAbacusCommons.round2(res[1]);
				answers[2] = MAbacusCommons.round2(res[2]);
			}
		} else {
			answers[0] = "" + (int) res[0];
			answers[1] = "" + (int) res[1];
			answers[2] = "" + (int) res[2];
		}
		return answers;
	}
	/**
	 * Sends the launching intent back as the result data and closes.
	 */
	protected void goBack(int retCode) {
		setResult(retCode, getIntent());
		finish();

	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A child reporting RESULT_OK closes this screen too and passes RESULT_OK up, so the menu
		// that launched it also closes.
		if (resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getExtras() must be non-null, so this screen has to be started with extras, as
		// PracticeMenuActivity does; a missing key falls back to add-subtract.
		String operation = getIntent().getExtras().getString("OPERATION_TYPE");
		if (operation == null) {
			operationType = OperationType.ADD_SUBTRACT;
		} else {
			operationType = OperationType.fromOperationID(operation);
		}

		setContentView(R.layout.operation);
		// Must come before generateQuestionNumbers, because it sets the shared constants
		// (TOTAL_NUMS and the number ranges) that question generation and calculateResult read.
		loadPreference();
		((TextView) findViewById(R.id.OperationHeaderUnder011))
				.setText(operationType.getHeader());
		findViewById(R.id.nextBtn).setOnClickListener(nextBtnClickListener);
		findViewById(R.id.quitBtn).setOnClickListener(quitBtnClickListener);
		operationIcon = (ImageView) findViewById(R.id.operationIcon);

		operationIcon.setImageResource(operationType.getIconResourceID());

		wrightText = (TextView) findViewById(R.id.wrightText);
		wrightText.setText("0");
		wrongText = (TextView) findViewById(R.id.wrongText);
		wrongText.setText("0");
		numLinesResID = new int[] {

		R.id.numLine1, R.id.numLine2, R.id.numLine3, R.id.numLine4,
				R.id.numLine5 };

		for (int i = 0; i < 5; i++) {
			numLines[i] = (TextView) findViewById(numLinesResID[i]);

		}
		numQuestions = (TextView) findViewById(R.id.numQuestions);
		answerBtn1 = (RadioButton) findViewById(R.id.answer1Btn);
		answerBtn2 = (RadioButton) findViewById(R.id.answer2Btn);
		answerBtn3 = (RadioButton) findViewById(R.id.answer3Btn);
		numbersLayout = (TableLayout) findViewById(R.id.numbersLayout);
		shakeAnimation = new ShakeAnimation();
		// The platform fade-in resource, stretched to two seconds.
		fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		fadeIn.setDuration(2000);
		mathSymbol1 = (ImageView) findViewById(R.id.mathSymbol1);
		mathSymbol2 = (ImageView) findViewById(R.id.mathSymbol2);
		// The resource id is kept as content description so the click handler can identify the choice
		for (int resID : choiceResIDs) {
			RadioButton radio = (RadioButton) findViewById(resID);
			if (radio != null) {
				radio.setOnClickListener(choiceClickListener);
				radio.setContentDescription(resID + "");
			}
		}
		// The first question is drawn only after every view it touches has been bound.
		generateQuestionNumbers();

		MAbacusCommons.playSound(this, R.raw.swipe);
	}
	/**
	 * Checks only the button whose id equals selectedOption and unchecks the rest; -1 matches no
	 * id and clears them all.
	 */
	private void exclusivelySetOption(int selectedOption) {
		for (int resID : choiceResIDs) {
			RadioButton radio = (RadioButton) findViewById(resID);
			if (radio != null) {
				radio.setChecked(resID == selectedOption);
			}
		}
	}
	View.OnClickListener choiceClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			int resID = Integer.parseInt(v.getContentDescription().toString());
			exclusivelySetOption(resID);

		}
	};

	@Override
	public void onResume() {
		super.onResume();
		// Each return to the screen starts with no choice checked.
		exclusivelySetOption(-1);
	}

	private void loadPreference() {

		// These settings write the static MAbacusConstants fields shared by question generation.
		// Divide, fraction and multiply treat the stored plier digits as a digit count; for
		// example, 2 digits gives a PLIER of 10^2 - 1 = 99.
		if (MAbacusConstants.MATH_PREFERENCE_BEAN.containsKey(operationType)) {

			PreferencesBean preferencesBean = MAbacusConstants.MATH_PREFERENCE_BEAN
					.get(operationType);

			if (operationType == OperationType.SQUARE_ROOT) {

				MAbacusConstants.TOTAL_NUMS = 1;
				MAbacusConstants.MIN_NUMBER = 1;
				MAbacusConstants.MAX_NUMBER = preferencesBean.getEndnumber();

			} else if (operationType == OperationType.FRACTION
					|| operationType == OperationType.DIVIDE) {

				MAbacusConstants.TOTAL_NUMS = 2;
				MAbacusConstants.MIN_NUMBER = 1;
				MAbacusConstants.MAX_NUMBER = preferencesBean.getEndnumber();
				MAbacusConstants.PLIER = (int) Math.pow(10,
						preferencesBean.getPlierDigits()) - 1;

			} else if (operationType == OperationType.MULTIPLY) {

				MAbacusConstants.TOTAL_NUMS = 2;
				MAbacusConstants.MIN_NUMBER = 1;
				MAbacusConstants.MAX_NUMBER = preferencesBean.getEndnumber();
				MAbacusConstants.PLIER = (int) Math.pow(10,
						preferencesBean.getPlierDigits()) - 1;

			} else {

				MAbacusConstants.TOTAL_NUMS = preferencesBean.getTotalNumbers();
				MAbacusConstants.MIN_NUMBER = preferencesBean.getStartNum();
				MAbacusConstants.MAX_NUMBER = preferencesBean.getEndnumber();

			}
			// Every stored-preference branch sets the sum limit to the same value as MAX_NUMBER.
			MAbacusConstants.MAX_SUM = MAbacusConstants.MAX_NUMBER;

		} else {
			// When no settings are stored for this type, the helper loads its defaults.
			MAbacusCommons.loadPreferenceDefaults(operationType);
		}
	}
}
