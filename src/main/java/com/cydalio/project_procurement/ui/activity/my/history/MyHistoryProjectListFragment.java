/*
 * Shows the user's browsing history of procurement projects as a paged list grouped under date
 * headers. initView builds the RecyclerView and adapter, requests the first page of footprint
 * records with type "1", then wires pull-to-refresh, load-more, the empty-state retry and item
 * clicks. Each response is parsed into a bean: code 0 goes to getListDataSuccess, which flattens
 * date groups into header and item rows, and any other code goes to getListDataFailure. The
 * listeners set page and isLoadMore before a request, and the callbacks read and reset them
 * afterwards.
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
import com.cydalio.project_procurement.adapter.MyHistroyProjectListAdapter;
import com.cydalio.project_procurement.base.BaseFragment;
import com.cydalio.project_procurement.bean.MyHistroyProjectListBean;
import com.cydalio.project_procurement.bean.MyHistroyProjectListSectionBean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.index.intentProject.ProjectChangeContentActivity;
import com.cydalio.project_procurement.ui.activity.index.intentProject.ProjectContentActivity;
import com.cydalio.project_procurement.ui.view.StateLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 项目记录列表
 */
public class MyHistoryProjectListFragment extends BaseFragment {

    private static final String TAG = "MyHistoryProjectListFragment";
    //上下文
    private Context mContext;

    //列表数据源
    protected List<MyHistroyProjectListSectionBean> sectionBeanList;

    //适配器
    private MyHistroyProjectListAdapter mAdapter;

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
        // Order matters here: the adapter built by initRv must exist before initListener attaches
        // the item click listener, and page must be set before getListData reads it into the
        // query.
        super.initView();
        // Kept for the layout manager, the adapter and the Intents built on item click.
        mContext = getContext();
        initRv();
        page = mInitialPageNo;
        // The loading view stays until a response leads to the content view or the empty view.
        stateLayout.showLoadingView();
        getListData();
        initListener();
    }

    /**
     * 获取布局文件ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_history_project_list;
    }


    /**
     * 初始化列表
     */
    private void initRv() {
        recyclerView.setHasFixedSize(true);
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        // sectionBeanList is still null at this point; the rows come later from setNewData on
        // refresh and addData on load-more.
        mAdapter = new MyHistroyProjectListAdapter(mContext, sectionBeanList);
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
        // Retry from the empty state restarts at the first page, and isLoadMore stays false, so
        // the result replaces the list.
        stateLayout.setOnRefreshClickListener(view -> {
            page = mInitialPageNo;
            getListData();
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh stores the page it leaves in prePage and then restarts from the
            // first page.
            prePage = page;
            page = mInitialPageNo;
            getListData();
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The flag is set before the increment so the callbacks append instead of replace; a
            // failed load undoes the increment in getListDataFailure.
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
                // Date header rows carry no item, so t is null for them and the click does
                // nothing.
                MyHistroyProjectListBean.DataBean.ListBeanX.ListBean t = mAdapter.getItem(position)
                        .t;
                //跳转的意图
                Intent intent = new Intent();
                if (t != null) {
                    // Type "1" opens the project detail screen and type "2" opens the project
                    // change screen.
                    switch (t.getType()) {
                        case "1":
                            intent.setClass(mContext, ProjectContentActivity.class);
                            break;
                        case "2":
                            intent.setClass(mContext, ProjectChangeContentActivity.class);
                            break;
                    }
                    // Both screens receive the project id as "id" and the procId as "procId".
                    intent.putExtra("id", t.getProId());
                    intent.putExtra("procId", t.getProcId());
                    startActivity(intent);

                }

            }
        });

    }


    /**
     * 获取足迹列表信息
     */
    private void getMyHistoryList() {
        // Each callback dismisses this dialog, and so does the catch block.
        showFragmentDialog("");
        //请求参数
        Map<String, String> params = new HashMap<>();
        //1	工程
        params.put("type", "1");
        // Paging values go as strings; for example, the second load-more after a refresh sends
        // page=3 and limit=10.
        params.put("page", page + "");
        params.put("limit", pageSize + "");
        LogUtils.d(TAG, "getMyHistoryList.map:" + params.toString());

        //请求路径
        String url = "https://api.procurement-app.example/zfcg/app/api/" + "/api/yxfootprint/page";
        // Only an exception thrown while starting the request reaches the catch, which closes the
        // dialog and prints the trace without changing page or isLoadMore.
        try {
            OkhttpUtil.okHttpGet(url, params, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + message);
                    // The HTTP code and message go to RequestMsgUtil.checkCode, then
                    // getListDataFailure rolls back the paging state.
                    RequestMsgUtil.checkCode(mContext, code, message);
                    getListDataFailure();

                }

                @Override
                public void onResponse(String response, Response arg1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getMyHistoryList.json:" + json);
                    // A response code of 0 means success; for any other code the server's msg is
                    // passed on as the error text.
                    MyHistroyProjectListBean myHistroyListBean = JsonUtils.json2Bean(json,
                            MyHistroyProjectListBean.class);

                    int code = myHistroyListBean.getCode();
                    switch (code) {
                        case 0:
                            List<MyHistroyProjectListBean.DataBean.ListBeanX> dataBeans =
                                    myHistroyListBean.getData().getList();
                            // The data size is passed as maxNum and compared with pageSize to
                            // decide whether further pages exist.
                            getListDataSuccess(dataBeans, myHistroyListBean.getData().getSize());
                            break;
                        default:
                            // A nonzero code takes the same failure path as a network error.
                            RequestMsgUtil.checkCode(mContext, code, myHistroyListBean.getMsg());
                            getListDataFailure();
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
     * 获取列表成功调用
     *
     * @param list   数据源
     * @param maxNum 最大条数
     */
    public void getListDataSuccess(List<MyHistroyProjectListBean.DataBean.ListBeanX> list,
                                   int maxNum) {
        //重载数据
        hideRefresh(smartRefreshLayout);
        // When appending, size 7 (below pageSize 10) appends and sets no-more-data, size 10
        // appends and keeps load-more enabled, and a null list or size 0 only sets no-more-data.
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
            // A refresh with data replaces the adapter data, shows the content view, scrolls to
            // the top and resets the load-more state for the new first page.
            if (list != null && maxNum != 0) { //当返回的消息条数不等于0 表示还有数据 进行加载
                sectionBeanList = initList(list);
                mAdapter.setNewData(sectionBeanList);

                if (stateLayout != null) {
                    stateLayout.showContentView();
                }

                if (recyclerView != null) recyclerView.scrollToPosition(0);

                if (smartRefreshLayout != null) {
                    smartRefreshLayout.setEnableLoadMore(true);
                    // Clears any no-more-data state left over from earlier load-mores, so a full
                    // first page of 10 can be paged again.
                    smartRefreshLayout.setNoMoreData(false);//恢复上拉状态
                    if (maxNum < pageSize) {  //页面数据最后一页
                        //说明没有更多的数据啦
                        finishLoadMoreWithNoMoreData(smartRefreshLayout);//第二专门设置了没有数据的状态，显示【没有更多数据】
                    }
                }
            } else {
                //页面中没有数据
                showEmptyView();
                // With an empty first page, load-more is turned off so the user cannot page past
                // nothing.
                smartRefreshLayout.setEnableLoadMore(false); //防止空数据可以触发滑动翻页
            }

        }
        // Reset so the next request counts as a refresh unless the load-more listener sets the
        // flag again.
        isLoadMore = false;
    }

    /**
     * Flattens each date group into one header row holding the date, followed by one row per item
     * in that group. For example, groups with 2 and 0 items give header, item, item, header.
     */
    private List<MyHistroyProjectListSectionBean> initList(List<MyHistroyProjectListBean.DataBean.ListBeanX> list) {

        List<MyHistroyProjectListSectionBean> mData = new ArrayList<>();
        // While mList is empty, only the incoming list is flattened and mList itself is left
        // unchanged.
        if (mList.size() == 0) {
            for (int i = 0; i < list.size(); i++) {
                mData.add(new MyHistroyProjectListSectionBean(true, list.get(i).getDate()));
                if (list.get(i).getList().size() != 0) {
                    for (int j = 0; j < list.get(i).getList().size(); j++) {
                        mData.add(new MyHistroyProjectListSectionBean(list.get(i).getList().get(j)));
                    }
                }
            }
            return mData;
        } else {
            // Compares the header of the last row on screen with the first incoming date. If they
            // match, that group's items join the last group in mList and the remaining groups are
            // appended, so one date keeps a single header.
            int size = sectionBeanList.size();
            MyHistroyProjectListSectionBean sectionBean = sectionBeanList.get(size - 1);
            if (sectionBean.header.equals(list.get(0).getDate())) {
                mList.get(mList.size() - 1).getList().addAll(list.get(0).getList());
                for (int i = 1; i < list.size(); i++) {
                    mList.add(list.get(i));
                }
            } else {
                mList.addAll(list);
            }

            // The rows are rebuilt from all of mList, not just from the incoming page.
            for (int i = 0; i < mList.size(); i++) {
                mData.add(new MyHistroyProjectListSectionBean(true, mList.get(i).getDate()));
                if (mList.get(i).getList().size() != 0) {
                    for (int j = 0; j < mList.get(i).getList().size(); j++) {
                        mData.add(new MyHistroyProjectListSectionBean(mList.get(i).getList().get(j)));
                    }
                }
            }

            return mData;
        }

    }

    /**
     * Accumulated date groups, read and extended only by the merging branch of initList.
     */
    protected List<MyHistroyProjectListBean.DataBean.ListBeanX> mList = new ArrayList<>();


    /**
     * 获取列表失败调用
     */
    private void getListDataFailure() {
        hideRefresh(smartRefreshLayout);
        if (isLoadMore) {
            // A failed load-more steps the page back, for example from 3 to 2, so the next pull
            // asks for page 3 again.
            page--;
            finishLoadMore(smartRefreshLayout);
        } else if (mAdapter.getData().isEmpty()) {
            showEmptyView();
        }
        isLoadMore = false;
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
        // Restarts at the first page without showing the loading view or changing isLoadMore.
        page = mInitialPageNo;
        getListData();
    }


}
