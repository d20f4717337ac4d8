/*
 * Base class for promo views. Subclasses supply a layout id, an enabled flag and a binding step.
 * show inflates the layout, binds it and appends it to a parent layout. On small screens, as
 * ScreenUtils judges them, the added view is set to slide out by its own height after a delay, up
 * or down by scroll direction. onAttach, onResume and onPause are empty hooks for subclasses.
 */
package com.mivorio.dev477006.app437379;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AnimatedPromo {
    PromoController controller;
    private boolean pending = false;
    boolean visible = false;

    /**
     * show ignores the returned flag, so a view is added even when binding reports false.
     */
    protected abstract boolean bindView(Activity activity, View view);

    protected abstract int getLayoutId();

    protected abstract boolean isEnabled();

    protected void onAttach(Activity activity) {
    }

    /**
     * Returns true only when a view was inflated and added. A null activity or parent returns
     * false before anything is inflated. scrollDirection must not be null, since switching on a
     * null enum throws NullPointerException.
     */
    public boolean show(Activity activity, ViewGroup parentLayout, ScrollDirection scrollDirection) {
        if (activity == null || parentLayout == null) {
            return false;
        }
        View view = null;
        LayoutInflater inflater = activity.getLayoutInflater();
        int layoutId = getLayoutId();
        if (isEnabled() && inflater != null) {
            // Inflating with a null root leaves the layout's root layout parameters unapplied
            // until addView gives it defaults.
            view = inflater.inflate(layoutId, null);
            if (view != null) {
                bindView(activity, view);
            }
        }
        if (view == null) {
            return false;
        }
        parentLayout.addView(view);

        // On small screens the promo slides out of view after a delay.
        switch (scrollDirection) {
            case UP:
                if (ScreenUtils.isSmallScreen(activity)) {
                    Handler handler = new Handler();
                    TranslateAnimation animation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                    animation.setDuration(500);
                    animation.setInterpolator(new AccelerateInterpolator(1.0f));
                    animation.setAnimationListener(new ViewAnimationListener(view));
                    // After 20000 ms, which is 20 s, the 500 ms slide starts if the view is still
                    // reachable and not GONE.
                    handler.postDelayed(new AnimationStarter(view, animation), 20000);
                }
                break;
            case DOWN:
                if (ScreenUtils.isSmallScreen(activity)) {
                    Handler handler = new Handler();
                    TranslateAnimation animation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                    animation.setDuration(500);
                    animation.setInterpolator(new AccelerateInterpolator(1.0f));
                    animation.setAnimationListener(new ViewAnimationListener(view));
                    handler.postDelayed(new AnimationStarter(view, animation), 20000);
                    break;
                }

        }
        return true;
    }

    protected void onResume(Activity activity) {
    }

    protected void onPause(Activity activity) {
    }
}
