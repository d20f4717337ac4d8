/*
 * Zooms an image view linearly from a start scale by a per-millisecond step. Each run sets the
 * scale for the elapsed time around a fixed pivot and reposts itself on the view's handler until
 * the duration ends.
 */
package com.mivorio.dev477006.app437379;

final class AnimateZoomRunnable implements Runnable {
        final ImageViewTouchBase view;

        final float duration;

        final long startTime;

        final float startZoom;
        /**
         * Zoom change per millisecond, not the total change.
         */
        final float deltaZoom;
        final float centerX;
        final float centerY;

        AnimateZoomRunnable(ImageViewTouchBase view, float duration, long startTime,
                float startZoom, float deltaZoom, final float centerX, final float centerY) {
            this.view = view;
            this.duration = duration;
            this.startTime = startTime;
            this.startZoom = startZoom;
            this.deltaZoom = deltaZoom;
            this.centerX = centerX;
            this.centerY = centerY;
        }

        @Override
         public final void run() {
            final long now = System.currentTimeMillis();
            final float currentMs = Math.min( duration, now - startTime);
            // currentMs is capped at duration, so the final zoom is exactly startZoom + deltaZoom
            // * duration. For example, a start of 1, a step of 0.005 and 200 ms end at 2.
            final float offsetZoom = deltaZoom * currentMs;
            final float currentZoom = startZoom + offsetZoom;
            view.zoomTo(currentZoom, centerX, centerY);
            if (currentMs < duration) {
                view.handler.post(this);
            }
        }
    }
