/*
 * Shows the user's browsing footprint as a date-grouped list that is fetched page by page over
 * HTTP. initView builds the adapter, shows the loading state and requests the first page.
 * Pull-to-refresh, the state layout's retry and load-more each set page (and isLoadMore for
 * load-more) before calling getMyHistoryList. A successful response goes to getListDataSuccess,
 * which uses initList to turn date groups into header and item rows and then either replaces or
 * appends the adapter data. mList holds the date groups shown so far so that a new page can merge
 * into the last group, and the clear button posts a request and then reloads the first page.
 */
package com.cydalio.project_procurement.ui.activity.my;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.DialogUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.MySmartRefresh.layout.SmartRefreshLayout;
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.MyHistroyAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.MyHistroyListBean;
import com.cydalio.project_procurement.bean.MyHistroySectionBean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.index.project.ProjectChangeContentActivity;
import com.cydalio.project_procurement.ui.activity.index.project.ProjectContentActivity;
import com.cydalio.project_procurement.ui.view.StateLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * description：我的足迹
 */
public class MyHistoryActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    protected SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.stateLayout)
    protected StateLayout stateLayout;

    /**
     * Bound together with the click handler onViewClicked, which opens the clear-footprint
     * confirmation.
     */
    @BindView(R.id.iv_my_histroy_clear)
    ImageView iv_my_histroy_clear;

    private static final String TAG = "MyHistoryActivity";

    private Context mContext;
    private MyHistroyAdapter mAdapter;

    //初始page
    protected int mInitialPageNo = 1;
    //当前page
    protected int page;
    //前一个page
    protected int prePage = -1;
    //每页显示条目
    protected int pageSize = 10;
    //是否是上拉加载更多操作
    protected boolean isLoadMore = false;

    //查询的项目数据集合
    protected List<MyHistroySectionBean> sectionBeanList;
    /**
     * Date groups gathered across the pages loaded so far; cleared on each first-page success and
     * extended by initList.
     */
    protected List<MyHistroyListBean.DataBean.ListBeanX> mList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_history;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的足迹");
        mContext = this;
        initRv();
        // page has to be set before the request, because getMyHistoryList reads it for the "page"
        // query parameter.
        page = mInitialPageNo;
        stateLayout.showLoadingView();
        getListData();
        initListener();
    }

    /**
     * 初始化列表
     */
    private void initRv() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        mAdapter = new MyHistroyAdapter(mContext, sectionBeanList);
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * 获取项目初始化数据
     */
    private void getListData() {
        getMyHistoryList();

    }

    private void initListener() {
        final MyHistoryActivity activity = this;
        stateLayout.setOnRefreshClickListener(view -> {
            activity.page = activity.mInitialPageNo;
            activity.getListData();
        });
        // Refresh restarts at the first page and leaves isLoadMore false, so the result replaces
        // the whole list.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            activity.prePage = activity.page;
            activity.page = activity.mInitialPageNo;
            activity.getListData();
        });

        // Load-more advances page before requesting; if the request fails, restoreLoadMore steps
        // it back, so a failed page 3 returns to 2 and the next attempt asks for 3 again.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            activity.isLoadMore = true;
            activity.page++;
            activity.getListData();
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

                // Each row is a section bean whose t holds the footprint entry; when t is null
                // nothing is opened.
                MyHistroyListBean.DataBean.ListBeanX.ListBean item = ((MyHistroySectionBean) mAdapter.getItem(i)).t;
                Intent intent = new Intent();
                if (item != null) {
                    // Type "1" targets the project detail screen and "2" the project change
                    // screen; the project id and procId are passed as extras.
                    switch (item.getType()) {
                        case "1":
                            intent.setClass(mContext, ProjectContentActivity.class);
                            break;
                        case "2":
                            intent.setClass(mContext, ProjectChangeContentActivity.class);
                            break;
                        default:
                            break;
                    }
                    intent.putExtra("id", item.getProId());
                    intent.putExtra("procId", item.getProcId());
                    startActivity(intent);
                }

            }
        });


    }


    /**
     * 获取我的足迹列表
     */
    private void getMyHistoryList() {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        // Paging parameters sent as strings: the current page and pageSize rows per page.
        map.put("page", page + "");
        map.put("limit", pageSize + "");

        LogUtils.d(TAG, "getMyHistoryList.map:" + map.toString());

        try {
            OkhttpUtil.okHttpGet("https://api.example/zfcg/app/api//api/yxfootprint/page", map, new CallBackUtil.CallBackString() {


                @Override
                public void onFailure(int code, String errorMessage) {
                    // Both callbacks dismiss the progress dialog first, so it closes on success
                    // and on failure alike.
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    // Only matters during load-more, where it rolls page back and ends the footer
                    // animation.
                    restoreLoadMore();
                    RequestMsgUtil.checkCode(mContext, code, errorMessage);

                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String s = response.toString();
                    LogUtils.d(TAG, "getMyHistoryList.json:" + s);
                    MyHistroyListBean bean = JsonUtils.json2Bean(s, MyHistroyListBean.class);
                    int code = bean.getCode();
                    // Code 0 means success; any other code is handed to RequestMsgUtil with the
                    // server message, after rolling back a load-more.
                    if (code == 0) {
                        List<MyHistroyListBean.DataBean.ListBeanX> list = bean.getData().getList();
                        // The data's size value becomes totalSize, which getListDataSuccess
                        // compares with pageSize to decide whether more pages exist.
                        getListDataSuccess(list, bean.getData().getSize());
                    } else {
                        restoreLoadMore();
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg());

                    }


                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }

    }

    /**
     * 我的足迹数据设置
     *
     * @param datas     数据
     * @param totalSize 页面总条目数
     */
    public void getListDataSuccess(List<MyHistroyListBean.DataBean.ListBeanX> datas, int totalSize) {
        // Ends the pull-to-refresh animation whichever mode produced this result.
        hideRefresh(smartRefreshLayout);
        if (isLoadMore) {
            if (datas != null && totalSize != 0) {
                // A page with fewer rows than pageSize counts as the last one: with pageSize 10, a
                // totalSize of 7 appends the rows and marks no more data, while 10 appends them
                // and keeps loading enabled.
                if (totalSize < pageSize) {
                    //初始化section项目信息数据
                    mAdapter.addData(initList(datas));
                    finishLoadMoreWithNoMoreData(smartRefreshLayout);
                } else {
                    mAdapter.addData(initList(datas));
                    finishLoadMore(smartRefreshLayout);
                }
            } else {
                //没有更多数据
                finishLoadMoreWithNoMoreData(smartRefreshLayout);
            }
        } else {
            // mList is emptied before initList so that a first-page load rebuilds the groups from
            // scratch instead of merging them with earlier pages.
            mList.clear();
            //判断数据是否为空
            if (datas != null && totalSize != 0) {
                //初始化section项目信息数据
                sectionBeanList = initList(datas);
                // mList keeps these date groups; initList compares its last date with the
                // next page's first date.
                mAdapter.setNewData(sectionBeanList);


                if (stateLayout != null) {
                    stateLayout.showContentView();
                }
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                }
                if (smartRefreshLayout != null) {
                    //启用加载更多
                    smartRefreshLayout.setEnableLoadMore(true);
                    // Resets any earlier no-more-data state left over from a previous load-more
                    // run before the size check below.
                    smartRefreshLayout.setNoMoreData(false);
                    //没有更多数据
                    if (totalSize < pageSize) {
                        finishLoadMoreWithNoMoreData(smartRefreshLayout);
                    }
                }
            } else {
                //数据为空
                showEmptyView();
                //禁止加载更多
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }

        // Reset in every success path so that the next result is treated as a first-page load
        // unless load-more sets the flag again.
        isLoadMore = false;
    }

    /**
     * 初始化list
     *
     * @param datas
     * @return
     */
    private List<MyHistroySectionBean> initList(List<MyHistroyListBean.DataBean.ListBeanX> datas) {
        // Flattens date groups into adapter rows: a header row carrying the date, followed by one
        // row per entry of that date.
        List<MyHistroySectionBean> list = new ArrayList<>();

        // With no earlier groups, every date in datas gets a header followed by its entries, and
        // all the groups are stored in mList.
        if (mList.size() == 0) {

            for (int i = 0; i < datas.size(); i++) {
                list.add(new MyHistroySectionBean(true, datas.get(i).getDate()));
                //判断下面的list是否有数据，有的话再加
                if (datas.get(i).getList().size() != 0) {
                    for (int j = 0; j < datas.get(i).getList().size(); j++) {
                        list.add(new MyHistroySectionBean(datas.get(i).getList().get(j)));
                    }
                }


            }
            mList.addAll(datas);
            return list;
        } else {
            //日期与最后一组相同时，合并到最后一组
            int start = mList.size();
            // Example: mList holds [A, B] and the page brings [B', C], where B' has B's date. B'
            // entries are appended to B and emitted as plain item rows with no second header, C is
            // added to mList, and the loop from index 2 emits C's header and entries. An empty
            // page adds nothing and returns no rows.
            if (datas.size() > 0 && mList.get(start - 1).getDate().equals(datas.get(0).getDate())) {

                mList.get(start - 1).getList().addAll(datas.get(0).getList());
                for (int j = 0; j < datas.get(0).getList().size(); j++) {
                    list.add(new MyHistroySectionBean(datas.get(0).getList().get(j)));
                }
                for (int i = 1; i < datas.size(); i++) {
                    mList.add(datas.get(i));
                }
            } else {
                mList.addAll(datas);
            }
            for (int i = start; i < mList.size(); i++) {
                list.add(new MyHistroySectionBean(true, mList.get(i).getDate()));
                if (mList.get(i).getList().size() != 0) {
                    for (int j = 0; j < mList.get(i).getList().size(); j++) {
                        list.add(new MyHistroySectionBean(mList.get(i).getList().get(j)));
                    }
                }


            }

        }


        return list;
    }


    /**
     * Acts only during load-more; a failed first-page request leaves page unchanged.
     */
    private void restoreLoadMore() {
        if (isLoadMore) {
            isLoadMore = false;
            page--;
            finishLoadMore(smartRefreshLayout);
        }
    }

    public void showEmptyView() {
        stateLayout.showEmptyView();
    }

    /**
     * Reloads from the first page without touching isLoadMore, so the result replaces the list.
     */
    public void refreshData() {
        page = mInitialPageNo;
        getListData();
    }

    @OnClick({R.id.iv_my_histroy_clear})
    public void onViewClicked(View v) {
        // The click is ignored when verifyClickTime returns true.
        if (verifyClickTime()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_my_histroy_clear:
                // Confirmation dialog: the positive button closes it and calls setHistoryClear,
                // and the negative button only closes it.
                DialogUtils.showAlertDialog(
                        mContext,
                        "提示",
                        "是否清除足迹？",
                        "确定",
                        "取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                setHistoryClear();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }
                );

                break;
            default:
                break;
        }
    }

    /**
     * 清除足迹
     */
    private void setHistoryClear() {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();

        // Serialized with Gson into the JSON body {"flag":"0"}.
        map.put("flag", "0");
        String s1 = new Gson().toJson(map);

        LogUtils.d(TAG, "setHistoryClear.map" + s1);

        try {
            OkhttpUtil.okHttpPostJson("https://api.example/zfcg/app/api//api/yxfootprint", s1, new CallBackUtil.CallBackString() {


                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.example/zfcg/app/api//api/yxfootprint");

                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String s = response.toString();
                    LogUtils.d(TAG, "setHistoryClear.json:" + s);
                    BaseBean bean = JsonUtils.json2Bean(s, BaseBean.class);
                    int code = bean.getCode();
                    // On success the list is reloaded from the first page so that the screen
                    // reflects the cleared footprint.
                    if (code == 0) {
                        refreshData();
                    } else {
                        // Failures pass the endpoint along with the code and message to
                        // RequestMsgUtil.
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.example/zfcg/app/api//api/yxfootprint");

                    }


                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }


}
