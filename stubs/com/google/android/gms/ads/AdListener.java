// Stand-in for the ad service's listener, which no registry here serves: only the members that the
// app overrides. a() reports a loaded ad, b() a closed one.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void b() {
    }
}
