package com.cydalio.project_procurement.common;

import android.app.Application;
import android.content.Context;

import com.cydalio.myutilslibrary.utils.Utils;

public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
