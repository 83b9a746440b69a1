/*
 * Shows a bottom panel listing points of interest that match a keyword near a given coordinate,
 * using the AMap PoiSearch service four results at a time. onCreate builds the views and starts
 * the first asynchronous search. onPoiSearched either replaces the list or appends a page,
 * depending on isLoadMore, and drives the load-more state of the SmartRefreshLayout and the
 * StateLayout. Retry and load-more reuse the same query and PoiSearch and change only the page
 * number. Tapping a row hands the address, longitude, latitude and title to the OnOnClickListener
 * and closes the dialog.
 */
package com.cydalio.project_procurement.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydalio.myutilslibrary.utils.Utils;
import com.cydalio.myutilslibrary.view.MySmartRefresh.layout.SmartRefreshLayout;
import com.cydalio.myutilslibrary.view.MySmartRefresh.layout.constant.RefreshState;
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.PoiAroundAdapter;
import com.cydalio.project_procurement.ui.view.StateLayout;

import java.util.ArrayList;
import java.util.List;

public class PoiAroundDialog extends Dialog implements PoiSearch.OnPoiSearchListener {
    private static final String TAG = "PoiAroundDialog";
    /**
     * Created once in onCreate and reused for every page. Results whose query does not equal it
     * are ignored.
     */
    private PoiSearch.Query query;
    private Context mContext;
    private StateLayout mStateLayout;
    /**
     * Starts at 1, goes up by one on each load-more and goes back to 1 on retry.
     */
    private int currentPage = 1;
    /**
     * A page with fewer results than this is treated as the last one.
     */
    private int mPageSize = 4;
    private SmartRefreshLayout mSrl;
    private RecyclerView mRv;
    protected PoiAroundAdapter mAdapter;
    /**
     * Set to the first page of results; the item click handler reads the tapped row from it.
     */
    protected List<PoiItem> mList;
    /**
     * Set by the load-more listener, so the next callback appends rather than replaces; cleared
     * once that callback is handled.
     */
    private boolean isLoadMore;
    private String mKeyword;
    private PoiResult poiResult;
    private ArrayList<PoiItem> datas;

    private LatLonPoint mLonPoint;
    /**
     * Created only when mLonPoint is not null. While it is null, getListData does nothing, so no
     * search ever runs.
     */
    private PoiSearch poiSearch;

    /**
     * Only stores its arguments; views and the search are set up in onCreate.
     */
    public PoiAroundDialog(Context context, LatLonPoint mLonPoint, String mKeyword) {
        super(context, R.style.Dialog);
        this.mContext = context;
        this.mLonPoint = mLonPoint;
        this.mKeyword = mKeyword;
    }


    /**
     * Scales by screen density and adds 0.5 before truncating to round. For example, 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
     */
    public static int dp2px(float dpValue) {
        final float scale = Utils.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取Dialog布局
        View root = LayoutInflater.from(mContext).inflate(R.layout.pop_shanghu_map_page, null);
        mStateLayout = (StateLayout)root.findViewById(R.id.state_layout);
        mSrl = (SmartRefreshLayout) root.findViewById(R.id.srl);
        mRv = (RecyclerView) root.findViewById(R.id.recyclerView);
        setContentView(root);
        Window mWindow = getWindow();
        //设置对话框弹出位置，此处为底部显示
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        // Full width with wrap-content height, so the panel spans the screen at the bottom and is
        // only as tall as its content.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(params);
        // The adapter and listeners must exist before the search starts, because the callback
        // writes into mAdapter and mSrl.
        initRv();
        initListener();

        // The loading view stays until the first callback swaps in content, empty or error.
        mStateLayout.showLoadingView();
        query = new PoiSearch.Query(mKeyword, "", "");
        query.setPageSize(mPageSize);
        query.setPageNum(currentPage);
        if (mLonPoint != null) {
            poiSearch = new PoiSearch(mContext, query);
            poiSearch.setOnPoiSearchListener(this);
            // Limits the search to a circular bound of radius 5000 around mLonPoint.
            poiSearch.setBound(new PoiSearch.SearchBound(mLonPoint, 5000, true));
            poiSearch.searchPOIAsyn();
        }
    }

    /**
     * PoiItem :
     * POI 搜索结果列表项 包含 POI基础信息 名称、地址、类型等等
     * LatLonPoint：
     * 此类用与封装地理坐标点信息，包括经度和纬度
     */
    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Any code other than 1000 goes to the error branch: a pending load-more is ended as
        // failed, its flag is reset and the error view is shown.
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    // 取得搜索到的PoiItems有哪些
                    datas = poiResult.getPois();

                    Log.i("TAG", "datas111111=" + datas.toString());
                    // Ends a pull-to-refresh only if one is running.
                    hideRefresh(mSrl);
                    // On a load-more, an empty page ends paging. A page of 3 is appended and then
                    // ends paging, because 3 is less than 4. A full page of 4 is appended and
                    // leaves load-more open.
                    if (isLoadMore) {
                        if (datas == null || datas.size() == 0) {
                            finishLoadMoreWithNoMoreData(mSrl);
                        } else {
                            if (datas.size() < mPageSize) {
                                mAdapter.addData(datas);
                                finishLoadMoreWithNoMoreData(mSrl);
                            } else {
                                mAdapter.addData(datas);
                                finishLoadMore(mSrl);
                            }
                        }

                    } else {
                        // On a first page, an empty result shows the empty view and disables
                        // load-more. Otherwise the list is replaced, the no-more flag is reset and
                        // the view scrolls to the top; a short first page also ends paging at
                        // once.
                        if (datas == null || datas.size() == 0) {
                            mStateLayout.showEmptyView();
                            mSrl.setEnableLoadMore(false);
                        } else {
                            mList = datas;
                            mAdapter.setNewData(mList);
                            mStateLayout.showContentView();
                            mSrl.setEnableLoadMore(true);
                            mSrl.setNoMoreData(false);
                            mRv.scrollToPosition(0);
                            if (datas.size() < mPageSize) {
                                finishLoadMoreWithNoMoreData(mSrl);
                            }
                        }
                    }
                    isLoadMore = false;
                }
            } else {
                // A null result or a result without a query shows the error view without touching
                // the list.
                mStateLayout.showErroView("无结果");
            }
        } else {
            if (isLoadMore) {
                finishLoadMore(mSrl, false);
                isLoadMore = false;
            }
            mStateLayout.showErroView("搜索错误");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rcode) {

    }

    private void initRv() {
        mRv.setHasFixedSize(true);
        mRv.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
        mAdapter = new PoiAroundAdapter();
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.i("TAG", "datas222222=" + datas.toString());
                // The row data comes from mList at the adapter position.
                String address = mList.get(position).getSnippet();
                LatLonPoint point = mList.get(position).getLatLonPoint();
                double lng = point.getLongitude();
                double lat = point.getLatitude();
                String name = mList.get(position).getTitle();
                // The dialog closes only when a listener is set; with no listener a tap has no
                // further effect.
                if (onOnClickListener != null) {
                    onOnClickListener.onOnClick(address, lng, lat, name);
                    dismiss();
                }

            }
        });
    }

    public void hideRefresh(SmartRefreshLayout mSrl) {
        hideRefresh(mSrl, true);
    }

    /**
     * The refresh is ended with a delay argument of 10 and the given success flag, only while the
     * layout is in the Refreshing state.
     */
    public void hideRefresh(SmartRefreshLayout mSrl, boolean success) {
        if (mSrl.getState() == RefreshState.Refreshing) {
            mSrl.finishRefresh(10, success, false);
        }
    }

    public void finishLoadMore(SmartRefreshLayout mSrl) {
        finishLoadMore(mSrl, true, false);
    }

    public void finishLoadMore(SmartRefreshLayout mSrl, boolean success) {
        finishLoadMore(mSrl, success, false);
    }

    public void finishLoadMore(SmartRefreshLayout mSrl, boolean success, boolean noMoreData) {
        // Every load-more ending passes through here with the same delay argument of 10.
        mSrl.finishLoadMore(10, success, noMoreData);
    }

    /**
     * 加载完成，没有更多数据
     */
    public void finishLoadMoreWithNoMoreData(SmartRefreshLayout mSrl) {
        finishLoadMore(mSrl, true, true);
    }

    //点击事件
    protected void initListener() {
        // Retry resets to page 1 while isLoadMore stays false, so the callback replaces the list.
        mStateLayout.setOnRefreshClickListener(v -> {
            currentPage = 1;
            getListData();
        });
        mSrl.setOnLoadMoreListener(refreshLayout -> {
            // The flag is set before the search starts so the callback treats the result as an
            // appended page.
            isLoadMore = true;
            currentPage++;
            getListData();
        });
    }

    /**
     * Does nothing until onCreate has built both the query and the PoiSearch. Otherwise it sets
     * the page number on the shared query and searches again.
     */
    private void getListData() {
        if (query != null && poiSearch != null) {
            query.setPageNum(currentPage);
            poiSearch.searchPOIAsyn();
        }
    }

    private OnOnClickListener onOnClickListener;

    /**
     * Receives the tapped row's address, longitude, latitude and title.
     */
    public interface OnOnClickListener {
        void onOnClick(String address, double lng, double lat, String name);
    }

    public void setOnClickListener(OnOnClickListener listener) {
        onOnClickListener = listener;
    }


}
