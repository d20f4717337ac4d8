// Stand-in for the ad service's interstitial ad, which no registry here serves. It shows nothing:
// a load reports a loaded ad at once, and show() reports the ad closed at once, as if the person
// closed it.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener listener;

    /**
     * The context is ignored in this stub, while the real class uses it to load and show ads.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // With no listener set, this stub throws NullPointerException; in the real class a
        // listener is optional.
        listener.onAdLoaded();
    }

    public void show() {
        listener.onAdClosed();
    }
}
