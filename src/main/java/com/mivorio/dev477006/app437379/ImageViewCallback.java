/*
 * Delivers an asynchronously loaded bitmap to an image view. It does so only if the view's tag
 * still equals the key the load was started for, so a view reused for another entry never shows a
 * stale image.
 */
package com.mivorio.dev477006.app437379;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewCallback implements BitmapLoadCallback {

    /**
     * Soft reference, so a pending load does not keep the view from being reclaimed. If it is
     * reclaimed, the result is dropped.
     */
    private final SoftReference<ImageView> imageViewRef;
    private final String        key;

    public ImageViewCallback(final ImageView imageView, final String key) {
        imageViewRef = new SoftReference<ImageView>(imageView);
        this.key = key;
    }

    @Override
    public final void onLoaded(BitmapDrawable bitmap) {
        ImageView imageView = imageViewRef.get();
        if (imageView != null) {
            final Object tag = imageView.getTag();

            if ((tag == null) || !(tag instanceof String)) {
                return;
            }

            final String tagKey = (String) tag;

            // Keys are compared ignoring case.
            if ((tagKey != null) && tagKey.equalsIgnoreCase(key)) {
                imageView.setImageDrawable(bitmap);
                // Clearing the tag marks the view as filled, so no later callback with this key
                // matches.
                imageView.setTag(null);
            }
        }
    }
}
