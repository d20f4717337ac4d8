/*
 * Pans an image view toward a target offset over a fixed 500 ms with a cubic ease-out. Each run
 * moves one frame and reposts itself on the view's handler until the time is used up. The last
 * frame then scrolls away any offset that getCenter still reports.
 */
package com.mivorio.dev477006.app437379;

import android.graphics.RectF;

final class AnimateCenterRunnable implements Runnable {
        final ImageViewTouchBase view;

        final float duration;

        final long startTime;

        final float targetX;
        final float targetY;
        /**
         * Running total already panned, so each frame pans only the difference from the previous
         * one.
         */
        float   lastX;
        float   lastY;

        AnimateCenterRunnable(ImageViewTouchBase image, long startTime,
                final float targetX, final float targetY) {
            view = image;
            this.duration = 500.0f;
            this.startTime = startTime;
            this.targetX = targetX;
            this.targetY = targetY;
            this.lastX = 0;
            this.lastY = 0;
        }

        @Override
         public final void run() {
            final long now = System.currentTimeMillis();
            final float currentMs = Math.min( duration, now - startTime);
            // easeOutCubic returns the total offset reached so far, not a step. At 250 of 500 ms,
            // t becomes 0.5 - 1 = -0.5 and the result is (1 - 0.125) = 0.875 of the target.
            final float newX = Easing.easeOutCubic(currentMs, this.targetX, duration);
            final float newY = Easing.easeOutCubic(currentMs, this.targetY, duration);
            view.panBy(newX - lastX, newY - lastY);
            lastX = newX;
            lastY = newY;
            if (currentMs < duration) {
                view.handler.post(this);
            } else {
                // Once the full duration has passed, any left or top offset still reported is
                // scrolled away in one step.
                final RectF centerRect = view.getCenter();
                if (centerRect.left != 0 || centerRect.top != 0) {
                    view.scrollBy(centerRect.left, centerRect.top);
                }
            }
        }
    }
