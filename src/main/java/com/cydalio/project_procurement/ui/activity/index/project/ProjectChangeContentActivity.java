/*
 * Shows a procurement project's changed details beside its details before the change, and lets a
 * logged-in user toggle a collected mark on it. initView reads the id and procId extras and posts
 * them with type 2 to the info endpoint. A code-0 reply fills both columns through initChangeData
 * and sets the collect label from collectionId. collectionId is shared between that load and
 * setCollection, which sends flag 0 with the id to remove the mark or flag 1 to add it, then
 * updates collectionId from the reply. The token, re-read in every onResume, decides whether a tap
 * on the label sends the request or opens LoginActivity.
 */
package com.cydalio.project_procurement.ui.activity.index.project;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.ProjectCollectionBean;
import com.cydalio.project_procurement.bean.ProjectListContentChangeBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class ProjectChangeContentActivity extends BaseActivity {
    private static final String TAG =
            "ProjectChangeContentActivity";
    private Context mContext;
    /**
     * id and procId come from the launching Intent and go into both requests. token is the stored
     * login token, or the empty string when none is saved.
     */
    private String id, procId, token;
    /**
     * Id of this user's collection record for the project; non-empty means collected. The detail
     * load sets it, and setCollection sets it or clears it to null, so it picks the flag of the
     * next toggle request.
     */
    private String collectionId;

    /**
     * The *Change* views show the changed values; the tvProjectContent* views without Change show
     * the values from before the change.
     */
    @BindView(R.id.tv_project_content_change_name)
    TextView tvProjectContentChangeName;
    @BindView(R.id.tv_project_content_change_time)
    TextView tvProjectContentChangeTime;
    @BindView(R.id.tv_project_content_change_area)
    TextView tvProjectContentChangeArea;
    @BindView(R.id.tv_project_content_change_procurement_person)
    TextView tvProjectContentChangeProcurementPerson;
    @BindView(R.id.tv_project_content_change_procurement_content)
    TextView tvProjectContentChangeProcurementContent;
    @BindView(R.id.tv_project_content_change_money)
    TextView tvProjectContentChangeMoney;
    @BindView(R.id.tv_project_content_change_procurement_time)
    TextView tvProjectContentChangeProcurementTime;
    @BindView(R.id.tv_project_content_change_remarks)
    TextView tvProjectContentChangeRemarks;
    @BindView(R.id.tv_project_content_name)
    TextView tvProjectContentName;
    @BindView(R.id.tv_project_content_time)
    TextView tvProjectContentTime;
    @BindView(R.id.tv_project_content_area)
    TextView tvProjectContentArea;
    @BindView(R.id.tv_project_content_procurement_person)
    TextView tvProjectContentProcurementPerson;
    @BindView(R.id.tv_project_content_procurement_content)
    TextView tvProjectContentProcurementContent;
    @BindView(R.id.tv_project_content_money)
    TextView tvProjectContentMoney;
    @BindView(R.id.tv_project_content_procurement_time)
    TextView tvProjectContentProcurementTime;
    @BindView(R.id.tv_project_content_remarks)
    TextView tvProjectContentRemarks;
    /**
     * This label both shows the collected state and is tapped to toggle it; taps reach
     * onViewClicked.
     */
    @BindView(R.id.tv_project_content_collection)
    TextView tvProjectContentCollection;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_change_content;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        setTitle("项目信息");
        Intent intent = getIntent();
        // Either extra is null if the caller did not put it; a HashMap accepts null values, so it
        // is sent as it is.
        id = intent.getStringExtra("id");
        // The request starts only after both extras are stored, because getProjectChangeContent
        // builds its map from these fields.
        procId = intent.getStringExtra("procId");

        //获取项目变更详情
        getProjectChangeContent();
    }

    @Override
    protected void onResume() {
        // Reading the token here rather than in initView means a login finished in LoginActivity
        // is picked up when this screen resumes, before the next tap on the collect label.
        super.onResume();
        //获取本地存储的Token
        token = (String) SPUtils.get(mContext, Config.TOKEN, "");
    }

    /**
     * 获取项目变更详情
     */
    private void getProjectChangeContent() {
        // The progress dialog is dismissed on every path: onFailure, onResponse, or an exception
        // while starting the call.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        map.put("procId", procId);
        map.put("type", "2");
        LogUtils.d(TAG, "getProjectChangeContent.map:" + map.toString());

        try {
            // The result arrives only through the callback; the surrounding try/catch covers only
            // exceptions thrown while issuing the request.
            OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api//api/yxprocurement/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    // RequestMsgUtil.checkCode gets the code, the message and the endpoint for
                    // both call failures and non-zero server codes.
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/yxprocurement/info");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getProjectChangeContent.json:" + json);
                    // getCode and getData are called on the parsed bean without a null check, so a
                    // code-0 reply is expected to carry a data object.
                    ProjectListContentChangeBean projectListContentChangeBean =
                            JsonUtils.json2Bean(json, ProjectListContentChangeBean.class);
                    int code = projectListContentChangeBean.getCode();
                    if (code == 0) {
                        // Without a change block, all sixteen value views keep their layout text,
                        // but the collect label below is still set.
                        if (projectListContentChangeBean.getData().getProjectChangeInfoVO() != null) {
                            initChangeData(projectListContentChangeBean.getData().getProjectChangeInfoVO());
                        }

                        // Kept for setCollection: a non-empty id makes the next tap a removal.
                        collectionId = projectListContentChangeBean.getData().getCollectionId();
                        //使用collectionId判断是否收藏
                        if (!StringUtil.isEmpty(collectionId)) {
                            tvProjectContentCollection.setText("已收藏");
                        } else {
                            tvProjectContentCollection.setText("收藏");
                        }

                    } else {
                        //调用状态码解析工具类
                        RequestMsgUtil.checkCode(mContext, code, projectListContentChangeBean.getMsg(),
                                "https://api.procurement.example/zfcg/app/api//api/yxprocurement/info");
                    }

                }
            });
        } catch (Exception e) {
            // Reached only when issuing the call throws; the user sees no message and only the
            // stack trace is printed.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * 将数据填充到组件上（变更）
     */
    private void initChangeData(ProjectListContentChangeBean.DataBean.ProjectChangeInfoVOBean projectChangeInfoVO) {
        // Every field follows one rule: a non-empty value is shown as it is, otherwise the view
        // gets the R.string.default___ text. The first eight views take the change values. Publish
        // date, area and departments have no change variant and appear in both columns.
        if (!StringUtil.isEmpty(projectChangeInfoVO.getChangeProName())) {
            tvProjectContentChangeName.setText(projectChangeInfoVO.getChangeProName());
        } else {
            tvProjectContentChangeName.setText(mContext.getResources().getString(R.string.default___));
        }
        if (!StringUtil.isEmpty(projectChangeInfoVO.getPublishDate())) {
            tvProjectContentChangeTime.setText(projectChangeInfoVO.getPublishDate());
        } else {
            tvProjectContentChangeTime.setText(mContext.getResources().getString(R.string.default___));
        }
        if (!StringUtil.isEmpty(projectChangeInfoVO.getAreaName())) {
            tvProjectContentChangeArea.setText(projectChangeInfoVO.getAreaName());
        } else {
            tvProjectContentChangeArea.setText(mContext.getResources().getString(R.string.default___));
        }
        if (!StringUtil.isEmpty(projectChangeInfoVO.getDepartments())) {
            tvProjectContentChangeProcurementPerson.setText(projectChangeInfoVO.getDepartments());
        } else {
            tvProjectContentChangeProcurementPerson.setText(mContext.getResources().getString(R.string.default___));
        }
        if (!StringUtil.isEmpty(projectChangeInfoVO.getChangeProcurementNeed())) {
            tvProjectContentChangeProcurementContent.setText(projectChangeInfoVO.getChangeProcurementNeed());
        } else {
            tvProjectContentChangeProcurementContent.setText(mContext.getResources().getString(R.string.default___));
        }
        if (!StringUtil.isEmpty(projectChangeInfoVO.getChangeBudgetAmount())) {
            // The amount is shown in units of ten thousand. The division happens before the string
            // concatenation, so it is integer division and the decimals and remainder are dropped.
            // For example, 1234567.89 gives intValue 1234567, and 1234567 / 10000 shows "123". Any
            // value under 10000 shows "0".
            tvProjectContentChangeMoney.setText("" + projectChangeInfoVO.getChangeBudgetAmount().intValue() / 10000);
        } else {
            tvProjectContentChangeMoney.setText(mContext.getResources().getString(R.string.default___));
        }
        if (!StringUtil.isEmpty(projectChangeInfoVO.getChangeProcurementDate())) {
            tvProjectContentChangeProcurementTime.setText(projectChangeInfoVO.getChangeProcurementDate());
        } else {
            tvProjectContentChangeProcurementTime.setText(mContext.getResources().getString(R.string.default___));
        }
        if (!StringUtil.isEmpty(projectChangeInfoVO.getChangeRemark())) {
            tvProjectContentChangeRemarks.setText(projectChangeInfoVO.getChangeRemark());
        } else {
            tvProjectContentChangeRemarks.setText(mContext.getResources().getString(R.string.default___));
        }

        // From here the same rule fills the second column with the values from before the change.
        if (!StringUtil.isEmpty(projectChangeInfoVO.getProName())) {
            tvProjectContentName.setText(projectChangeInfoVO.getProName());
        } else {
            tvProjectContentName.setText(mContext.getResources().getString(R.string.default___));
        }
        if (!StringUtil.isEmpty(projectChangeInfoVO.getPublishDate())) {
            tvProjectContentTime.setText(projectChangeInfoVO.getPublishDate());
        } else {
            tvProjectContentTime.setText(mContext.getResources().getString(R.string.default___));
        }
        if (!StringUtil.isEmpty(projectChangeInfoVO.getAreaName())) {
            tvProjectContentArea.setText(projectChangeInfoVO.getAreaName());
        } else {
            tvProjectContentArea.setText(mContext.getResources().getString(R.string.default___));
        }
        if (!StringUtil.isEmpty(projectChangeInfoVO.getDepartments())) {
            tvProjectContentProcurementPerson.setText(projectChangeInfoVO.getDepartments());
        } else {
            tvProjectContentProcurementPerson.setText(mContext.getResources().getString(R.string.default___));
        }
        if (!StringUtil.isEmpty(projectChangeInfoVO.getProcurementNeed())) {
            tvProjectContentProcurementContent.setText(projectChangeInfoVO.getProcurementNeed());
        } else {
            tvProjectContentProcurementContent.setText(mContext.getResources().getString(R.string.default___));
        }
        if (!StringUtil.isEmpty(projectChangeInfoVO.getBudgetAmount())) {
            // Same ten-thousand scaling as the changed amount, e.g. 50000 shows "5".
            tvProjectContentMoney.setText("" + projectChangeInfoVO.getBudgetAmount().intValue() / 10000);
        } else {
            tvProjectContentMoney.setText(mContext.getResources().getString(R.string.default___));
        }
        if (!StringUtil.isEmpty(projectChangeInfoVO.getProcurementDate())) {
            tvProjectContentProcurementTime.setText(projectChangeInfoVO.getProcurementDate());
        } else {
            tvProjectContentProcurementTime.setText(mContext.getResources().getString(R.string.default___));
        }
        if (!StringUtil.isEmpty(projectChangeInfoVO.getRemark())) {
            tvProjectContentRemarks.setText(projectChangeInfoVO.getRemark());
        } else {
            tvProjectContentRemarks.setText(mContext.getResources().getString(R.string.default___));
        }
    }

    @OnClick(R.id.tv_project_content_collection)
    public void onViewClicked() {
        // A true result from verifyClickTime ignores this tap. The binding's debouncing listener
        // has already filtered the click once.
        if (verifyClickTime()) {
            return;
        }
        // An empty token means no login. The user is sent to LoginActivity and no collection
        // request is made. onResume reads the token again on return.
        if (StringUtil.isEmpty(token)) {
            ToastUtils.show(mContext, "请先登录！");
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.putExtra("from", "ProjectContentActivity");
            startActivity(intent);
        } else {
            setCollection();
        }
    }

    /**
     * 收藏
     */
    private void setCollection() {
        // The request is chosen from collectionId alone, so this relies on the detail load having
        // set it.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<String, String>();
        map.put("proId", id);
        // In this request the server key for procId is "ptocId".
        map.put("ptocId", procId);
        // A non-empty collectionId sends flag 0 with that id to remove the record. Otherwise flag
        // 1 adds a record and no id is sent.
        if (!StringUtil.isEmpty(collectionId)) {
            map.put("flag", "0");//0 删除
            map.put("id", collectionId);
        } else {
            map.put("flag", "1");//1 收藏
        }

        // Unlike the form post in the detail load, this map is turned into a JSON body with Gson,
        // such as {"proId":"7","ptocId":"3","flag":"1"}, in the HashMap's key order.
        Gson gson = new Gson();
        String json1 = gson.toJson(map);
        LogUtils.d(TAG, "setCollection.map=" + json1);

        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/yxprocollection", json1, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setCollection.json:" + json);
                    ProjectCollectionBean projectCollectionBean = JsonUtils.json2Bean(json, ProjectCollectionBean.class);
                    int code = projectCollectionBean.getCode();
                    if (code == 0) {
                        // The new state comes from the reply's data, not from the flag that was
                        // sent. Empty data means removed: collectionId is cleared, so the next tap
                        // sends flag 1. Otherwise data is the new record id, kept for a later
                        // removal.
                        if (StringUtil.isEmpty(projectCollectionBean.getData())) {
                            ToastUtils.show(mContext, "取消收藏成功！");
                            collectionId =
                                    null;
                            tvProjectContentCollection.setText("收藏");
                        } else {
                            collectionId =
                                    projectCollectionBean.getData();
                            ToastUtils.show(mContext, "收藏成功！");
                            tvProjectContentCollection.setText("已收藏");
                        }
                    } else {
                        //调用状态码解析工具类
                        RequestMsgUtil.checkCode(mContext, code, projectCollectionBean.getMsg(),
                                "https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                    }
                }
            });
        } catch (Exception e) {
            // As in the detail load, only a failure to issue the call lands here, and the user
            // sees no message.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
}
