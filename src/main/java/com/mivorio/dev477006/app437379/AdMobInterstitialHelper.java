/*
 * Holds at most one interstitial ad and decides, for each action, whether to show the ad first.
 * runAction shows a finished ad and parks the action for onAdDismissed, or else runs the action at
 * once. load then requests an ad only when none is held, and sets loading until onLoadFinished
 * clears it.
 */
package com.mivorio.dev477006.app437379;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds one interstitial ad. A loaded ad is shown before the action, which runs once the ad is
 * dismissed; without one the action runs at once. Either way an ad is loaded for the next time.
 */
final class AdMobInterstitialHelper extends InterstitialHelperBase {
    InterstitialAd interstitialAd;
    private boolean loading;
    private Runnable pendingAction;

    @Override
    final void runAction(Activity activity, Runnable action) {
        if (interstitialAd != null && !loading) {
            context = activity;
            pendingAction = action;
            interstitialAd.show();
        } else {
            action.run();
        }
        load(activity);
    }

    private void load(Activity activity) {
        // Does nothing while an ad is held, so repeated calls never stack requests.
        if (interstitialAd == null) {
            loading = true;
            interstitialAd = new InterstitialAd(activity.getApplicationContext());
            interstitialAd.setAdListener(new InterstitialAdListener(this));
            interstitialAd.loadAd();
        }
    }

    final void onLoadFinished() {
        loading = false;
    }

    final void onLoadFailed() {
        Log.w("AdMobInterstitialHelper", "No interstitial loaded; actions run without one.");
    }

    final void onAdDismissed() {
        // Cleared before running, so a second dismissal cannot run the same action twice.
        final Runnable action = pendingAction;
        pendingAction = null;
        if (action != null) {
            action.run();
        }
    }
}
