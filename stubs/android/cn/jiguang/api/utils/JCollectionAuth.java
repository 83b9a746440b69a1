// Stand-in for JCore's cn.jiguang.api.utils.JCollectionAuth (privacy consent switch): only the members this app calls.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    /** Shared with the JPushInterface stand-in, which does nothing on init until this flag is true. */
    private static final String PREFS = "jpush_standin";
    private static final String KEY_AUTH = "auth";

    /** Stores the user's consent flag. */
    public static void setAuth(Context context, boolean auth) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AUTH, auth).apply();
    }
}
