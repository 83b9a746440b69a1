package com.cydalio.myutilslibrary.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. The last toast is kept so {@link #cancelToast()} can cancel it.
 */
public class ToastUtils {

    private static Toast sToast;

    private ToastUtils() {
    }

    /** Replaces the toast on screen (if any) with this message. Null context or message is ignored. */
    public static void show(Context context, String msg) {
        if (context == null || msg == null) {
            return;
        }
        cancelToast();
        sToast = Toast.makeText(appContext(context), msg, Toast.LENGTH_SHORT);
        sToast.show();
    }

    /** Shows a plain short toast without cancelling the one on screen. */
    public static void showNormal(Context context, String msg) {
        if (context == null || msg == null) {
            return;
        }
        sToast = Toast.makeText(appContext(context), msg, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void cancelToast() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    private static Context appContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
