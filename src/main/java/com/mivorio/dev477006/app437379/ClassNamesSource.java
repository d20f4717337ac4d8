package com.mivorio.dev477006.app437379;

/** The purpose of this interface is to allow an implementing class to provide a String array of {@link Class#getName()} values
 * for the built classes for the app.
 */
public interface ClassNamesSource extends ClassNamesProvider {
}
