/*
 * Shows a paged list of consultation requests for an expert team and lets the team accept, refuse
 * or phone each requester. preInit reads the "status" and "etId" arguments. getListData issues a
 * GET request with those filters plus the page and limit values, and hands the parsed rows to
 * getListDataSuccess or getListDataError. Accepting sends status 2 with a PUT JSON body to the
 * same endpoint. Refusing first asks for a reason in a dialog, then sends status 3. A successful
 * operation reloads the list. An EventBus event keyed "MyExpertConsultContentActivity" also
 * reloads it, but only when the status filter is 1, 2 or 3.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.DialogUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.MyExpertConsultListAdapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.MyExpertConsultUserBean;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyExpertConsultListFragment extends BaseListFragment<MyExpertConsultUserBean.DataBean.ListBean> {
    /**
     * Used as the log tag for every LogUtils call in this fragment.
     */
    private final static String TAG = "MyExpertConsultListFragment";
    /**
     * Set in preInit and used later for dialogs, toasts, intents and error handling in
     * RequestMsgUtil.
     */
    private Context mContext;
    private MyExpertConsultListAdapter adapter;
    /**
     * The list filter taken from the arguments. When it is null or empty, no status parameter is
     * sent and EventBus refreshes are ignored.
     */
    private String status;
    /**
     * Team id from the arguments; it is added to the query only when it is non-empty.
     */
    private String etId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_expert_consult_list;
    }

    @Override
    protected void preInit() {
        // getArguments() must be non-null here, otherwise reading "status" throws a
        // NullPointerException.
        mContext = getContext();
        // Paired with the unregister call in onDestroy so that this fragment stops receiving
        // events once it is destroyed.
        EventBus.getDefault().register(this);
        status = getArguments().getString("status");
        etId = getArguments().getString("etId");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getKey().equals("MyExpertConsultContentActivity")) {
            // A fragment with no status, or with any value other than 1, 2 or 3, keeps its rows
            // when the detail screen posts its event.
            if ("1".equals(status) || "2".equals(status) || "3".equals(status)) {
                refreshData();
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped row's id and its own status, not the list filter, to the
                // detail screen.
                Intent intent = new Intent(mContext, MyExpertConsultContentActivity.class);
                intent.putExtra("consultId", mList.get(position).getId());
                intent.putExtra("status", mList.get(position).getStatus());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // "Agree" sends status 2 with an empty reason, so no refusalReason key is sent.
                // "Refuse" collects a reason first. The phone button dials the row's linkPhone.
                switch (view.getId()) {
                    case R.id.tv_item_my_expert_consult_list_agree:
                        setUserConsultListOperate("2", mList.get(position).getId(), "");
                        break;
                    case R.id.tv_item_my_expert_consult_list_refuse:
                        initPop(mList.get(position).getId());
                        break;
                    case R.id.tv_item_my_expert_consult_list_phone:
                        DialogUtils.toCall(mContext, mList.get(position).getLinkPhone(), getActivity());
                        break;
                }
            }
        });
    }

    /**
     * Builds a non-cancelable dialog, so the user can leave it only through the cancel or confirm
     * buttons.
     */
    private void initPop(String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View popupwindowView = View.inflate(mContext, R.layout.pop_item_common_refuse, null);
        TextView tv1 = popupwindowView.findViewById(R.id.tv1);
        EditText et2 = popupwindowView.findViewById(R.id.et2);
        TextView cancel = popupwindowView.findViewById(R.id.tv_left);
        TextView ok = popupwindowView.findViewById(R.id.tv_right);
        builder.setCancelable(false);
        builder.setView(popupwindowView).create();
        tv1.setText("拒绝原因");
        et2.setHint("请输入拒绝原因");
        // The shown dialog is kept in a final local so that both button listeners can dismiss it.
        final AlertDialog dialog = builder.show();
        //取消
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //确定
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input made only of spaces counts as empty. In that case
                // a toast appears and the dialog stays open; otherwise the request is started and
                // the dialog is dismissed.
                if (!StringUtil.isEmpty(et2.getText().toString().trim())) {
                    setUserConsultListOperate("3", id, et2.getText().toString().trim());
                    dialog.dismiss();
                } else {
                    ToastUtils.show(mContext, "请输入拒绝原因！");
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter<MyExpertConsultUserBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<MyExpertConsultUserBean.DataBean.ListBean> mList) {
        // Kept in a field because initListener attaches click listeners to it, so getAdapter has
        // to run before initListener.
        adapter = new MyExpertConsultListAdapter(getContext(), mList);
        return adapter;
    }

    @Override
    public void getListData() {
        // Called by the base list class whenever it needs a page, for example on refresh or when
        // loading more.
        getUserConsultList();
    }

    private void getUserConsultList() {
        // Example: status "1", etId "7", page 2 and pageSize 10 give the query parameters
        // status=1, etId=7, page=2 and limit=10.
        Map<String, String> params = new HashMap<>();
        if (!StringUtil.isEmpty(status)) {
            params.put("status", status);
        }
        if (!StringUtil.isEmpty(etId)) {
            params.put("etId", etId);
        }
        params.put("page", page + "");
        params.put("limit", pageSize + "");
        LogUtils.d(TAG, "getUserConsultList.map" + new Gson().toJson(params));
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/etConsult", params, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String string) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + string);
                    // Reporting the error to the base class lets it end its refresh or load-more
                    // state.
                    getListDataError(code, string);
                    RequestMsgUtil.checkCode(mContext, code, string, "https://api.procurement.example/zfcg/app/api//api/etConsult");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getUserConsultList.json:" + json);
                    MyExpertConsultUserBean myExpertConsultUserBean = JsonUtils.json2Bean(json, MyExpertConsultUserBean.class);
                    int code = myExpertConsultUserBean.getCode();
                    // A code of 0 means success, and data.list becomes the rows for the current
                    // page. Any other code is reported as a list error, together with the server
                    // message.
                    if (code == 0) {
                        List<MyExpertConsultUserBean.DataBean.ListBean> list = myExpertConsultUserBean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code, myExpertConsultUserBean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, myExpertConsultUserBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/expertTeam");
                    }
                }
            });
        } catch (Exception e) {
            // An exception while issuing the request only closes the dialog and prints the stack
            // trace; the base list is not told of the error.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * The status parameter shadows the list-filter field; it is the new state for one consultation
     * (2 means accept, 3 means refuse). Example: refusing with reason "busy" sends a JSON map
     * holding status 3, the id and refusalReason "busy".
     */
    private void setUserConsultListOperate(String status, final String id, String refusalReason) {
        // The loading dialog opened here is closed in both callbacks and in the catch block.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(status)) {
            map.put("status", status);//状态 2-受理 3-拒绝
        }
        if (!StringUtil.isEmpty(id)) {
            map.put("id", id);//咨询id
        }
        if (!StringUtil.isEmpty(refusalReason)) {
            map.put("refusalReason", refusalReason);//拒绝原因(选填,根据上方的状态判断)
        }
        // The map is serialized with Gson and sent as a PUT JSON body to the same endpoint that
        // the list is read from.
        String params = new Gson().toJson(map);
        LogUtils.d(TAG, "setUserConsultListOperate.map" + params);
        try {
            OkhttpUtil.okHttpPutJson("https://api.procurement.example/zfcg/app/api//api/etConsult", params, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String string) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + string);
                    RequestMsgUtil.checkCode(mContext, code, string, "https://api.procurement.example/zfcg/app/api//api/etConsult");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setUserConsultListOperate.json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        // Reloading after a successful operation lets the changed row show its new
                        // state or leave the filtered list.
                        refreshData();
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/etConsult");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with the endpoint URL. Both the list load and the accept or
        // refuse calls use that URL, so both are dropped when the view is destroyed.
        OkhttpUtil.cancelTag("https://api.procurement.example/zfcg/app/api//api/etConsult");
    }
}
