/*
 * Lifecycle and preference operations for the app's database; implementations open the database
 * before calling the table or preference methods.
 */
package org.sn.hills7.mabacus.lib.db;

import org.sn.hills7.mabacus.lib.commons.PreferencesBean;
import org.sn.hills7.mabacus.lib.commons.SQLDAOException;

public interface SQLDAO<T> {

	public void openOrCreateDatabase()throws SQLDAOException;
	
	public void createTables()throws SQLDAOException;

	public void deleteTables()throws SQLDAOException;

	public void closeDatabase()throws SQLDAOException;
	
	public void getPreferences();
	
	public void savePreference(PreferencesBean preferenceBean);
	
}
