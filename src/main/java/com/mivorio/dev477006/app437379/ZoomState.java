/*
 * A scale and a pivot point, built by ImageViewTouchBase.zoomTo to hold a zoom until the view has
 * a size.
 */
package com.mivorio.dev477006.app437379;

import android.graphics.PointF;

/**
 * A zoom to apply: the scale, about the target point.
 */
final class ZoomState {
    final PointF target;
    private final float value;

    ZoomState(float value, float targetX, float targetY) {
        this.value = value;
        this.target = new PointF(targetX, targetY);
    }

    float getValue() {
        return value;
    }
}
