/*
 * Enumerates the three direction values that a slide's show call accepts.
 */
package com.mivorio.dev477006.app437379;

/**
 * Scroll direction.
 */
public enum ScrollDirection {
    NONE,
    DOWN,
    UP
}
