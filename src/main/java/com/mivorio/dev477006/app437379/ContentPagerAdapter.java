/*
 * Supplies the photo viewer pages of a swipeable pager from string-array resources: file names,
 * titles and captions share one index. getItem builds a fresh fragment for a position.
 * instantiateItem records a weak reference to whichever fragment the base adapter returns, keyed
 * by position. destroyItem clears that reference, so getCachedFragment only returns pages that are
 * still alive.
 */
package com.mivorio.dev477006.app437379;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class ContentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Returns null when the position was never instantiated, was destroyed, or its fragment has
     * been garbage collected.
     */
    public final Fragment getCachedFragment(int position) {
        final WeakReference<Fragment> ref = fragmentRefs == null ? null : fragmentRefs.get(position);
        return ref == null ? null : ref.get();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // The reference is cleared but its map entry stays. A later instantiateItem for the same
        // position overwrites it.
        final WeakReference<Fragment> ref = fragmentRefs == null ? null : fragmentRefs.get(position);
        if (ref != null) {
            ref.clear();
        }
    }

    final Gallery54350_Content content;

    private Map<Integer, WeakReference<Fragment>> fragmentRefs;

    public ContentPagerAdapter(Gallery54350_Content content, FragmentManager fm) {
        super(fm);
        this.content = content;
        fragmentRefs = new HashMap<>();
    }  

    @Override
    public final int getCount() {
        // The page count comes from the file array alone. getItem indexes the title and caption
        // arrays with the same position, so those arrays must be at least as long.
        return (content.getResources().getStringArray(R.array.Gallery54350_photo_files)).length;
    }

    @Override
    public final Fragment getItem(int pos) {
        PhotoViewerFragment fragment = null;
        final Resources resources = content.getResources();
        if (resources != null) {
            final String[] photoFiles = resources.getStringArray(R.array.Gallery54350_photo_files);
            final String[] photoTitles = resources.getStringArray(R.array.Gallery54350_photo_titles);
            final String[] photoCaptions = resources.getStringArray(R.array.Gallery54350_photo_captions);
            if (photoFiles != null && photoTitles != null && photoCaptions != null) {
                final String photoPath = "Gallery54350/" + "gallery_437379_477006_54350/"  + photoFiles[pos];
                // The overlay flag and viewer option are read from the content activity when the
                // page is created, so pages already built keep the values they had then.
                fragment     = PhotoViewerFragment.newInstance(photoPath, photoTitles[pos], photoCaptions[pos], content.overlayVisible, content.viewerOption);
            }
        }
        return fragment;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The cast assumes every page fragment is a PhotoViewerFragment.
        final PhotoViewerFragment fragment = (PhotoViewerFragment) super.instantiateItem(container, position);
        if (fragment != null) {
            final WeakReference<Fragment> fragmentRef = fragmentRefs.get(position);
            if (fragmentRef != null) {
                fragmentRef.clear();
            }
            // Replaces any earlier reference for this position, whose target was cleared just
            // above.
            fragmentRefs.put(position, new WeakReference<>(fragment));
        }
        return fragment;
    }
}
