/*
 * Shows the details of one procurement project and lets the user toggle it as a collected item.
 * initView reads the id and procId extras and at once posts them to the project info endpoint. The
 * reply fills the text views through initData and sets collectionId, which decides both the
 * collect label and the next toggle request. onResume re-reads the login token from SPUtils; a
 * click on the collect label with no token opens LoginActivity instead of sending a request. A
 * successful toggle updates collectionId and the label in place and posts a MessageEvent on the
 * default EventBus.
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
import com.cydalio.project_procurement.bean.ProjectListContentNoChangeBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class ProjectContentActivity extends BaseActivity {

    private static final String TAG = "ProjectContentActivity";
    private Context mContext;
    /**
     * Project id from the launching Intent; sent as id in the info request and as proId in the
     * collect request.
     */
    private String id;
    private String procId;
    /**
     * Login token, re-read on each onResume; an empty value makes onViewClicked treat the user as
     * logged out.
     */
    private String token;
    /**
     * Non-empty while the project is collected; set from the info reply and from each toggle
     * reply, and set to null when a toggle removes the collection.
     */
    private String collectionId;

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
    @BindView(R.id.tv_project_content_collection)
    TextView tvProjectContentCollection;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_content;
    }

    @Override
    protected void initView() {
        super.initView();

        mContext = this;

        setTitle("项目信息");

        Intent intent = getIntent();
        // Both extras are read without checks, so a missing extra is put into the request maps as
        // null.
        id = intent.getStringExtra("id");
        procId = intent.getStringExtra("procId");

        // The request is sent from initView only, so the details are not reloaded when the
        // activity resumes.
        getProjectContent();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Read here rather than once in initView, so a token stored while this activity was paused
        // is seen when it resumes.
        token = (String) SPUtils.get(mContext, Config.TOKEN, "");
    }

    /**
     * 获取项目信息
     */
    private void getProjectContent() {

        // Each way out of the request (failure, reply or thrown exception) dismisses this dialog.
        showFragmentDialog("");

        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("procId", procId);
        map.put("type", "1");
        LogUtils.d(TAG, "getProjectContent" + ".map:" + map.toString());

        try {
            OkhttpUtil.okHttpPost("https://procurement-api.example/zfcg/app/api//api/yxprocurement/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);

                    // Transport and HTTP failures are handed to RequestMsgUtil.checkCode together
                    // with the endpoint address.
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://procurement-api.example/zfcg/app/api//api/yxprocurement/info");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {

                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getProjectContent" + ".json:" + json);
                    ProjectListContentNoChangeBean bean = JsonUtils.json2Bean(json, ProjectListContentNoChangeBean.class);
                    int code = bean.getCode();

                    // Code 0 means success; any other code goes to RequestMsgUtil.checkCode with
                    // the server message, and the views keep their layout text.
                    if (code == 0) {
                        initData(bean.getData().getProjectInfoVO());
                        // collectionId has to be stored here before any collect click, because
                        // setCollection picks between removing and adding by whether it is empty.
                        collectionId = bean.getData().getCollectionId();

                        if (!StringUtil.isEmpty(collectionId)) {
                            tvProjectContentCollection.setText("已收藏");

                        } else {
                            tvProjectContentCollection.setText("收藏");

                        }
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://procurement-api.example/zfcg/app/api//api/yxprocurement/info");
                    }
                }
            });
        } catch (Exception e) {
            // Catches only exceptions thrown while starting the request; exceptions inside the
            // callbacks are not caught here.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Copies each project info field into its view, using the default___ string resource whenever
     * StringUtil.isEmpty reports the field as empty.
     */
    private void initData(ProjectListContentNoChangeBean.DataBean.ProjectInfoVOBean bean) {

        if (!StringUtil.isEmpty(bean.getProName())) {
            tvProjectContentName.setText(bean.getProName());
        } else {
            tvProjectContentName.setText(mContext.getResources().getString(R.string.default___));
        }

        if (!StringUtil.isEmpty(bean.getPublishDate())) {
            tvProjectContentTime.setText(bean.getPublishDate());
        } else {
            tvProjectContentTime.setText(mContext.getResources().getString(R.string.default___));
        }

        if (!StringUtil.isEmpty(bean.getAreaName())) {
            tvProjectContentArea.setText(bean.getAreaName());
        } else {
            tvProjectContentArea.setText(mContext.getResources().getString(R.string.default___));
        }

        if (!StringUtil.isEmpty(bean.getDepartments())) {
            tvProjectContentProcurementPerson.setText(bean.getDepartments());
        } else {
            tvProjectContentProcurementPerson.setText(mContext.getResources().getString(R.string.default___));
        }

        if (!StringUtil.isEmpty(bean.getProcurementNeed())) {
            tvProjectContentProcurementContent.setText(bean.getProcurementNeed());
        } else {
            tvProjectContentProcurementContent.setText(mContext.getResources().getString(R.string.default___));
        }

        if (!StringUtil.isEmpty(bean.getBudgetAmount())) {
            // The budget is truncated to an int and then integer-divided by 10000, so 1,259,000 is
            // shown as 125 and any amount below 10000 is shown as 0.
            tvProjectContentMoney.setText("" + bean.getBudgetAmount().intValue() / 10000);
        } else {
            tvProjectContentMoney.setText(mContext.getResources().getString(R.string.default___));
        }

        if (!StringUtil.isEmpty(bean.getProcurementDate())) {
            tvProjectContentProcurementTime.setText(bean.getProcurementDate());
        } else {
            tvProjectContentProcurementTime.setText(mContext.getResources().getString(R.string.default___));
        }

        if (!StringUtil.isEmpty(bean.getRemark())) {
            tvProjectContentRemarks.setText(bean.getRemark());
        } else {
            tvProjectContentRemarks.setText(mContext.getResources().getString(R.string.default___));
        }

    }


    @OnClick(R.id.tv_project_content_collection)
    public void onViewClicked() {

        // The click is ignored when verifyClickTime returns true.
        if (verifyClickTime()) {
            return;
        }

        // An empty token sends the user to LoginActivity, with the from extra set to this TAG,
        // instead of calling setCollection.
        if (StringUtil.isEmpty(token)) {
            ToastUtils.show(mContext, "请先登录！");
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.putExtra("from", TAG);
            startActivity(intent);
        } else {
            setCollection();
        }

    }

    /**
     * 点击收藏
     */
    private void setCollection() {
        showFragmentDialog("");

        Map<String, Object> map = new HashMap<>();
        map.put("proId", id);
        map.put("ptocId", procId);

        // With a stored collectionId the request asks for removal (flag 0) and carries that id;
        // otherwise it asks to add (flag 1) and carries no id.
        if (!StringUtil.isEmpty(collectionId)) {
            map.put("flag", "0");
            map.put("id", collectionId);
        } else {
            map.put("flag", "1");
        }

        // Unlike getProjectContent, this request sends the map serialized as a JSON body.
        Gson gson = new Gson();
        String json1 = gson.toJson(map);
        LogUtils.d(TAG, "setCollection" + ".map=" + json1);

        try {
            OkhttpUtil.okHttpPostJson("https://procurement-api.example/zfcg/app/api//api/yxprocollection", json1, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);

                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://procurement-api.example/zfcg/app/api//api/yxprocollection");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {

                    dismissFragmentDialog();
                    String json2 = response.toString();
                    LogUtils.d(TAG, "setCollection" + ".json:" + json2);
                    ProjectCollectionBean bean = JsonUtils.json2Bean(json2, ProjectCollectionBean.class);
                    int code1 = bean.getCode();

                    if (code1 == 0) {
                        // In a success reply, empty data means the collection was removed;
                        // non-empty data is the new collection id, kept for the next toggle.
                        if (StringUtil.isEmpty(bean.getData())) {
                            ToastUtils.show(mContext, "取消收藏成功！");
                            collectionId = null;

                            tvProjectContentCollection.setText("收藏");

                        } else {
                            collectionId = bean.getData();

                            ToastUtils.show(mContext, "收藏成功！");
                            tvProjectContentCollection.setText("已收藏");
                        }

                        // Posted after both outcomes so that EventBus subscribers of MessageEvent
                        // learn that the collection changed.
                        EventBus.getDefault().post(new MessageEvent("Collection"));

                    } else {
                        RequestMsgUtil.checkCode(mContext, code1, bean.getMsg(), "https://procurement-api.example/zfcg/app/api//api/yxprocollection");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

}
