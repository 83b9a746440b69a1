/*
 * Runs a paged list screen. It binds a state layout, a pull-to-refresh layout and a recycler view,
 * gets an adapter and the fetch itself from the subclass, and turns each result into list, empty
 * or error state. initView starts the first request, and the listeners then adjust page and
 * isLoadMore before each later getListData call. The subclass fetch reads page and pageSize and
 * should finish through one of the success or error callbacks, which all clear isLoadMore.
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

public abstract class BaseListFragment<T> extends BaseFragment {
    /**
     * First page number, copied into page on every reset; a subclass can change it in preInit,
     * which runs before initView reads it.
     */
    protected int mInitalPageNo = 1;
    protected int page;
    /**
     * -1 until a pull-to-refresh starts; after that it holds the page shown when the last one
     * began, so getListDataError can put page back.
     */
    protected int prePage = -1;
    /**
     * A result shorter than this counts as the last page, e.g. 7 items with pageSize 10 closes
     * load-more.
     */
    protected int pageSize = 10;
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    /**
     * True from a load-more gesture until the next result callback; it chooses between appending
     * results and replacing the list.
     */
    protected boolean isLoadMore = false;
    protected List<T> mList;

    @BindView(R.id.stateLayout)
    protected StateLayout stateLayout;

    @BindView(R.id.smartRefreshLayout)
    protected SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recyclerview_list;
    }

    protected abstract void preInit();

    @Override
    protected void initView() {
        // preInit runs first so whatever it sets is in place before the adapter is built and the
        // first request reads page.
        preInit();
        initRv();
        page = mInitalPageNo;
        stateLayout.showLoadingView();
        getListData();
        initListener();
    }

    protected void initListener() {
        stateLayout.setOnRefreshClickListener(view -> {
            page = mInitalPageNo;
            getListData();
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Only this path saves prePage; the retry click and refreshData leave it unchanged.
            prePage = page;
            page = mInitalPageNo;
            getListData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            // The page is advanced before the request and stepped back by getListDataError on
            // failure, e.g. 3 goes to 4 and back to 3.
            page += 1;
            getListData();
        });
    }

    protected void initRv() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        mAdapter = getAdapter(mList);
        recyclerView.setAdapter(mAdapter);
    }

    public abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter(List<T> mList);

    public abstract void getListData();

    public void getListDataSuccess(List<T> mList) {
        hideRefresh(smartRefreshLayout);
        // With pageSize 10, a load-more of 10 items is appended with load-more left open, 7 items
        // are appended and load-more is closed, and null or empty only closes it.
        if (isLoadMore) {
            if (null == mList || mList.size() == 0) {
                finishLoadMoreWithNoMoreData(smartRefreshLayout);
            } else {
                if (mList.size() < pageSize) {
                    mAdapter.addData(mList);
                    finishLoadMoreWithNoMoreData(smartRefreshLayout);
                } else {
                    mAdapter.addData(mList);
                    finishLoadMore(smartRefreshLayout);
                }
            }
        } else {
            if (null == mList || mList.size() == 0) {
                showEmptyView();
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                this.mList = mList;
                mAdapter.setNewData(this.mList);
                stateLayout.showContentView();
                smartRefreshLayout.setEnableLoadMore(true);
                smartRefreshLayout.setNoMoreData(false);
                recyclerView.scrollToPosition(0);
                // A short first page, e.g. 4 of 10, is shown but load-more is closed right away.
                if (mList.size() < pageSize) {
                    finishLoadMoreWithNoMoreData(smartRefreshLayout);
                }
            }
        }
        isLoadMore = false;
    }

    /**
     * Appends any non-null result and calls finishLoadMoreWithNoMoreData in every case; on a
     * first-page load the adapter data is then replaced by the same list.
     */
    public void getListDataSuccessNoLoadMore(List<T> mList) {
        hideRefresh(smartRefreshLayout);
        if (null != mList) {
            mAdapter.addData(mList);
        }
        finishLoadMoreWithNoMoreData(smartRefreshLayout);
        if (!isLoadMore) {
            if (null == mList || mList.size() == 0) {
                showEmptyView();
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                this.mList = mList;
                mAdapter.setNewData(this.mList);
                stateLayout.showContentView();
                smartRefreshLayout.setEnableLoadMore(true);
                smartRefreshLayout.setNoMoreData(false);
                recyclerView.scrollToPosition(0);
                if (mList.size() < pageSize) {
                    finishLoadMoreWithNoMoreData(smartRefreshLayout);
                }
            }
        }
        isLoadMore = false;
    }

    public void getListDataError(int errorCode, String msg) {
        hideRefresh(smartRefreshLayout, false);
        if (isLoadMore) {
            page--;
            finishLoadMore(smartRefreshLayout, false);
        } else {
            // During an active pull-to-refresh the existing content stays instead of switching to
            // the error view.
            if (smartRefreshLayout.getState() != RefreshState.Refreshing) {
                stateLayout.showErroView(msg);
                smartRefreshLayout.setEnableLoadMore(false);
            }
            // restore the page that was shown before the failed pull-to-refresh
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
     * Shows the full loading view, unlike pull-to-refresh, and leaves prePage as the last refresh
     * set it.
     */
    public void refreshData() {
        stateLayout.showLoadingView();
        page = mInitalPageNo;
        getListData();
    }
}
