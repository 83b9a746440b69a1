package com.cydalio.myutilslibrary.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Alert dialogs, the dialer and the location settings screens.
 */
public class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Shows a non-cancelable dialog with two buttons. The listeners dismiss the dialog themselves;
     * a null listener just closes it.
     */
    public static AlertDialog showAlertDialog(Context context, String title, String msg,
                                              String positiveText, String negativeText,
                                              DialogInterface.OnClickListener positiveListener,
                                              DialogInterface.OnClickListener negativeListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .setCancelable(false)
                .create();
        dialog.show();
        return dialog;
    }

    /** Opens the dialer with the number filled in. Does nothing for a null or empty number. */
    public static void toCall(Context context, String phone, Activity activity) {
        if (StringUtil.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        start(activity != null ? activity : context, intent);
    }

    /** Asks the user to turn the location service on, then opens the location source settings. */
    public static void showLocServiceDialog(final Context context) {
        showAlertDialog(context, "提示", "定位服务未开启，请打开定位服务", "去设置", "取消",
                (dialog, which) -> {
                    dialog.dismiss();
                    start(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                },
                (dialog, which) -> dialog.dismiss());
    }

    /** Asks the user to grant the location permission, then opens this app's details settings. */
    public static void showLocIgnoredDialog(final Context context) {
        showAlertDialog(context, "提示", "定位权限未开启，请在设置中允许应用获取位置信息", "去设置", "取消",
                (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    start(context, intent);
                },
                (dialog, which) -> dialog.dismiss());
    }

    private static void start(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e("DialogUtils", "no activity for " + intent.getAction());
        }
    }
}
