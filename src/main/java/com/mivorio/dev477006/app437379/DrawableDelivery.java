/*
 * Runnable posted by ImageLoaderWorker through the loader's handler to pass a freshly decoded
 * drawable to a request's callback.
 */
package com.mivorio.dev477006.app437379;

import android.graphics.drawable.BitmapDrawable;

final class DrawableDelivery implements Runnable {
    final ImageRequest request;
    final ImageLoaderWorker worker;
    final BitmapDrawable drawable;

    DrawableDelivery(ImageLoaderWorker worker, ImageRequest request, BitmapDrawable drawable) {
        this.worker = worker;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        // Requests without a callback are skipped. The bitmap is still cached, so later
        // loadDrawable calls can return it.
        if (this.request.callback != null) {
            this.request.callback.onLoaded(this.drawable);
        }
    }
}
