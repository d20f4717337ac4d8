package com.mivorio.dev477006.app437379;

import android.graphics.Bitmap;

/**
 * String-keyed store of bitmaps, shared by the image loader and its worker.
 */
public interface BitmapCache {
    Bitmap get(String str);

    void put(String str, Bitmap bitmap);

    boolean contains(String str);
}
