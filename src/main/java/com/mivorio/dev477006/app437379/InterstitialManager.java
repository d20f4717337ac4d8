/*
 * Static holder of one lazily created AdMob helper, which runAction delegates to.
 */
package com.mivorio.dev477006.app437379;

import android.app.Activity;

/**
 * Runs the actions that move between screens, with an interstitial ad in front of them when one
 * is loaded.
 */
public final class InterstitialManager {
    private static InterstitialHelperBase helper;

    static void prepare() {
        if (helper == null) {
            helper = new AdMobInterstitialHelper();
        }
    }

    static void runAction(Activity activity, Runnable action) {
        // prepare must have run first, or helper is still null.
        helper.runAction(activity, action);
    }
}
