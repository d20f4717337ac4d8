/*
 * Runnable posted by the worker through the loader's handler to hand an already cached bitmap to a
 * request's callback.
 */
package com.mivorio.dev477006.app437379;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class CachedDelivery implements Runnable {
    final ImageRequest request;
    final ImageLoaderWorker worker;

    CachedDelivery(ImageLoaderWorker worker, ImageRequest request) {
        this.worker = worker;
        this.request = request;
    }

    @Override
    public final void run() {
        // With no callback there is nothing to deliver.
        if (this.request.callback != null) {
            // The bitmap is read again at run time, not when posted. If it was reclaimed in
            // between, nothing is delivered.
            Bitmap bitmap = this.worker.loader.cache.get(this.request.url);
            if (bitmap != null) {
                this.request.callback.onLoaded(new BitmapDrawable(bitmap));
            }
        }
    }
}
