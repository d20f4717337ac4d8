package com.mivorio.dev477006.app437379;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Keeps two-pointer geometry between events. The span values are computed lazily after each
 * update.
 */
public final class MultiTouchDetector {

    MultiTouchListener       listener;
    Context context;

    private float            prevFingerDiffX;
    private float            prevFingerDiffY;
    private float            currFingerDiffX;
    private float            currFingerDiffY;

    float                    pressure;
    /** Summed pressure of the two pointers in the previous event. */
    float                    pressureDelta;

    float                    edgeSlop;
    float                    prevFocusX;
    float                    prevFocusY;

    MotionEvent              currentEvent;
    private MotionEvent      previousEvent;

    long        timeDelta;
    float        scaleFactor;

    float        focusX;

    float        focusY;

    boolean                gestureInvalid;

    boolean                inProgress;

    static float getAverageX( MotionEvent event) {
        final float xData0 = event.getX() - event.getRawX();
        return xData0 + event.getX(1);
    }

    static float getAverageY(MotionEvent event) {
        final float yData0 = event.getY() - event.getRawY();
        return yData0 + event.getY(1);
    }


    /**
     * Tracks two simultaneous points of contact and reports gestures to the listener.
     * 
     * @param ctx
     *         A context from which the View configuration is obtained
     * @param listener
     *         The listener to call with any tracked gesture event
     */
    public MultiTouchDetector(Context ctx, MultiTouchListener listener) {
        // The edge slop is read already scaled for screen density, so it is in pixels.
        final ViewConfiguration config = ViewConfiguration.get(ctx);
        this.context = ctx;
        this.listener = listener;
        this.edgeSlop = config.getScaledEdgeSlop();
    }

    /**
     * Reset gesture tracker
     */
    final void reset() {
        // Held events are obtained copies. Recycling returns them to the pool, and nulling stops a
        // repeated reset from recycling them twice.
        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }
        gestureInvalid = false;
        inProgress = false;
    }

    /**
     * Returns the current span between the first two pointers
     */
    public final float getCurrentSpan() {
        // -1 marks the span as stale, and updateFromEvent sets that mark. A difference of (3, 4)
        // gives a span of 5.
        if (currentSpan == -1) {
            final float cX = currFingerDiffX;
            final float cY = currFingerDiffY;
            currentSpan = (float) Math.sqrt(cX * cX + cY * cY);
        }
        return currentSpan;
    }

    private float currentSpan;

    private float previousSpan;

    /**
     * Returns the previous span between the first two pointers
     */
    public final float getPreviousSpan() {
        // Follows the same lazy rule as the current span, using the previous pointer difference.
        if (previousSpan == -1) {
            final float pX = prevFingerDiffX;
            final float pY = prevFingerDiffY;
            previousSpan = (float) Math.sqrt(pX * pX + pY * pY);
        }
        return previousSpan;
    }

    /**
     * Updates the baseline motion event position information for the purpose of gesture events 
     * @param curr the current motion event
     */
    final void updateFromEvent(MotionEvent curr) {
        // The old copy is recycled before being replaced, so obtained events are not leaked. The
        // first update after a reset has no earlier event, so it is its own previous one.
        if (previousEvent != null) {
            previousEvent.recycle();
        }
        previousEvent = currentEvent != null ? currentEvent : MotionEvent.obtain(curr);
        currentEvent = MotionEvent.obtain(curr);

        // lazy values pattern
        currentSpan = -1;
        previousSpan = -1;
        scaleFactor = -1;

        // Previous
        
        final MotionEvent prev = previousEvent;

        // Both events must have at least two pointers for the index-1 lookups.
        final float px0 = prev.getX(0);
        final float py0 = prev.getY(0);
        final float px1 = prev.getX(1);
        final float py1 = prev.getY(1);
        final float pvx = px1 - px0;
        final float pvy = py1 - py0;
        prevFingerDiffX = pvx;
        prevFingerDiffY = pvy;

        // Current
        
        final float cx0 = curr.getX(0);
        final float cy0 = curr.getY(0);
        final float cx1 = curr.getX(1);
        final float cy1 = curr.getY(1);
        final float cvx = cx1 - cx0;
        final float cvy = cy1 - cy0;
        currFingerDiffX = cvx;
        currFingerDiffY = cvy;
        
        // Focus
        
        focusX = cx0 + cvx * 0.5f;
        // The focus is the midpoint of the two current pointers: x values of 100 and 300 give 200.
        focusY = cy0 + cvy * 0.5f;

        // Time
        
        timeDelta = curr.getEventTime() - prev.getEventTime();

        // Pressure
        
        final float cp0 = curr.getPressure(0);
        final float cp1 = curr.getPressure(1);
        // This is the sum of both pointer pressures, not an average.
        pressure = cp0 + cp1;

        final float pp0 = prev.getPressure(0);
        final float pp1 = prev.getPressure(1);
        pressureDelta = pp0 + pp1;
    }



}
