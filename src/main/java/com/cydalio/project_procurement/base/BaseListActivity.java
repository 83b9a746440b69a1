/*
 * Paged list screen built on BaseActivity. initView runs preInit, sets up the RecyclerView and
 * adapter, resets page to mInitialPageNo, shows the loading state and calls getListData, then
 * wires pull-to-refresh, load-more and the error-page retry to that same method. The subclass's
 * getListData must report back through getListDataSuccess, getListDataSuccessNoLoadMore or
 * getListDataError. These use the shared page, prePage and isLoadMore fields to choose between
 * replacing and appending rows, between the content, empty and error views, and whether more pages
 * may be loaded.
 */
package com.cydalio.project_procurement.base;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.view.MySmartRefresh.layout.SmartRefreshLayout;
import com.cydalio.myutilslibrary.view.MySmartRefresh.layout.constant.RefreshState;
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.view.StateLayout;

import java.util.List;

/**
 * The layout must contain views with ids recyclerView, smartRefreshLayout and stateLayout, since
 * they are bound as required views.
 */
public abstract class BaseListActivity<T> extends BaseActivity {

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    protected SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.stateLayout)
    protected StateLayout stateLayout;

    /**
     * 数据集合
     */
    protected List<T> mList;
    /**
     * 初始页码,默认为1，以此为基准
     */
    protected int mInitialPageNo = 1;
    /**
     * 分页参数
     */
    protected int page;
    /**
     * Page saved before a pull refresh so that a failed refresh can restore it; it stays -1 until
     * the first pull refresh.
     */
    protected int prePage = -1;

    /**
     * 每页数大小,默认10
     */
    protected int pageSize = 10;
    /**
     * 适配器
     */
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    /**
     * 是否处于加载更多
     */
    protected boolean isLoadMore = false;


    protected abstract int getLayoutId();
    /**
     * Runs before the adapter is built, so it can set fields such as mList, pageSize or
     * mInitialPageNo.
     */
    protected abstract void preInit();

    @Override
    protected void initView() {
        preInit();
        initRv();
        page = mInitialPageNo;
        stateLayout.showLoadingView();
        getListData(); //模板代码，需要更具具体接口重写
        initListener();
    }




    /**
     * The retry and the pull refresh both reset page to the initial page; only load more advances
     * it and sets isLoadMore, which the result callbacks use to choose appending over replacing.
     */
    protected void initListener(){
        //点击错误页面重新请求数据
        stateLayout.setOnRefreshClickListener(v -> {
            page = mInitialPageNo;
            getListData();
        });

        //监听刷新加载
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //下拉刷新
            prePage = page;
            page = mInitialPageNo;
            getListData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            //上拉加载更多
            isLoadMore = true;
            page++;
            getListData();
        });
    }

    protected void initRv(){
        //如果RecyclerView中的所有item都是固定大小的,那么设置此属性可以优化,避免resize过程
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        // mList is still null here unless preInit assigned it.
        mAdapter = getAdapter(mList);
        recyclerView.setAdapter(mAdapter);
    }

    public abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter(List<T> mList);

    /**
     * 获取数据
     */
    public abstract void getListData();


    /**
     * Example with pageSize 10: a refresh returning 10 rows replaces the list and keeps load more
     * on; a following load more returning 4 rows appends them and marks no more data; a refresh
     * returning nothing shows the empty view and disables load more. isLoadMore is cleared at the
     * end in every case.
     */
    public void getListDataSuccess(List<T> mList) {

        hideRefresh(smartRefreshLayout);

        if (isLoadMore) {
            //正在加载更多
            if (mList == null || mList.size() == 0) {
                finishLoadMoreWithNoMoreData(smartRefreshLayout);
            } else if (mList.size() < pageSize) {
                //此时最后一页,没有更多数据
                mAdapter.addData(mList);
                finishLoadMoreWithNoMoreData(smartRefreshLayout);
            } else {
                mAdapter.addData(mList);
                finishLoadMore(smartRefreshLayout);
            }
        } else {
            //正在刷新或者正在加载
            if (mList == null || mList.size() == 0) {
                //无数据
                showEmptyView();
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                this.mList = mList;
                mAdapter.setNewData(this.mList);
                stateLayout.showContentView();
                smartRefreshLayout.setEnableLoadMore(true);
                smartRefreshLayout.setNoMoreData(false);
                //由于每次刷新数据,我们期望RecyclerView都能从顶部开始显示数据
                recyclerView.scrollToPosition(0);
                if (mList.size() < pageSize) {
                    //最后一页,没有更多数据
                    finishLoadMoreWithNoMoreData(smartRefreshLayout);
                }
            }
        }
        isLoadMore = false;
    }

    /**
     * 当加载更多但是服务响应成功没有更多数据时
     */
    public void getListDataSuccessNoLoadMore(List<T> mList) {
        // Rows are appended first and no-more-data is always set; on a refresh the adapter's data
        // is then replaced by this list with setNewData.
        hideRefresh(smartRefreshLayout);
        if (mList != null) {
            mAdapter.addData(mList);
        }
        finishLoadMoreWithNoMoreData(smartRefreshLayout);
        if (!isLoadMore) {//正在刷新或者正在加载
            if (mList == null || mList.size() == 0) {
                //无数据
                showEmptyView();
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                this.mList = mList;
                mAdapter.setNewData(this.mList);
                stateLayout.showContentView();
                smartRefreshLayout.setEnableLoadMore(true);
                smartRefreshLayout.setNoMoreData(false);
                //由于每次刷新数据,我们期望RecyclerView都能从顶部开始显示数据
                recyclerView.scrollToPosition(0);
                if (mList.size() < pageSize) {
                    //最后一页,没有更多数据
                    finishLoadMoreWithNoMoreData(smartRefreshLayout);
                }
            }
        }
        isLoadMore = false;
    }

    /**
     * After a failed load more, page is stepped back so the next attempt asks for the same page
     * again. Otherwise the error view replaces the list unless the layout still reports
     * Refreshing, and page returns to prePage when one was saved.
     */
    public void getListDataError(int code, String msg) {
        hideRefresh(smartRefreshLayout,false);
        if (isLoadMore) {
            page--;
            finishLoadMore(smartRefreshLayout,false);
        } else {
            if (smartRefreshLayout.getState() != RefreshState.Refreshing) {
                stateLayout.showErroView(msg);
                smartRefreshLayout.setEnableLoadMore(false);
            }
            if (prePage != -1) {
                page = prePage;
            }
        }
        isLoadMore = false;
    }


    public void showEmptyView() {
        stateLayout.showEmptyView();
    }

    /**
     * Full reload from the initial page that shows the loading view first.
     */
    public void refreshData(){
        stateLayout.showLoadingView();
        page = mInitialPageNo;
        getListData();
    }
}
