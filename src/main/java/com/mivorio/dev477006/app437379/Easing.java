package com.mivorio.dev477006.app437379;

public final class Easing {

    /** modeled after the cubic y = (x - 1)^3 + 1 */
    static public float easeOutCubic(float t, float c, float d) {
        // Maps t from 0..d onto -1..0, so t = d/2 returns 0.875c.
        t = t / d - 1.0f;
        return (t * (t * t) + 1.0f) * c;
    }
}
