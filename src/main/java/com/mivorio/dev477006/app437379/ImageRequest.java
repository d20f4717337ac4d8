package com.mivorio.dev477006.app437379;

/**
 * One queued load: the asset path, the callback to notify and the loader that owns it.
 */
final class ImageRequest {
    final String url;
    final BitmapLoadCallback callback;
    final ImageLoader loader;

    public ImageRequest(ImageLoader loader2, String url2, BitmapLoadCallback callback2) {
        this.loader = loader2;
        this.url = url2;
        this.callback = callback2;
    }
}
