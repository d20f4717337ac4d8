package com.mivorio.dev477006.app437379;

import android.graphics.drawable.BitmapDrawable;

/**
 * Runs on the main handler, so the callback gets the freshly decoded drawable on that thread. A
 * null callback is skipped.
 */
final class DrawableDelivery implements Runnable {
    final ImageRequest request;
    final ImageLoaderWorker worker;
    final BitmapDrawable drawable;

    DrawableDelivery(ImageLoaderWorker worker2, ImageRequest request2, BitmapDrawable drawable2) {
        this.worker = worker2;
        this.request = request2;
        this.drawable = drawable2;
    }

    @Override
    public final void run() {
        if (this.request.callback != null) {
            this.request.callback.onLoaded(this.drawable);
        }
    }
}
