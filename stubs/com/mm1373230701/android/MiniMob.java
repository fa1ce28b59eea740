/*
 * Stand-in for the MiniMob ad SDK, an outside ad service that is not rebuilt here: it serves no
 * ad and answers each request with adServed(false) on the main thread, as a network answer would
 * arrive.
 */
package com.mm1373230701.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MiniMob {

	private MiniMob() {
	}

	public static void startAds(Context context, CheckAdStatusListener listener) {
		answer(listener);
	}

	public static void showInAppAd(Context context, CheckAdStatusListener listener) {
		answer(listener);
	}

	private static void answer(final CheckAdStatusListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.adServed(false);
			}
		});
	}
}
