// Stand-in for the old AdMob SDK's ad view, which no package registry serves; see README.md.
// It serves no ads: every request is answered on the main thread, after the call, with the
// listener's failure callback.
package com.admob.android.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Sets the listener and answers the first request for an ad.
	 */
	public void setAdListener(AdListener listener) {
		adListener = listener;
		handler.post(new Runnable() {
			@Override
			public void run() {
				adListener.onFailedToReceiveAd(AdView.this);
			}
		});
	}

	public void requestFreshAd() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (adListener != null) {
					adListener.onFailedToReceiveRefreshedAd(AdView.this);
				}
			}
		});
	}
}
