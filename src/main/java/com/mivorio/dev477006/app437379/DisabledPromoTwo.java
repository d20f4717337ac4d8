/*
 * Promo that never shows. It reports itself disabled, has no layout and returns false from show.
 */
package com.mivorio.dev477006.app437379;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledPromoTwo extends AnimatedPromo {
    @Override
    protected final boolean isEnabled() {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final boolean bindView(Activity activity, View view) {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup container, ScrollDirection scrollDirection) {
        return false;
    }
}
