package org.sn.hills7;

import android.app.Activity;

/**
 * Base activity of the launcher. The trial edition runs no licence check, so it adds nothing to
 * Activity.
 */
public class LicenseCheckActivity extends Activity {
}
