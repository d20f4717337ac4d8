/*
 * Reacts to a wallpaper-changed broadcast for the gallery activity with a success toast and a call
 * to onWallpaperSet.
 */
package com.mivorio.dev477006.app437379;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class WallpaperReceiver extends BroadcastReceiver {
    final Gallery54350 gallery;

    WallpaperReceiver(Gallery54350 gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only acts while the gallery's settingWallpaper flag is set.
        if (gallery.settingWallpaper) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            gallery.onWallpaperSet();
        }
    }
}
