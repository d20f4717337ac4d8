/*
 * Runnable that starts the stored intent from the stored activity, so a screen change can be
 * handed over and run later.
 */
package com.mivorio.dev477006.app437379;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent from the activity, once any interstitial in front of it is gone.
 */
final class StartActivityAction implements Runnable {
    final Activity activity;
    final Intent intent;

    StartActivityAction(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        activity.startActivity(intent);
    }
}
