package com.mivorio.dev477006.app437379;

/** Declares the methods required to notify the implementor of a gesture event */
public interface MultiTouchListener {
    /**
     * Implementors receive the detector itself and read the gesture values from it.
     */
    boolean onGesture(MultiTouchDetector detector);
}
