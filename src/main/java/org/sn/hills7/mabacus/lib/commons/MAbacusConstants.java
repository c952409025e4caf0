/*
 * Shared settings and database names, held as static fields. Most fields are non-final and are
 * rewritten at runtime, for example by MAbacusCommons.loadPreferenceDefaults, so every reader sees
 * the last values written. The table definition lists its columns in the same order in which
 * PreferencesBean.getInsertStatement writes its values.
 */
package org.sn.hills7.mabacus.lib.commons;

import java.util.SortedMap;
import java.util.TreeMap;

import org.sn.hills7.mabacus.lib.commons.type.OperationType;

public final class MAbacusConstants {

	public static final int BASE_QUESTION_FONT_SIZE = 20;

	public static int TOTAL_CHOICES = 4;
	public static int MAX_NUMS = 5;

	public static final User USER = new User();
	public static boolean IS_TRIAL = false;

	public static int MAX_NUMBER = 9999;
	public static int PLIER = 999;
	public static int MIN_NUMBER = 1;

	public static int TOTAL_NUMS = 5;
	/**
	 * Copied from MAX_NUMBER once, when the class loads; a later change to MAX_NUMBER does not
	 * carry over, so loadPreferenceDefaults assigns both.
	 */
	public static int MAX_SUM = MAX_NUMBER;

	public static boolean DIV_DEC = true;

	/**
	 * A TreeMap orders enum keys by their declaration order.
	 */
	public static SortedMap<OperationType, PreferencesBean> MATH_PREFERENCE_BEAN = new TreeMap<OperationType, PreferencesBean>();
	public static SortedMap<OperationType, PreferencesBean> ABACUS_PREFERENCE_BEAN = new TreeMap<OperationType, PreferencesBean>();

	public static String[] MATH_TYPES = new String[] { "ADD_SUBTRACT", "DECIMAL", "MULTIPLY", "DIVIDE", "SQUARE ROOT", "FRACTION" };
	public static String[] DIGITS_RANGE = new String[] { "0-9", "0-99", "0-999", "0-9999", "0-99999" };
	public static String[] MULTIPLY_RANGE = new String[] { "1X1", "2x1", "2x2", "3X1", "3X2", "3X3", "4X1", "4X2", "4X3", "4X4" };

	public static int MAX_CHARS_FLOAT_QUESTION = 9;

	public static int MAX_CHARS_INT_QUESTION = 9;

	public static String DATABASE_NAME = "mMathFun.sqlite3";
	public static String PREFERENCES_TABLE_NAME = "PREFERENCES";
	public static String CREATE_PREF_SQL = "Create Table if not exists " + PREFERENCES_TABLE_NAME
			+ "  ( userID varchar(25),mathType varchar(25),startNum int,endNumber int,totalNumbers Int,slider1 int,hasPreferences byte,plierDigits byte)";

}
