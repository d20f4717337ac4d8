package com.mivorio.dev477006.app437379;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Replaces a view by another, at the same position in its parent.
 */
public final class ViewReplacer {

    /**
     * Replaces a view by another, at the same position in its parent.
     * @param viewToReplace The view to replace; can be {@code null}.
     * @param newLayoutId The layout ID used to generate the replacement view.
     * @return The newly generated view; {@code null} if an error occurred.
     */
    public static View replaceWithLayout(View viewToReplace, final int newLayoutId) {

        if (viewToReplace == null) {
            return null;
        }

        LayoutInflater inflater = (LayoutInflater)
                viewToReplace.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (inflater == null) {
            return null;
        }

        ViewGroup parent = (ViewGroup) viewToReplace.getParent();

        if (parent == null) {
            return null;
        }

        // Read the index before removing; once removed, indexOfChild gives -1, and addView with -1
        // appends at the end instead.
        int replacedViewIndex = parent.indexOfChild(viewToReplace);
        parent.removeView(viewToReplace);

        // Passing false returns the inflated view itself, with layout params from parent, so
        // addView below controls its position.
        View newView = inflater.inflate(newLayoutId, parent, false);
        parent.addView(newView, replacedViewIndex);
        return newView;
    }
}
