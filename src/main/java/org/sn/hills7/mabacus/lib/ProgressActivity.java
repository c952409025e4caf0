/*
 * Base activity for screens that may show banner ads and that close back through a chain of
 * activities. setupAds must run after the layout is set, because it looks up the ad views by id
 * and skips any that are missing. Outside trial mode it hides the ads. In trial mode it attaches a
 * listener to each ad and shows a spinner dialog, which the listener dismisses on any ad event.
 * When a started screen reports RESULT_OK, this screen passes RESULT_OK on and closes too. Any
 * other result requests fresh ads instead.
 */
package org.sn.hills7.mabacus.lib;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.admob.android.ads.AdListener;
import com.admob.android.ads.AdView;

import com.android.vending.licensing.R;

import org.sn.hills7.mabacus.lib.commons.MAbacusConstants;

public class ProgressActivity extends Activity {

    ProgressDialog progressDialog;

    AdView adView = null;
    AdView adView1 = null;
    /**
     * Returns RESULT_CANCELED with the intent that started this screen, so the caller's
     * onActivityResult does not close itself.
     */
    View.OnClickListener closeClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            v.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.buttonrotate));
            setResult(RESULT_CANCELED, getIntent());
            finish();
        }
    };

    protected void setupAds(Context context) {
        View ads = findViewById(R.id.adView);
        View ads1 = findViewById(R.id.adView1);

        if (!MAbacusConstants.IS_TRIAL) {
            if (ads != null) {
                ads.setVisibility(View.GONE);
            }
            if (ads1 != null) {
                ads1.setVisibility(View.GONE);
            }
        } else {
            if (ads != null) {
                adView = (AdView) ads;
                adView.setAdListener(new AdmobListener());
            }

            if (ads1 != null) {
                adView1 = (AdView) ads1;
                adView1.setAdListener(new AdmobListener());
            }

            // The dialog is created only in this branch, the same branch that attaches
            // AdmobListener. So every dismiss call in the listener has a dialog to act on.
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passing RESULT_OK upward lets one finish from a deep screen close every screen above it
        // that extends this class.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else {
            if (adView != null) {
                adView.requestFreshAd();
            }
            if (adView1 != null) {
                adView1.requestFreshAd();
            }
        }
    }

    /**
     * Each of the four callbacks dismisses the spinner, so the dialog closes whether an ad arrives
     * or fails, first load or refresh.
     */
    class AdmobListener implements AdListener {

        @Override
        public void onReceiveAd(AdView arg0) {
            progressDialog.dismiss();
        }

        @Override
        public void onFailedToReceiveAd(AdView arg0) {
            progressDialog.dismiss();
        }

        @Override
        public void onFailedToReceiveRefreshedAd(AdView arg0) {
            progressDialog.dismiss();
        }

        @Override
        public void onReceiveRefreshedAd(AdView arg0) {
            progressDialog.dismiss();
        }
    }
}
