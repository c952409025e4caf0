package org.sn.hills7.mabacus.lib.commons;

/**
 * The user whose preferences are loaded and saved. The trial has no login, so there is only the
 * default user.
 */
public class User {

	/**
	 * Private with no setter, so getUserID always returns "default".
	 */
	private String userID = "default";

	public String getUserID() {
		return this.userID;
	}
}
