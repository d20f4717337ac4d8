package com.mivorio.dev477006.app437379;

/**
 * Instances come only through the byte-taking constructor, and the marker value is ignored.
 */
public final class ConstructorToken {
    private ConstructorToken() {
    }

    // Package-private entry to the private constructor.
    ConstructorToken(byte marker) {
        this();
    }
}
