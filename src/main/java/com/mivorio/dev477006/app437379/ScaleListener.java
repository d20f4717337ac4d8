/*
 * Callback that ImageViewTouch feeds from its ScaleGestureDetector, once per pinch step.
 */
package com.mivorio.dev477006.app437379;

/**
 * Gets each step of a pinch: the change of scale since the last step, about the pivot point.
 */
interface ScaleListener {
    boolean onScale(float scale, float pivotX, float pivotY);
}
