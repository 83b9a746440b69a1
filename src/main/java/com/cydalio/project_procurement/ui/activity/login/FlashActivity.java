/*
 * Runs the launch screen: it shows a privacy consent panel until the user accepts, then asks the
 * server for a newer app version and finally opens MainActivity. initView chooses between the
 * panel and the version check from a stored agreement flag, and onClick records consent, starts
 * the push and analytics SDKs and then calls toUpdate. toUpdate stores the server's version data
 * in shared preferences, and showUpdateDialog reads it back, offering an upgrade or, when the
 * local version is current, scheduling checkIsFirstLauncher after one second. An upgrade goes
 * through a storage permission request whose result either opens the download dialog or falls back
 * to the same handling as cancel.
 */
package com.cydalio.project_procurement.ui.activity.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.StatusBarUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.Utils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.UpdateBean;
import com.cydalio.project_procurement.bean.UserInfoBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.my.UserPersonalActivity;
import com.cydalio.project_procurement.ui.activity.my.UserPrivacyActivity;
import com.cydalio.project_procurement.utils.AnimationUtil;
import com.cydalio.project_procurement.utils.update.UpdateManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;

public class FlashActivity extends BaseActivity {
    /**
     * Log tag used by each LogUtils call in this class.
     */
    private static String TAG = FlashActivity.class.getSimpleName();
    /**
     * Set in initView and then used as the context for network callbacks, preferences and the
     * update dialog; it stays null until initView runs.
     */
    private Context mContext;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_agreement_text)
    TextView tvAgreementText;
    @BindView(R.id.tv_agreement_ok)
    TextView tvAgreementOk;
    @BindView(R.id.tv_agreement_no)
    TextView tvAgreementNo;
    @BindView(R.id.ll_agreement_button)
    LinearLayout llAgreementButton;
    @BindView(R.id.rl_agreement)
    RelativeLayout rlAgreement;
    @BindView(R.id.rl_agreement_sm)
    RelativeLayout rlAgreementSm;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_flash;
    }

    /**
     * Saved login token, empty when none is stored; checkIsFirstLauncher only tests whether it is
     * empty.
     */
    private String token;
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtils.setColor(getWindow(),getColor(R.color.transparent));
        setStatusBar();
        mContext = this;
        token = (String) SPUtils.get(this, Config.TOKEN, "");
        AnimationUtil.with().bottomMoveToViewLocation(rlAgreementSm,500);
        //判断是否同意隐私协议
        if(!sHelper.getIsAgreement()){
            // Without stored consent both panels are shown and nothing more happens until onClick
            // handles a button; with consent the panels are hidden and the version check starts at
            // once.
            rlAgreement.setVisibility(View.VISIBLE);
            rlAgreementSm.setVisibility(View.VISIBLE);
        }else {
            rlAgreement.setVisibility(View.GONE);
            rlAgreementSm.setVisibility(View.GONE);
            toUpdate("0");
        }

        //隐私弹窗中可点击的协议链接
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The span ranges below index this text by character: 11 to 17 (end exclusive) covers
        // 《用户协议》 and 18 to 24 covers 《隐私协议》, so any edit to the sentence means recounting those
        // numbers.
        builder.append("我们依据相关法律制定了《用户协议》和《隐私协议》，请您在点击同意之前仔细阅读并充分理解相关条款。");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FlashActivity.this, UserPersonalActivity.class);
                startActivity(intent);
            }
            // Colors the link text with the main selected color and removes the underline that
            // ClickableSpan draws by default.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_main_selected,null));
                ds.setUnderlineText(false);
            }
        },11,17, 0);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FlashActivity.this, UserPrivacyActivity.class);
                startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_main_selected,null));
                ds.setUnderlineText(false);
            }
        },18,24, 0);
        // LinkMovementMethod is needed for taps on the spans to reach their onClick; without it
        // the text only looks like a link.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(builder, TextView.BufferType.SPANNABLE);

        SpannableStringBuilder builder2 = new SpannableStringBuilder();
        // In this sentence 《隐私协议》 sits at characters 5 through 10, hence the span range 5 to 11.
        builder2.append("我们将通过《隐私协议》向您说明：");
        builder2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FlashActivity.this, UserPrivacyActivity.class);
                startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_main_selected,null));
                ds.setUnderlineText(false);
            }
        },5,11, 0);
        tvAgreementText.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreementText.setText(builder2, TextView.BufferType.SPANNABLE);
    }

    /**
     * Every branch opens MainActivity and finishes this screen, so the first-launch flag and the
     * token do not change where the user lands; finish removes the launch screen from the back
     * stack.
     */
    private void checkIsFirstLauncher() {
        if (Boolean.valueOf(sHelper.getIsFirstIn())){
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (!StringUtil.isEmpty(token)){
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * Fetches the user profile with a GET request; on a zero result code it stores the phone
     * number in Config.MOBILE before opening MainActivity, otherwise it passes the code and
     * message to RequestMsgUtil.checkCode.
     */
    public synchronized void getUserInfo() {
        //@请求数据
        String url = "https://api.procurement.example/zfcg/app/api/api/sys/user/info";
        try {
            OkhttpUtil.okHttpGet(url, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    LogUtils.d(TAG,"onFailure错误"+code + e);
                    dismissFragmentDialog();
                    RequestMsgUtil.checkCode(mContext, code, e, url);
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    String userDataStr = json.toString();
                    LogUtils.d(TAG,"json:" + userDataStr);
                    // A result code of 0 is treated as success, here and in toUpdate.
                    UserInfoBean bean = JsonUtils.json2Bean(userDataStr, UserInfoBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        Config.MOBILE = bean.getData().getPhone();
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        String msg = bean.getMsg();
                        RequestMsgUtil.checkCode(mContext, code, msg, url);
                    }
                }
            });
        } catch (Exception e) {
            // Catches only exceptions thrown while issuing the request; errors reported later
            // arrive through onFailure.
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    @OnClick({R.id.tv_agreement_ok, R.id.tv_agreement_no})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement_ok:
                //关闭弹窗
                rlAgreement.setVisibility(View.GONE);
                rlAgreementSm.setVisibility(View.GONE);
                //标记已同意隐私协议
                sHelper.setIsAgreement(true);
                //允许sdk获取权限
                JCollectionAuth.setAuth(FlashActivity.this,true);
                // Consent is saved and collection authorized before JPush and Umeng are
                // initialized, so neither SDK starts until the user accepts; the saved flag makes
                // initView skip the panels on later launches.
                JPushInterface.init(FlashActivity.this);
                UMConfigure.init(FlashActivity.this, Config.YOUMENG_APPKEY, Config.YOUMENG_Channel, UMConfigure.DEVICE_TYPE_PHONE, null);
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
                toUpdate("0");
                break;
            case R.id.tv_agreement_no:
                // Declining closes the launch screen without saving anything, so the panels appear
                // again on the next launch.
                finish();
                break;
        }
    }

    /**
     * Filled by showUpdateDialog from shared preferences; isCompel is also set by toUpdate, and
     * any non-empty value other than "N" makes the update mandatory.
     */
    private String apk_versionname, apk_versioncode, apk_description, apk_url, isCompel;
    private double localVersion;
    private AlertDialog.Builder dialog;
    private UpdateManager mUpdateManager;
    /**
     * The dialog on screen, dismissed by the cancel button and by the permission result handler.
     */
    private AlertDialog show;
    private Timer checkTimer;

    /**
     * Asks the version endpoint for the latest edition, passing type as spePlatformType; the
     * callback either stores the reply and shows the update dialog or, when no edition data comes
     * back, goes straight to checkIsFirstLauncher.
     */
    public synchronized void toUpdate(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("spePlatformType", type);
        map.put("speEditionType", "1");
        LogUtils.d(TAG, "toUpdate.map=" + map.toString());
        //@请求数据
        String url = "https://api.procurement.example/zfcg/app/api//sysPlatformEdition";
        try {
            OkhttpUtil.okHttpGet(url, map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG,"onFailure错误"+code + e);
                    RequestMsgUtil.checkCode(mContext, code, e, url);
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    String updateStr = json.toString();
                    LogUtils.d(TAG, "toUpdate.json=" + updateStr);
                    UpdateBean updateBean = JsonUtils.json2Bean(updateStr, UpdateBean.class);
                    int code = updateBean.getCode();
                    if (code == 0) {
                        UpdateBean.DataBean dataBean = updateBean.getData();
                        if (dataBean != null) {
                            String versionName = dataBean.getSpeEditionName();
                            String versionCode = dataBean.getSpeEditionNum();
                            String description = dataBean.getSpeEditionContext();
                            // This local url is the download link and shadows the request URL only
                            // inside this block; the checkCode call in the error branch still
                            // receives the endpoint address.
                            String url = dataBean.getSpeDownloadLink();
                            isCompel = dataBean.getSpeIsStress();
                            if (StringUtil.isEmpty(isCompel)) {
                                // A missing mandatory flag is stored as "N", so the update is
                                // optional unless the server says otherwise.
                                isCompel = "N";
                            }
                            SPUtils.put(FlashActivity.this, Config.APK_VERSIONNAME, versionName);
                            SPUtils.put(FlashActivity.this, Config.APK_VERSIONCODE, versionCode);
                            SPUtils.put(FlashActivity.this, Config.APK_DESCRIPTION, description);
                            SPUtils.put(FlashActivity.this, Config.APK_URL, url);
                            SPUtils.put(FlashActivity.this, Config.APK_IS_COMPEL, isCompel);
                            // The values go through preferences rather than straight into fields,
                            // and showUpdateDialog reads them back from there.
                            showUpdateDialog();
                        } else {
                            checkIsFirstLauncher();
                        }
                    } else {
                        dismissFragmentDialog();
                        String msg = updateBean.getMsg();
                        RequestMsgUtil.checkCode(FlashActivity.this, code, msg, url);
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Compares the stored version code with UpdateManager.getLocalVersion as numbers: a stored
     * "12" against a local 11 shows the dialog, while "11" against 11 is not greater and takes the
     * timer path.
     */
    public void showUpdateDialog() {
        apk_versionname = (String) SPUtils.get(mContext, Config.APK_VERSIONNAME, "");
        apk_versioncode = (String) SPUtils.get(mContext, Config.APK_VERSIONCODE, "");
        apk_description = (String) SPUtils.get(mContext, Config.APK_DESCRIPTION, "");
        isCompel = (String) SPUtils.get(mContext, Config.APK_IS_COMPEL, "");
        apk_url = (String) SPUtils.get(mContext, Config.APK_URL, "");
        mUpdateManager = new UpdateManager(mContext);
        localVersion = UpdateManager.getLocalVersion(mContext);
        //比较版本号
        if (Double.parseDouble(apk_versioncode) > localVersion) {
            //跳转前提示业务在确认是否还要跳转
            dialog = new AlertDialog.Builder(mContext);
            View v = View.inflate(mContext, R.layout.pop_item_common_update, null);
            TextView tvTitle = v.findViewById(R.id.tv1);
            TextView tvDescription = v.findViewById(R.id.tv2);
            TextView tvLeft = v.findViewById(R.id.tv_left);
            TextView tvRight = v.findViewById(R.id.tv_right);
            // Not cancelable, so back presses and outside taps cannot close it; the user must pick
            // one of the two buttons.
            dialog.setCancelable(false);
            dialog.setView(v).create();
            show = dialog.show();

            // For example, isCompel "Y" gives the warning title and makes cancel exit the app,
            // while "N" lets the user skip the update.
            if (!StringUtil.isEmpty(isCompel) && !isCompel.equals("N")) {
                tvTitle.setText("发现新版本：" + apk_versionname + "，注意：此版本不升级将无法使用本产品");
            } else {
                tvTitle.setText("发现新版本：" + apk_versionname);
            }
            tvDescription.setText("更新内容：" + apk_description);
            tvLeft.setText("取消");
            tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringUtil.isEmpty(isCompel) && !isCompel.equals("N")) {
                        //是否需要强制升级，是，退出APP进程
                        Utils.exitApp();
                    } else {
                        show.dismiss();
                        checkIsFirstLauncher();
                    }
                }
            });
            tvRight.setText("升级");
            // Request code 1 ties this request to the case 1 branch in onRequestPermissionsResult,
            // which carries on with the upgrade.
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //在这条语句里已经包含了动态申请权限
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1);

                }
            });
        } else {
            // With no newer version, the launch screen stays up for one second before moving on.
            checkTimer = new Timer();
            checkTimer.schedule(new Checktask(), 1000);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // grantResults can be empty if the permission request was interrupted, and that is
                // handled like a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The dismissal and the download dialog run 500 ms later, on a Handler bound
                    // to the current thread's looper.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            show.dismiss();
                            mUpdateManager.showDownloadDialog(); //显示下载对话框
                        }
                    }, 500);
                } else {
                    ToastUtils.show(mContext, "您拒绝了更新权限");
                    dismissFragmentDialog();
                    // A denial mirrors the cancel button: a mandatory update exits the app, while
                    // an optional one closes the dialog and continues.
                    if (!StringUtil.isEmpty(isCompel) && !isCompel.equals("N")) {
                        //是否需要强制升级，是，退出APP进程
                        Utils.exitApp();
                    } else {
                        show.dismiss();
                        checkIsFirstLauncher();
                    }
                }
                break;
        }
        // Passes the result on to the superclass for any handling it does.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Runs once on the Timer's own thread, and cancelling afterwards ends that timer so its thread
     * does not linger.
     */
    class Checktask extends TimerTask {
        public void run() {
            checkIsFirstLauncher();
            checkTimer.cancel();
        }
    }
}
