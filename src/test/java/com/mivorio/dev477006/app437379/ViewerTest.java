/*
 * Robolectric tests of the viewer. They cover opening at a given index, page titles and captions,
 * and the sampled photo size. They also check that a tap toggles the overlay on every live page
 * and on a page shown afterwards. open and page are reused by the wallpaper tests.
 */
package com.mivorio.dev477006.app437379;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

    static Gallery54350_Content open(int position) {
        // The same extra that the grid's tap puts on the started intent.
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), Gallery54350_Content.class)
                .putExtra("index_position", position);
        return Robolectric.buildActivity(Gallery54350_Content.class, intent).setup().get();
    }

    static View page(Gallery54350_Content viewer, int position) {
        final ViewPager pager = (ViewPager) viewer.findViewById(R.id.pager);
        // Works only for pages the adapter still caches; for any other page getCachedFragment
        // gives null.
        return ((ContentPagerAdapter) pager.getAdapter()).getCachedFragment(position).getView();
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    static void tap(View view, float x, float y) {
        final long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up 50 ms after down, at the same point: short and still, so it reads as a tap rather
        // than a long press or a drag.
        view.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void swipesThroughPhotosAndATapTogglesTheOverlay() {
        final Gallery54350_Content viewer = open(1);
        final ViewPager pager = (ViewPager) viewer.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        View page = page(viewer, 1);
        assertEquals("Green circle", text(page, R.id.title));
        assertEquals("A green circle on white, higher than it is wide.", text(page, R.id.caption));
        // 900 x 1400 is sampled down to fit 1024.
        final BitmapDrawable photo = (BitmapDrawable) ((ImageViewTouch) page.findViewById(R.id.photo)).getDrawable();
        // Half of 900 x 1400 in each dimension.
        assertEquals(450, photo.getBitmap().getWidth());
        assertEquals(700, photo.getBitmap().getHeight());

        pager.setCurrentItem(2);
        // Lets the pager build the pages around item 2 before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        page = page(viewer, 2);
        assertEquals("Blue stripe", text(page, R.id.title));
        assertEquals("A blue stripe across a pale sky.", text(page, R.id.caption));
        assertEquals(View.VISIBLE, page.findViewById(R.id.overlay).getVisibility());

        tap(page.findViewById(R.id.photo), 100, 100);
        // One second of looper time so any delayed single-tap handling can run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Pages 1 to 3 are the ones alive around item 2, and each must have been hidden.
        for (int position = 1; position <= 3; position++) {
            assertEquals("page " + position, View.GONE, page(viewer, position).findViewById(R.id.overlay).getVisibility());
        }
        pager.setCurrentItem(0);
        // Checks that a page shown after the toggle also comes up hidden.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page(viewer, 0).findViewById(R.id.overlay).getVisibility());
    }
}
