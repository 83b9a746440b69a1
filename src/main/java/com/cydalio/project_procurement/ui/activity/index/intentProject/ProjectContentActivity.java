/*
 * Shows the details of a single procurement project and lets the user favourite or unfavourite it,
 * or open its source link. On start it takes the project id from the launching Intent and posts it
 * to the project-info endpoint. The reply fills the text fields and sets linkUrl and collectionId.
 * collectionId is the state shared between that load and setCollection: it decides whether a
 * toggle adds or removes the favourite, and each successful toggle reply replaces it. The login
 * token is re-read on every resume, and a missing token sends the user to LoginActivity instead of
 * toggling.
 */
package com.cydalio.project_procurement.ui.activity.index.intentProject;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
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
    @BindView(R.id.tv_project_content_link)
    TextView tv_project_content_link;
    /**
     * Project id taken from the Intent extra "id". It is sent as id when loading and as proId when
     * toggling the favourite.
     */
    private String id;
    private Context mContext;
    /**
     * Server id of the favourite record for this project. Empty or null means not favourited.
     */
    private String collectionId;
    /**
     * Stored login token. This class only checks whether it is empty and never adds it to a
     * request.
     */
    private String token;
    /**
     * Source link from the project reply. It stays null until a successful load.
     */
    private String linkUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_content;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        setTitle("项目信息");
        id = getIntent().getStringExtra("id");
        // Loading runs once, from initView, so coming back to the screen does not fetch again.
        // After that, favourite state changes only through setCollection.
        getProjectContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read in onResume rather than initView so that after the user logs in through
        // LoginActivity and returns, the new token is seen without rebuilding the screen.
        token = (String) SPUtils.get(mContext, Config.TOKEN, "");
    }

    private void getProjectContent() {
        // The progress dialog is dismissed on every exit path: transport failure, response, and an
        // exception thrown while sending.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        LogUtils.d(TAG, "getProjectContent.map:" + map.toString());
        try {
            // Sends the id as form fields. The callback receives either a failure with its code or
            // the raw body.
            OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api/api/yxprocurement/projectInfo", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    // Transport failures and non-zero reply codes both go to
                    // RequestMsgUtil.checkCode with the endpoint, so error handling for this
                    // request is in one place.
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api/api/yxprocurement/projectInfo");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getProjectContent.json:" + json);
                    // A code of 0 marks success. Any other code takes the else branch below, with
                    // the server's message.
                    ProjectListContentNoChangeBean bean = JsonUtils.json2Bean(json, ProjectListContentNoChangeBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        initData(bean.getData());
                        // linkUrl and collectionId are saved only on success. Until then a link
                        // tap does nothing, and a favourite tap sends an add request.
                        linkUrl = bean.getData().getLinkUrl();
                        collectionId = bean.getData().getCollectionId();
                        // The label reflects whether the server already holds a favourite record
                        // for this user and project.
                        if (!StringUtil.isEmpty(collectionId)) {
                            tvProjectContentCollection.setText("已收藏");
                        } else {
                            tvProjectContentCollection.setText("收藏");
                        }
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api/api/yxprocurement/projectInfo");
                    }

                }
            });
        } catch (Exception e) {
            // Reached only if sending the request throws. Without this the dialog shown above
            // would stay up.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Each of the eight fields falls back to the shared default_ string when the server value is
     * empty, so every view ends up with text.
     */
    private void initData(ProjectListContentNoChangeBean.DataBean data) {
        if (!StringUtil.isEmpty(data.getProName())) {
            tvProjectContentName.setText(data.getProName());
        } else {
            tvProjectContentName.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(data.getPublishDate())) {
            tvProjectContentTime.setText(data.getPublishDate());
        } else {
            tvProjectContentTime.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(data.getAreaName())) {
            tvProjectContentArea.setText(data.getAreaName());
        } else {
            tvProjectContentArea.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(data.getDepartments())) {
            tvProjectContentProcurementPerson.setText(data.getDepartments());
        } else {
            tvProjectContentProcurementPerson.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(data.getProcurementNeed())) {
            tvProjectContentProcurementContent.setText(data.getProcurementNeed());
        } else {
            tvProjectContentProcurementContent.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(data.getBudgetAmount())) {
            // shown in units of ten thousand
            tvProjectContentMoney.setText("" + data.getBudgetAmount().doubleValue() / 10000.0);
        } else {
            tvProjectContentMoney.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(data.getProcurementDate())) {
            tvProjectContentProcurementTime.setText(data.getProcurementDate());
        } else {
            tvProjectContentProcurementTime.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(data.getRemark())) {
            tvProjectContentRemarks.setText(data.getRemark());
        } else {
            tvProjectContentRemarks.setText(mContext.getResources().getString(R.string.default_));
        }
    }

    @OnClick({R.id.tv_project_content_collection, R.id.tv_project_content_link})
    public void onViewClicked(View view) {
        // verifyClickTime is checked first; when it returns true, the tap is ignored completely.
        if (verifyClickTime()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_project_content_collection:
                // Favouriting needs a login. With no token the user gets a toast and LoginActivity
                // opens, and onResume picks up the token on return.
                if (StringUtil.isEmpty(token)) {
                    ToastUtils.show(mContext, "请先登录！");
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    setCollection();
                }
                break;
            case R.id.tv_project_content_link:
                // An empty linkUrl, including before the load has finished, makes this tap do
                // nothing.
                if (!StringUtil.isEmpty(linkUrl)) {
                    Intent intent = new Intent();
                    // ACTION_VIEW with the parsed URI lets whichever installed app handles that
                    // URI open it.
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(linkUrl);
                    intent.setData(content_url);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtils.d(TAG, "no activity for link: " + e.getMessage());
                    }
                }
                break;
        }
    }

    private void setCollection() {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("proId", id);
        // an existing collection id means this request removes it
        if (!StringUtil.isEmpty(collectionId)) {
            map.put("flag", "0");
            map.put("id", collectionId);
        } else {
            map.put("flag", "1");
        }
        // type and subType are sent with the same fixed values for both add and remove.
        map.put("type", "1");
        map.put("subType", "11");

        // Unlike the project load, this body is sent as JSON built from the map.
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
                    ProjectCollectionBean bean = JsonUtils.json2Bean(json, ProjectCollectionBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        // The reply's data field carries the outcome. Empty means the favourite
                        // was removed, so collectionId is cleared and the next tap adds again.
                        // Non-empty is the new record id, which is kept so the next tap removes
                        // it.
                        if (StringUtil.isEmpty(bean.getData())) {
                            ToastUtils.show(mContext, "取消收藏成功！");
                            collectionId = null;
                            tvProjectContentCollection.setText("收藏");
                        } else {
                            collectionId = bean.getData();
                            ToastUtils.show(mContext, "收藏成功！");
                            tvProjectContentCollection.setText("已收藏");
                        }
                        // Posted after either successful outcome, so subscribers listening for
                        // this message can react to the change. It is not posted when the reply
                        // code is non-zero.
                        EventBus.getDefault().post(new MessageEvent("Collection_project_intent"));
                    } else {
                        // Error codes leave collectionId and the label unchanged, so the next tap
                        // repeats the same kind of request.
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                    }

                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
}
