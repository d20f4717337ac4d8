package com.mivorio.dev477006.app437379;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Cached bitmaps are returned at once. Misses are queued for a background worker, and the callback
 * later gets the drawable through mainHandler.
 */
public class ImageLoader {
    static final String TAG = ImageLoader.class.getName();
    final BitmapCache cache;
    final Handler mainHandler;
    final List<ImageRequest> queue;
    /** Set while a worker thread drains the queue, and cleared once it finds it empty. */
    boolean draining;
    private final ImageLoaderWorker worker;
    WeakReference<Context> contextRef;
    private Thread thread;

    private ImageLoader(BitmapCache cache, Context context) {
        // Bound to the looper of the creating thread, so that thread must have one. All deliveries
        // run there.
        this.mainHandler = new Handler();
        this.worker = new ImageLoaderWorker(this, (byte) 0);
        this.thread = new Thread(this.worker);
        this.cache = cache;
        this.queue = Collections.synchronizedList(new ArrayList<>());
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
        synchronized (this.queue) {
            this.queue.add(new ImageRequest(this, assetName, callback));
            // A Thread can be started only once, so a worker thread that has stopped draining is
            // replaced with a new one, even if it has not terminated yet.
            if (this.thread.getState() == Thread.State.NEW) {
                this.draining = true;
                this.thread.start();
            } else if (!this.draining || this.thread.getState() == Thread.State.TERMINATED) {
                this.draining = true;
                this.thread = new Thread(this.worker);
                this.thread.start();
            }
        }
        return null;
    }

    /**
     * Tells the worker whether a request is waiting. An empty queue ends the draining under the
     * same lock that loadDrawable adds under.
     */
    final boolean hasQueued() {
        synchronized (this.queue) {
            this.draining = this.queue.size() > 0;
            return this.draining;
        }
    }
}
