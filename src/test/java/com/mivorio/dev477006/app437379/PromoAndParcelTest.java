/*
 * Tests the AnimatedPromo base with a minimal subclass, shown over the gallery at two screen
 * heights, and round-trips an AudioItem through a Parcel.
 */
package com.mivorio.dev477006.app437379;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PromoAndParcelTest {

    /**
     * The smallest possible promo: always enabled, reuses a grid-cell layout, and binds nothing.
     */
    static final class Promo extends AnimatedPromo {
        @Override
        protected boolean bindView(Activity activity, View view) {
            return true;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.index_grid_entry;
        }

        @Override
        protected boolean isEnabled() {
            return true;
        }
    }

    /** Shows a promo, sliding up, over the gallery and returns its view once the slide's time is past. */
    static View showPromo() {
        final Gallery54350 gallery = GalleryTest.launch();
        final ViewGroup parent = (ViewGroup) gallery.findViewById(android.R.id.content);
        assertTrue(new Promo().show(gallery, parent, ScrollDirection.UP));
        // idleFor moves the looper's clock, so the wait costs no real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        // The promo is taken to be the view added last to the content frame.
        return parent.getChildAt(parent.getChildCount() - 1);
    }

    @Test
    public void promoSlidesAwayOnASmallScreen() {
        assertEquals(View.GONE, showPromo().getVisibility());
    }

    @Test
    @Config(qualifiers = "h640dp")
    public void promoStaysOnATallScreen() {
        assertEquals(View.VISIBLE, showPromo().getVisibility());
    }

    @Test
    public void audioItemComesBackFromAParcel() {
        final Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new AudioItem((byte) 0), 0);
        // Rewinds to the start so the read sees what was just written.
        parcel.setDataPosition(0);
        // Reading back through CREATOR must give an AudioItem even though no fields were written.
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
        parcel.recycle();
    }
}
