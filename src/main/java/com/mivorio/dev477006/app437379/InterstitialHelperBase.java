/*
 * Base for interstitial helpers: a static activity slot shared by all helpers, and the runAction
 * each one implements.
 */
package com.mivorio.dev477006.app437379;

import android.app.Activity;
import android.content.Context;

/**
 * Shows an interstitial ad, if one is ready, before an action runs.
 */
abstract class InterstitialHelperBase {
    /**
     * The activity that an interstitial is shown over, until the ad is dismissed.
     */
    static Context context;

    abstract void runAction(Activity activity, Runnable action);
}
