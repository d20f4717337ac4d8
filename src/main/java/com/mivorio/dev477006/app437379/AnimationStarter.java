/*
 * Runnable that starts a prepared animation on a view when run, posted with a delay by
 * AnimatedPromo.
 */
package com.mivorio.dev477006.app437379;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
    private final Animation animation;
    /**
     * Held weakly so a pending delayed start does not keep the view alive. run then finds null and
     * does nothing.
     */
    private final WeakReference<View> viewRef;

    public AnimationStarter(View view, Animation animation) {
        viewRef = new WeakReference<>(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
        View view = viewRef.get();
        // Skips the start when the view was collected or is GONE.
        if (!(view == null || animation == null || view.getVisibility() == View.GONE)) {
            view.startAnimation(animation);
        }
    }
}
