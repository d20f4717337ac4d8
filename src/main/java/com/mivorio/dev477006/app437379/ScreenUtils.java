package com.mivorio.dev477006.app437379;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenUtils {


    /**
     * If the display height is at most 500 pixels.
     * @param context A suitable {@link android.content.Context} used to compute the display metrics.
     *      Can be {@code null}.
     * @return {@code true} if the display height is at most 500 pixels;
     *      {@code false} otherwise or if {@code context} is {@code null}.
     */
    @SuppressWarnings("deprecation")
    public static boolean isSmallScreen(Context context) {

        DisplayMetrics metrics = new DisplayMetrics();

        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // Activities measure through the window's display; other contexts fall back to
                // resource metrics.
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            } else {
                Resources resources = context.getResources();
                metrics = new DisplayMetrics();
                if (resources != null) {
                    metrics = resources.getDisplayMetrics();
                }
            }
        }

        // A null context or null metrics means not small. Height is compared in raw pixels, not
        // dp: 480 qualifies, 501 does not.
        return context == null || metrics == null
                ? false
                : metrics.heightPixels <= 500;
    }
}
