/*
 * Drains the loader's request queue on a background thread. Each asset path is served from the
 * cache if present. Otherwise it is opened from the app's assets, decoded by SampledImageDecoder,
 * cached and delivered. Results reach callbacks only through Runnables posted on the loader's
 * handler. The loop ends when hasQueued finds the queue empty, which also clears the loader's
 * draining flag, so the next loadDrawable starts a new thread.
 */
package com.mivorio.dev477006.app437379;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class ImageLoaderWorker implements Runnable {
    final ImageLoader loader;

    private ImageLoaderWorker(ImageLoader loader) {
        this.loader = loader;
    }

    ImageLoaderWorker(ImageLoader loader, byte marker) {
        this(loader);
    }

    @Override
    public final void run() {
        ImageRequest request;
        // ImageLoader reuses this one worker for each replacement thread, so overlapping threads
        // take turns on this lock.
        synchronized (this) {
            while (this.loader.hasQueued()) {
                // Requests are taken first in, first out.
                request = this.loader.queue.remove(0);
                if (request != null) {
                    // The value is checked too, because a key can still map to a bitmap that has
                    // been reclaimed.
                    if (this.loader.cache.contains(request.url) && this.loader.cache.get(request.url) != null) {
                        this.loader.mainHandler.post(new CachedDelivery(this, request));
                    } else {
                        Context context = null;
                        if (this.loader.contextRef != null) {
                            context = this.loader.contextRef.get();
                        }
                        // If the context has been collected, the request is dropped without a
                        // callback.
                        if (context != null) {
                            try {
                                InputStream assetStream = context.getResources().getAssets().open(request.url);
                                try {
                                    // A null result leaves the cache unchanged and posts no
                                    // delivery.
                                    Bitmap bitmap = SampledImageDecoder.decodeSampled(assetStream);
                                    if (bitmap != null) {
                                        this.loader.cache.put(request.url, bitmap);
                                        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                                        this.loader.mainHandler.post(new DrawableDelivery(this, request, bitmapDrawable));
                                    }
                                } finally {
                                    // Closed in finally so the asset stream is released even when
                                    // decoding throws.
                                    assetStream.close();
                                }
                            } catch (IOException e) {
                            }
                        }
                    }
                } else {
                    // A null entry ends this drain early.
                    break;
                }
            }
        }
    }
}
