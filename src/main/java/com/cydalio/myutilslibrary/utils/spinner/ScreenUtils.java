/*
 * Reports the screen width in pixels, taken from the display metrics of the given context's
 * resources.
 */
package com.cydalio.myutilslibrary.utils.spinner;

import android.content.Context;

/**
 * Screen metrics.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
