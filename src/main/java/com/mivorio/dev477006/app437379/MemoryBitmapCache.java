/*
 * In-memory BitmapCache holding soft references, so the garbage collector may reclaim bitmaps
 * under memory pressure.
 */
package com.mivorio.dev477006.app437379;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class MemoryBitmapCache implements BitmapCache {
    private final HashMap<String, SoftReference<Bitmap>> cacheMap = new HashMap<>();

    @Override
    public final Bitmap get(String key) {
        // Returns null for a reclaimed bitmap. For a key never put, the map returns null and this
        // throws NullPointerException, so callers check contains first.
        return this.cacheMap.get(key).get();
    }

    @Override
    public final void put(String key, Bitmap bitmap) {
        this.cacheMap.put(key, new SoftReference<>(bitmap));
    }

    @Override
    public final boolean contains(String key) {
        // True even after the bitmap was reclaimed.
        return this.cacheMap.containsKey(key);
    }
}
