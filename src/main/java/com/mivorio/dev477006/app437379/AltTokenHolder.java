/*
 * Holds one shared ConstructorTokenAlt made through its package-private byte constructor.
 */
package com.mivorio.dev477006.app437379;

final class AltTokenHolder {
    public static final ConstructorTokenAlt token = new ConstructorTokenAlt((byte) 0);
}
