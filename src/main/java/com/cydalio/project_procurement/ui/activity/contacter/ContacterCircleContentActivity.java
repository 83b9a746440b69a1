/*
 * Shows the members of one contact circle as a list and allows actions that depend on the
 * group_type extra: "1" for a circle the user created, "2" for one the user joined, and any other
 * value gives a read-only list. BaseListActivity drives the loading: getListData calls
 * getContacterList, and its GET result goes back through getListDataSuccess or getListDataError.
 * Editing, kicking, quitting and circle editing all start from onViewClicked or from the adapter's
 * child-click listener. After a kick, or when a MessageEvent keyed
 * "ContacterContentChangeActivity" arrives, refreshData reloads the list. getAdapter reads
 * group_type, so it relies on preInit having set it.
 */
package com.cydalio.project_procurement.ui.activity.contacter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.DialogUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.ContacterGroupContentAdapter;
import com.cydalio.project_procurement.base.BaseListActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.ContacterCircleListBean;
import com.cydalio.project_procurement.bean.ContacterListBean;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public
class ContacterCircleContentActivity extends BaseListActivity<ContacterListBean.DataBean> {

    private static final String TAG = "ContacterCircleContentActivity";
    /**
     * The same object as this, set in preInit. It is used as the Context for dialogs, toasts and
     * intents.
     */
    private Context mContext;
    /**
     * Created in getAdapter. initListener dereferences it, so it relies on getAdapter having run
     * first.
     */
    private ContacterGroupContentAdapter adapter;
    /**
     * One shared field, overwritten by each navigation before startActivity.
     */
    private Intent intent;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_contacter_content_title_button1)
    TextView tvContacterContentTitleButton1;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_contacter_content_search)
    TextView tvContacterContentSearch;
    @BindView(R.id.cl_contacter_content_title)
    ConstraintLayout clContacterContentTitle;

    private ContacterCircleListBean.DataBean contacterCircleBean;

    /**
     * The default "1" is replaced in preInit by the intent extra. The value controls the title
     * button, the add icon, the adapter and the row actions.
     */
    private String group_type = "1";
    /**
     * Set to the id of the first member whose flag is "1" in each successful load.
     */
    private String myId = "";
    private String pcId = "";//通讯录ID
    private String circle_name = "";//圈子名
    private String circle_pic = "";//圈子图像

    @Override
    protected
    int getLayoutId() {
        return R.layout.activity_contacter_content;
    }

    @Override
    protected
    void preInit() {
        mContext = this;
        group_type = getIntent().getStringExtra("group_type");
        pcId = getIntent().getStringExtra("pcId");
        circle_name = getIntent().getStringExtra("circle_name");
        circle_pic = getIntent().getStringExtra("circle_pic");
        setTitle(circle_name);
        // "1" shows 编辑 (edit) and the add icon. "2" shows 退出 (quit) and hides the icon. Any other
        // value hides the title button, the icon and search, which leaves only the list.
        switch (group_type) {
            case "1"://创建组
                tvContacterContentTitleButton1.setText("编辑");
                iv.setVisibility(View.VISIBLE);
                break;
            case "2"://加入组
                tvContacterContentTitleButton1.setText("退出");
                iv.setVisibility(View.GONE);
                break;
            default:
                tvContacterContentTitleButton1.setVisibility(View.GONE);
                iv.setVisibility(View.GONE);
                tvContacterContentSearch.setVisibility(View.GONE);
                break;
        }
        // Registered here and unregistered in onDestroy, so events arrive only while the activity
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected
    void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so refreshData can touch the list views directly. Events with
     * other keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public
    void onMessageEvent(MessageEvent msg) {
        if (msg.getKey().equals("ContacterContentChangeActivity")) {
            refreshData();
        }
    }

    @Override
    protected
    void initListener() {
        super.initListener();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public
            void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the operation view inside a row is handled. Taps on other child views fall
                // through the switch.
                switch (view.getId()) {
                    case R.id.tv_contacter_circle_content_list_operation:
                        switch (group_type) {
                            case "1"://创建组
                                // In an owned circle, a row whose flag is "1" opens its editor.
                                // Any other row asks for confirmation before removal. Example: a
                                // row at position 3 with flag null or "0" shows the kick dialog,
                                // and 确定 calls deleteContacter(mList.get(3).getId()).
                                if (!StringUtil.isEmpty(mList.get(position).getFlag()) && mList.get(position).getFlag().equals("1")) {
                                    intent = new Intent(mContext, ContacterContentChangeActivity.class);
                                    // The bean is cast to Serializable for the extra, so DataBean
                                    // must implement it or the cast throws.
                                    intent.putExtra("contacterBean", (Serializable) mList.get(position));
                                    startActivity(intent);
                                } else {
                                    DialogUtils.showAlertDialog(mContext,
                                            "提示", "是否踢出圈子？", "确定", "取消",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public
                                                void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    // position is read when 确定 is tapped, so this uses
                                                    // whichever row is at that index at that moment.
                                                    deleteContacter(mList.get(position).getId());
                                                }
                                            }, new DialogInterface.OnClickListener() {
                                                @Override
                                                public
                                                void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }
                                    );
                                }
                                break;
                            case "2"://加入组
                                // In a joined circle only rows with flag "1" react. Tapping any
                                // other row does nothing.
                                if (!StringUtil.isEmpty(mList.get(position).getFlag()) && mList.get(position).getFlag().equals("1")) {
                                    intent = new Intent(mContext, ContacterContentChangeActivity.class);
                                    intent.putExtra("contacterBean", (Serializable) mList.get(position));
                                    startActivity(intent);
                                }
                                break;
                        }
                        break;
                }
            }
        });
    }

    @Override
    public
    BaseQuickAdapter<ContacterListBean.DataBean, BaseViewHolder> getAdapter(List<ContacterListBean.DataBean> mList) {
        // The adapter gets group_type so that its rows can match the mode chosen in preInit.
        adapter = new ContacterGroupContentAdapter(mContext, mList, group_type);
        return adapter;
    }

    @Override
    public
    void getListData() {
        // Called by the base list activity whenever it needs data, including after refreshData.
        getContacterList();
    }

    @OnClick({R.id.tv_contacter_content_title_button1, R.id.iv, R.id.tv_contacter_content_search})
    public
    void onViewClicked(View view) {
        switch (view.getId()) {
            // For a circle the user created, the title button opens the circle editor. For a
            // joined circle, it asks for confirmation before quitting. In the read-only mode the
            // button is hidden.
            case R.id.tv_contacter_content_title_button1:
                switch (group_type) {
                    case "1"://创建组
                        intent = new Intent(mContext, ContacterCircleContentChangeActivity.class);
                        intent.putExtra("circle_name", circle_name);
                        intent.putExtra("pcId", pcId);
                        intent.putExtra("circle_pic", circle_pic);
                        // Request code 100 is matched in onActivityResult. A RESULT_OK from the
                        // editor also closes this screen.
                        startActivityForResult(intent, 100);
                        break;
                    case "2"://加入组
                        DialogUtils.showAlertDialog(mContext,
                                "提示", "是否退出圈子？", "确定", "取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public
                                    void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        quitContacter();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public
                                    void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }
                        );
                        break;
                }
                break;
            // The add icon opens ContacterAddActivity for the same circle, and search opens
            // ContacterSearchActivity, also with pcId.
            case R.id.iv:
                intent = new Intent(mContext, ContacterAddActivity.class);
                intent.putExtra("pcId", pcId);
                startActivity(intent);
                break;
            case R.id.tv_contacter_content_search:
                intent = new Intent(mContext, ContacterSearchActivity.class);
                intent.putExtra("pcId", pcId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancel, keeps this screen open.
        if (resultCode==RESULT_OK&&requestCode==100){
            finish();
        }
    }

    /**
     * 获取通讯集列表
     */
    private
    void getContacterList() {
        // The progress dialog shown here is closed on both callbacks and when the call throws.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        // Without a pcId the request is sent with no parameters.
        if (!StringUtil.isEmpty(pcId)) map.put("pcId", pcId);
        LogUtils.d(TAG, "getContacterList.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpGet("https://api.vendor.example/zfcg/app/api//api/pcMember", map, new CallBackUtil.CallBackString() {
                @Override
                public
                void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.vendor.example/zfcg/app/api//api/pcMember");
                }

                @Override
                public
                void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getContacterList.json:" + json);
                    ContacterListBean contacterListBean = JsonUtils.json2Bean(json, ContacterListBean.class);
                    int code = contacterListBean.getCode();
                    // Code 0 means success. Any other code goes both to the list error path and to
                    // checkCode, together with the server message.
                    if (code == 0) {
                        List<ContacterListBean.DataBean> data = contacterListBean.getData();
                        // The loop stops at the first match. If no row has flag "1", myId keeps
                        // its earlier value.
                        for (int i = 0; i < data.size(); i++) {
                            if (!StringUtil.isEmpty(data.get(i).getFlag()) && data.get(i).getFlag().equals("1")) {
                                myId = data.get(i).getId();
                                break;
                            }
                        }
                        getListDataSuccess(data);
                    }else {
                        getListDataError(code, contacterListBean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, contacterListBean.getMsg(), "https://api.vendor.example/zfcg/app/api//api/pcMember");
                    }
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown by the okHttpGet call itself. Errors reported through the
            // callback go to onFailure instead.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * 删除通讯集人员
     */
    private
    void deleteContacter(String id) {
        // Sends a DELETE for the member id. If the id is empty, the map has no parameters.
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(id)) map.put("id", id);
        LogUtils.d(TAG, "deleteContacter.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpDelete("https://api.vendor.example/zfcg/app/api//api/pcMember", map, new CallBackUtil.CallBackString() {
                @Override
                public
                void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.vendor.example/zfcg/app/api//api/pcMember");
                }

                @Override
                public
                void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "deleteContacter.json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        ToastUtils.show(mContext, "删除成功");
                        // Reloads the list so the removed member disappears. Failures leave the
                        // list as it is.
                        refreshData();
                    }else {
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), "https://api.vendor.example/zfcg/app/api//api/pcMember");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * 退出通讯集
     */
    private
    void quitContacter() {
        Map<String, String> map = new HashMap<>();
        // The circle id goes under the key "pcid", all lowercase, unlike the list request.
        if (!StringUtil.isEmpty(pcId)) map.put("pcid", pcId);
        LogUtils.d(TAG, "quitContacter.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpPut("https://api.vendor.example/zfcg/app/api//api/pcMember/signout", map, new CallBackUtil.CallBackString() {
                @Override
                public
                void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.vendor.example/zfcg/app/api//api/pcMember/signout");
                }

                @Override
                public
                void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "quitContacter.json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        ToastUtils.show(mContext, "退出成功");
                        // Posts ContacterCircleListRefresh before finishing so that a subscribed
                        // circle list can reload after this screen closes.
                        EventBus.getDefault().post(new MessageEvent("ContacterCircleListRefresh"));
                        finish();
                    }else {
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), "https://api.vendor.example/zfcg/app/api//api/pcMember/signout");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
}
