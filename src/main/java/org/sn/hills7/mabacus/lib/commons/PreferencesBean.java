/*
 * Holds one operation type's quiz settings as public fields with matching accessors, and can be
 * serialized. getDefaultPreferences builds the starting values that
 * MAbacusCommons.loadPreferenceDefaults copies into the shared limits. getInsertStatement renders
 * the bean as one row of the PREFERENCES table for the current user. wholeDivision is kept only in
 * the object, because the table has no column for it.
 */
package org.sn.hills7.mabacus.lib.commons;

import java.io.Serializable;

import org.sn.hills7.mabacus.lib.commons.type.OperationType;

public class PreferencesBean implements Serializable {
	private static final long serialVersionUID = -9213505982870368428L;

	public OperationType operationType;
	public int startNum;
	public int endnumber;
	public int totalNumbers;
	public int slider1;
	public int plierDigits;
	public boolean hasPreferences;
	public boolean wholeDivision;

	@Override
	public String toString() {
		// operationType must be set, since name() is called on it; wholeDivision is not printed.
		return String.format("\nPREFERENCES BEAN:\nMath Type:%s:\nStart:%d:\nEnd:%d:\nTotalNums:%d:\nSlider1:%d:\nhasPreferences:%s:\nPlier Digits:%d", this.operationType.name(), this.startNum, this.endnumber, this.totalNumbers, this.slider1,
				this.hasPreferences ? "YES" : "NO", this.plierDigits);
	}

	/**
	 * Every type starts at 0 to 9 with slider1 0 and plierDigits -1. ADD_SUBTRACT and DECIMAL
	 * switch to five numbers over 0 to 99999 with slider1 4. DIVIDE, FRACTION and MULTIPLY use two
	 * numbers and one multiplier digit, SQUARE_ROOT uses one number, and any other type keeps
	 * totalNumbers at 0.
	 */
	public static PreferencesBean getDefaultPreferences(final OperationType operationType) {
		PreferencesBean preferencesBean = new PreferencesBean();
		preferencesBean.operationType = operationType;
		preferencesBean.slider1 = 0;
		preferencesBean.startNum = 0;
		preferencesBean.endnumber = 9;
		preferencesBean.plierDigits = -1;
		preferencesBean.hasPreferences = false;
		preferencesBean.wholeDivision = false;
		if (operationType == OperationType.ADD_SUBTRACT || operationType == OperationType.DECIMAL) {
			preferencesBean.totalNumbers = 5;
			preferencesBean.slider1 = 4;
			preferencesBean.startNum = 0;
			preferencesBean.endnumber = 99999;

		} else if (operationType == OperationType.DIVIDE || operationType == OperationType.FRACTION) {
			preferencesBean.totalNumbers = 2;
			preferencesBean.plierDigits = 1;
		} else if (operationType == OperationType.SQUARE_ROOT) {
			preferencesBean.totalNumbers = 1;
		} else if (operationType == OperationType.MULTIPLY) {
			preferencesBean.totalNumbers = 2;
			preferencesBean.plierDigits = 1;
		}
		return preferencesBean;

	}

	public final OperationType getOperationType() {
		return this.operationType;
	}

	public final void setOperationType(final OperationType operationType) {
		this.operationType = operationType;
	}

	public final int getStartNum() {
		return this.startNum;
	}

	public final void setStartNum(final int startNum) {
		this.startNum = startNum;
	}

	public final int getEndnumber() {
		return this.endnumber;
	}

	public final void setEndnumber(final int endnumber) {
		this.endnumber = endnumber;
	}

	public final int getTotalNumbers() {
		return this.totalNumbers;
	}

	public final void setTotalNumbers(final int totalNumbers) {
		this.totalNumbers = totalNumbers;
	}

	public final int getSlider1() {
		return this.slider1;
	}

	public final void setSlider1(final int slider1) {
		this.slider1 = slider1;
	}

	public final int getPlierDigits() {
		return this.plierDigits;
	}

	public final void setPlierDigits(final int plierDigits) {
		this.plierDigits = plierDigits;
	}

	public final boolean isHasPreferences() {
		return this.hasPreferences;
	}

	public final void setHasPreferences(final boolean hasPreferences) {
		this.hasPreferences = hasPreferences;
	}

	public final boolean isWholeDivision() {
		return this.wholeDivision;
	}

	public final void setWholeDivision(final boolean wholeDivision) {
		this.wholeDivision = wholeDivision;
	}

	/**
	 * Values follow the column order of MAbacusConstants.CREATE_PREF_SQL; hasPreferences is
	 * written as 0 or 1 and wholeDivision is left out, and operationType must be non-null.
	 */
	public String getInsertStatement() {
		// quotes in the user id are doubled so they stay inside the SQL literal
		return String.format("Insert into %s values('%s','%s',%d,%d,%d,%d,%d,%d)", MAbacusConstants.PREFERENCES_TABLE_NAME, String.valueOf(MAbacusConstants.USER.getUserID()).replace("'", "''"), this.operationType.name(), startNum, endnumber, totalNumbers, slider1, !hasPreferences ? 0 : 1,
				plierDigits);

	}

}
