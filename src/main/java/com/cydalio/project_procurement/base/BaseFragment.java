/*
 * Base class for fragments hosted by a BaseActivity. onAttach keeps the host as base; onCreateView
 * inflates getLayoutId without attaching it, binds views with ButterKnife, creates an HttpThread
 * and calls the initView hook; and onDestroyView releases the bindings. Beside that lifecycle it
 * offers the same helpers as the activity base: a repeat-click guard, a reused LoadingDialog shown
 * through the host's fragment manager, SmartRefreshLayout finishing, toast cancelling on pause and
 * keyboard hiding.
 */
package com.cydalio.project_procurement.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.view.MySmartRefresh.layout.SmartRefreshLayout;
import com.cydalio.myutilslibrary.view.MySmartRefresh.layout.constant.RefreshState;
import com.cydalio.project_procurement.framework.HttpThread;
import com.cydalio.project_procurement.ui.dialog.LoadingDialog;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected BaseActivity base;
    protected HttpThread httpThread;
    protected View mView;
    protected ViewGroup container;
    private Unbinder unbinder;
    private LoadingDialog mLoadingDialog = new LoadingDialog();

    protected abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a BaseActivity, so these fragments
        // can only live in such activities.
        base = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        // Kept so onDestroyView can clear the bound fields when the view goes away while the
        // fragment stays.
        unbinder = ButterKnife.bind(this, mView);
        this.container=container;
        // A new HttpThread is made each time the view is created.
        httpThread = new HttpThread(getContext());
        // Runs after binding, so overrides can use the bound views.
        initView();
        return mView;
    }

    protected void initView() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Per fragment, independent of the host activity's click timer.
     */
    private long lastClickTime;
    public static final int CLICK_TIME = 500;

    /**
     * Same rule as in BaseActivity: returns true and shows a toast when called within CLICK_TIME
     * of the last accepted click.
     */
    public boolean verifyClickTime() {
        if (System.currentTimeMillis() - lastClickTime <= CLICK_TIME) {
            ToastUtils.show(getContext(), "请勿重复点击！");
            return true;
        }

        lastClickTime = System.currentTimeMillis();
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null){
            unbinder.unbind();
        }
    }

    /**
     * Unlike the activity version this shows the dialog with show rather than
     * showAllowingStateLoss, and it goes through getActivity, so it needs the fragment to be
     * attached.
     */
    public void showFragmentDialog(String msg) {
        try{
            if (mLoadingDialog != null && mLoadingDialog.getDialog() != null && mLoadingDialog.getDialog().isShowing()) {
                mLoadingDialog.dismissAllowingStateLoss();
                if (mLoadingDialog.isAdded())
                    getActivity().getFragmentManager().beginTransaction().remove(mLoadingDialog).commitAllowingStateLoss();
                mLoadingDialog.setMsg(msg);
                mLoadingDialog.show(getActivity().getFragmentManager(), msg);
            } else {
                LogUtils.d("dialog", this.toString() + "showFragmentDialog.mLoadingDialog不存在");
                if (mLoadingDialog.isAdded())
                    getActivity().getFragmentManager().beginTransaction().remove(mLoadingDialog).commitAllowingStateLoss();
                mLoadingDialog.setMsg(msg);
                mLoadingDialog.show(getActivity().getFragmentManager(), msg);
            }
        }catch (Exception e){
            getActivity().getFragmentManager().beginTransaction().remove(mLoadingDialog).commitAllowingStateLoss();
        }

    }

    public void dismissFragmentDialog() {
        if (mLoadingDialog != null && mLoadingDialog.getDialog() != null && mLoadingDialog.getDialog().isShowing() && mLoadingDialog.isAdded()) {
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    public void hideRefresh(SmartRefreshLayout smartRefreshLayout){
        hideRefresh(smartRefreshLayout,true);
    }
    public void hideRefresh(SmartRefreshLayout smartRefreshLayout, boolean success){
        // A null layout is ignored; otherwise only a running refresh is finished.
        if (smartRefreshLayout != null &&smartRefreshLayout.getState() == RefreshState.Refreshing) {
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
    public void finishLoadMore(SmartRefreshLayout smartRefreshLayout,boolean success, boolean noMoreData) {
        smartRefreshLayout.finishLoadMore(10, success, noMoreData);
    }

    public void finishLoadMoreWithNoMoreData(SmartRefreshLayout smartRefreshLayout) {
        finishLoadMore(smartRefreshLayout,true,true);
    }



    @Override
    public void onPause() {
        super.onPause();
        // Cancels the toast held by ToastUtils so it does not stay on screen after the fragment
        // pauses.
        ToastUtils.cancelToast();
    }

    /**
     * Uses the given view's window token, so the view must be attached.
     */
    public void hideKeyboard(View view) {
        ((InputMethodManager)view.getContext().getSystemService(getContext().INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(),0);
    }


}
