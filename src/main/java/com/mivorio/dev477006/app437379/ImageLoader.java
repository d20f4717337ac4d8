package com.mivorio.dev477006.app437379;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Cached bitmaps are returned at once. Misses are queued for a background worker, and the callback
 * later gets the drawable through mainHandler.
 */
public class ImageLoader {
    static final String TAG = ImageLoader.class.getName();
    final BitmapCache cache;
    final Handler mainHandler;
    final ArrayList queue;
    private final ImageLoaderWorker worker;
    WeakReference contextRef;
    private Thread thread;

    private ImageLoader(BitmapCache cache2, Context context) {
        // Bound to the looper of the creating thread, so that thread must have one. All deliveries
        // run there.
        this.mainHandler = new Handler();
        this.worker = new ImageLoaderWorker(this, (byte) 0);
        this.contextRef = null;
        this.thread = new Thread(this.worker);
        this.cache = cache2;
        this.queue = new ArrayList();
        this.contextRef = new WeakReference<>(context);
    }

    public static ImageLoader create(Context context) {
        return new ImageLoader(new MemoryBitmapCache(), context);
    }

    /**
     * Returns null on a miss, and the result then arrives only through callback.
     */
    public final BitmapDrawable loadDrawable(String assetName, BitmapLoadCallback callback) {
        if (this.cache.contains(assetName)) {
            Bitmap bitmap = this.cache.get(assetName);
            if (bitmap != null) {
                return new BitmapDrawable(bitmap);
            }
        }
        this.queue.add(new ImageRequest(this, assetName, callback));
        // A Thread can be started only once, so a finished worker thread is replaced with a new
        // one.
        if (this.thread.getState() == Thread.State.NEW) {
            this.thread.start();
        } else if (this.thread.getState() == Thread.State.TERMINATED) {
            this.thread = new Thread(this.worker);
            this.thread.start();
        }
        return null;
    }
}
