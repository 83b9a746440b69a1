package com.cydalio.myutilslibrary.utils;

import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colouring.
 */
public class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** Sets the status bar colour (the window draws the system bar backgrounds). */
    @SuppressWarnings("deprecation")
    public static void setColor(Window window, int color) {
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
