/*
 * Draws its image through a matrix built from two parts. baseMatrix fits the drawable inside the
 * view, centred, and suppMatrix holds the zoom and pan in view pixels. fitImage rebuilds the fit
 * on every new drawable and every layout. Zoom and scroll calls change suppMatrix, and then
 * bringBack shifts it so the image is centred or flush with the edges. A zoom requested before
 * layout is kept and posted once a size is known.
 */
package com.mivorio.dev477006.app437379;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose image fits the view at scale 1 and can be zoomed and panned from there. After
 * each zoom and scroll the image is brought back to the centre, or to the view's edges where it is
 * larger than the view.
 */
public class ImageViewTouchBase extends ImageView {
    private static final float MAX_ZOOM = 3f;

    final Handler handler = new Handler();
    /** Fits the image to the view. */
    private final Matrix baseMatrix = new Matrix();
    /** The zoom and pan on top of the fit. */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] values = new float[9];
    private Runnable pendingZoom;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without MATRIX, the image matrix set by fitImage and panBy would be ignored.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new image starts unzoomed, at the fitted size.
        suppMatrix.reset();
        fitImage();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fitImage();
        if (pendingZoom != null) {
            // Posted rather than run, so it applies after this layout pass; only the latest
            // pending zoom is kept.
            handler.post(pendingZoom);
            pendingZoom = null;
        }
    }

    private void fitImage() {
        final Drawable drawable = getDrawable();
        baseMatrix.reset();
        if (drawable != null && getWidth() > 0) {
            final float width = drawable.getIntrinsicWidth();
            final float height = drawable.getIntrinsicHeight();
            // Fit-centre scale: a 900 x 1400 image in a 480 x 800 view gives min(0.533, 0.571) =
            // 0.533, so it is drawn 480 x 747, placed 27 pixels down.
            final float scale = Math.min(getWidth() / width, getHeight() / height);
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((getWidth() - width * scale) / 2f, (getHeight() - height * scale) / 2f);
        }
        setImageMatrix(getImageViewMatrix());
    }

    Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        // Post-concatenation applies zoom and pan after the fit, in view coordinates.
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    /** The zoom on top of the fit: 1 when the image fits the view. */
    public float getScale() {
        suppMatrix.getValues(values);
        // The X scale alone is enough because suppMatrix only ever receives uniform scales and
        // translations.
        return values[Matrix.MSCALE_X];
    }

    public float getMaxZoom() {
        return MAX_ZOOM;
    }

    public void zoomTo(float scale, float centerX, float centerY) {
        if (getWidth() <= 0) {
            // Not laid out yet: the zoom is posted once the image is fitted.
            pendingZoom = new ZoomToRunnable(this, new ZoomState(scale, centerX, centerY), false);
            return;
        }
        // A ratio, because postScale multiplies: going from 2 to 3 scales the matrix by 1.5 about
        // the centre point.
        final float delta = scale / getScale();
        suppMatrix.postScale(delta, delta, centerX, centerY);
        bringBack();
    }

    void applyZoomState(PointF target, float scale, boolean animate) {
        if (animate) {
            animateZoomTo(scale, target.x, target.y, 200f);
        } else {
            zoomTo(scale, target.x, target.y);
        }
    }

    public void animateZoomTo(float scale, float centerX, float centerY, float durationMs) {
        // Passes the start zoom and a rate per millisecond: 1 to 3 over 200 ms is 0.01 per ms.
        final float startZoom = getScale();
        handler.post(new AnimateZoomRunnable(this, durationMs, System.currentTimeMillis(), startZoom,
                (scale - startZoom) / durationMs, centerX, centerY));
    }

    public void animateScrollBy(float dx, float dy) {
        handler.post(new AnimateCenterRunnable(this, System.currentTimeMillis(), dx, dy));
    }

    void panBy(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        setImageMatrix(getImageViewMatrix());
    }

    /** Pans, then brings the image back to the centre or the view's edges. */
    public void scrollBy(float x, float y) {
        panBy(x, y);
        bringBack();
    }

    private void bringBack() {
        final RectF center = getCenter();
        panBy(center.left, center.top);
    }

    /** The image's bounds on the view. */
    RectF getImageRect() {
        final Drawable drawable = getDrawable();
        final RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    /**
     * The offset, as left and top, that centres the image where it is smaller than the view, and
     * otherwise brings its edges to the view's edges.
     */
    public RectF getCenter() {
        if (getDrawable() == null) {
            return new RectF();
        }
        final RectF rect = getImageRect();
        // right and bottom stay 0; only left and top carry the shift.
        return new RectF(offsetInto(rect.left, rect.right, getWidth()), offsetInto(rect.top, rect.bottom, getHeight()), 0, 0);
    }

    private static float offsetInto(float start, float end, int size) {
        // Smaller than the view: in 480 pixels, an image from 10 to 410 gets 30, which moves it to
        // 40..440.
        if (end - start < size) {
            return (size - (end - start)) / 2f - start;
        }
        // Larger and starting at 20: -20 brings the left edge to 0.
        if (start > 0) {
            return -start;
        }
        // Larger, from -300 to 420: 60 brings the right edge to 480; a span that covers the view
        // gets 0.
        return end < size ? size - end : 0;
    }

    /** Lets a pager hand a drag to the image while it reaches past the edge in that direction. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (getDrawable() == null) {
            return false;
        }
        final RectF rect = getImageRect();
        // A negative direction asks whether image lies past the left edge; with rect.left at -50
        // the drag stays with the image.
        return direction < 0 ? rect.left < 0 : rect.right > getWidth();
    }
}
