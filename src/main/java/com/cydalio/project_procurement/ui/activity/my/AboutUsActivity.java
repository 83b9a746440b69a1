/*
 * Shows the about screen. initView sets the title, reads the version name stored in shared
 * preferences under Config.APK_VERSIONNAME, and puts it in the version label.
 */
package com.cydalio.project_procurement.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.common.Config;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.tv_my_about_us_version)
    TextView tv_my_about_us_version;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    private Intent intent;
    private Context mContext;

    @Override
    protected void initView() {
        setTitle("关于我们");

        mContext = this;
        // The empty-string default leaves the label blank when no version name has been stored.
        String version = (String) SPUtils.get(mContext, Config.APK_VERSIONNAME, "");

        tv_my_about_us_version.setText(version);
        super.initView();
    }


}
