package com.mivorio.dev477006.app437379;

import com.google.android.gms.ads.AdListener;

/**
 * Forwards ad callbacks to the helper. The failure and closed paths clear the held ad before
 * calling the helper's handler.
 */
final class InterstitialAdListener extends AdListener {
    final AdMobInterstitialHelper host;

    InterstitialAdListener(AdMobInterstitialHelper host) {
        this.host = host;
    }

    @Override
    public final void onAdLoaded() {
        this.host.onLoadFinished();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        this.host.onLoadFinished();
        // The failed ad is dropped before onLoadFailed runs, so that handler sees no ad held.
        this.host.interstitialAd = null;
        this.host.onLoadFailed();
    }

    @Override
    public final void onAdClosed() {
        this.host.interstitialAd = null;
        InterstitialHelperBase.context = null;
        this.host.onAdDismissed();
    }
}
