/*
 * Names the horizontal edge that applies: none, left or right.
 */
package com.mivorio.dev477006.app437379;

enum HorizontalEdge {
    NONE, LEFT, RIGHT
}
