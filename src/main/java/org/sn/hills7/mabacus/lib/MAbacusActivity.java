package org.sn.hills7.mabacus.lib;

/**
 * Base of the menu and preference screens: the ads and result handling of ProgressActivity, and a
 * way back to the calling screen.
 */
public class MAbacusActivity extends ProgressActivity {

	/**
	 * Closes this screen and hands retCode back to the screen that started it.
	 */
	protected void goBack(int retCode) {
		// The caller receives retCode together with this screen's own starting intent as data.
		setResult(retCode, getIntent());
		finish();
	}
}
