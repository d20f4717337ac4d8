/*
 * Holds the thumbnail view of a grid entry so recycled entries skip view lookups.
 */
package com.mivorio.dev477006.app437379;

import android.widget.ImageView;

final class IndexGridViewHolder {

    ImageView thumbnail = null;

    IndexGridViewHolder() {
    }
}
