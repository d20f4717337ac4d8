/*
 * Drives an ImageViewTouch from the viewer with hand-built MotionEvents. It checks the scale and
 * image position after a stray fling, double taps, a pinch, a drag and a real fling. It then feeds
 * a MultiTouchDetector two-pointer moves directly. Every gesture goes through event(), which
 * advances a shared clock by 50 ms, and settle() lets posted work run before checking that the
 * image is at rest.
 */
package com.mivorio.dev477006.app437379;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ZoomTest {
    /**
     * Set only by the first test and read by touch(), settle() and onImage(), so the second test
     * may use event() alone.
     */
    private ImageViewTouch photo;
    /**
     * JUnit makes a new instance for each test, so this starts at 0 in the second test, and its
     * events fall at 50 and 100 ms.
     */
    private long time;

    /**
     * Values are read as x,y pairs giving pointers with ids 0, 1 and so on: (0, 0, 30, 40) makes
     * two pointers, and an odd last value is dropped.
     */
    private MotionEvent event(int action, float... xy) {
        final int count = xy.length / 2;
        final MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        final MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        time += 50;
        // Down time and event time are both the advanced clock, so consecutive events are always
        // exactly 50 ms apart.
        return MotionEvent.obtain(time, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private void touch(int action, float... xy) {
        photo.onTouchEvent(event(action, xy));
    }

    /**
     * Down, up, down and up fall 50 ms apart, so the second down comes 50 ms after the first up,
     * inside Android's double-tap window.
     */
    private void doubleTap(float x, float y) {
        for (int i = 0; i < 2; i++) {
            touch(MotionEvent.ACTION_DOWN, x, y);
            touch(MotionEvent.ACTION_UP, x, y);
        }
        settle();
    }

    private void settle() {
        // Advances Robolectric's main-looper clock by a second and runs everything posted in that
        // time, so zooms and scrolls finish before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The image rests at the centre or against the view's edges.
        final RectF center = photo.getCenter();
        assertEquals(0, center.left, 0.5f);
        assertEquals(0, center.top, 0.5f);
    }

    /**
     * Maps a view point back through the inverse of the display matrix; getting the same image
     * point before and after a zoom means that spot stayed under the finger.
     */
    private float[] onImage(float x, float y) {
        final Matrix inverse = new Matrix();
        photo.getImageViewMatrix().invert(inverse);
        final float[] point = {x, y};
        inverse.mapPoints(point);
        return point;
    }

    @Test
    public void doubleTapPinchDragAndFlingZoomAndMoveThePhoto() {
        photo = (ImageViewTouch) ViewerTest.page(ViewerTest.open(0), 0).findViewById(R.id.photo);
        time = SystemClock.uptimeMillis();
        final float midY = photo.getHeight() / 2f;
        final RectF fitted = photo.getImageRect();
        // At scale 1 the fitted image spans the view's full width, which the final right-edge
        // check relies on.
        assertEquals(photo.getWidth(), fitted.width(), 0.5f);

        // A fling whose touch down the view never saw comes without a first event and is ignored.
        for (int step = 0; step <= 4; step++) {
            touch(MotionEvent.ACTION_MOVE, 280 - 60 * step, midY);
        }
        touch(MotionEvent.ACTION_UP, 40, midY);
        assertEquals(1f, photo.getScale(), 0.01f);

        // Double taps step up to the max zoom about the tapped point, then back to the fit.
        final float[] tapped = onImage(80, midY);
        doubleTap(80, midY);
        assertEquals(2f, photo.getScale(), 0.01f);
        final float[] now = onImage(80, midY);
        assertEquals(tapped[0], now[0], 0.5f);
        assertEquals(tapped[1], now[1], 0.5f);
        doubleTap(80, midY);
        assertEquals(photo.getMaxZoom(), photo.getScale(), 0.01f);
        doubleTap(80, midY);
        assertEquals(1f, photo.getScale(), 0.01f);

        // A pinch zooms by the ratio of the fingers' spans once it has begun: 240 px to 480 px.
        touch(MotionEvent.ACTION_DOWN, 100, midY - 80);
        // Pointer index 1 is shifted into the action, marking the second finger as the one going
        // down; the fingers start 200 px apart (120 by 160).
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, midY - 80, 220, midY + 80);
        for (int k = 24; k <= 48; k += 4) {
            // The fingers sit 6k by 8k apart, so the span is 10k: 240 px at k = 24, growing to 480
            // px at k = 48, a ratio of 2.
            touch(MotionEvent.ACTION_MOVE, 160 - 3 * k, midY - 4 * k, 160 + 3 * k, midY + 4 * k);
        }
        // The lift reuses the k = 48 positions, so no last movement changes the scale.
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 16, midY - 192, 304, midY + 192);
        touch(MotionEvent.ACTION_UP, 16, midY - 192);
        settle();
        assertEquals(2f, photo.getScale(), 0.1f);

        // A drag pans the zoomed photo by as much as the finger moved.
        RectF before = photo.getImageRect();
        touch(MotionEvent.ACTION_DOWN, 160, midY);
        for (int step = 1; step <= 4; step++) {
            touch(MotionEvent.ACTION_MOVE, 160 + 10 * step, midY);
        }
        // Checked while the finger is still down, so nothing after the release counts; the four 10
        // px moves add up to 40 px.
        assertEquals(before.left + 40, photo.getImageRect().left, 0.5f);
        touch(MotionEvent.ACTION_UP, 200, midY);
        settle();

        // A fast leftward fling scrolls the photo until its right edge meets the view's.
        touch(MotionEvent.ACTION_DOWN, 280, midY);
        for (int step = 1; step <= 4; step++) {
            // Each move covers 60 px in 50 ms, about 1200 px/s leftward.
            touch(MotionEvent.ACTION_MOVE, 280 - 60 * step, midY);
        }
        touch(MotionEvent.ACTION_UP, 40, midY);
        settle();
        assertEquals(photo.getWidth(), photo.getImageRect().right, 0.5f);
        assertEquals(2f, photo.getScale(), 0.1f);
        // A pager beside it hands it drags toward the part still hidden on the left, not the right.
        assertTrue(photo.canScrollHorizontally(-1));
        assertFalse(photo.canScrollHorizontally(1));
    }

    @Test
    public void twoPointerUpdatesMeasureFromTheEventBefore() {
        final MultiTouchDetector detector = new MultiTouchDetector(RuntimeEnvironment.getApplication(), new DefaultMultiTouchListener());
        detector.updateFromEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 30, 40));
        // With no earlier event, the previous span comes from this event: pointers at (0,0) and
        // (30,40) give 50.
        assertEquals(50f, detector.getPreviousSpan(), 0.01f);
        detector.updateFromEvent(event(MotionEvent.ACTION_MOVE, 100, 0, 160, 80));
        assertEquals(50f, detector.getPreviousSpan(), 0.01f);
        // Pointers at (100,0) and (160,80) are 60 by 80 apart, a span of 100, while the previous
        // span stays at 50 from the event before.
        assertEquals(100f, detector.getCurrentSpan(), 0.01f);
        // The focus x is the pointers' mean, (100 + 160) / 2 = 130, and the time delta is 100 ms
        // minus 50 ms.
        assertEquals(130f, detector.focusX, 0.01f);
        assertEquals(50L, detector.timeDelta);
    }
}
