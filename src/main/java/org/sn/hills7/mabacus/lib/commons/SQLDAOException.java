/*
 * Checked exception, thrown either bare or wrapping another exception as its cause.
 */
package org.sn.hills7.mabacus.lib.commons;

public class SQLDAOException extends Exception {

	private static final long serialVersionUID = -2549049393827146493L;

	/**
	 * Default Constructor
	 *
	 */
	public SQLDAOException() {

	}

	public SQLDAOException(final Exception exception) {
		super(exception);
	}
}
