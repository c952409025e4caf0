/*
 * Checks question generation: with defaults, multiply, divide and fraction draw their second
 * operand from exactly 1 to 9, and decimal answer choices keep the result first beside two other
 * distinct values in the same tens.
 */
package org.sn.hills7.mabacus.lib.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.TreeSet;

import org.junit.Test;
import org.sn.hills7.mabacus.lib.commons.type.OperationType;

public class MAbacusCommonsTest {

	@Test
	public void defaultSecondOperandRangesOverItsPlierDigits() {
		for (OperationType type : new OperationType[] { OperationType.MULTIPLY, OperationType.DIVIDE, OperationType.FRACTION }) {
			MAbacusCommons.loadPreferenceDefaults(type);
			TreeSet<Double> seen = new TreeSet<>();
			for (int question = 0; question < 300; question++) {
				// 300 draws make it near certain that all nine values show up.
				seen.add(MAbacusCommons.genrateQuestion(type)[1]);
			}
			assertEquals(type + " second operands", 9, seen.size());
			assertEquals(1.0, seen.first(), 0);
			assertEquals(9.0, seen.last(), 0);
		}
	}

	@Test
	public void decimalChoicesHoldTheResultOnceAmongThreeDistinctValues() {
		for (int question = 0; question < 500; question++) {
			double result = MAbacusCommons.generateRandom(1, 99999) + 0.25;
			double[] choices = MAbacusCommons.generateUnqiueDoubleNums(result, 3, OperationType.DECIMAL);
			assertEquals(result, choices[0], 0);
			assertNotEquals(MAbacusCommons.round2(result), MAbacusCommons.round2(choices[1]));
			assertNotEquals(MAbacusCommons.round2(result), MAbacusCommons.round2(choices[2]));
			assertNotEquals(MAbacusCommons.round2(choices[1]), MAbacusCommons.round2(choices[2]));
			// The wrong choices share the result's whole part divided by ten; for 1234.25 both lie
			// from 1230 up to below 1240.
			assertTrue((int) choices[1] / 10 == (int) result / 10 && (int) choices[2] / 10 == (int) result / 10);
		}
	}
}
