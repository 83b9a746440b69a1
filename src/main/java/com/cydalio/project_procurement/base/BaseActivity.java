/*
 * Shared base for the app's activities. onCreate checks the app status from AppUtils, gets the
 * SharedPrefHelper instance, inflates the layout from getLayoutId, binds views with ButterKnife,
 * colours the status bar and then calls the initView hook, so subclasses already see bound views
 * there. Beyond that lifecycle it offers helpers that subclasses call as needed: a repeat-click
 * guard, title bar setup against fixed view ids, one reused LoadingDialog, AlertDialog builders,
 * an optional press-back-twice-to-exit rule, refresh and load-more finishing for
 * SmartRefreshLayout, soft keyboard control and an app restart.
 */
package com.cydalio.project_procurement.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.cydalio.myutilslibrary.utils.AppUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StatusBarUtils;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.view.MySmartRefresh.layout.SmartRefreshLayout;
import com.cydalio.myutilslibrary.view.MySmartRefresh.layout.constant.RefreshState;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.dialog.LoadingDialog;
import com.cydalio.project_procurement.utils.SharedPrefHelper;

import java.util.regex.Pattern;

/**
 * 所有Activity的父类
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Window in milliseconds within which a second click counts as a repeat; verifyClickTime
     * compares against it.
     */
    public static final int CLICK_TIME = 500;
    protected boolean useThemestatusBarColor = false;//是否使用特殊的标题栏背景颜色，android5.0以上可以设置状态栏背景色，如果不使用则使用透明色值
    protected boolean useStatusBarColor = true;//是否需要设置状态栏
    /**
     * Time of the last click accepted by verifyClickTime; it starts at 0, so the first click
     * always passes.
     */
    private long lastClickTime;

    /**
     * One dialog instance per activity, reused by showFragmentDialog and dismissFragmentDialog
     * rather than created per call.
     */
    private LoadingDialog mLoadingDialog = new LoadingDialog();
    /**
     * Null until onCreate fills it, so subclasses can rely on it only from initView onward.
     */
    protected SharedPrefHelper sHelper = null;



    /**
     * Layout resource to inflate; a value of 0 or below makes onCreate skip setContentView,
     * leaving the subclass to set its own content.
     */
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Status 9999 leads to resetApp, which starts MainActivity with that same value as an
        // extra; 9998 and every other value continue normal creation.
        int appStatus = AppUtils.getInstance().getAppStatus();
        if (appStatus == 9998) {
            // 程序是由重启 重新启动的。
        } else if (appStatus == 9999) {
            // 程序彻底退出后，重新启动的。
            resetApp();
        }

        sHelper = SharedPrefHelper.getInstance();

        // getLayoutId is called twice here, so it should return the same value each time.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }

        // Binding must follow setContentView because ButterKnife looks the annotated views up in
        // the inflated hierarchy; initView runs after it so overrides can use those fields.
        ButterKnife.bind(this);
        StatusBarUtils.setColor(getWindow(), getColor(R.color.title));
        initView();

    }

    /**
     * Hook called once at the end of onCreate; empty here.
     */
    protected void initView(){

    }


    /**
     * Not called from onCreate; subclasses call it to draw content under the status bar. On API 21
     * and up the layout extends behind the bar and its colour depends on useThemestatusBarColor.
     * On API 19 and 20 the translucent flag is used. On API 23 and up the visibility flags are set
     * again with the light status bar flag, so the bar icons are drawn dark.
     */
    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            if (useThemestatusBarColor) { // 需要改变标题栏颜色
                getWindow().setStatusBarColor(getResources().getColor(R.color.title));
            } else {// 使用默认透明色
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }



    @Override
    public void onClick(View v) {
        if (verifyClickTime()) return;

    }

    /**
     * Returns true and shows a toast when called within CLICK_TIME of the last accepted click. The
     * time is stored only on acceptance, so rapid taps do not extend the window. Example: a click
     * accepted at t, a tap at t+300 is rejected, and a tap at t+600 is accepted.
     */
    public boolean verifyClickTime() {
        if (System.currentTimeMillis() - lastClickTime <= CLICK_TIME) {
            ToastUtils.show(getApplicationContext(), "请勿重复点击！");
            return true;
        }

        lastClickTime = System.currentTimeMillis();
        return false;
    }

    /**
     * Every setTitle variant expects the layout to contain an ImageView with id back; the variants
     * taking strings also need a TextView title, and the two-string ones a TextView text.
     */
    public void setTitle(View.OnClickListener backClickListener) {
        ((ImageView) findViewById(R.id.back)).setOnClickListener(backClickListener);
    }

    /**
     * The default back listener finishes this activity.
     */
    public void setTitle() {
        setTitle(new OnBackClickListener());
    }

    public void setTitle(String title) {
        setTitle(title, new OnBackClickListener());
    }

    public void setTitle(String title, String text) {
        setTitle(title, text, new OnBackClickListener());
    }

    /**
     * A null or empty title clears the text rather than leaving an earlier title shown.
     */
    public void setTitle(String title, View.OnClickListener backClickListener) {
        TextView textView = findViewById(R.id.title);
        if (!TextUtils.isEmpty(title))
            textView.setText(title);
        else
            textView.setText("");
        ((ImageView) findViewById(R.id.back)).setOnClickListener(backClickListener);
    }

    public void setTitle(String title, String text, View.OnClickListener backClickListener) {
        TextView textView = findViewById(R.id.title);
        if (!TextUtils.isEmpty(title))
            textView.setText(title);
        else
            textView.setText("");

        // The text view is made visible even when the text is empty, so the slot shows blank.
        TextView tva = findViewById(R.id.text);
        tva.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(text))
            tva.setText(text);
        else
            tva.setText("");
        ((ImageView) findViewById(R.id.back)).setOnClickListener(backClickListener);
    }


    /**
     * Inner (non-static) class, so finish acts on the enclosing activity.
     */
    private class OnBackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            finish();
        }
    }


    /**
     * Pattern.matches requires the whole string to match: 11 digits starting with 1. Example:
     * 13812345678 matches through the first group plus eight digits, while 1381234567 (10 digits)
     * and +8613812345678 do not.
     */
    public static boolean isPhoneNumber(String phone) {
        String rule = "(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}";
        Pattern pattern = Pattern.compile(rule);
        boolean isMatch = Pattern.matches(rule, phone);
        return isMatch;
    }


    /**
     * If the reused dialog is visible it is dismissed first. In both branches it is removed from
     * the fragment manager while still added, because adding an already-added fragment throws;
     * then the message is set and it is shown with msg as the tag. Any exception ends with a
     * removal attempt, so a later call starts from a detached dialog.
     */
    public void showFragmentDialog(String msg) {
        try {
            if (mLoadingDialog != null && mLoadingDialog.getDialog() != null && mLoadingDialog.getDialog().isShowing()) {
                mLoadingDialog.dismissAllowingStateLoss();
                if (mLoadingDialog.isAdded())
                    getFragmentManager().beginTransaction().remove(mLoadingDialog).commitAllowingStateLoss();
                mLoadingDialog.setMsg(msg);
                mLoadingDialog.showAllowingStateLoss(getFragmentManager(), msg);
            } else {
                if (mLoadingDialog.isAdded())
                    getFragmentManager().beginTransaction().remove(mLoadingDialog).commitAllowingStateLoss();
                mLoadingDialog.setMsg(msg);
                mLoadingDialog.showAllowingStateLoss(getFragmentManager(), msg);
            }
        } catch (Exception e) {
            getFragmentManager().beginTransaction().remove(mLoadingDialog).commitAllowingStateLoss();
        }
    }

    /**
     * Dismisses only when the dialog exists, is showing and is attached, so calling it with no
     * dialog up does nothing.
     */
    public void dismissFragmentDialog() {
        if (mLoadingDialog != null && mLoadingDialog.getDialog() != null && mLoadingDialog.getDialog().isShowing() && mLoadingDialog.isAdded()) {
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Non-cancelable: back presses and outside taps do not close it, only the button does.
     */
    public void showAlertDialog(Context context, String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener) {
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .show();
    }

    public void showAlertDialog(Context context, String title, String message, String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }

    /**
     * Same as the first overload, with a positive button that just dismisses the dialog.
     */
    public void showAlertDialog(Context context, String title, String message, String positiveText) {
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Only this list variant lets the caller choose cancelability; itemsClick receives the index
     * of the chosen item.
     */
    public void showAlertDialog(Context context, boolean cancelable, final String title, String[] items, DialogInterface.OnClickListener itemsClick) {
        new AlertDialog.Builder(context)
                .setCancelable(cancelable)
                .setTitle(title)
                .setItems(items, itemsClick)
                .show();
    }

    /**
     * Off by default; setDoubleBack turns on the two-press exit in onBackPressed.
     */
    private boolean doubleBack = false;

    private long mLastBackClickTime = 0;
    /**
     * Maximum gap in milliseconds between the two back presses.
     */
    private long mExitInterval = 2000;

    public void setDoubleBack(boolean doubleBack) {
        this.doubleBack = doubleBack;
    }

    public void setDoubleBack(boolean doubleBack, long time) {
        this.mExitInterval = time;
        this.doubleBack = doubleBack;
    }

    /**
     * With doubleBack on, a press more than mExitInterval after the previous counted press only
     * shows the exitSomeThing hint and records the time; a press within the interval performs the
     * normal back action. Example with 2000: a press at t shows the hint, a press at t+1500
     * leaves, and a press at t+2500 would show the hint again.
     */
    @Override
    public void onBackPressed() {
        if (doubleBack) {
            if ((System.currentTimeMillis() - mLastBackClickTime) > mExitInterval) {
                exitSomeThing();
                mLastBackClickTime = System.currentTimeMillis();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Override to change the hint shown on the first back press.
     */
    protected void exitSomeThing() {
        ToastUtils.showNormal(this, "再按一次退出程序");
    }

    public void hideRefresh(SmartRefreshLayout smartRefreshLayout){
        hideRefresh(smartRefreshLayout,true);
    }
    /**
     * Acts only while the layout is in the Refreshing state, so calling it with no refresh running
     * has no effect.
     */
    public void hideRefresh(SmartRefreshLayout smartRefreshLayout, boolean success){
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh(10, success, false);
        }
    }

    /**
     * 加载更多完成
     *
     * @param smartRefreshLayout 刷新布局
     */
    public void finishLoadMore(SmartRefreshLayout smartRefreshLayout) {
        finishLoadMore(smartRefreshLayout,true,false);
    }
    public void finishLoadMore(SmartRefreshLayout smartRefreshLayout, boolean success) {
        finishLoadMore(smartRefreshLayout,success,false);
    }
    /**
     * All finishLoadMore variants end here; noMoreData true marks the list as fully loaded.
     */
    public void finishLoadMore(SmartRefreshLayout smartRefreshLayout,boolean success, boolean noMoreData) {
        smartRefreshLayout.finishLoadMore(10, success, noMoreData);
    }

    public void finishLoadMoreWithNoMoreData(SmartRefreshLayout smartRefreshLayout) {
        finishLoadMore(smartRefreshLayout,true,true);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Uses the given view's window token, so the view must be attached to a window.
     */
    public void hideKeyboard(View view) {
        ((InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(),0);
    }

    /**
     * Static so it can run from any Context. The launch intent restarts the app's entry activity
     * in a new task with the old task cleared; nothing happens if the package manager or the
     * launch intent is null.
     */
    public static void restartApp(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (null == packageManager) {
            LogUtils.e("null == packageManager");
            return;
        }
        Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Passes 9999 under start_launch_action, the same status value that onCreate checks before
     * calling this.
     */
    protected void resetApp() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("start_launch_action", 9999);
        startActivity(intent);
    }

    /**
     * Sets the window's soft input mode to visible instead of calling the input manager, unlike
     * showInput.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Focus is requested first so that the implicit show request applies to this field.
     */
    public void showInput(EditText editText) {
        editText.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void hideInput() {
        //拿到InputMethodManager
        InputMethodManager imm =
                (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        //view不为空时隐藏软键盘
        View v = getWindow().peekDecorView();
        // peekDecorView returns null before the window's decor exists, in which case nothing is
        // hidden.
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
