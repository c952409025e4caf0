// Stand-in for the old AdMob ad SDK, which no package registry serves; see README.md.
package com.admob.android.ads;

/**
 * Stand-in for the AdMob SDK's ad listener, which no package registry serves: only the callbacks
 * that the app implements.
 */
public interface AdListener {

	void onReceiveAd(AdView adView);

	void onFailedToReceiveAd(AdView adView);

	void onReceiveRefreshedAd(AdView adView);

	void onFailedToReceiveRefreshedAd(AdView adView);
}
