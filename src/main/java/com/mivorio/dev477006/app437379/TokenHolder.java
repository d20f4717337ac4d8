/*
 * Holds one shared ConstructorToken made through its package-private byte constructor.
 */
package com.mivorio.dev477006.app437379;

final class TokenHolder {
    public static final ConstructorToken token = new ConstructorToken((byte) 0);
}
