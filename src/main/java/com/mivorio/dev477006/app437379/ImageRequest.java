/*
 * Queued request that pairs an asset path, opened by the worker through AssetManager, with the
 * callback for its result.
 */
package com.mivorio.dev477006.app437379;

final class ImageRequest {
    final String url;
    final BitmapLoadCallback callback;
    final ImageLoader loader;

    public ImageRequest(ImageLoader loader, String url, BitmapLoadCallback callback) {
        this.loader = loader;
        this.url = url;
        this.callback = callback;
    }
}
