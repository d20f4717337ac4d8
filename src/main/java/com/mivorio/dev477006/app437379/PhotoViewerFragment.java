/*
 * Shows one viewer page built from values packed into the fragment arguments by newInstance.
 * onCreateView decodes the asset photo into a zoomable view, sends taps to the host activity's
 * overlay toggle, fills the title and caption, and applies the stored overlay flag.
 * setOverlayVisible keeps the arguments and the overlay view in step.
 */
package com.mivorio.dev477006.app437379;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * One page of the viewer: a zoomable photo with its title and caption over it.
 */
public class PhotoViewerFragment extends Fragment {
    /**
     * Argument keys shared by newInstance, onCreateView and setOverlayVisible.
     */
    private static final String PHOTO_PATH = "photoPath";
    private static final String TITLE = "title";
    private static final String CAPTION = "caption";
    private static final String OVERLAY_VISIBLE = "overlayVisible";
    private static final String VIEWER_OPTION = "viewerOption";

    /**
     * Set in onCreateView, so setOverlayVisible works only after the view is created.
     */
    private View overlay;

    public static PhotoViewerFragment newInstance(String photoPath, String title, String caption,
            boolean overlayVisible, int viewerOption) {
        final Bundle args = new Bundle();
        args.putString(PHOTO_PATH, photoPath);
        args.putString(TITLE, title);
        args.putString(CAPTION, caption);
        args.putBoolean(OVERLAY_VISIBLE, overlayVisible);
        args.putInt(VIEWER_OPTION, viewerOption);
        final PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Bundle args = getArguments();
        final View view = inflater.inflate(R.layout.photo_viewer, container, false);
        final ImageViewTouch photo = (ImageViewTouch) view.findViewById(R.id.photo);
        // Try-with-resources closes the asset stream; if opening or decoding throws IOException,
        // the warning is logged and the page is still built without a photo.
        try (InputStream stream = getActivity().getAssets().open(args.getString(PHOTO_PATH))) {
            photo.setImageBitmap(SampledImageDecoder.decodeSampled(stream));
        } catch (IOException e) {
            Log.w("PhotoViewerFragment", "Cannot open " + args.getString(PHOTO_PATH) + ": " + e);
        }
        // The cast needs the hosting activity to be a Gallery54350_Content, or a tap throws
        // ClassCastException.
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Gallery54350_Content) getActivity()).toggleOverlay();
            }
        });
        getActivity().registerForContextMenu(photo);
        ((TextView) view.findViewById(R.id.title)).setText(args.getString(TITLE));
        ((TextView) view.findViewById(R.id.caption)).setText(args.getString(CAPTION));
        overlay = view.findViewById(R.id.overlay);
        setOverlayVisible(args.getBoolean(OVERLAY_VISIBLE));
        return view;
    }

    void setOverlayVisible(boolean visible) {
        // Writing the flag back into the arguments lets a recreated view start with the current
        // overlay state instead of the original one.
        getArguments().putBoolean(OVERLAY_VISIBLE, visible);
        overlay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
