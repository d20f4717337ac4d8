/*
 * Animation listener that acts only when the animation ends, setting the view GONE so it no longer
 * takes space in the layout.
 */
package com.mivorio.dev477006.app437379;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the view (GONE) once its slide-away animation ends.
 */
final class ViewAnimationListener implements Animation.AnimationListener {
    private final View view;

    ViewAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
