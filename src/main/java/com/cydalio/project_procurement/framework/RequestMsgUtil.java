package com.cydalio.project_procurement.framework;

import android.content.Context;

import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;

/**
 * Reports a failed request or a server answer to the user: the message is shown as a toast. Code 0
 * is not an error here; its message is shown the same way.
 */
public class RequestMsgUtil {
    private static final String TAG = "RequestMsgUtil";

    public static void checkCode(Context context, int code, String msg) {
        checkCode(context, code, msg, "");
    }

    public static void checkCode(Context context, int code, String msg, String url) {
        LogUtils.d(TAG, "code=" + code + " msg=" + msg + " url=" + url);
        if (context != null && !StringUtil.isEmpty(msg)) {
            ToastUtils.show(context, msg);
        }
    }
}
