/*
 * Shows the user's saved subscriptions as a paged list, with a three-tab bar over a ViewPagerSlide
 * of three child fragments and an add button. The inherited list machinery loads through
 * getListData, which fetches one page from the subscription page endpoint and passes the rows to
 * getListDataSuccess, or the error code to getListDataError. The inherited mList then backs the
 * item handlers. Tapping a row opens SubscriptionListActivity, the edit child opens
 * SubscriptionAddNewActivity in "set" mode, and delete asks for confirmation, posts the id and
 * then reloads. A MessageEvent whose key equals TAG also triggers a reload.
 */
package com.cydalio.project_procurement.ui.activity.subscription;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.cydalio.myutilslibrary.adapter.MainFragmentAdapter;
import com.cydalio.myutilslibrary.utils.DialogUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.SubscriptionAdapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.YxprosubscribePageBean;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.view.ViewPagerSlide;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscriptionOldFragment extends BaseListFragment<YxprosubscribePageBean.DataBean.ListBean> {
    @BindView(R.id.tl_sub_tabs)
    TabLayout tlSubTabs;
    @BindView(R.id.vp_sub)
    ViewPagerSlide vpSub;
    @BindView(R.id.ll_sub_add_order)
    LinearLayout llSubAddOrder;
    private SubscriptionAdapter subscriptionAdapter;
    private static final String TAG = "SubscriptionOldFragment";
    /**
     * Holds the most recently fetched page of rows just before it is handed to getListDataSuccess.
     */
    private List<YxprosubscribePageBean.DataBean.ListBean> list;
    /**
     * Request parameter map shared by the fetch and the delete. Each request clears it first, so
     * it holds only the parameters of whichever request ran last.
     */
    private Map<String, String> map = new HashMap<>();
    private Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscription;
    }

    @Override
    protected void preInit() {
        // The context is cached because getAdapter and the click handlers build their adapter and
        // Intents with it.
        context = getContext();
        // This registration pairs with the unregister in onDestroy, so events stop reaching the
        // fragment once it is destroyed.
        EventBus.getDefault().register(this);

        // This local list of pages shadows the field of the same name and only feeds the pager
        // adapter.
        List<Fragment> list = new ArrayList<>();
        TabLayout.Tab tab = tlSubTabs.newTab();
        TabLayout.Tab tab1 = tlSubTabs.newTab();
        TabLayout.Tab tab2 = tlSubTabs.newTab();
        tab.setText("项目关键词");
        tab1.setText("项目区域");
        tab2.setText("采购单位");
        tlSubTabs.addTab(tab);
        tlSubTabs.addTab(tab1);
        tlSubTabs.addTab(tab2);

        // Page order must match the tab order above, because tabs and pages are linked only by
        // index.
        list.add(new GuanjianciFragment());
        list.add(new XiangmuquyuFragment());
        list.add(new CaigoudanweiFragment());

        // A limit of 2 keeps all three pages in memory.
        vpSub.setOffscreenPageLimit(list.size() - 1);
        MainFragmentAdapter fragmentAdapter = new MainFragmentAdapter(getChildFragmentManager(), list);
        vpSub.setAdapter(fragmentAdapter);
        // Page changes update the selected tab, and the tab listener below does the reverse, so
        // tab bar and pager stay in step both ways.
        vpSub.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlSubTabs) {
        });
        tlSubTabs.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                vpSub.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Runs on the main thread. Only events keyed with this class's TAG cause a reload; events with
     * any other key are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String key = event.getKey();
        if (key.equals(TAG)) {
            getListData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The base class calls this with its row list. The adapter is kept in a field because
     * initListener attaches handlers to it, so this must run before initListener.
     */
    @Override
    public BaseQuickAdapter<YxprosubscribePageBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<YxprosubscribePageBean.DataBean.ListBean> list) {
        subscriptionAdapter = new SubscriptionAdapter(context, list, 0);
        return subscriptionAdapter;
    }

    @Override
    protected void initListener() {
        super.initListener();
        subscriptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens that subscription's result list. It passes the id, keywords,
                // area ids, procurement value and the row index as a string.
                Intent intent = new Intent(context, SubscriptionListActivity.class);
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("proName", mList.get(position).getSubKeywords());
                intent.putExtra("areaId", mList.get(position).getAreaIds());
                intent.putExtra("procurement", mList.get(position).getProcurement());
                intent.putExtra("position", "" + position);
                startActivity(intent);
            }
        });

        subscriptionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the edit and delete children are handled; clicks on any other child view do
                // nothing.
                switch (view.getId()) {
                    case R.id.tv_sublist_updata:
                        Intent intent = new Intent(context, SubscriptionAddNewActivity.class);
                        intent.putExtra("id", mList.get(position).getId());
                        intent.putExtra("pageType", "set");
                        startActivity(intent);
                        break;
                    case R.id.tv_sublist_delete:
                        // Deletion happens only from the confirm button; the cancel button just
                        // closes the dialog.
                        DialogUtils.showAlertDialog(context, "提示", "是否删除？", "确定", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                deleteYxprosubscribePage(position);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * The base class and the event handler both use this to load or reload. It always fetches the
     * page number currently held in page.
     */
    @Override
    public void getListData() {
        getYxprosubscribePage();
    }

    @OnClick(R.id.ll_sub_add_order)
    public void onViewClicked() {
        if (verifyClickTime()) {
            return;
        }
        // Only pageType "add" is sent here, with no type extra.
        Intent intent = new Intent(context, SubscriptionAddNewActivity.class);
        intent.putExtra("pageType", "add");
        startActivity(intent);
    }

    /**
     * 我的订阅信息列表
     */
    public void getYxprosubscribePage() {
        // The loading dialog opened here is closed in both callbacks and in the catch block.
        showFragmentDialog("");

        map.clear();
        // page and pageSize are inherited. For example, page 1 with pageSize 10 sends page=1 and
        // limit=10 as request parameters.
        map.put("page", "" + page);
        map.put("limit", "" + pageSize);

        LogUtils.d(TAG, "getYxprosubscribePage.map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/page", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(getContext(), code, e);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getYxprosubscribePage.json:" + json);
                    YxprosubscribePageBean yxprosubscribePageBean = JsonUtils.json2Bean(json, YxprosubscribePageBean.class);
                    int code = yxprosubscribePageBean.getCode();
                    // Code 0 means success. Any other code goes to the base error path and to
                    // RequestMsgUtil.checkCode along with the server message.
                    if (code == 0) {
                        list = yxprosubscribePageBean.getData().getList();
                        getListDataSuccess(list);

                    } else {
                        getListDataError(code, yxprosubscribePageBean.getMsg());
                        RequestMsgUtil.checkCode(getContext(), code, yxprosubscribePageBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            // An exception thrown while starting the request is only logged and the dialog closed,
            // so the shown list stays as it was.
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * 删除订阅信息
     *
     * @param position
     */
    public void deleteYxprosubscribePage(int position) {
        map.clear();
        // The id is read from mList when the confirm button is pressed, so position must still
        // point at the same row at that moment.
        map.put("id", mList.get(position).getId());
        LogUtils.d(TAG, "map:" + map.toString());
        try {
            OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/delete", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(getContext(), code, e);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    // On success the whole list is reloaded from the current page, instead of the
                    // row being removed locally.
                    if (code == 0) {
                        ToastUtils.show(context, "删除成功");
                        getListData();
                    } else {
                        RequestMsgUtil.checkCode(getContext(), code, baseBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }
}
