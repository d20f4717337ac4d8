/*
 * Feeds a grid of photo thumbnails whose file names come from a string-array resource. Each cell
 * view is inflated once, given a square size from the gallery and a holder for its image view,
 * then reused. Every binding tags the thumbnail with its image path and asks the image loader for
 * the bitmap. A bitmap returned at once is shown immediately; otherwise ImageViewCallback shows it
 * later if the tag still matches.
 */
package com.mivorio.dev477006.app437379;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class IndexGridAdapter extends BaseAdapter {

    final Gallery54350 gallery;
    private Context context;
    private final LayoutInflater inflater;
    private ImageLoader imageLoader = null;
    int photoIndex = R.array.Gallery54350_photo_index_files;
    Resources resources;
    String[] entryNames;

    public IndexGridAdapter(Gallery54350 gallery, Context context) {
        super();
        this.gallery = gallery;
        resources = gallery.getResources();
        // Names are read once at construction, so the grid count does not follow later resource
        // changes.
        entryNames = resources.getStringArray(photoIndex);
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.create(context);
    }

    @Override
    public final int getCount() {
        return entryNames.length;
    }

    @Override
    public final Object getItem(int i) {
        // Items carry no data object; callers use the position, which getItemId also returns.
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int index, View entryView, ViewGroup parent) {
        View view = null;

        // A negative index yields a null view.
        if (index >= 0) {
            if (entryView == null) {
                if (inflater != null) {
                    // Passing false lets the parent grid attach the view itself; the parent's
                    // layout params still apply.
                    view = inflater.inflate(R.layout.index_grid_entry, parent, false);
                    if (view != null) {
                        final IndexGridViewHolder newHolder = new IndexGridViewHolder();
                        newHolder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
                        newHolder.thumbnail.setLayoutParams(
                                new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
                        view.setTag(newHolder);
                    }
                }
            } else {
                view = entryView;
            }

            if (view != null) {
                final IndexGridViewHolder holder = (IndexGridViewHolder) view.getTag();
                if (holder != null) {
                    if (holder.thumbnail != null) {
                        // The full asset path also serves as the match key for the async callback.
                        final String imagePath = "Gallery54350/gallery_437379_477006_54350/" + entryNames[index];

                        final ImageViewCallback positionCallback =
                                new ImageViewCallback(holder.thumbnail, imagePath);


                        // The tag must be set before loading so the callback can tell whether this
                        // view still wants this image.
                        holder.thumbnail.setTag(imagePath);
                        final BitmapDrawable bitmap = imageLoader.loadDrawable(imagePath, positionCallback);
                        if (bitmap != null) {
                            holder.thumbnail.setImageDrawable(bitmap);
                            // A bitmap returned at once is shown now, and the tag is cleared so
                            // any later callback with this key no longer matches.
                            holder.thumbnail.setTag(null);
                        }
                    }
                }
            }
        }
        return view;
    }
}
