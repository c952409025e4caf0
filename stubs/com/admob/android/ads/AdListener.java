// Stand-in for the old AdMob SDK's ad listener, which no package registry serves; see README.md.
// It holds only the callbacks that the app implements.
package com.admob.android.ads;

public interface AdListener {

	void onReceiveAd(AdView adView);

	void onFailedToReceiveAd(AdView adView);

	void onReceiveRefreshedAd(AdView adView);

	void onFailedToReceiveRefreshedAd(AdView adView);
}
