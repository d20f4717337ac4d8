package com.mivorio.dev477006.app437379;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/** The implementation takes an {@link java.io.InputStream} and determines the proper sample size
 * to divide the dimensions of the raw image by in order that the resulting bitmap does not exceed
 * the smaller of the max texture size and the requested maximum */
public final class SampledImageDecoder {

    /**
     * Zero means no texture limit is known, so only the requested size is used.
     */
    static int maxTextureWidth     = 0;
    static int maxTextureHeight    = 0;

    private static int calculateInSampleSize( BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // reconcile any hardware constraints on the max texture size into the max size

        final int maxWidth = maxTextureWidth > 0 ? maxTextureWidth : reqWidth;
        final int maxHeight = maxTextureHeight > 0 ? maxTextureHeight : reqHeight;

        reqWidth = reqWidth <= maxWidth ? reqWidth : maxWidth;
        reqHeight = reqHeight <= maxHeight ? reqHeight : maxHeight;

        // The sample size stays 1 if the image already fits. Doubling keeps it a power of two:
        // 3000x2000 into 1024 gives 4, which is 750x500.
        if (height > reqHeight || width > reqWidth) {

            // Double inSampleSize until both sampled dimensions fit within the requested size.

            while ((height / inSampleSize) > reqHeight || (width / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
              }                }
        return inSampleSize;
    }

    /** Inspects the stream for its dimensions and constraining factors and decodes the
     * original stream into a sampled bitmap.
     *
     * @param stream The original stream containing the raw pixels
     * @return A sampled bitmap fit for display or manipulation
     */
    public static Bitmap decodeSampled(InputStream stream) {
        final BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the dimensions into opts and decodes no pixels.
        opts.inJustDecodeBounds = true;

        // Calculate inSampleSize
        BitmapFactory.decodeStream(stream, null, opts);

        // Bitmaps are capped at 1024 pixels per side, or less if the known texture limit is
        // smaller.
        opts.inSampleSize = calculateInSampleSize(opts, 1024, 1024);

        // Decode bitmap with inSampleSize set
        opts.inJustDecodeBounds = false;

        // Reset the stream to the beginning.
        try {
            // The stream must return to its start on reset. If reset fails, a warning is logged
            // and decoding continues from the current position.
            stream.reset();
        } catch (IOException e) {
            Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
        }
        return BitmapFactory.decodeStream(stream, null, opts);
    }
}
