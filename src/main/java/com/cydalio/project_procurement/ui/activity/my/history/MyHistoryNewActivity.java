/*
 * Lists the user's footprint records page by page and sends each tap to a detail screen. The
 * inherited list machinery calls getListData, which runs getHistoryList: a GET request carrying
 * page and limit, whose parsed records go to getListDataSuccess. getAdapter stores the adapter in
 * a field, and initListener later uses that field to attach the tap handler. The handler reads the
 * inherited mList by position and picks the target screen from the record's type, or from its
 * subType when no type case matches. Tapping the clear row asks for confirmation, then
 * setHistoryClear posts a delete-all request and calls refreshData on success to reload the list.
 */
package com.cydalio.project_procurement.ui.activity.my.history;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.DialogUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.MyHistroyNewListAdapter;
import com.cydalio.project_procurement.base.BaseListActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.MyHistroyNewNewListBean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.index.createproject.CreateProjectContentActivity;
import com.cydalio.project_procurement.ui.activity.index.expert.ExpertContentActivity;
import com.cydalio.project_procurement.ui.activity.index.intentProject.ProjectChangeContentActivity;
import com.cydalio.project_procurement.ui.activity.index.intentProject.ProjectContentActivity;
import com.cydalio.project_procurement.ui.activity.index.video.TrainingVideoContentActivity;
import com.cydalio.project_procurement.ui.activity.index.web.GongyingshangListWebviewActivity;
import com.cydalio.project_procurement.ui.activity.index.web.PurchaseListWebviewActivity;
import com.cydalio.project_procurement.ui.activity.index.web.RecruiterListWebviewActivity;
import com.cydalio.project_procurement.ui.activity.index.web.ServiceProviderListWebviewActivity;
import com.cydalio.project_procurement.ui.activity.index.zhaotoubiao.ZhaobiaoContentActivity;
import com.cydalio.project_procurement.ui.activity.index.zhaotoubiao.ZhongbiaoContentActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 *    <pre>
 *     @Title    : 我的足迹
 *    </pre>
 */
public class MyHistoryNewActivity extends BaseListActivity<MyHistroyNewNewListBean.DataBean.ListBean> {

    /**
     * Log tag shared by the list request and the clear request.
     */
    private static final String TAG = "MyHistoryNewActivity";
    /**
     * Set only in getAdapter; initListener dereferences it, so getAdapter must already have run
     * when listeners are attached.
     */
    private MyHistroyNewListAdapter adapter;
    /**
     * Filled by the binding class and set back to null when it unbinds.
     */
    @BindView(R.id.iv_my_histroy_clear)
    ImageView ivMyHistroyClear;
    /**
     * The clickable row that opens the clear-history confirmation through onViewClicked.
     */
    @BindView(R.id.ll_my_histroy_clear)
    LinearLayout ll_my_histroy_clear;
    /**
     * The activity itself, captured in preInit; the adapter, intents, dialogs and RequestMsgUtil
     * all receive it, so each of them relies on preInit having run first.
     */
    private Context mContext;
    /**
     * One field shared by every branch of the tap handler; each branch builds a fresh Intent
     * before startActivity, so extras never carry over from an earlier tap.
     */
    private Intent intent;

    @Override
    protected void preInit() {
        setTitle("我的足迹");
        mContext = this;
    }


    /**
     * Builds the adapter over the list the base class supplies and keeps a reference to it,
     * because initListener needs it to register the tap handler.
     */
    @Override
    public BaseQuickAdapter<MyHistroyNewNewListBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<MyHistroyNewNewListBean.DataBean.ListBean> list) {
        adapter = new MyHistroyNewListAdapter(mContext, list);
        return adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_history_new;
    }


    /**
     * Base listeners are set up first, then tap routing is added to the adapter.
     */
    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // When StringUtil.isEmpty rejects a record's type, the tap does nothing at all,
                // not even the subType fallback.
                if (!StringUtil.isEmpty(mList.get(position).getType())) {
                    String type = mList.get(position).getType();
                    // Each type code opens one screen, and the key for proId differs by target:
                    // type "5" sends it as "expertId", types "9" and "10" as "id", and type "2" as
                    // "cgContentTypeId".
                    switch (type) {
                        case "2"://采购公告
                            intent = new Intent(mContext, PurchaseListWebviewActivity.class);
                            intent.putExtra("cgContentTypeId", mList.get(position).getProId());
                            startActivity(intent);
                            break;
                        case "6"://培训视频
                            intent = new Intent(mContext,  TrainingVideoContentActivity.class);
                            intent.putExtra("id", mList.get(position).getProId());
                            // The position goes as a String, so the fourth row (position 3) sends
                            // "3".
                            intent.putExtra("position", position + "");
                            startActivity(intent);
                            break;
                        case "5"://专家抽取
                            intent = new Intent(mContext, ExpertContentActivity.class);
                            intent.putExtra("expertId", mList.get(position).getProId());
                            startActivity(intent);
                            break;
                        case "9": //招标
                            intent = new Intent(mContext, ZhaobiaoContentActivity.class);
                            intent.putExtra("id", mList.get(position).getProId());
                            startActivity(intent);
                            break;
                        case "10"://中标
                            intent = new Intent(mContext, ZhongbiaoContentActivity.class);
                            intent.putExtra("id", mList.get(position).getProId());
                            startActivity(intent);
                            break;
                        // Types "7" and "8" open the same web screen and differ only in zpqzType,
                        // "1" for type 7 and "2" for type 8; proId travels as zpqzTypeId in both.
                        case "7": //招聘
                            intent = new Intent(mContext, RecruiterListWebviewActivity.class);
                            intent.putExtra("zpqzType", "1");
                            intent.putExtra("zpqzTypeId", mList.get(position).getProId());
                            startActivity(intent);
                            break;
                        case "8": //求职
                            intent = new Intent(mContext, RecruiterListWebviewActivity.class);
                            intent.putExtra("zpqzType", "2");
                            intent.putExtra("zpqzTypeId", mList.get(position).getProId());
                            startActivity(intent);
                            break;
                        // Any type without its own case, such as "3", falls back to subType; an
                        // empty subType or an unlisted one such as "20" opens nothing.
                        default:
                            if (!StringUtil.isEmpty(mList.get(position).getSubType())) {
                                switch (mList.get(position).getSubType()) {
                                    // Project detail and project change are the only targets that
                                    // also receive procId along with proId.
                                    case "11"://项目详情
                                        intent = new Intent(mContext, ProjectContentActivity.class);
                                        intent.putExtra("id", mList.get(position).getProId());
                                        intent.putExtra("procId", mList.get(position).getProcId());//流程ID
                                        startActivity(intent);
                                        break;
                                    case "12"://项目变更
                                        intent = new Intent(mContext, ProjectChangeContentActivity.class);
                                        intent.putExtra("id", mList.get(position).getProId());
                                        intent.putExtra("procId", mList.get(position).getProcId());//流程ID
                                        startActivity(intent);
                                        break;
                                    case "13"://立项
                                        intent = new Intent(mContext, CreateProjectContentActivity.class);
                                        intent.putExtra("id", mList.get(position).getProId());
                                        startActivity(intent);
                                        break;
                                    // Subtypes 31/32 and 41/42 come in pairs that share a screen,
                                    // and the last digit picks the content extra: 31 or 41 send
                                    // "1", while 32 or 42 send "2".
                                    case "31"://供应商入库
                                        intent = new Intent(mContext, GongyingshangListWebviewActivity.class);
                                        intent.putExtra("content", "1");
                                        intent.putExtra("contentId", mList.get(position).getProId());
                                        startActivity(intent);
                                        break;
                                    case "32":
                                        intent = new Intent(mContext, GongyingshangListWebviewActivity.class);
                                        intent.putExtra("content", "2");
                                        intent.putExtra("contentId", mList.get(position).getProId());
                                        startActivity(intent);
                                        break;
                                    case "41"://服务商入库
                                        intent = new Intent(mContext, ServiceProviderListWebviewActivity.class);
                                        intent.putExtra("content", "1");
                                        intent.putExtra("contentId", mList.get(position).getProId());
                                        startActivity(intent);
                                        break;
                                    case "42":
                                        intent = new Intent(mContext, ServiceProviderListWebviewActivity.class);
                                        intent.putExtra("content", "2");
                                        intent.putExtra("contentId", mList.get(position).getProId());
                                        startActivity(intent);
                                        break;
                                }
                            }

                            break;

                    }

                }
            }
        });
    }

    /**
     * Hook the base list class calls whenever it needs a page, including on refresh; it simply
     * delegates to getHistoryList.
     */
    @Override
    public void getListData() {
        getHistoryList();
    }

    /**
     * 获取历史记录的列表
     */
    public void getHistoryList() {
        // A progress dialog is shown for the request; both callbacks and the catch block dismiss
        // it, so it does not stay on screen.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        // page and pageSize are inherited paging state, sent as strings; for example, page 2 with
        // pageSize 10 sends page "2" and limit "10".
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        LogUtils.d(TAG, "getHistoryList.map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/yxfootprint/page", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String error) {
                    // Transport or HTTP failure: the dialog is hidden and the status code and
                    // error text go to RequestMsgUtil for handling.
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + error);
                    RequestMsgUtil.checkCode(mContext, code, error);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getHistoryList.json:" + json);

                    MyHistroyNewNewListBean myHistroyListBean = JsonUtils.json2Bean(json,
                            MyHistroyNewNewListBean.class);
                    // Only code 0 counts as success, and only then does the record list reach
                    // getListDataSuccess; any other code goes to RequestMsgUtil with the server
                    // message, and the list is left untouched.
                    int code = myHistroyListBean.getCode();
                    if (code == 0) {
                        List<MyHistroyNewNewListBean.DataBean.ListBean> dataBeans = myHistroyListBean.getData().getList();

                        getListDataSuccess(dataBeans);
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, myHistroyListBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while issuing the request, not those inside the callbacks, end up
            // here; the dialog is dismissed and the list stays as it was.
            e.printStackTrace();
            dismissFragmentDialog();
        }

    }

    @OnClick({ R.id.ll_my_histroy_clear})
    public void onViewClicked(View view) {
        // When verifyClickTime returns true, the click is dropped before any dialog appears.
        if (verifyClickTime()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_my_histroy_clear: //清除历史记录
                // Only the confirming button goes on to setHistoryClear; the cancel button just
                // closes the dialog and leaves the history alone.
                DialogUtils.showAlertDialog(mContext, "提示", "是否清除足迹？", "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        setHistoryClear();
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

    /**
     * 清空历史记录
     * flag 0 删除所有
     */
    private void setHistoryClear() {
        showFragmentDialog("");
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("flag", "0");//flag 0 删除所有
        // Gson turns the one-entry map into the body {"flag":"0"}, which is posted as JSON.
        String json = new Gson().toJson(stringStringMap);
        LogUtils.d(TAG, "setHistoryClear.map" + json);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/yxfootprint", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String error) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + error);
                    // Unlike the list request, the clear request also passes its endpoint to
                    // RequestMsgUtil when reporting a failure.
                    RequestMsgUtil.checkCode(mContext, code, error, "https://api.procurement.example/zfcg/app/api//api/yxfootprint");

                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json1 = response.toString();
                    LogUtils.d(TAG, "setHistoryClear.json:" + json1);
                    BaseBean base = JsonUtils.json2Bean(json1, BaseBean.class);
                    int code = base.getCode();
                    if (code == 0) {
                        // On success the list is reloaded from the server rather than cleared
                        // locally, so what is shown matches what the server now holds.
                        refreshData();
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, base.getMsg(), "https://api.procurement.example/zfcg/app/api//api/yxfootprint");
                    }
                }
            });
        } catch (Exception e) {
            // A request that could not be issued only hides the dialog; the user gets no message,
            // and the list is not refreshed.
            dismissFragmentDialog();
            e.printStackTrace();
        }


    }
}
