/*
 * Parcelable creator for AudioItem, used when items are read back from a Parcel.
 */
package com.mivorio.dev477006.app437379;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
    AudioItemCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // The parcel's contents are not read. Each item comes from the byte constructor.
        return new AudioItem((byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AudioItem[size];
    }
}
