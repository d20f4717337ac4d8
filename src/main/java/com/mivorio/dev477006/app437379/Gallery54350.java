/*
 * Launcher activity for the photo grid. onCreate computes thumbnailSize as a third of the screen
 * width and wires the grid's adapter and tap listener. It registers the grid for a context menu
 * and a receiver for wallpaper-changed broadcasts, which onDestroy unregisters. The menu's only
 * item passes the long-pressed cell's position to setWallpaper. That result sets settingWallpaper
 * until onWallpaperSet clears it, and the viewer activity reuses the same static setWallpaper.
 */
package com.mivorio.dev477006.app437379;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The launcher screen: a grid of thumbnails. A tap opens the viewer at that photo, a long press
 * offers to set the photo as wallpaper.
 */
public class Gallery54350 extends Activity {
    private static final int COLUMNS = 3;

    int thumbnailSize;
    boolean settingWallpaper;
    private WallpaperReceiver wallpaperReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Integer division: a 1080-pixel-wide screen gives 360, and 1000 pixels gives 333, with
        // the remainder dropped.
        thumbnailSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        setContentView(R.layout.gallery);
        final GridView grid = (GridView) findViewById(R.id.grid);
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(new IndexGridAdapter(this, this));
        grid.setOnItemClickListener(new IndexItemClickListener(this));
        registerForContextMenu(grid);
        wallpaperReceiver = new WallpaperReceiver(this);
        registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(wallpaperReceiver);
        super.onDestroy();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        menu.add(R.string.set_as_wallpaper);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The item is not checked because the menu holds only one entry; the position is that of
        // the long-pressed cell.
        settingWallpaper = setWallpaper(this, ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
        return true;
    }

    void onWallpaperSet() {
        settingWallpaper = false;
    }

    /**
     * Gives the full-size photo at position to the WallpaperManager. Returns whether it was taken.
     */
    static boolean setWallpaper(Activity activity, int position) {
        final String[] photoFiles = activity.getResources().getStringArray(R.array.Gallery54350_photo_files);
        // position indexes the photo-files array directly, so its order must match the positions
        // callers pass; try-with-resources closes the asset even when setStream throws.
        try (InputStream stream = activity.getAssets().open("Gallery54350/gallery_437379_477006_54350/" + photoFiles[position])) {
            WallpaperManager.getInstance(activity).setStream(stream);
            return true;
        } catch (IOException e) {
            Log.w("Gallery54350", "Setting the wallpaper failed: " + e);
            return false;
        }
    }
}
