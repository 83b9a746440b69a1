/*
 * Shows one paged list of the user's consultations, filtered by a status string taken from the
 * fragment arguments, and lets each row open its details, place a call, start payment or submit a
 * rating. getListData sends the current page, pageSize and optional status to the list endpoint,
 * then hands the parsed rows to getListDataSuccess or the failure to getListDataError. The row
 * handlers read from mList, so a position must match the row shown. getAdapter stores the adapter
 * that initListener wires up, so getAdapter has to run before initListener. A rating is collected
 * in a dialog and posted as JSON, and on success refreshData reloads the list.
 */
package com.cydalio.project_procurement.ui.activity.my.consult;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RatingBar;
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
import com.cydalio.project_procurement.adapter.MyConsultListAdapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.MyConsultListBean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.PayActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class MyConsultListFragment extends BaseListFragment<MyConsultListBean.DataBean.ListBean> {
    private static final String TAG="MyConsultListFragment";
    /**
     * Captured in preInit and used by the network callbacks for toasts and
     * RequestMsgUtil.checkCode.
     */
    private Context  mContext;
    private MyConsultListAdapter adapter;
    /**
     * Sent with every list request; when it is empty or null the status parameter is left out.
     */
    private String status;
    /**
     * Holds the most recently built rating dialog so its buttons can dismiss it; each
     * showAppraiseDialog call replaces it.
     */
    private AlertDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_consult_list;
    }

    @Override
    protected void preInit() {
        mContext=getContext();
        // The fragment must be created with an arguments bundle; a missing "status" key gives
        // null, which getMyConsultList treats as no filter.
        status=getArguments().getString("status");
    }

    @Override
    protected void initListener() {
        // The adapter used below is only set in getAdapter, so that call must already have
        // happened.
        super.initListener();

        //item的点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(mContext,MyConsultContentActivity.class);
                // The detail screen gets the row's id and status as the extras consultId and
                // status.
                intent.putExtra("consultId",mList.get(position).getId());
                intent.putExtra("status",mList.get(position).getStatus());
                startActivity(intent);
            }
        });

        //item的子控件点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each child view id maps to one action; an id not listed here does nothing.
                switch(view.getId()){
                    case R.id.tv_item_my_consult_list_phone://拨打电话
                        DialogUtils.toCall(mContext,mList.get(position).getLinkPhone(), getActivity());
                        break;
                    case R.id.tv_item_my_consult_list_appraise://评价
                        // The rating request names both the row's etId and its consultation id.
                        showAppraiseDialog(mList.get(position).getEtId(),mList.get(position).getId());
                        break;
                    case R.id.tv_item_my_consult_list_commit://提交支付
                        Intent intent=new Intent(mContext,PayActivity.class);
                        intent.putExtra("consultId",mList.get(position).getId());
                        // Payment starts with the row's id plus the marker payFrom=list.
                        intent.putExtra("payFrom","list");
                        startActivity(intent);
                        break;
                }
            }
        });
    }
    /**
     * 显示评价对话框
     */
    private void showAppraiseDialog(String etId,String consultId) {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_appraise, null);
        EditText et_dialog_appraise_introduce = dialogView.findViewById(R.id.et_dialog_appraise_introduce); //评价内容
        TextView tv_dialog_appraise_cancel = dialogView.findViewById(R.id.tv_dialog_appraise_cancel); //取消
        TextView tv_dialog_appraise_ok = dialogView.findViewById(R.id.tv_dialog_appraise_ok); //确认
        TextView tv_dialog_appraise_count = dialogView.findViewById(R.id.tv_dialog_appraise_count); //字数统计
        RatingBar rb_dialog_appraise = dialogView.findViewById(R.id.rb_dialog_appraise); //评价等级
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dialogView);
        // Stored in the field before the listeners below are created, because the cancel and
        // confirm handlers dismiss it through that field.
        dialog = builder.create();

        //评价内容监听
        et_dialog_appraise_introduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
               // Live counter against the 100-character limit, for example 37 typed characters
               // show 37/100; the limit itself is only enforced when confirming.
               tv_dialog_appraise_count.setText(s.toString().length()+"/100");
            }
        });

        //点击取消
        tv_dialog_appraise_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //点击确认
        tv_dialog_appraise_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Checks run in order (text present, length at most 100, rating above zero); the
               // first one that fails shows a toast and keeps the dialog open.
               if (StringUtil.isEmpty(et_dialog_appraise_introduce.getText().toString())){
                   ToastUtils.show(getContext(),"请输入评价内容");
                   return;
               }
               if (et_dialog_appraise_introduce.getText().toString().length()>100){
                   ToastUtils.show(getContext(),"评价内容超过最大限制");
                   return;
               }

               if (rb_dialog_appraise.getRating()<=0){
                   ToastUtils.show(getContext(),"请选择评分");
                   return;
               }

                Map<String, String> map = new HashMap<>();
                if (!StringUtil.isEmpty(rb_dialog_appraise.getRating() + "")) {
                    // The cast to int drops any fraction, so a bar set to 3.5 sends level 3.
                    map.put("level", (int) rb_dialog_appraise.getRating() + "");
                }
                // An empty id is left out of the body rather than sent as an empty string.
                if (!StringUtil.isEmpty(etId)) {
                    map.put("etId", etId);
                }
                if (!StringUtil.isEmpty(consultId)) {
                    map.put("consultId", consultId);
                }
                if (!StringUtil.isEmpty(et_dialog_appraise_introduce.getText().toString().trim())) {
                    // Content is sent trimmed.
                    map.put("content", et_dialog_appraise_introduce.getText().toString().trim());
                }
                // For example {"level":"4","etId":"…","consultId":"…","content":"…"}; HashMap does
                // not fix the key order.
                String json = new Gson().toJson(map);//定义个json串，用来封装参数
                setAppraise(json);
                // The dialog closes as soon as the request is sent, before its result arrives.
                dialog.dismiss();
            }
        });

        dialog.show();
        // Keeps the keyboard hidden when the dialog opens, and clears the window background so
        // only the layout's own drawing shows.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); // 隐藏输入法
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * 设置评价
     */
    private void setAppraise(String map){
        // A progress dialog covers the request; the success, server-error, failure and
        // thrown-exception paths below each dismiss it.
        showFragmentDialog("");
        LogUtils.d(TAG, "setAppraise.map"+map);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/etAppraise",map, new CallBackUtil.CallBackString() {
                        @Override
                        public void onFailure(int code, final String eMsg) {
                            dismissFragmentDialog();
                            LogUtils.d(TAG, "onFailure错误" + code + eMsg);
                            RequestMsgUtil.checkCode(mContext, code, eMsg, "https://api.procurement.example/zfcg/app/api//api/etAppraise");
                        }
                        @Override
                        public void onResponse(String response, Response res) throws IOException {
                            dismissFragmentDialog();
                            String json = response.toString();
                            LogUtils.d(TAG, "setAppraise.json:" + json);

                            // Only code 0 counts as success; any other code goes with its message
                            // to RequestMsgUtil.checkCode.
                            BaseBean bean = JsonUtils.json2Bean(json, BaseBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                ToastUtils.show(mContext,"评价成功");
                                // Reloads the list after a successful rating.
                                refreshData();
                            } else {
                                RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/etAppraise");
                            }
                        }
                    });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    @Override
    public BaseQuickAdapter<MyConsultListBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<MyConsultListBean.DataBean.ListBean> list) {
        // Kept in a field because initListener attaches the click handlers to it.
        adapter = new MyConsultListAdapter(getContext(), list);
        return adapter;
    }

    @Override
    public void getListData() {
        getMyConsultList();
    }

    /**
     * 获取我的咨询列表
     */
    private void getMyConsultList() {
        // For example, with no status, page 2 and pageSize 10, the query holds page=2 and
        // limit=10; page and pageSize come from the base class.
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(status)) {
            map.put("status", status);
        }
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        LogUtils.d(TAG, "getMyConsultList.map"+new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/etConsult/myConsult",map, new CallBackUtil.CallBackString() {
                        @Override
                        public void onFailure(int code, final String eMsg) {
                            LogUtils.d(TAG, "onFailure错误" + code + eMsg);
                            // Reports the failure to the base list first, then lets checkCode
                            // handle the code.
                            getListDataError(code, eMsg);
                            RequestMsgUtil.checkCode(mContext, code, eMsg, "https://api.procurement.example/zfcg/app/api//api/etConsult/myConsult");
                        }

                        @Override
                        public void onResponse(String response, Response res) throws IOException {
                            String json = response.toString();
                            LogUtils.d(TAG, "getMyConsultList.json:" + json);

                            MyConsultListBean myConsultListBean = JsonUtils.json2Bean(json, MyConsultListBean.class);
                            int code = myConsultListBean.getCode();
                            if (code == 0) {
                               // Rows of the current page go to the base class, which owns mList.
                               List<MyConsultListBean.DataBean.ListBean> list= myConsultListBean.getData().getList();
                               getListDataSuccess(list);
                            } else {
                                getListDataError(code,myConsultListBean.getMsg());
                                RequestMsgUtil.checkCode(mContext, code, myConsultListBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/etConsult/myConsult");
                            }
                        }
                    });
        } catch (Exception e) {
            // Only reached if the request call itself throws; the list then gets neither a success
            // nor an error report.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Public entry that lets other classes reload this list.
     */
    public void setRefresh(){
        refreshData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with the list endpoint; the rating request is not cancelled
        // here.
        OkhttpUtil.cancelTag("https://api.procurement.example/zfcg/app/api//api/etConsult/myConsult");
    }
}
