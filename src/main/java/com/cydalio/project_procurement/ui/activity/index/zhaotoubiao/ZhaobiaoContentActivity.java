/*
 * Shows the details of one tender notice and lets the user add it to or remove it from their
 * collection. initView reads the "id" extra and sends a GET request. Its success callback fills
 * the TextViews and stores linkUrl and collectionId. The two clickable views either open that link
 * in another app or toggle the collection with a JSON POST. linkUrl and collectionId are shared
 * between the callbacks and the click handler. Until the detail response arrives, a tap on the
 * link does nothing and a collection tap is sent as an add.
 */
package com.cydalio.project_procurement.ui.activity.index.zhaotoubiao;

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
import com.cydalio.project_procurement.bean.ZhaobiaoContentBean;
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
 * Detail screen whose fields are filled by ZhaobiaoContentActivity_ViewBinding and whose state
 * lives in token, linkUrl and collectionId.
 */
public class ZhaobiaoContentActivity extends BaseActivity {
    private static final String TAG = "ZhaobiaoContentActivity";
    @BindView(R.id.tv_zhaobiao_content_name)
    TextView tvZhaobiaoContentName;
    @BindView(R.id.tv_zhaobiao_content_area)
    TextView tvZhaobiaoContentArea;
    @BindView(R.id.tv_zhaobiao_content_date)
    TextView tvZhaobiaoContentDate;
    @BindView(R.id.tv_zhaobiao_content_link)
    TextView tv_zhaobiao_content_link;
    @BindView(R.id.tv_zhaobiao_content_collection)
    TextView tvProjectContentCollection;
    @BindView(R.id.tv_zhaobiao_content_project_num)
    TextView tvZhaobiaoContentProjectNum;
    @BindView(R.id.tv_zhaobiao_content_project_name)
    TextView tvZhaobiaoContentProjectName;
    @BindView(R.id.tv_zhaobiao_content_project_yusuan)
    TextView tvZhaobiaoContentProjectYusuan;
    @BindView(R.id.tv_zhaobiao_content_project_xianjia)
    TextView tvZhaobiaoContentProjectXianjia;
    @BindView(R.id.tv_zhaobiao_content_project_xuqiu)
    TextView tvZhaobiaoContentProjectXuqiu;
    @BindView(R.id.tv_zhaobiao_content_project_qixian)
    TextView tvZhaobiaoContentProjectQixian;
    @BindView(R.id.tv_zhaobiao_content_zhaobiao_date)
    TextView tvZhaobiaoContentZhaobiaoDate;
    @BindView(R.id.tv_zhaobiao_content_zhaobiao_shijian)
    TextView tvZhaobiaoContentZhaobiaoShijian;
    @BindView(R.id.tv_zhaobiao_content_zhaobiao_didian)
    TextView tvZhaobiaoContentZhaobiaoDidian;
    @BindView(R.id.tv_zhaobiao_content_caigouren_name)
    TextView tvZhaobiaoContentCaigourenName;
    @BindView(R.id.tv_zhaobiao_content_caigouren_address)
    TextView tvZhaobiaoContentCaigourenAddress;
    @BindView(R.id.tv_zhaobiao_content_caigouren_phone)
    TextView tvZhaobiaoContentCaigourenPhone;
    @BindView(R.id.tv_zhaobiao_content_caigoudaili_name)
    TextView tvZhaobiaoContentCaigoudailiName;
    @BindView(R.id.tv_zhaobiao_content_caigoudaili_address)
    TextView tvZhaobiaoContentCaigoudailiAddress;
    @BindView(R.id.tv_zhaobiao_content_caigoudaili_phone)
    TextView tvZhaobiaoContentCaigoudailiPhone;
    @BindView(R.id.tv_zhaobiao_content_project_person)
    TextView tvZhaobiaoContentProjectPerson;
    @BindView(R.id.tv_zhaobiao_content_project_phone)
    TextView tvZhaobiaoContentProjectPhone;
    /**
     * Set to this in initView; the toasts, the login intent and RequestMsgUtil.checkCode all use
     * it as their context.
     */
    private Context mContext;
    /**
     * Empty string when no token is stored, because SPUtils.get is given "" as its default; the
     * collection click checks this value.
     */
    private String token;
    //上页面传入参数
    private String id;
    /**
     * Assigned only by a successful detail response; while it is null or empty, tapping the link
     * view does nothing.
     */
    private String linkUrl;
    //收藏
    private String collectionId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhaobiao_content;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // Read once and used twice: as the "id" query value of the detail request and as "proId"
        // in the collection request.
        id = getIntent().getStringExtra("id");

        setTitle("项目信息");
        // Only starts an asynchronous request; the views are filled later, from its callback.
        getProjectContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token is reread on every resume, not once in initView. This way a token stored while
        // another screen was in front, such as the login screen, is seen when the user comes back.
        token = (String) SPUtils.get(mContext, Config.TOKEN, "");
    }

    @OnClick({R.id.tv_zhaobiao_content_link, R.id.tv_zhaobiao_content_collection})
    public void onViewClicked(View view) {
        // Both bound views share this handler, and the view id selects the branch.
        switch (view.getId()) {
            //链接
            case R.id.tv_zhaobiao_content_link:
                // Skipped before the detail response arrives or when the server sent no link.
                if (!StringUtil.isEmpty(linkUrl)) {
                    Intent intent = new Intent();
                    // A generic VIEW intent lets the system choose any installed app that can
                    // handle the URI's scheme.
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(linkUrl);
                    intent.setData(content_url);
                    // startActivity throws ActivityNotFoundException when no app can handle the
                    // URI; catching it turns the tap into a log line instead of a crash.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtils.d(TAG, "no activity for link:" + linkUrl);
                    }
                }
                break;
            //收藏
            case R.id.tv_zhaobiao_content_collection:
                //检查token
                if (StringUtil.isEmpty(token)) {
                    // Not logged in: the user sees a toast and is sent to LoginActivity, and the
                    // return means no collection request is sent.
                    ToastUtils.show(mContext, "请先登录！");
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                setCollection();
                break;
        }
    }

    /**
     * 获取具体信息
     */
    private void getProjectContent() {
        // The progress dialog shown here is closed on every exit path: failure, response and the
        // synchronous catch.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        final String url = "https://api.tender-app.example/zfcg/app/api//api/zbInfo/info";
        LogUtils.d(TAG, "getProjectContent.map:" + map.toString());
        try {
            //发起异步请求
            OkhttpUtil.okHttpGet(url, map, new CallBackUtil.CallBackString() {
                // Transport or HTTP failure: the dialog is closed first, then checkCode gets the
                // code, the message and the URL to react to.
                @Override
                public void onFailure(int code, final String message) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + message);
                    //检查错误码
                    RequestMsgUtil.checkCode(mContext, code, message, url);
                }

                @Override
                public void onResponse(String response, Response httpResponse) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getProjectContent.json:" + json);
                    // The body is parsed into ZhaobiaoContentBean; a code of 0 means success, and
                    // any other code goes to checkCode together with the server's msg.
                    ZhaobiaoContentBean bean = JsonUtils.json2Bean(json, ZhaobiaoContentBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        initData(bean.getData());
                        // The link and the collection id are taken from the same data object that
                        // initData has just shown.
                        linkUrl = bean.getData().getLinkUrl();
                        //是否收藏
                        collectionId = bean.getData().getCollectionId();
                        // The label reflects the state: an empty collectionId shows the "collect"
                        // label, and any other value shows "collected". setCollection reads the
                        // same field to decide between add and remove.
                        if (StringUtil.isEmpty(collectionId)) {
                            tvProjectContentCollection.setText("收藏");
                        } else {
                            tvProjectContentCollection.setText("已收藏");
                        }
                    } else {
                        //检查错误码
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), url);
                    }
                }
            });
        } catch (Exception e) {
            // Catches only what okHttpGet throws while the request is being set up, and closes the
            // dialog so it does not stay on screen.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Each view is written only when its value is non-empty, so a missing field keeps the layout's
     * default text. Title, area and date are shown without a label, and the date goes through
     * StringUtil.getDate_nyr. All other values get a label prefix; for example, projectNo "A-01"
     * is shown as "项目编号：A-01".
     */
    private void initData(ZhaobiaoContentBean.DataBean bean) {
        if (!StringUtil.isEmpty(bean.getZbTitle())) {
            tvZhaobiaoContentName.setText(bean.getZbTitle());
        }
        //地区
        if (!StringUtil.isEmpty(bean.getAreaName())) {
            tvZhaobiaoContentArea.setText(bean.getAreaName());
        }
        //日期
        if (!StringUtil.isEmpty(bean.getReleaseDate())) {
            tvZhaobiaoContentDate.setText(StringUtil.getDate_nyr(bean.getReleaseDate()));
        }
        //项目编号
        if (!StringUtil.isEmpty(bean.getProjectNo())) {
            tvZhaobiaoContentProjectNum.setText("项目编号：" + bean.getProjectNo());
        }
        //项目名称
        if (!StringUtil.isEmpty(bean.getProjectName())) {
            tvZhaobiaoContentProjectName.setText("项目名称：" + bean.getProjectName());
        }
        //预算金额
        if (!StringUtil.isEmpty(bean.getBudgetAmount())) {
            tvZhaobiaoContentProjectYusuan.setText("预算金额：" + bean.getBudgetAmount());
        }
        //最高限价
        if (!StringUtil.isEmpty(bean.getMaxPrice())) {
            tvZhaobiaoContentProjectXianjia.setText("最高限价：" + bean.getMaxPrice());
        }
        //采购需求
        if (!StringUtil.isEmpty(bean.getProjectRequirements())) {
            tvZhaobiaoContentProjectXuqiu.setText("采购需求：" + bean.getProjectRequirements());
        }
        //合同履行期限
        if (!StringUtil.isEmpty(bean.getContractPeriod())) {
            tvZhaobiaoContentProjectQixian.setText("合同履行期限：" + bean.getContractPeriod());
        }
        //文件获取时间 + enrollTime
        if (!StringUtil.isEmpty(bean.getEnrollTime())) {
            // This view and the bid-deadline view below use the same "时间：" prefix; only their
            // place in the layout tells them apart.
            tvZhaobiaoContentZhaobiaoDate.setText("时间：" + bean.getEnrollTime());
        }
        //投标截止时间 + bidDeadline
        if (!StringUtil.isEmpty(bean.getBidDeadline())) {
            tvZhaobiaoContentZhaobiaoShijian.setText("时间：" + bean.getBidDeadline());
        }
        //投标地点 + bidSite
        if (!StringUtil.isEmpty(bean.getBidSite())) {
            tvZhaobiaoContentZhaobiaoDidian.setText("地点：" + bean.getBidSite());
        }
        //采购人 +名称 + purchaser
        if (!StringUtil.isEmpty(bean.getPurchaser())) {
            tvZhaobiaoContentCaigourenName.setText("名称：" + bean.getPurchaser());
        }
        //地址 + purchaserAddr
        if (!StringUtil.isEmpty(bean.getPurchaserAddr())) {
            tvZhaobiaoContentCaigourenAddress.setText("地址：" + bean.getPurchaserAddr());
        }
        //联系方式 + purchaserContacts
        if (!StringUtil.isEmpty(bean.getPurchaserContacts())) {
            tvZhaobiaoContentCaigourenPhone.setText("联系方式：" + bean.getPurchaserContacts());
        }
        //采购代理 名称 + procurementAgency
        if (!StringUtil.isEmpty(bean.getProcurementAgency())) {
            tvZhaobiaoContentCaigoudailiName.setText("名称：" + bean.getProcurementAgency());
        }
        //地址 + procurementAgencyAddr
        if (!StringUtil.isEmpty(bean.getProcurementAgencyAddr())) {
            tvZhaobiaoContentCaigoudailiAddress.setText("地址：" + bean.getProcurementAgencyAddr());
        }
        //联系方式 + procurementAgencyContacts
        if (!StringUtil.isEmpty(bean.getProcurementAgencyContacts())) {
            tvZhaobiaoContentCaigoudailiPhone.setText("联系方式：" + bean.getProcurementAgencyContacts());
        }
        //项目联系人 + projectContacts
        if (!StringUtil.isEmpty(bean.getProjectContacts())) {
            // The project contact name is shown with the "名称：" prefix, the same one used for the
            // purchaser and agency names.
            tvZhaobiaoContentProjectPerson.setText("名称：" + bean.getProjectContacts());
        }
        //联系方式 + projectContactNumber
        if (!StringUtil.isEmpty(bean.getProjectContactNumber())) {
            tvZhaobiaoContentProjectPhone.setText("联系方式：" + bean.getProjectContactNumber());
        }

    }

    /**
     * 收藏操作
     */
    private void setCollection() {
        // Reuses the dialog pattern of getProjectContent: show the dialog here, close it in every
        // callback and in the catch.
        showFragmentDialog("");
        final String url = "https://api.tender-app.example/zfcg/app/api//api/yxprocollection";
        Map<String, String> map = new HashMap<String, String>();
        //项目ID
        map.put("proId", id);
        // A non-empty collectionId means the item is collected, so flag "0" is sent with that id
        // to remove it. Otherwise flag "1" is sent without an id to add it. For example, with
        // proId "12" and no collectionId, the map is proId=12, flag=1, type=9.
        if (!StringUtil.isEmpty(collectionId)) {
            map.put("flag", "0");
            //收藏ID
            map.put("id", collectionId);
        } else {
            map.put("flag", "1");
        }
        map.put("type", "9");
        // The map is sent as a JSON object body, and its key order follows HashMap iteration.
        String mapjson = new Gson().toJson(map);
        LogUtils.d(TAG, "setCollection.map=" + mapjson);
        try {
            //发起异步请求
            OkhttpUtil.okHttpPostJson(url, mapjson, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, final String message) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + message);
                    //检查错误码
                    RequestMsgUtil.checkCode(mContext, code, message, url);
                }

                @Override
                public void onResponse(String response, Response httpResponse) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setCollection.json:" + json);
                    ProjectCollectionBean bean = JsonUtils.json2Bean(json, ProjectCollectionBean.class);
                    int code = bean.getCode();
                    // On code 0, collectionId and the label are updated, and a MessageEvent
                    // "Collection_zhaobiao" is posted on the default EventBus for other
                    // subscribers. Any other code leaves the state untouched and goes to
                    // checkCode.
                    if (code == 0) {
                        String data = bean.getData();
                        //data为空表示已取消收藏，否则为新的收藏ID
                        if (StringUtil.isEmpty(data)) {
                            ToastUtils.show(mContext, "取消收藏成功！");
                            // Cleared so that the next tap sends flag "1", an add.
                            collectionId = null;
                            tvProjectContentCollection.setText("收藏");
                        } else {
                            //设置collectionId
                            collectionId = bean.getData();
                            ToastUtils.show(mContext, "收藏成功！");
                            tvProjectContentCollection.setText("已收藏");
                        }
                        //发送收藏变更通知
                        EventBus.getDefault().post(new MessageEvent("Collection_zhaobiao"));
                    } else {
                        //检查错误码
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), url);
                    }
                }
            });
        } catch (Exception e) {
            // Same as the detail request: this catches only setup exceptions and closes the
            // dialog.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

}
