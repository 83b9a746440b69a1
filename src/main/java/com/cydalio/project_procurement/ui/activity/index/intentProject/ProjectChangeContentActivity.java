/*
 * Shows one change notice beside the original project values, and lets the user bookmark it or
 * open its external link. initView reads the "id" and "procId" extras and immediately posts the id
 * to the change-info endpoint. On success, the response fills two parallel groups of TextViews and
 * stores linkUrl and collectionId. The click handler then reads both fields: collectionId decides
 * whether setCollection() adds or removes the bookmark, and setCollection() updates it again from
 * its own response. The token is refreshed in onResume and gates bookmarking behind login.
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
import com.cydalio.project_procurement.bean.ProjectListContentChangeBean;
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

/**
 * 变更公告细览
 */
public class ProjectChangeContentActivity extends BaseActivity {

    /**
     * Changed-value group, filled from the change* getters where the response has them.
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
    /**
     * Original-value group, filled from the getters without the change prefix.
     */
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
     * The label switches between 收藏 and 已收藏 to match whether collectionId is set; tapping it leads
     * to setCollection().
     */
    @BindView(R.id.tv_project_content_collection)
    TextView tvProjectContentCollection;
    /**
     * Tapping it opens linkUrl externally. It does nothing until a load with data has supplied a
     * non-empty link.
     */
    @BindView(R.id.tv_project_content_change_link)
    TextView tv_project_content_change_link;

    private static final String TAG = "ProjectChangeContentActivity";
    private Context mContext;
    /**
     * Login token read from SPUtils on every onResume, with an empty string meaning not logged in.
     * Because it is reread there, returning from LoginActivity enables bookmarking without
     * reopening the screen.
     */
    private String token;
    /**
     * Project id from the launching Intent, or null if the extra is absent. It is sent as "id" to
     * fetch details and as "proId" when bookmarking.
     */
    private String id;
    /**
     * Sent as "ptocId" in the bookmark request; the detail fetch does not send it.
     */
    private String procId;
    private String collectionId; //收藏ID
    private String linkUrl; //外链地址


    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_change_content;
    }

    @Override
    protected void initView() {
        super.initView();
        // Must be set before the fetch below, because the network callbacks use mContext for
        // resources, toasts and error handling.
        mContext = this;
        setTitle("项目信息");

        id = getIntent().getStringExtra("id");
        procId = getIntent().getStringExtra("procId");
        // onResume only rereads the token, so the details are requested from here alone.
        getProjectChangeContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        token = (String) SPUtils.get(mContext, Config.TOKEN, "");
    }


    /**
     * 获取变更项目详情
     */
    String getChangeProjectdUrl = "https://api.procurement.example/zfcg/app/api/api/yxprocurement/changeInfo";

    /**
     * Posts a map holding only the id. A progress dialog is shown first and dismissed on each exit
     * path: the failure callback, the response callback, or an exception while starting the
     * request.
     */
    private void getProjectChangeContent() {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        LogUtils.d(TAG, "getProjectChangeContent.map:" + map.toString());
        try {
            OkhttpUtil.okHttpPost(getChangeProjectdUrl, map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, getChangeProjectdUrl);
                }

                @Override
                public void onResponse(String o, Response response) throws IOException {
                    dismissFragmentDialog();
                    String json = o.toString();
                    LogUtils.d(TAG, "getProjectChangeContent.json:" + json);
                    // Code 0 means success. Any other code goes to RequestMsgUtil.checkCode along
                    // with the URL, just as transport failures do in onFailure.
                    ProjectListContentChangeBean bean = JsonUtils.json2Bean(json, ProjectListContentChangeBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        // With null data, the views keep their layout text and linkUrl and
                        // collectionId keep their previous values. The label and the event below
                        // still run.
                        if (bean.getData() != null) {
                            initChangeData(bean.getData());
                            //获取外链地址
                            linkUrl = bean.getData().getLinkUrl();
                            //获取收藏id
                            collectionId = bean.getData().getCollectionId();
                        }
                        // Example: a response collectionId of "c1" gives 已收藏, while a null or
                        // empty id gives 收藏.
                        if (!StringUtil.isEmpty(collectionId)) {
                            tvProjectContentCollection.setText("已收藏");
                        } else {
                            tvProjectContentCollection.setText("收藏");
                        }

                        // Posts "Collection_project" after every successful load, whether or not
                        // the bookmark state changed.
                        EventBus.getDefault().post(new MessageEvent(
                                "Collection_project"));
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), getChangeProjectdUrl);
                    }
                }
            });
        } catch (Exception e) {
            // Reached only when starting the request throws synchronously, so the dialog is closed
            // here as well.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * 显示项目变更内容
     *
     * @param data
     */
    private void initChangeData(ProjectListContentChangeBean.DataBean data) {
        // Each field falls back to R.string.default_ when StringUtil.isEmpty reports it empty, so
        // the changed and original groups show the same placeholder for missing values.
        if (!StringUtil.isEmpty(data.getChangeProName())) {
            tvProjectContentChangeName.setText(data.getChangeProName());
        } else {
            tvProjectContentChangeName.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(data.getPublishDate())) {
            tvProjectContentChangeTime.setText(data.getPublishDate());
        } else {
            tvProjectContentChangeTime.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(data.getAreaName())) {
            tvProjectContentChangeArea.setText(data.getAreaName());
        } else {
            tvProjectContentChangeArea.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(data.getDepartments())) {
            tvProjectContentChangeProcurementPerson.setText(data.getDepartments());
        } else {
            tvProjectContentChangeProcurementPerson.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(data.getChangeProcurementNeed())) {
            tvProjectContentChangeProcurementContent.setText(data.getChangeProcurementNeed());
        } else {
            tvProjectContentChangeProcurementContent.setText(mContext.getResources().getString(R.string.default_));
        }
        // Amounts are divided by 10000.0 and printed with Java's default double formatting, with
        // no rounding or suffix. For example, 1500000 becomes "150.0" and 12345 becomes "1.2345".
        if (!StringUtil.isEmpty(data.getChangeBudgetAmount())) {
            tvProjectContentChangeMoney.setText("" + data.getChangeBudgetAmount().doubleValue() / 10000.0);
        } else {
            tvProjectContentChangeMoney.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(data.getChangeProcurementDate())) {
            tvProjectContentChangeProcurementTime.setText(data.getChangeProcurementDate());
        } else {
            tvProjectContentChangeProcurementTime.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(data.getChangeRemark())) {
            tvProjectContentChangeRemarks.setText(data.getChangeRemark());
        } else {
            tvProjectContentChangeRemarks.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(data.getProName())) {
            tvProjectContentName.setText(data.getProName());
        } else {
            tvProjectContentName.setText(mContext.getResources().getString(R.string.default_));
        }
        // Publish date, area and departments use the same getters as the changed group above, so
        // both groups show identical values for these three.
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


    /**
     * Both ids share this handler and are told apart by view.getId(). When verifyClickTime()
     * returns true, the tap is discarded before either branch runs.
     */
    @OnClick({R.id.tv_project_content_collection, R.id.tv_project_content_change_link})
    public void onViewClicked(View view) {
        //判断双击
        if (verifyClickTime()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_project_content_collection: {
                //跳转登录页面
                if (StringUtil.isEmpty(token)) {
                    ToastUtils.show(mContext, "请先登录！");
                    Intent goLoginIntent = new Intent(mContext, LoginActivity.class);
                    startActivity(goLoginIntent);
                    return;
                }
                setCollection();
                break;
            }
            case R.id.tv_project_content_change_link: {
                // linkUrl stays null until a successful load with data, so earlier taps are
                // ignored silently.
                if (StringUtil.isEmpty(linkUrl)) {
                    return;
                }
                Intent intent = new Intent();
                // The generic VIEW action lets whichever app handles the URI open it. If no app
                // can, the exception is caught and only logged, so the screen stays open.
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(linkUrl);
                intent.setData(content_url);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtils.d(TAG, "no activity for link:" + linkUrl);
                }
                break;
            }
        }

    }


    /**
     * 项目收藏
     */
    String setCollectionUrl = "https://api.procurement.example/zfcg/app/api//api/yxprocollection";

    /**
     * Toggles the bookmark: flag "1" with no id adds one, and flag "0" with the stored
     * collectionId removes it. type and subType are fixed on every request. The map is turned into
     * a JSON string with Gson for okHttpPostJson. Trace: collectionId null gives flag "1";
     * response data "c1" sets collectionId to "c1" and the label to 已收藏. The next tap sends flag
     * "0" with id "c1"; empty data sets collectionId to null and the label to 收藏.
     */
    private void setCollection() {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        //项目id
        map.put("proId", id);
        //项目子id
        map.put("ptocId", procId);
        if (!StringUtil.isEmpty(collectionId)) {
            //收藏id
            map.put("flag", "0");
            map.put("id", collectionId);
        } else {
            map.put("flag", "1");
        }
        map.put("type", "1");
        map.put("subType", "12");
        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "setCollection.map=" + json);
        try {
            OkhttpUtil.okHttpPostJson(setCollectionUrl, json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, setCollectionUrl);
                }

                @Override
                public void onResponse(String o, Response response) throws IOException {
                    dismissFragmentDialog();
                    String json = o.toString();
                    LogUtils.d(TAG, "setCollection.json:" + json);
                    ProjectCollectionBean bean = JsonUtils.json2Bean(json, ProjectCollectionBean.class);
                    int code = bean.getCode();
                    // Success is judged only by code 0. Whether an add or a remove happened is
                    // read from the returned data, not from the flag that was sent.
                    if (code == 0) {
                        //当收藏返回信息为空时，取消收藏。
                        if (StringUtil.isEmpty(bean.getData())) {
                            ToastUtils.show(mContext, "取消收藏成功！");
                            collectionId = null;
                            tvProjectContentCollection.setText("收藏");
                        } else {
                            //设置文章收藏ID
                            collectionId = bean.getData();
                            ToastUtils.show(mContext, "收藏成功！");
                            tvProjectContentCollection.setText("已收藏");
                        }
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), setCollectionUrl);
                    }
                }
            });
        } catch (Exception e) {
            // Same synchronous-failure path as the fetch: the dialog is closed and collectionId is
            // left unchanged.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
}
