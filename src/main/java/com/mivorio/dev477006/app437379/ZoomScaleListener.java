/*
 * Applies pinch gestures to an image view by multiplying its stored scale, clamping it and zooming
 * around the pinch pivot.
 */
package com.mivorio.dev477006.app437379;

final class ZoomScaleListener implements ScaleListener {
    final ImageViewTouch imageView;

    ZoomScaleListener(ImageViewTouch imageView) {
        this.imageView = imageView;
    }

  @Override
  public final boolean onScale(float scale, float pivotX, float pivotY) {
    imageView.scaling = true;
    // The incoming scale is relative, so it multiplies the stored factor. For example, 1.5 times
    // 0.8 gives 1.2, and the result is then clamped between 0.9 and maxZoom.
    float resultScale = imageView.currentScaleFactor * scale;
    resultScale = Math.min(imageView.getMaxZoom(), Math.max(resultScale, 0.9f));
    imageView.zoomTo(resultScale, pivotX, pivotY);
    resultScale = Math.min(imageView.getMaxZoom(), Math.max(resultScale, 0.9f));
    // Storing the clamped value keeps the next pinch step relative to what was actually applied.
    imageView.currentScaleFactor = resultScale;
    imageView.zoomDirection = 1;
    imageView.invalidate();
    return true;
  }
}
