/*
 * Viewer activity that pages through full-size photos with a ViewPager whose adapter builds the
 * pages. overlayVisible is the shared setting that pages start from, and toggleOverlay pushes it
 * to the live ones, so titles and captions stay shown or hidden across swipes. A wallpaper-changed
 * receiver is registered in onCreate and unregistered in onDestroy. The context menu's single
 * entry sets the current page's photo as wallpaper.
 */
package com.mivorio.dev477006.app437379;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

/**
 * The viewer: swipes through the full-size photos, opening at the intent's "index_position".
 */
public class Gallery54350_Content extends FragmentActivity {
    boolean overlayVisible = true;
    int viewerOption;
    boolean settingWallpaper;
    private ViewPager pager;
    private ContentPagerAdapter adapter;
    private WallpaperContentReceiver wallpaperReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content);
        pager = (ViewPager) findViewById(R.id.pager);
        adapter = new ContentPagerAdapter(this, getSupportFragmentManager());
        pager.setAdapter(adapter);
        // A missing extra opens the first photo; the adapter has to be set before this call or the
        // pager ignores it.
        pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
        wallpaperReceiver = new WallpaperContentReceiver(this);
        registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(wallpaperReceiver);
        super.onDestroy();
    }

    /**
     * Shows or hides the title and caption on every page still alive; pages made later take the
     * new value from overlayVisible.
     */
    void toggleOverlay() {
        overlayVisible = !overlayVisible;
        for (int position = 0; position < adapter.getCount(); position++) {
            // getCachedFragment gives null for pages that were not created or were already
            // dropped, and those are skipped.
            final PhotoViewerFragment fragment = (PhotoViewerFragment) adapter.getCachedFragment(position);
            if (fragment != null) {
                fragment.setOverlayVisible(overlayVisible);
            }
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        menu.add(R.string.set_as_wallpaper);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The current page, not the view that was pressed, picks the photo; this is the same
        // static method the grid uses.
        settingWallpaper = Gallery54350.setWallpaper(this, pager.getCurrentItem());
        return true;
    }

    void onWallpaperSet() {
        settingWallpaper = false;
    }
}
