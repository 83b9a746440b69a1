// Stand-in for JPush's cn.jpush.android.api.JPushInterface: only the members this app calls.
// Nothing is sent anywhere; the registration id and alias live in SharedPreferences.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    /** Same file and key that the JCollectionAuth stand-in writes the consent flag to. */
    private static final String PREFS = "jpush_standin";
    private static final String KEY_AUTH = "auth";
    private static final String KEY_REG_ID = "registration_id";
    private static final String KEY_ALIAS = "alias";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Creates this install's registration id once; does nothing until consent was granted. */
    public static void init(Context context) {
        SharedPreferences p = prefs(context);
        if (!p.getBoolean(KEY_AUTH, false) || p.contains(KEY_REG_ID)) return;
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        p.edit().putString(KEY_REG_ID, id).apply();
    }

    /** The id created by the first successful init, or "" before that. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REG_ID, "");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove(KEY_ALIAS).apply();
    }
}
