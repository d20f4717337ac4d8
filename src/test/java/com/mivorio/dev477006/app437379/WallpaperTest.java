/*
 * Robolectric tests that the context menu on a grid cell, and on the viewer's photo, each set the
 * full-size photo as wallpaper. They also check that the wallpaper-changed broadcast shows one
 * success toast, and only after such a request.
 */
package com.mivorio.dev477006.app437379;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    /** Chooses the context menu's only item, as a person would in the dialog it opens. */
    static void chooseSetAsWallpaper(Activity activity) {
        // The context menu appears as the latest dialog: a list with one item.
        final ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(1, items.getCount());
        assertEquals(activity.getString(R.string.set_as_wallpaper), items.getAdapter().getItem(0).toString());
        // Selects the item, then idles so the selection and the wallpaper write complete.
        shadowOf(items).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the wallpaper's size, then sends the system's broadcast twice: only the first shows the toast. */
    static void assertWallpaperSet(Activity activity, int width, int height) {
        // Reads what setStream stored for the system wallpaper.
        final Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(width, wallpaper.getWidth());
        assertEquals(height, wallpaper.getHeight());
        // Cleared so that only toasts from these broadcasts are counted.
        ShadowToast.reset();
        for (int i = 0; i < 2; i++) {
            activity.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One toast for two broadcasts: the second change is not taken as the one requested.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gridCellSetsItsPhotoAsWallpaper() {
        final Gallery54350 gallery = GalleryTest.launch();
        final GridView grid = (GridView) gallery.findViewById(R.id.grid);
        // A change nobody asked for must not show a toast.
        gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());

        // Cell 3 is the fourth photo; its full-size file is 600 x 600.
        grid.getChildAt(3).performLongClick();
        chooseSetAsWallpaper(gallery);
        assertWallpaperSet(gallery, 600, 600);
    }

    @Test
    public void viewerLongPressSetsTheCurrentPhotoAsWallpaper() {
        final Gallery54350_Content viewer = ViewerTest.open(1);
        final View photo = ViewerTest.page(viewer, 1).findViewById(R.id.photo);
        final long now = SystemClock.uptimeMillis();
        photo.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Held for two seconds, well past the long-press timeout, so the photo's long click opens
        // the context menu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        photo.onTouchEvent(MotionEvent.obtain(now, now + 2000, MotionEvent.ACTION_UP, 100, 100, 0));
        chooseSetAsWallpaper(viewer);
        // The full 900 x 1400, not the 450 x 700 shown on screen, because setWallpaper reads the
        // asset itself.
        assertWallpaperSet(viewer, 900, 1400);
    }
}
