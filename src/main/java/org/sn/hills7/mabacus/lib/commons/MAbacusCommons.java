/*
 * Static helpers for an arithmetic quiz: drawing question operands, building answer choices near a
 * result, formatting numbers, and small UI and sound tasks. loadPreferenceDefaults writes default
 * limits into the mutable static fields of MAbacusConstants, and genrateQuestion reads those same
 * fields, so the limits must be set before operands are drawn. The choice builders return arrays
 * of distinct numbers. generateUnqiueDoubleNums keeps the given result in slot 0 and fills the
 * other slots from generateUnqiueMulNums or generateUnqiue10RangeNums.
 */
package org.sn.hills7.mabacus.lib.commons;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

import org.sn.hills7.mabacus.lib.R;
import org.sn.hills7.mabacus.lib.commons.type.OperationType;

public class MAbacusCommons {

	/**
	 * The sign is always printed, for example 3.5 gives "+3.50" and -2 gives "-2.00". All four use a
	 * dot in every locale, since the answers are split at "." and read back with Double.parseDouble.
	 */
	private static final NumberFormat tp2SignFMT = new DecimalFormat("'+'##0.00;'-'##0.00", DecimalFormatSymbols.getInstance(Locale.US));
	private static final NumberFormat tp2SignNoDecFMT = new DecimalFormat("'+'##0;'-'##0", DecimalFormatSymbols.getInstance(Locale.US));
	private static final NumberFormat tp2DecFMT = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.US));
	private static final NumberFormat tp4DecFMT = new DecimalFormat("##0.0000", DecimalFormatSymbols.getInstance(Locale.US));

	/**
	 * Overwrites the shared limits for the given operation. TOTAL_CHOICES and MAX_NUMS are reset
	 * to 4 and 5 whatever the type, MAX_SUM is set equal to MAX_NUMBER, and DIV_DEC takes
	 * wholeDivision. With the defaults, MULTIPLY has plierDigits 1, so PLIER is 9. ADD_SUBTRACT
	 * keeps plierDigits -1, and because the cast binds to Math.pow alone, (int) 0.1 - 1 gives
	 * PLIER -1.
	 */
	public static final void loadPreferenceDefaults(final OperationType operationType) {
		PreferencesBean preferencesBean = PreferencesBean.getDefaultPreferences(operationType);
		MAbacusConstants.TOTAL_CHOICES = 4;
		MAbacusConstants.MAX_NUMS = 5;
		MAbacusConstants.MAX_NUMBER = preferencesBean.getEndnumber();
		// Like OperationActivity.loadPreference, the plier digit count becomes the largest number of
		// that many digits.
		MAbacusConstants.PLIER = (int) Math.pow(10, preferencesBean.getPlierDigits()) - 1;
		MAbacusConstants.MIN_NUMBER = preferencesBean.getStartNum();
		MAbacusConstants.TOTAL_NUMS = preferencesBean.getTotalNumbers();
		MAbacusConstants.MAX_SUM = MAbacusConstants.MAX_NUMBER;
		MAbacusConstants.DIV_DEC = preferencesBean.wholeDivision;
	}

	/**
	 * Generates distinct numbers near the given number (keeping its units digit
	 * when it has two or more digits), sorted in ascending order.
	 */
	public static double[] generateUnqiueMulNums(final int numberToMultiply, final int numNum, final boolean addNumberToResult) {
		double[] res = new double[numNum];
		int unitsDigit = 0;
		int leadingPlaceValue = 0;
		int startNumber = 1;
		// Integer division strips the last digit, e.g. 347 - 340 = 7, and every candidate below
		// keeps this digit.
		unitsDigit = numberToMultiply - (numberToMultiply / 10 * 10);
		// leadingPlaceValue is the place value of the first digit: 1 for one digit, 10 for two,
		// and 10^(length-1) above that, e.g. 347 gives 100.
		if (numberToMultiply < 10) {
			leadingPlaceValue = 1;
		} else if (numberToMultiply < 100) {
			leadingPlaceValue = 10;
		} else {
			int indexTens = ("" + numberToMultiply).length() - 1;
			leadingPlaceValue = (int) Math.pow(10, indexTens);
		}
		int index = 0;
		// With addNumberToResult the number takes slot 0, so the duplicate scan below rejects any
		// later draw of it; without it, the check further down skips it.
		if (addNumberToResult) {
			res[index] = numberToMultiply;
			index++;
		}
		Random random = new Random();
		boolean hasGenerated = false;
		// The loop ends only once every slot is filled, so numNum must not exceed the count of
		// distinct candidates, e.g. a one-digit number has only the 8 candidates 1 to 8.
		while (index < numNum) {
			int tempVal = 1;
			if (numberToMultiply < 10) {
				tempVal = random.nextInt(8) + 1;
			} else if (numberToMultiply < 100) {
				// Two digits: a random tens digit from 1 to 8 with the units kept, e.g. 47 gives
				// one of 17, 27, ..., 87.
				tempVal = random.nextInt(8) + 1;
				tempVal = leadingPlaceValue * tempVal + unitsDigit;
			} else {
				// Three or more digits: nextInt(101) spans the hundreds block up to and including
				// the next hundred, then the units are replaced, e.g. 347 draws 300 to 400 and
				// yields 307 up to 407.
				int tens = numberToMultiply / 100 * 100;
				int tempNum = tens + 100;
				tempVal = random.nextInt((tempNum - tens) + startNumber) + tens;
				tempVal = tempVal / 10 * 10;
				tempVal = tempVal + unitsDigit;
			}
			if (!addNumberToResult && tempVal == numberToMultiply) {
				continue;
			}
			// Unfilled slots still hold 0.0, which no candidate from the branches above equals for
			// a non-negative input, since each candidate is at least 1.
			for (int i = 0; i < numNum; i++) {
				if (res[i] == tempVal) {
					hasGenerated = true;
					break;
				}
			}
			if (hasGenerated) {
				hasGenerated = false;
			} else {
				res[index] = tempVal;
				index++;
			}
		}
		// After sorting, an included number no longer sits in slot 0.
		Arrays.sort(res);
		return res;
	}

	/**
	 * Truncates to the value of the leading digit, e.g. 4567 has three digits after the first, so
	 * cnt is 1000 and the result is 4000; any num up to 10, including 10 itself, gives 1.
	 */
	public static int getStart10s(final double num) {
		int res = 1;
		if (num <= 10) {
			return res;
		}
		int stDigit = ("" + (int) num).length() - 1;
		int cnt = 1;
		for (int i = 0; i < stDigit; i++) {
			cnt = cnt * 10;
		}
		return (int) (num / cnt) * cnt;
	}

	/**
	 * Decodes the drawable resource and tiles it in both directions as the view group's
	 * background.
	 */
	public static void repeatBitMap(final Activity caller, final ViewGroup viewGroup, final int bitMap) {
		final Bitmap bmp = BitmapFactory.decodeResource(caller.getResources(), bitMap);
		BitmapDrawable bitmapDrawable = new BitmapDrawable(bmp);
		bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		viewGroup.setBackgroundDrawable(bitmapDrawable);

	}

	/**
	 * Lists every OperationType name in alphabetical order, since sort(null) uses the natural
	 * String order; if an exception occurs it is swallowed and the spinner comes back without the
	 * new adapter.
	 */
	public static <T extends Activity> Spinner fillUpOperators(final Spinner spinner, final T activity) {
		try {
			ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(activity, android.R.layout.simple_spinner_item);
			for (OperationType operator : OperationType.values()) {
				adapter.add(operator.name());
			}
			adapter.sort(null);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner.setAdapter(adapter);
			return spinner;
		} catch (Exception e) {
		}
		return spinner;
	}

	/**
	 * Both bounds are truncated to int, an integer is drawn between them, and a fraction in [0, 1)
	 * is added, so min 3 and max 5 give a value from 3.0 up to just under 6.0.
	 */
	public static double generateDoubleRandom(final double min, final double max) {

		int num = generateRandom((int) min, (int) max);

		Random rand = new Random();
		double newNum = rand.nextDouble();
		newNum += num;
		return newNum;

	}

	/**
	 * Both bounds are inclusive. If maxNumber is below minNumber, nextInt throws
	 * IllegalArgumentException.
	 */
	public static int generateRandom(final int minNumber, final int maxNumber) {
		// e.g. 1 and 9 give rangeSize 9, nextInt yields 0 to 8, and the result is 1 to 9.
		int rangeSize = maxNumber - minNumber + 1;
		Random rand = new Random();
		int num = rand.nextInt(rangeSize) + minNumber;
		return num;
	}

	/**
	 * Fills TOTAL_NUMS operands within MIN_NUMBER to MAX_NUMBER; for DIVIDE, FRACTION and MULTIPLY
	 * the second operand is capped by PLIER instead. For ADD_SUBTRACT and DECIMAL, an operand that
	 * pushes the running total past MAX_SUM is stored negated when that keeps the total between 0
	 * and MAX_SUM.
	 */
	public static double[] genrateQuestion(final OperationType operator) {

		double[] nums = new double[MAbacusConstants.TOTAL_NUMS];

		for (int index = 0; index < MAbacusConstants.TOTAL_NUMS; index++) {
			double sum = 0.0;
			double rs = -1;
			if (operator == OperationType.DECIMAL) {
				rs = generateDoubleRandom(MAbacusConstants.MIN_NUMBER, MAbacusConstants.MAX_NUMBER);
				// Rounds to two decimals, e.g. 3.14159 becomes 3.14.
				rs = Math.round(rs * 100.0) / 100.0;

			} else if (operator == OperationType.DIVIDE || operator == OperationType.FRACTION || operator == OperationType.MULTIPLY) {
				if (index == 1) {
					rs = generateRandom(MAbacusConstants.MIN_NUMBER, MAbacusConstants.PLIER);
				} else {
					rs = generateRandom(MAbacusConstants.MIN_NUMBER, MAbacusConstants.MAX_NUMBER);

				}
			} else {
				rs = generateRandom(MAbacusConstants.MIN_NUMBER, MAbacusConstants.MAX_NUMBER);
			}

			// A non-positive draw is retried at the same position, because index-- cancels the
			// loop's increment; after loadPreferenceDefaults MIN_NUMBER is 0, so a zero draw takes
			// this path.
			if (rs <= 0) {
				index--;
				continue;
			}
			nums[index] = rs;
			// The total is rebuilt from scratch on each pass, so operands negated earlier count
			// with their sign.
			for (int innerI = 0; innerI <= index; innerI++) {
				if (operator == OperationType.ADD_SUBTRACT || operator == OperationType.DECIMAL) {
					sum += nums[innerI];

				} else if (operator == OperationType.MULTIPLY) {
					sum *= nums[innerI];
				} else if (operator == OperationType.DIVIDE) {
					if (sum > 0) {
						sum = sum / nums[innerI];
					}
				}

			}

			// With MAX_SUM 99, operands 60 then 50 total 110; flipping gives 110 - 50 - 50 = 10,
			// so 50 is stored as -50.
			if ((operator == OperationType.ADD_SUBTRACT || operator == OperationType.DECIMAL) && sum > MAbacusConstants.MAX_SUM) {
				// Try subtracting the number instead of adding it
				sum = (sum - rs) - rs;
				// If the flipped total is still out of range, index-- without continue lets the
				// loop's increment restore the index, so the next pass overwrites this position.
				if (sum > MAbacusConstants.MAX_SUM || sum < 0) {
					// re-do the cycle
					index--;
				} else {
					nums[index] = -1 * rs;
				}

			}
		}

		return nums;
	}

	/**
	 * Captures the full printed stack trace, causes included, as one string.
	 */
	public static String getExceptionString(final Throwable throwable) {
		Writer result = new StringWriter();
		PrintWriter printWriter = new PrintWriter(result);
		throwable.printStackTrace(printWriter);
		return result.toString();
	}

	/**
	 * Returns -1 for null, blank or unparsable text, so the input "-1" cannot be told apart from a
	 * failure; parseInt does not trim, so " 5" also yields -1.
	 */
	public static int numeric(final String str) {
		int num = -1;

		if (str == null || str.trim().length() <= 0) {
			return num;
		}
		try {
			num = Integer.parseInt(str);
		} catch (Exception e) {
		}
		return num;
	}

	/**
	 * DecimalFormat rounds half-even by default, e.g. 0.125 gives "0.12" and 0.375 gives "0.38".
	 */
	public static String round2(final double result) {
		return tp2DecFMT.format(result);
	}

	public static String round2Sign(final double result) {
		return tp2SignFMT.format(result);
	}

	/**
	 * Whole numbers only, with half-even rounding: 2.5 gives "+2" and -3.5 gives "-4".
	 */
	public static String formatSign(final double result) {
		return tp2SignNoDecFMT.format(result);
	}

	/**
	 * Four decimals with at least one integer digit, e.g. 0.5 gives "0.5000", which
	 * generateUnqiueDoubleNums cuts after its first two characters.
	 */
	public static String round4(final double result) {
		return tp4DecFMT.format(result);
	}

	/**
	 * The dialog is built but not shown, so the caller must call show(); Ok cancels it, and it can
	 * also be cancelled with the back key.
	 */
	public static AlertDialog createErrorAlert(final String errorMessage, final Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(errorMessage).setCancelable(true).setPositiveButton("Ok", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(final DialogInterface dialog, final int id) {
				dialog.cancel();
			}
		});
		builder.setIcon(R.drawable.quitbtn);
		builder.setTitle("Error");
		return builder.create();
	}

	public static AlertDialog createMessageDialog(final String errorMessage, final Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(errorMessage).setCancelable(true).setPositiveButton("Ok", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(final DialogInterface dialog, final int id) {
				dialog.cancel();
			}
		});
		builder.setIcon(R.drawable.logosmall);
		builder.setTitle("Info");

		return builder.create();
	}

	/**
	 * Method to generate the given result followed by other numbers close to it.
	 */
	public static double[] generateUnqiueDoubleNums(final double result, final int numNum, final OperationType currOperationType) {
		// The fractional part, e.g. 31.47 gives about 0.47, with binary rounding noise.
		double decPoint = (result % 1);
		double[] doubleRes = new double[numNum];
		doubleRes[0] = result;
		// Below 1, the four decimals become an integer and its neighbours are scaled back, e.g.
		// 0.1234 gives 1234, neighbours from 1204 to 1304 such as 1254, and so 0.1254.
		if (result < 1) {
			double[] iRes = generateUnqiueMulNums(numeric(round4(result).substring(2)), numNum - 1, false);
			// The neighbours fill slots 1 onward, behind the result in slot 0, and are not sorted
			// together with it.
			for (int kk = 0; kk < iRes.length; kk++) {
				doubleRes[kk + 1] = (int) iRes[kk] * 0.0001;
			}
		} else if (currOperationType == OperationType.DECIMAL) {
			double[] iRes = generateUnqiue10RangeNums((int) result, numNum - 1);

			for (int kk = 0; kk < iRes.length; kk++) {
				doubleRes[kk + 1] = +iRes[kk] + decPoint;
			}
		} else {
			// CASE 31.4000001
			String strNum = round2(result);
			// round2 absorbs float noise before the two decimals are read as an integer:
			// 31.4000001 becomes "31.40", then 40, giving choices such as 31.20; a whole result
			// reads "00", which is 0, giving choices from 31.01 to 31.08.
			double[] iRes = generateUnqiueMulNums(numeric(strNum.substring(strNum.indexOf(".") + 1)), numNum - 1, false);
			for (int kk = 0; kk < iRes.length; kk++) {
				doubleRes[kk + 1] = (int) result + ((int) iRes[kk] * 0.01);
			}
		}
		return doubleRes;
	}

	/**
	 * Picks numberOfNums distinct values from the ten-block of result, e.g. 34 draws from 30 to
	 * 39; with result excluded only 9 values remain, so the loop ends only when numberOfNums is at
	 * most 9.
	 */
	public static double[] generateUnqiue10RangeNums(final int result, final int numberOfNums) {
		double[] res = new double[numberOfNums];
		int index = 0;
		int tenBlockStart = result / 10 * 10;
		boolean hasGenerated = false;
		res[index] = result;
		while (index < numberOfNums) {

			int generatedNum = generateRandom(tenBlockStart, tenBlockStart + 9);
			// The result itself is never one of the other numbers.
			hasGenerated = generatedNum == result;
			for (int i = 0; i < numberOfNums; i++) {
				if (res[i] == generatedNum) {
					hasGenerated = true;
					break;
				}
			}
			if (hasGenerated) {
				hasGenerated = false;
			} else {
				res[index] = generatedNum;
				index++;
			}
		}
		Arrays.sort(res);
		return res;
	}

	/**
	 * Busy-waits on the calling thread until playback stops, then releases the player, so the call
	 * returns only after the sound ends.
	 */
	public static void playSound(final Context context, final int songId) {
		MediaPlayer mp = MediaPlayer.create(context, songId);
		mp.start();
		while (mp.isPlaying()) {
			;
		}
		mp.release();
	}

}
