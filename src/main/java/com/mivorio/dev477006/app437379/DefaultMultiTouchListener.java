/*
 * Accepts every multi-touch gesture by returning true, doing nothing else.
 */
package com.mivorio.dev477006.app437379;

public class DefaultMultiTouchListener implements MultiTouchListener {

    @Override
    public boolean onGesture(MultiTouchDetector detector) {
        return true;
    }
}
