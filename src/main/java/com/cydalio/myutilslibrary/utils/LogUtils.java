package com.cydalio.myutilslibrary.utils;

import android.util.Log;

/**
 * Logging through android.util.Log. With two or more parts the first is the tag and the rest,
 * joined by spaces, is the message; a single part is logged under {@link #TAG}.
 */
public class LogUtils {

    public static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(String... parts) {
        if (parts == null || parts.length == 0) {
            return;
        }
        Log.d(tag(parts), msg(parts));
    }

    public static void e(String... parts) {
        if (parts == null || parts.length == 0) {
            return;
        }
        Log.e(tag(parts), msg(parts));
    }

    private static String tag(String[] parts) {
        return parts.length == 1 || parts[0] == null ? TAG : parts[0];
    }

    private static String msg(String[] parts) {
        if (parts.length == 1) {
            return String.valueOf(parts[0]);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i < parts.length; i++) {
            if (i > 1) {
                sb.append(' ');
            }
            sb.append(parts[i]);
        }
        return sb.toString();
    }
}
