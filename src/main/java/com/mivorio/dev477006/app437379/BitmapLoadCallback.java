package com.mivorio.dev477006.app437379;

import android.graphics.drawable.BitmapDrawable;

/**
 * Receives the drawable for a request, posted through the loader's handler.
 */
public interface BitmapLoadCallback {
    void onLoaded(BitmapDrawable bitmapDrawable);
}
