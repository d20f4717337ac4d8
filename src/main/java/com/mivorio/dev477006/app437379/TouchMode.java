/*
 * Names the interaction modes of touch handling.
 */
package com.mivorio.dev477006.app437379;

public enum TouchMode {
    Center, Move, Zoom, Layout, Reset
}
