/*
 * Stand-in for the MiniMob ad SDK, an outside ad service that is not rebuilt here: only the
 * members this app calls.
 */
package com.mm1373230701.android;

/** Told once an ad request has been answered; value says whether an ad was served. */
public interface CheckAdStatusListener {
	void adServed(boolean value);
}
