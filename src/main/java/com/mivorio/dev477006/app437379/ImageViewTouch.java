/*
 * Turns touches on a zoomable image into zoom and pan calls on its base class. Every event goes to
 * the pinch detector. The gesture detector gets an event only while no pinch is running, so a
 * pinch does not also pan or fling. nextZoomLevel keeps the double-tap cycle in zoomDirection.
 */
package com.mivorio.dev477006.app437379;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * A zoomable image that handles its own touches: a double tap steps the zoom, a pinch zooms, a
 * drag pans and a fling scrolls. A single tap clicks it and a long press long-clicks it.
 */
public class ImageViewTouch extends ImageViewTouchBase {
    private static final float ZOOM_STEP = 1f;

    final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /** Set by a pinch, until the next gesture starts. */
    boolean scaling;
    float currentScaleFactor = 1f;
    /** 1 while double taps zoom in, -1 once the max is reached and the next goes back to 1. */
    int zoomDirection = 1;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ScaleListener scaleListener = new ZoomScaleListener(this);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The detector treats true as consumed and restarts its scale factor, so each call
                // gets only the change since the previous one.
                return scaleListener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            }
        });
        gestureDetector = new GestureDetector(context, new GestureListener(this));
    }

    /** Called after each long press; nothing else listens for it yet. */
    static void onLongPressed() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            scaling = false;
        }
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Consuming every event keeps the following move and up events coming to this view.
        return true;
    }

    float nextZoomLevel(float scale, float maxZoom) {
        // With a max of 3: scale 1 gives 2; scale 2 gives 3 and flips the direction; the next call
        // gives 1. Scale 2.5 also goes straight to 3.
        if (zoomDirection == 1) {
            if (scale + ZOOM_STEP < maxZoom) {
                return scale + ZOOM_STEP;
            }
            zoomDirection = -1;
            return maxZoom;
        }
        zoomDirection = 1;
        return 1f;
    }
}
