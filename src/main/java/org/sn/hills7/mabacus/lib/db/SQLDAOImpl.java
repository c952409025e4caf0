/*
 * Keeps the per-user preference rows in an SQLite database opened through the owning activity.
 * openOrCreateDatabase must run first, because every other method uses the database handle it
 * sets. getPreferences reads the current user's rows into the shared MAbacusConstants map, one
 * entry per operation type. savePreference replaces a single row. The mathType column holds the
 * enum constant's name(), not its numeric operation ID, which is why reads use valueOf and deletes
 * bind name().
 */
package org.sn.hills7.mabacus.lib.db;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.TreeMap;

import org.sn.hills7.mabacus.lib.commons.MAbacusConstants;
import org.sn.hills7.mabacus.lib.commons.PreferencesBean;
import org.sn.hills7.mabacus.lib.commons.SQLDAOException;
import org.sn.hills7.mabacus.lib.commons.type.OperationType;

public final class SQLDAOImpl<T extends Activity> implements SQLDAO<T> {

	/**
	 * Null until openOrCreateDatabase runs; calling the other methods before that throws
	 * NullPointerException.
	 */
	SQLiteDatabase MMATHFUNDB = null;
	T baseActivity;

	public T getBaseActivity() {
		return baseActivity;
	}

	public void setBaseActivity(T baseActivity) {
		this.baseActivity = baseActivity;
	}

	public SQLDAOImpl(T baseActivity) {
		this.baseActivity = baseActivity;
	}

	public void closeDatabase() throws SQLDAOException {
		MMATHFUNDB.close();
	}

	public void createTables() throws SQLDAOException{
		MMATHFUNDB.execSQL(MAbacusConstants.CREATE_PREF_SQL);
	}

	public void deleteTables() throws SQLDAOException{
		// Empties the preferences table but keeps it in place, so createTables is not needed again
		// afterwards.
		MMATHFUNDB.execSQL("DELETE from " + MAbacusConstants.PREFERENCES_TABLE_NAME);
	}

	public void openOrCreateDatabase() throws SQLDAOException {
		MMATHFUNDB = baseActivity.openOrCreateDatabase(MAbacusConstants.DATABASE_NAME, Context.MODE_PRIVATE, null);
	}

	public void getPreferences(){
		String preferenceQry =  "SELECT * from "+MAbacusConstants.PREFERENCES_TABLE_NAME+" where userID=?";
		Cursor cursor = MMATHFUNDB.rawQuery(preferenceQry, new String[]{String.valueOf(MAbacusConstants.USER.getUserID())});
		// With no matching rows, the shared map is neither rebuilt nor cleared, so any earlier
		// contents stay.
		if (cursor != null && cursor.moveToFirst()) {
			// A TreeMap keyed by the enum orders entries by declaration order, and a duplicate row
			// for the same type overwrites the earlier one.
			MAbacusConstants.MATH_PREFERENCE_BEAN = new TreeMap<OperationType, PreferencesBean>();
			do{
				PreferencesBean preferencesBean = new PreferencesBean();
				// valueOf throws IllegalArgumentException for a stored name that is not a
				// constant.
				preferencesBean.setOperationType(OperationType.valueOf(cursor.getString(cursor.getColumnIndex("mathType"))));
				preferencesBean.setEndnumber(cursor.getInt(cursor.getColumnIndex("endNumber")));
				preferencesBean.setStartNum(cursor.getInt(cursor.getColumnIndex("startNum")));
				preferencesBean.setTotalNumbers(cursor.getInt(cursor.getColumnIndex("totalNumbers")));
				preferencesBean.setSlider1(cursor.getInt(cursor.getColumnIndex("slider1")));
				// Any nonzero stored value reads as true.
				preferencesBean.setHasPreferences(cursor.getInt(cursor.getColumnIndex("hasPreferences"))==0?false:true);
				preferencesBean.setPlierDigits(cursor.getInt(cursor.getColumnIndex("plierDigits")));
				MAbacusConstants.MATH_PREFERENCE_BEAN.put(preferencesBean.getOperationType(), preferencesBean);
				Log.d("PREF", preferencesBean.toString());
			}while(cursor.moveToNext());
		}
		cursor.close();
	}

	public void savePreference(PreferencesBean preferenceBean) {
		String deletePrefSQL = "DELETE from "+MAbacusConstants.PREFERENCES_TABLE_NAME+" where userID=? and mathType=?";
		// Deleting this user's row for the type first keeps the old row from surviving next to the
		// newly inserted one.
		MMATHFUNDB.execSQL(deletePrefSQL, new Object[]{String.valueOf(MAbacusConstants.USER.getUserID()), preferenceBean.getOperationType().name()});
		MMATHFUNDB.execSQL(preferenceBean.getInsertStatement());
	}
}
