/*
 * Defers applying a zoom state to an image view until the runnable executes.
 */
package com.mivorio.dev477006.app437379;

final class ZoomToRunnable implements Runnable {
    final ImageViewTouchBase         view;
    final boolean animate;
    final ZoomState zoomState;

    ZoomToRunnable(ImageViewTouchBase view, ZoomState zoomState, boolean animate) {
        this.view = view;
        this.zoomState = zoomState;
        this.animate = animate;
    }
    @Override
    public final void run() {
        // getValue is read when run executes, not when the runnable is built.
        this.view.applyZoomState(zoomState.target, zoomState.getValue(), animate);
    }
}
