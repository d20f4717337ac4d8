/*
 * Robolectric tests of the gallery screen, started the way the launcher starts it. The first test
 * checks that every index entry becomes a grid cell with a decoded thumbnail. It also checks that
 * taps on a cell start the viewer at that position, whether or not an ad is held. The second test
 * checks that ImageLoader delivers each thumbnail through its callback across many fresh loaders.
 */
package com.mivorio.dev477006.app437379;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    static Gallery54350 launch() {
        final Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mivorio.dev477006.app437379");
        // Fails if the manifest's launcher entry is not the grid activity.
        assertEquals(Gallery54350.class.getName(), launch.getComponent().getClassName());
        // setup runs create, start and resume and makes the activity visible, so the grid is laid
        // out.
        return Robolectric.buildActivity(Gallery54350.class, launch).setup().get();
    }

    static void waitForThumbnails(GridView grid) throws InterruptedException {
        // Up to 200 rounds of idling and 20 ms sleeps; on timeout it returns quietly, and the
        // caller's null check fails instead.
        for (int i = 0; i < 200; i++) {
            // Runs queued main-thread work before each check.
            shadowOf(Looper.getMainLooper()).idle();
            boolean all = true;
            for (int c = 0; c < grid.getChildCount(); c++) {
                all &= ((ImageView) grid.getChildAt(c).findViewById(R.id.thumbnail)).getDrawable() != null;
            }
            if (all) {
                return;
            }
            Thread.sleep(20);
        }
    }

    @Test
    public void gridShowsEachThumbnailAndATapOpensTheViewer() throws Exception {
        final Gallery54350 gallery = launch();
        final GridView grid = (GridView) gallery.findViewById(R.id.grid);
        final String[] index = gallery.getResources().getStringArray(R.array.Gallery54350_photo_index_files);
        // Every entry must have a cell, so all of them have to fit on the default test screen.
        assertEquals(index.length, grid.getChildCount());
        waitForThumbnails(grid);
        for (int c = 0; c < grid.getChildCount(); c++) {
            final BitmapDrawable thumbnail = (BitmapDrawable) ((ImageView) grid.getChildAt(c).findViewById(R.id.thumbnail)).getDrawable();
            assertNotNull("thumbnail " + c, thumbnail);
            assertEquals(160, thumbnail.getBitmap().getWidth());
        }

        // A tap loads an ad for the next one when none is held; the second tap shows it, and the
        // viewer starts once it is closed.
        for (int tap = 0; tap < 2; tap++) {
            // Position and id are both 2: the third cell.
            grid.performItemClick(grid.getChildAt(2), 2, 2);
            final Intent started = shadowOf(gallery).getNextStartedActivity();
            assertEquals(Gallery54350_Content.class.getName(), started.getComponent().getClassName());
            assertEquals(2, started.getIntExtra("index_position", -1));
            // Checks that each tap started exactly one activity, with no second start left in the
            // queue.
            assertNull(shadowOf(gallery).getNextStartedActivity());
        }

        // Checks that ActivityLauncher can start the viewer from its simple class name.
        ActivityLauncher.launchByName(gallery, "Gallery54350_Content", "Photos");
        assertEquals(Gallery54350_Content.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachThumbnailRequestedAfterTheLastArrivedIsDelivered() {
        final String[] names = {"red_square", "blue_stripe", "green_circle", "yellow_square"};
        // Forty fresh loaders, each asking for the four thumbnails one after another.
        for (int loaders = 0; loaders < 40; loaders++) {
            final ImageLoader loader = ImageLoader.create(RuntimeEnvironment.getApplication());
            for (String name : names) {
                final boolean[] delivered = {false};
                // null means nothing was at hand yet, so the drawable must arrive through the
                // callback.
                assertNull(loader.loadDrawable("Gallery54350/gallery_437379_477006_54350/thumb_" + name + ".png", drawable -> delivered[0] = true));
                final long end = System.currentTimeMillis() + 1000;
                // Idles for up to one real second per thumbnail, then fails with the name and the
                // loader number.
                while (!delivered[0] && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle();
                }
                assertTrue(name + " from loader " + loaders, delivered[0]);
            }
        }
    }
}
