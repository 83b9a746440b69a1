/*
 * Shows the user's browsing history of training videos as a paged list grouped under date headers.
 * initView sets up the RecyclerView and adapter, requests the first page of footprint records with
 * type "3", then wires pull-to-refresh, load-more, the empty-state retry and item clicks. A
 * response with code 0 reaches getListDataSuccess, which turns date groups into header and item
 * rows, and any other result reaches onListDataFailed. The listeners and callbacks share page and
 * isLoadMore: each listener sets them before a request, and each callback resets isLoadMore when
 * it finishes.
 */
package com.cydalio.project_procurement.ui.activity.my.history;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.MySmartRefresh.layout.SmartRefreshLayout;
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.MyHistoryVideoListAdapter;
import com.cydalio.project_procurement.base.BaseFragment;
import com.cydalio.project_procurement.bean.MyHistroyVideoListBean;
import com.cydalio.project_procurement.bean.MyHistroyVideoListSectionBean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.index.video.TrainingVideoContentActivity;
import com.cydalio.project_procurement.ui.view.StateLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 视频记录列表
 */
public class MyHistoryVideoListFragment extends BaseFragment {

    private static final String TAG = "MyHistoryVideoListFragment";

    //上下文
    private Context mContext;

    //列表数据源
    protected List<MyHistroyVideoListSectionBean> sectionBeanList;

    //适配器
    private MyHistoryVideoListAdapter mAdapter;

    //绑定
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    protected SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.stateLayout)
    protected StateLayout stateLayout;

    //当前页码
    protected int page;
    //初始页
    protected int mInitialPageNo = 1;
    //前一页数
    protected int prePage = -1;
    //页容量
    @SuppressWarnings("FieldCanBeLocal")
    protected int pageSize = 10;
    //是否加载更多
    protected boolean isLoadMore = false;


    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        // The adapter must be created in initRv before initListener registers its click listener,
        // and page must be set before getListData builds the query.
        super.initView();
        mContext = getContext();
        initRv();
        page = mInitialPageNo;
        stateLayout.showLoadingView();
        getListData();
        initListener();
    }

    /**
     * 获取布局文件ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_history_video_list;
    }


    /**
     * 初始化列表
     */
    private void initRv() {
        recyclerView.setHasFixedSize(true);
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with the still-null sectionBeanList; rows arrive later through
        // setNewData and addData.
        mAdapter = new MyHistoryVideoListAdapter(mContext, sectionBeanList);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 获取列表数据
     */
    private void getListData() {
        getMyHistoryList();
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // The empty-state retry reloads the first page as a refresh, because isLoadMore is left
        // false.
        stateLayout.setOnRefreshClickListener(v -> {
            page = mInitialPageNo;
            getListData();

        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The page in use before the refresh is stored in prePage, then paging restarts at the
            // first page.
            prePage = page;
            page = mInitialPageNo;
            getListData();
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The flag makes the callbacks append; if the request fails, onListDataFailed undoes
            // the increment.
            isLoadMore = true;
            page++;
            getListData();
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            /**
             * 单击事件
             */
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row is read from sectionBeanList by position; header rows have no
                // item, so t is null and nothing opens.
                MyHistroyVideoListBean.DataBean.ListBeanX.ListBean t = sectionBeanList.get(position).t;
                //日期标题项没有内容
                if (t == null) {
                    return;
                }
                // The video screen gets the item's proId as "id" and the row position, which also
                // counts the header rows above it.
                Intent intent = new Intent(mContext, TrainingVideoContentActivity.class);
                intent.putExtra("id", t.getProId());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

    }


    /**
     * 获取视频列表信息
     */
    private void getMyHistoryList() {
        // This dialog is closed in both callbacks and in the catch block.
        showFragmentDialog("");
        //请求参数
        Map<String, String> params = new HashMap<>();
        //3 视频
        params.put("type", "3");
        // With a limit of 10, the first load-more after a refresh sends page=2.
        params.put("page", page + "");
        params.put("limit", pageSize + "");
        LogUtils.d(TAG, "getMyHistoryList.map:" + params.toString());

        //请求路径
        String url = "https://api.procurement-app.example/zfcg/app/api/" + "/api/yxfootprint/page";
        // The catch only covers exceptions thrown while starting the request; it closes the dialog
        // and prints the trace, leaving page and isLoadMore as they were.
        try {
            OkhttpUtil.okHttpGet(url, params,new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    dismissFragmentDialog();
                    // The request URL is logged together with the code and message.
                    LogUtils.d(TAG, "onFailure错误" + code + message,"https://api.procurement-app.example/zfcg/app/api/" + "/api/yxfootprint/page");
                    RequestMsgUtil.checkCode(mContext, code, message);
                    onListDataFailed();
                }

                @Override
                public void onResponse(String response, Response arg1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getMyHistoryList.json:" + json);
                    // Code 0 is the success case; any other code passes the server's msg and the
                    // URL to checkCode.
                    MyHistroyVideoListBean myHistroyListBean = JsonUtils.json2Bean(json,
                            MyHistroyVideoListBean.class);

                    int code = myHistroyListBean.getCode();
                    switch (code) {
                        case 0:
                            List<MyHistroyVideoListBean.DataBean.ListBeanX> dataBeans =
                                    myHistroyListBean.getData().getList();
                            // The data size becomes maxNum, which getListDataSuccess compares with
                            // pageSize to find the last page.
                            getListDataSuccess(dataBeans, myHistroyListBean.getData().getSize());
                            break;
                        default:
                            // A nonzero code ends in the same rollback as a network failure.
                            RequestMsgUtil.checkCode(mContext, code, myHistroyListBean.getMsg(),"https://api.procurement-app.example/zfcg/app/api/" + "/api/yxfootprint/page");
                            onListDataFailed();
                            break;
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }

    }

    /**
     * 获取列表失败调用
     */
    private void onListDataFailed() {
        // A failed load-more moves the page back, for example from 4 to 3, so the same page is
        // requested next time; the refresh indicator is not touched on this path.
        if (isLoadMore) {
            page--;
            finishLoadMore(smartRefreshLayout);
        } else {
            // A failed refresh stops the refresh indicator and shows the empty view only if the
            // adapter has no rows.
            hideRefresh(smartRefreshLayout);
            if (mAdapter.getData().isEmpty()) {
                showEmptyView();
            }
        }
        // Reset so the next request is treated as a refresh unless load-more sets the flag again.
        isLoadMore = false;
    }

    /**
     * 获取列表成功调用
     *
     * @param list   数据源
     * @param maxNum 最大条数
     */
    public void getListDataSuccess(List<MyHistroyVideoListBean.DataBean.ListBeanX> list,
                                   int maxNum) {
        //重载数据
        hideRefresh(smartRefreshLayout);
        // For load-more, size 4 (below pageSize 10) appends the rows and sets no-more-data, size
        // 10 appends and leaves paging open, and a null list or size 0 just sets no-more-data.
        if (isLoadMore) { //加载更多
            if (list != null && maxNum != 0) {
                if (maxNum < pageSize) {  //页面数据最后一页
                    mAdapter.addData(initList(list));
                    finishLoadMoreWithNoMoreData(smartRefreshLayout);
                } else { //页面中间页
                    mAdapter.addData(initList(list));
                    finishLoadMore(smartRefreshLayout);
                }
            } else { //没有更多了
                finishLoadMoreWithNoMoreData(smartRefreshLayout);
            }
        } else { //刷新
            // A refresh with data replaces all rows, shows the content view, scrolls to the top
            // and re-enables load-more.
            if (list != null && maxNum != 0) { //当返回的消息条数不等于0 表示还有数据 进行加载
                sectionBeanList = initList(list);
                mAdapter.setNewData(sectionBeanList);
                if (stateLayout != null) {
                    stateLayout.showContentView();
                }

                if (recyclerView != null) recyclerView.scrollToPosition(0);

                if (smartRefreshLayout != null) {
                    smartRefreshLayout.setEnableLoadMore(true);
                    // Clears a no-more-data state from earlier paging; a short first page sets it
                    // again just below.
                    smartRefreshLayout.setNoMoreData(false);//恢复上拉状态
                    if (maxNum < pageSize) {  //页面数据最后一页
                        //说明没有更多的数据啦
                        finishLoadMoreWithNoMoreData(smartRefreshLayout);//第二专门设置了没有数据的状态，显示【没有更多数据】
                    }
                }
            } else {
                //页面中没有数据
                showEmptyView();
                // Load-more is switched off for an empty first page so pulling up cannot request
                // page 2.
                smartRefreshLayout.setEnableLoadMore(false); //防止空数据可以触发滑动翻页
            }

        }
        // Cleared on every success so the flag never outlives one request.
        isLoadMore = false;
    }
    /**
     * Accumulated date groups, read and extended only by the merging branch of initList.
     */
    protected List<MyHistroyVideoListBean.DataBean.ListBeanX> mList = new ArrayList<>();
    /**
     * Converts date groups into rows: one header row carrying the date, then one row per item in
     * that group. For example, groups with 3 and 1 items give header, item, item, item, header,
     * item.
     */
    private List<MyHistroyVideoListSectionBean> initList(List<MyHistroyVideoListBean.DataBean.ListBeanX> list) {

        List<MyHistroyVideoListSectionBean> mData = new ArrayList<>();
        // With mList empty, only the incoming groups are converted and mList is left unchanged.
        if (mList.size()==0){
            for (int i = 0; i < list.size(); i++) {
                mData.add(new MyHistroyVideoListSectionBean(true, list.get(i).getDate()));
                if (list.get(i).getList().size() != 0) {
                    for (int j = 0; j < list.get(i).getList().size(); j++) {
                        mData.add(new MyHistroyVideoListSectionBean(list.get(i).getList().get(j)));
                    }
                }
            }
            return mData;
        }else {
            // Checks whether the last row's header equals the first incoming date. If it does,
            // that group's items are added to the last group in mList and only the other groups
            // are appended, which avoids a repeated date header.
            int size = sectionBeanList.size();
            MyHistroyVideoListSectionBean sectionBean = sectionBeanList.get(size - 1);
            if (sectionBean.header.equals(list.get(0).getDate())){
                mList.get(mList.size()-1).getList().addAll(list.get(0).getList());
                for (int i = 1; i <list.size() ; i++) {
                    mList.add(list.get(i));
                }
            }else {
                mList.addAll(list);
            }

            // The returned rows cover the whole of mList, not only the new page.
            for (int i = 0; i < mList.size(); i++) {
                mData.add(new MyHistroyVideoListSectionBean(true, mList.get(i).getDate()));
                if (mList.get(i).getList().size() != 0) {
                    for (int j = 0; j < mList.get(i).getList().size(); j++) {
                        mData.add(new MyHistroyVideoListSectionBean(mList.get(i).getList().get(j)));
                    }
                }
            }

            return mData;
        }

    }


    /**
     * 显示空列表图片
     */
    public void showEmptyView() {
        stateLayout.showEmptyView();
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Reloads from the first page; the loading view is not shown and isLoadMore is left
        // unchanged.
        page = mInitialPageNo;
        getListData();
    }

}
