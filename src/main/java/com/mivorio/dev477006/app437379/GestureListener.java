/*
 * Turns single-pointer gestures from GestureDetector into image view actions: flings animate a
 * scroll, drags pan, double taps step the zoom, and taps and long presses become clicks. Scrolls
 * and flings are refused while the view's scale detector reports a pinch in progress. Zoom changes
 * are written to the view's currentScaleFactor so later pinches start from them.
 */
package com.mivorio.dev477006.app437379;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final ImageViewTouch imageView;

    GestureListener(ImageViewTouch imageView) {
        this.imageView = imageView;
    }

    @Override
    public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
        boolean result = false;
        // Flings apply only to single-pointer gestures whose first event is known, and never during
        // a pinch. The velocity is divided by 3, so 900 becomes a scroll of 300.
        if (e1 != null && (e1.getPointerCount() <= 1) && (e2.getPointerCount() <= 1)) {
            if (imageView.scaleDetector.isInProgress()) {
                return false;
            } else {
                imageView.animateScrollBy(velocityX / 3f, velocityY / 3f);
                imageView.invalidate();
                result = super.onFling(e1, e2, velocityX, velocityY);
            }
        }
        return result;
    }

    @Override
    public final void onLongPress(final MotionEvent e) {
        super.onLongPress(e);
        // Long presses are ignored once the view has flagged a pinch as scaling.
        if (!imageView.scaling) {
            imageView.performLongClick();
            ImageViewTouch.onLongPressed();
        }
    }

    @Override
    public final boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
        boolean result = false;
        if (e1 == null || e2 == null) {
            return false;
        }
        if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
            return false;
        }
        if (imageView.scaleDetector.isInProgress()) {
            return false;
        }
        // At a scale of exactly 1.0 drags do nothing and return false. The distances are negated
        // because GestureDetector reports previous minus current position.
        if (imageView.getScale() != 1.0f) {
            imageView.scrollBy(-distanceX, -distanceY);
            imageView.invalidate();
            result = super.onScroll(e1, e2, distanceX, distanceY);
        }
        return result;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        float targetScale = imageView.nextZoomLevel(imageView.getScale(), imageView.getMaxZoom());
        // The next zoom level is clamped to the range 0.9 to maxZoom. For example, a level of 0.5
        // with a maximum of 3 becomes 0.9, and a level of 4 becomes 3.
        targetScale = Math.min(imageView.getMaxZoom(), Math.max(targetScale, 0.9f));
        // Stored before animating, so a pinch that starts during the animation multiplies from the
        // target rather than the old scale.
        imageView.currentScaleFactor = targetScale;
        // Animates for 200 ms around the tapped point.
        imageView.animateZoomTo(imageView.currentScaleFactor, e.getX(), e.getY(), 200.0f);
        imageView.invalidate();
        return super.onDoubleTap(e);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        // The default tap handling runs only if the view's click handling reports nothing done.
        return imageView.performClick() || super.onSingleTapConfirmed(e);
    }
}
