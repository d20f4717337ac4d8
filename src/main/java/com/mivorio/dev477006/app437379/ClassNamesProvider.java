package com.mivorio.dev477006.app437379;

import android.content.Context;

/** The purpose of this interface is to allow an implementing class to provide a String array of {@link Class#getName()} values
 * for the built classes for the app.
 */
public interface ClassNamesProvider {
    /**
     * Implementations get the caller's context when they build the class name array.
     */
    public String[] getClassNamesArray(Context context);
}
