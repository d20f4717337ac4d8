/*
 * Reacts to a wallpaper-changed broadcast for the content activity by showing a success toast and
 * calling onWallpaperSet.
 */
package com.mivorio.dev477006.app437379;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class WallpaperContentReceiver extends BroadcastReceiver {
    final Gallery54350_Content content;

    WallpaperContentReceiver(Gallery54350_Content content) {
        this.content = content;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts are ignored unless the activity flagged that it started setting the
        // wallpaper.
        if (content.settingWallpaper) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            content.onWallpaperSet();
        }
    }
}
