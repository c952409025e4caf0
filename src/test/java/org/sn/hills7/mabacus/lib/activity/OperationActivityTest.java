/*
 * Plays quizzes opened from a practice menu built without the launcher, so default preferences
 * apply. One test walks every operation: header, question counter, operand count and range against
 * the defaults, scoring of a right answer, a wrong one and a skipped one, the counter's fade-in,
 * and quitting back to the menu. The other plays 150 fraction questions, alternating wrong and
 * right, and checks the mixed-number text of the right choice and both tallies after each.
 */
package org.sn.hills7.mabacus.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.animation.Transformation;
import android.view.animation.Animation;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.sn.hills7.mabacus.AppTestSupport;
import org.sn.hills7.mabacus.lib.R;
import org.sn.hills7.mabacus.lib.commons.PreferencesBean;
import org.sn.hills7.mabacus.lib.commons.type.OperationType;

public class OperationActivityTest extends AppTestSupport {

	private static void next(OperationActivity quiz) {
		quiz.findViewById(R.id.nextBtn).performClick();
	}

	@Test
	public void eachOperationScoresRightWrongAndNoAnswerThenQuits() {
		PracticeMenuActivity practice = Robolectric.buildActivity(PracticeMenuActivity.class).setup().get();
		for (OperationType type : OperationType.values()) {
			OperationActivity quiz = openQuiz(practice, type);
			assertEquals(type.getHeader(), text(quiz, R.id.OperationHeaderUnder011));
			assertEquals("Question 1", text(quiz, R.id.numQuestions));
			PreferencesBean defaults = PreferencesBean.getDefaultPreferences(type);
			double[] nums = operands(quiz);
			assertEquals(defaults.getTotalNumbers(), nums.length);
			for (double num : nums) {
				// Operands are checked by magnitude, so negative ones pass too, as long as they
				// lie from 1 up to the default end number.
				assertTrue(type + " operand " + num, Math.abs(num) >= 1 && Math.abs(num) < defaults.getEndnumber() + 1);
			}

			rightChoice(quiz, type).performClick();
			next(quiz);
			assertEquals(type + " right", "1", text(quiz, R.id.wrightText));
			assertEquals("Question 2", text(quiz, R.id.numQuestions));
			// Driving the counter's animation to its own duration shows that its end alpha is 1.
			Animation label = quiz.findViewById(R.id.numQuestions).getAnimation();
			Transformation labelEnd = new Transformation();
			label.setStartTime(0);
			label.getTransformation(label.getDuration(), labelEnd);
			assertEquals("the label fades in", 1f, labelEnd.getAlpha(), 0f);

			RadioButton right = rightChoice(quiz, type);
			// Any choice other than the right one: the second if the right one is first, else the
			// first.
			RadioButton wrong = quiz.findViewById(right.getId() == R.id.answer1Btn ? R.id.answer2Btn : R.id.answer1Btn);
			wrong.performClick();
			assertTrue(wrong.isChecked());
			assertFalse(right.isChecked());
			// The first Next scores the wrong choice, the second scores a question left unanswered
			// as wrong too, giving 1 right, 2 wrong and question 4.
			next(quiz);
			next(quiz);
			assertEquals("1", text(quiz, R.id.wrightText));
			assertEquals("2", text(quiz, R.id.wrongText));
			assertEquals("Question 4", text(quiz, R.id.numQuestions));

			quiz.findViewById(R.id.quitBtn).performClick();
			assertTrue(quiz.isFinishing());
			// Quit returns RESULT_CANCELED, and the practice menu stays open when it gets that
			// result.
			assertEquals(Activity.RESULT_CANCELED, shadowOf(quiz).getResultCode());
			shadowOf(practice).receiveResult(quiz.getIntent(), Activity.RESULT_CANCELED, null);
			assertFalse(practice.isFinishing());
		}
	}

	@Test
	public void fractionsShowTheMixedNumberAndScoreEachChoiceByItsValue() {
		PracticeMenuActivity practice = Robolectric.buildActivity(PracticeMenuActivity.class).setup().get();
		OperationActivity quiz = openQuiz(practice, OperationType.FRACTION);
		for (int question = 1; question <= 150; question++) {
			double[] nums = operands(quiz);
			int dividend = (int) nums[0];
			int divisor = (int) nums[1];
			RadioButton right = rightChoice(quiz, OperationType.FRACTION);
			// The right choice reads as a mixed number with a no-break space; for 17 and 5 that is
			// 3, space, 2/5.
			assertEquals(dividend / divisor + "\u00a0" + dividend % divisor + "/" + divisor, right.getText().toString());
			RadioButton wrong = quiz.findViewById(right.getId() == R.id.answer3Btn ? R.id.answer2Btn : R.id.answer3Btn);
			assertNotEquals(right.getText().toString(), wrong.getText().toString());
			(question % 2 == 0 ? right : wrong).performClick();
			next(quiz);
			assertEquals(dividend + "/" + divisor + " scored", String.valueOf(question / 2), text(quiz, R.id.wrightText));
			assertEquals(dividend + "/" + divisor + " scored", String.valueOf(question - question / 2), text(quiz, R.id.wrongText));
		}
	}
}
