/*
 * Opens the full-screen gallery content activity for a tapped grid entry, passing its position.
 */
package com.mivorio.dev477006.app437379;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class IndexItemClickListener implements AdapterView.OnItemClickListener {

    final Gallery54350 gallery;

    IndexItemClickListener(Gallery54350 gallery) {
        this.gallery = gallery;
    }


    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        try {
            // The activity class is looked up by name; if it cannot be found, the tap is silently
            // ignored.
            final Class contentClass = Class.forName("com.mivorio.dev477006.app437379.Gallery54350_Content");
            final Intent galleryContent = new Intent(gallery, contentClass);
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing content activity in the task instead of
            // stacking a new one.
            galleryContent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The receiving activity reads the position under the key "index_position".
            galleryContent.putExtra("index_position", position);
            ActivityLauncher.startIntent(gallery, galleryContent);
        } catch (ClassNotFoundException ignored) {
        }
    }
}
