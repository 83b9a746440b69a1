package com.cydalio.project_procurement.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.common.MyApplication;

import java.util.List;

/**
 * Flags and the search history of the app, kept across starts.
 */
public class SharedPrefHelper {
    private final SharedPreferences sp;

    private SharedPrefHelper(Context context) {
        sp = context.getSharedPreferences("procurement_helper", Context.MODE_PRIVATE);
    }

    /** A helper on the application's preferences (the framework keeps one copy of them). */
    public static SharedPrefHelper getInstance() {
        return new SharedPrefHelper(MyApplication.getContext());
    }

    /** Whether the user has accepted the user and privacy agreements. */
    public boolean getIsAgreement() {
        return sp.getBoolean("is_agreement", false);
    }

    public void setIsAgreement(boolean agreement) {
        sp.edit().putBoolean("is_agreement", agreement).apply();
    }

    public boolean getIsFirstIn() {
        return sp.getBoolean("is_first_in", true);
    }

    /** The search history: the terms searched, joined by commas, the newest last; "" when there is none. */
    public String getSelectInfo() {
        return sp.getString("select_info", "");
    }

    public void setSelectInfo(String selectInfo) {
        sp.edit().putString("select_info", selectInfo).apply();
    }

    /** The search history as its terms, the newest last. */
    public List<String> getSearchInfo() {
        return StringUtil.strToList(getSelectInfo());
    }
}
