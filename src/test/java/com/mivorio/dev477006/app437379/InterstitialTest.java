/*
 * Drives AdMobInterstitialHelper directly through the no-ad, shown-ad and failed-load cases,
 * counting how often the action runs.
 */
package com.mivorio.dev477006.app437379;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    @Test
    public void actionRunsWithOrWithoutAnAdAndTheNextIsLoaded() {
        final Activity activity = GalleryTest.launch();
        // A fresh helper rather than the one InterstitialManager keeps, so it starts with no ad.
        final AdMobInterstitialHelper helper = new AdMobInterstitialHelper();
        final AtomicInteger runs = new AtomicInteger();
        final Runnable action = runs::incrementAndGet;

        // No ad yet: the action runs at once and one is loaded.
        helper.runAction(activity, action);
        assertEquals(1, runs.get());
        // Kept to show that the next runAction replaces it.
        final InterstitialAd loaded = helper.interstitialAd;
        assertNotNull(loaded);

        // The loaded ad is shown; the action runs once it is dismissed, and a new ad is loaded.
        helper.runAction(activity, action);
        assertEquals(2, runs.get());
        // The activity slot is empty again once the shown ad has been dismissed.
        assertNull(InterstitialHelperBase.context);
        assertNotSame(loaded, helper.interstitialAd);

        // A failed load holds no ad, and the action still runs.
        new InterstitialAdListener(helper).onAdFailedToLoad(3);
        assertNull(helper.interstitialAd);
        // With no ad held, the action must run at once.
        helper.runAction(activity, action);
        assertEquals(3, runs.get());
    }
}
