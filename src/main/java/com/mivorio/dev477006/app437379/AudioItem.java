/*
 * Parcelable with no state; writeToParcel adds nothing, so a parcel holds only what
 * writeParcelable writes around it.
 */
package com.mivorio.dev477006.app437379;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio entry that carries no fields, so it writes nothing to a parcel.
 */
public final class AudioItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AudioItemCreator();

    /**
     * The marker byte is not kept.
     */
    AudioItem(byte marker) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
