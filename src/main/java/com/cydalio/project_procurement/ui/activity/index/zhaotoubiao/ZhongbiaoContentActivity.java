/*
 * Shows the detail screen for one award result and lets the user add or remove it from their saved
 * items. The project id comes in as an Intent extra, and initView sends a GET request with it. A
 * successful reply fills the header text views and builds three RecyclerView lists through
 * initData: winning companies, parsed subject items and attachments. The reply also keeps the
 * item's link and its existing saved-item id. Tapping the save toggle calls setCollection, which
 * posts add or remove depending on collectionId, updates the label and broadcasts an EventBus
 * message.
 */
package com.cydalio.project_procurement.ui.activity.index.zhaotoubiao;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.ZhongbiaoContentCompanyListAdapter;
import com.cydalio.project_procurement.adapter.ZhongbiaoContentFuJianListAdapter;
import com.cydalio.project_procurement.adapter.ZhongbiaoContentMainBiaoListAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.ProjectCollectionBean;
import com.cydalio.project_procurement.bean.ZhongbiaoContentBean;
import com.cydalio.project_procurement.bean.ZhongbiaoContentFujianBean;
import com.cydalio.project_procurement.bean.ZhongbiaoContentMainBiaoListBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class ZhongbiaoContentActivity extends BaseActivity {
    private static final String TAG = "ZhongbiaoContentActivity";
    private Context mContext;
    /**
     * id is the project id from the launching Intent; it is sent as "id" in the detail request and
     * as "proId" in the save request. linkUrl and collectionId stay null until the detail reply
     * arrives. token is read from SharedPreferences in onResume.
     */
    private String id, token, linkUrl, collectionId;

    @BindView(R.id.rv_zhongbiao_company)
    RecyclerView rvZhongbiaoCompany;
    @BindView(R.id.rv_zhongbiao_biao)
    RecyclerView rvZhongbiaoBiao;
    @BindView(R.id.rv_zhongbiao_fujian)
    RecyclerView rvZhongbiaoFujian;
    @BindView(R.id.tv_zhongbiao_content_name)
    TextView tvZhongbiaoContentName;
    @BindView(R.id.tv_zhongbiao_content_area)
    TextView tvZhongbiaoContentArea;
    @BindView(R.id.tv_zhongbiao_content_date)
    TextView tvZhongbiaoContentDate;
    @BindView(R.id.tv_zhongbiao_content_project_num)
    TextView tvZhongbiaoContentProjectNum;
    @BindView(R.id.tv_zhongbiao_content_pingshenzhuanjia)
    TextView tvZhongbiaoContentPingshenzhuanjia;
    @BindView(R.id.tv_zhongbiao_content_dailifei)
    TextView tvZhongbiaoContentDailifei;
    @BindView(R.id.tv_zhongbiao_content_caigouren_name)
    TextView tvZhongbiaoContentCaigourenName;
    @BindView(R.id.tv_zhongbiao_content_caigouren_address)
    TextView tvZhongbiaoContentCaigourenAddress;
    @BindView(R.id.tv_zhongbiao_content_caigouren_phone)
    TextView tvZhongbiaoContentCaigourenPhone;
    @BindView(R.id.tv_zhongbiao_content_caigoudaili_name)
    TextView tvZhongbiaoContentCaigoudailiName;
    @BindView(R.id.tv_zhongbiao_content_caigoudaili_address)
    TextView tvZhongbiaoContentCaigoudailiAddress;
    @BindView(R.id.tv_zhongbiao_content_caigoudaili_phone)
    TextView tvZhongbiaoContentCaigoudailiPhone;
    @BindView(R.id.tv_zhongbiao_content_project_person)
    TextView tvZhongbiaoContentProjectPerson;
    @BindView(R.id.tv_zhongbiao_content_project_phone)
    TextView tvZhongbiaoContentProjectPhone;
    @BindView(R.id.tv_zhongbiao_content_link)
    TextView tvZhongbiaoContentLink;
    @BindView(R.id.tv_zhongbiao_content_collection)
    TextView tvZhongbiaoContentCollection;
    @BindView(R.id.tv_zhongbiao_content_project_name)
    TextView tv_zhongbiao_content_project_name;

    private ZhongbiaoContentCompanyListAdapter zhongbiaoContentCompanyListAdapter;
    private ZhongbiaoContentMainBiaoListAdapter zhongbiaoContentMainBiaoListAdapter;
    private ZhongbiaoContentFuJianListAdapter zhongbiaoContentFuJianListAdapter;
    /**
     * Holds the parsed attachment list so the item click listener built in initData can look up
     * the tapped position's URL later.
     */
    private List<ZhongbiaoContentFujianBean> list_fujian = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhongbiao_content;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // getStringExtra returns null if the caller gave no "id" extra, and that null is passed
        // into both requests.
        id = getIntent().getStringExtra("id");
        setTitle("项目信息");
        // The detail request starts here, once per Activity creation. onResume does not repeat it,
        // so returning to this screen does not reload the data.
        getProjectContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token is re-read on every resume, not only once, so a login finished in
        // LoginActivity counts as soon as the user comes back to this screen.
        token = (String) SPUtils.get(mContext, Config.TOKEN, "");
    }

    @OnClick({R.id.tv_zhongbiao_content_link, R.id.tv_zhongbiao_content_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zhongbiao_content_link:
                // Taps before the detail reply arrives, or for items with no link, do nothing
                // because linkUrl is still empty.
                if (StringUtil.isEmpty(linkUrl)) return;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(linkUrl);
                intent.setData(content_url);
                // Any installed app may handle the VIEW intent. If none is installed, the
                // exception is only logged and the screen stays put.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtils.d(TAG, "no activity for link:" + linkUrl);
                }
                break;
            case R.id.tv_zhongbiao_content_collection:
                // Saving needs a login; with no token the user is sent to LoginActivity and no
                // request is made.
                if (StringUtil.isEmpty(token)) {
                    ToastUtils.show(mContext, "请先登录！");
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                setCollection();
                break;
        }
    }

    /**
     * 获取项目详情
     */
    private void getProjectContent() {
        // The loading dialog shown here is dismissed on every exit path: failure callback,
        // response callback and synchronous exception.
        showFragmentDialog("");
        Map map = new HashMap<>();
        map.put("id", id);
        LogUtils.d(TAG, "getProjectContent.map:" + map.toString());
        try {
            // The map is sent as query parameters; the callback methods below update views
            // directly.
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/zbResult/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    // RequestMsgUtil.checkCode turns transport failures and server error codes
                    // into user feedback; the endpoint is passed along with them.
                    RequestMsgUtil.checkCode(mContext, code, e, "https://api.procurement.example/zfcg/app/api//api/zbResult/info");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getProjectContent.json:" + json);
                    // JsonUtils.json2Bean maps the reply onto ZhongbiaoContentBean; a code of 0 is
                    // the only value treated as success.
                    ZhongbiaoContentBean bean = JsonUtils.json2Bean(json, ZhongbiaoContentBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        // initData runs before linkUrl and collectionId are stored, so an
                        // exception inside it leaves both unset.
                        initData(bean.getData());
                        linkUrl = bean.getData().getLinkUrl();
                        collectionId = bean.getData().getCollectionId();
                        // A non-empty collectionId means the item is already saved; the label is
                        // set from it and the same value later picks between remove and add.
                        if (!StringUtil.isEmpty(collectionId))
                            tvZhongbiaoContentCollection.setText("已收藏");
                        else
                            tvZhongbiaoContentCollection.setText("收藏");
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/zbResult/info");
                    }
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while the request is being sent land here; errors from the
            // callbacks do not reach this handler.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * 初始化界面数据
     */
    private void initData(ZhongbiaoContentBean.DataBean bean) {
        // Each header field is set only when the server value is non-empty, so missing fields keep
        // the layout's default text rather than showing a bare label.
        if (!StringUtil.isEmpty(bean.getZbTitle()))
            tvZhongbiaoContentName.setText(bean.getZbTitle());
        if (!StringUtil.isEmpty(bean.getAreaName()))
            tvZhongbiaoContentArea.setText(bean.getAreaName());
        if (!StringUtil.isEmpty(bean.getReleaseDate()))
            tvZhongbiaoContentDate.setText(StringUtil.getDate_nyr(bean.getReleaseDate()));
        if (!StringUtil.isEmpty(bean.getProjectNo()))
            tvZhongbiaoContentProjectNum.setText("项目编号：" + bean.getProjectNo());
        if (!StringUtil.isEmpty(bean.getProjectName()))
            tv_zhongbiao_content_project_name.setText("项目名称：" + bean.getProjectName());
        if (!StringUtil.isEmpty(bean.getReviewExperts()))
            tvZhongbiaoContentPingshenzhuanjia.setText(bean.getReviewExperts());
        if (!StringUtil.isEmpty(bean.getServiceFee()))
            tvZhongbiaoContentDailifei.setText("本项目代理费总金额：" + bean.getServiceFee());
        if (!StringUtil.isEmpty(bean.getPurchaser()))
            tvZhongbiaoContentCaigourenName.setText("名称：" + bean.getPurchaser());
        if (!StringUtil.isEmpty(bean.getPurchaserAddr()))
            tvZhongbiaoContentCaigourenAddress.setText("地址：" + bean.getPurchaserAddr());
        if (!StringUtil.isEmpty(bean.getPurchaserContacts()))
            tvZhongbiaoContentCaigourenPhone.setText("联系方式：" + bean.getPurchaserContacts());
        if (!StringUtil.isEmpty(bean.getProcurementAgency()))
            tvZhongbiaoContentCaigoudailiName.setText("名称：" + bean.getProcurementAgency());
        if (!StringUtil.isEmpty(bean.getProcurementAgencyAddr()))
            tvZhongbiaoContentCaigoudailiAddress.setText("地址：" + bean.getProcurementAgencyAddr());
        if (!StringUtil.isEmpty(bean.getProcurementAgencyContacts()))
            tvZhongbiaoContentCaigoudailiPhone.setText("联系方式：" + bean.getProcurementAgencyContacts());
        if (!StringUtil.isEmpty(bean.getProjectContacts()))
            tvZhongbiaoContentProjectPerson.setText("名称：" + bean.getProjectContacts());
        if (!StringUtil.isEmpty(bean.getProjectContactNumber()))
            tvZhongbiaoContentProjectPhone.setText("联系方式：" + bean.getProjectContactNumber());

        // Each winning company entry is changed in place: a non-empty supplier name gets a 1-based
        // ordinal prefix. For example, index 0 with supplier "A" becomes label plus "1：A". Entries
        // with empty names are still added, without a prefix.
        List<ZhongbiaoContentBean.DataBean.ListBean> comList = new ArrayList<>();//中标单位列表
        for (int i = 0; i < bean.getList().size(); i++) {
            if (!StringUtil.isEmpty(bean.getList().get(i).getSupplier())) {
                bean.getList().get(i).setSupplier("中标单位名称" + (i + 1) + "：" + bean.getList().get(i).getSupplier());
            }
            comList.add(bean.getList().get(i));
        }
        // A fresh layout manager and adapter are created on each call instead of updating an
        // existing adapter.
        rvZhongbiaoCompany.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
        zhongbiaoContentCompanyListAdapter = new ZhongbiaoContentCompanyListAdapter(mContext, comList);
        rvZhongbiaoCompany.setAdapter(zhongbiaoContentCompanyListAdapter);

        /**
         * 标的列表
         */
        List<ZhongbiaoContentMainBiaoListBean> mainBiaoList = new ArrayList<>();
        // Subject items are parsed only when both the type and the packed info string are present;
        // otherwise the list is shown empty.
        if (!StringUtil.isEmpty(bean.getSubjectType()) &&
                !StringUtil.isEmpty(bean.getSubjectInfo())) {
            List<String> list_main = new ArrayList<>();//存放中标列表分割后的list
            LogUtils.d(TAG, "list_main=" + StringUtil.strToList(bean.getSubjectInfo()).toString());
            // StringUtil.strToList splits subjectInfo into one string per subject item.
            list_main.addAll(StringUtil.strToList(bean.getSubjectInfo()));

            for (int i = 0; i < list_main.size(); i++) {
                // Each item is a '#'-separated record read by fixed position. Index 0 is the
                // supplier and 1 to 5 are type-specific fields. Index 6 is the award amount, 7 the
                // downward-float rate and 8 the fee rate. Indexes 9 to 11 are discount fields. A
                // record with fewer than 12 parts makes get throw IndexOutOfBoundsException.
                List<String> list_tmp = StringUtil.splitStrToList(list_main.get(i), "#");//中标列表内单个标
                LogUtils.d(TAG, "list_tmp=" + list_tmp.toString());
                ZhongbiaoContentMainBiaoListBean biaoListBean = new ZhongbiaoContentMainBiaoListBean();
                // Only three subject type strings are handled. Any other type leaves string2 to
                // string6 unset, but the shared fields below are still filled.
                switch (bean.getSubjectType()) {//不同类型标的拆线
                    case "货物":
                        biaoListBean.setString2("货物名称：" + list_tmp.get(1));
                        biaoListBean.setString3("货物品牌：" + list_tmp.get(2));
                        biaoListBean.setString4("规格型号：" + list_tmp.get(3));
                        biaoListBean.setString5("数量：" + list_tmp.get(4));
                        biaoListBean.setString6("单价：" + list_tmp.get(5));
                        break;
                    case "服务":
                        biaoListBean.setString2("服务名称：" + list_tmp.get(1));
                        biaoListBean.setString3("服务范围：" + list_tmp.get(2));
                        biaoListBean.setString4("服务要求：" + list_tmp.get(3));
                        biaoListBean.setString5("服务标准：" + list_tmp.get(4));
                        biaoListBean.setString6("服务日期：" + list_tmp.get(5));
                        break;
                    case "工程":
                        biaoListBean.setString2("工程名称：" + list_tmp.get(1));
                        biaoListBean.setString3("工程期限：" + list_tmp.get(2));
                        biaoListBean.setString4("工程施工范围：" + list_tmp.get(3));
                        biaoListBean.setString5("工程项目经理：" + list_tmp.get(4));
                        biaoListBean.setString6("执业证书信息：" + list_tmp.get(5));
                        break;
                }
                // Only the first record has its leading two characters dropped from the supplier
                // field. Every other record uses index 0 as it is.
                if (i == 0)
                    biaoListBean.setString1("供应商名称：" + list_tmp.get(0).substring(2));
                else biaoListBean.setString1("供应商名称：" + list_tmp.get(0));
                biaoListBean.setZhongbiaojine(list_tmp.get(6));
                biaoListBean.setXiafulv(list_tmp.get(7));
                biaoListBean.setFeilv(list_tmp.get(8));

                biaoListBean.setYouhuilv(list_tmp.get(9));
                biaoListBean.setYouhuichanpin(list_tmp.get(10));
                // Only the last record has its final two characters cut from field 11; earlier
                // records keep field 11 whole.
                if (i == list_main.size() - 1) {
                    biaoListBean.setYouhuijia(list_tmp.get(11).substring(0, list_tmp.get(11).length() - 2));
                } else biaoListBean.setYouhuijia(list_tmp.get(11));
                mainBiaoList.add(biaoListBean);
            }
        }
        rvZhongbiaoBiao.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
        zhongbiaoContentMainBiaoListAdapter = new ZhongbiaoContentMainBiaoListAdapter(mContext, mainBiaoList);
        rvZhongbiaoBiao.setAdapter(zhongbiaoContentMainBiaoListAdapter);

        /**
         * 附件列表
         */
        List<ZhongbiaoContentFujianBean> fujianList = new ArrayList<>();
        // Attachments arrive as a JSON array inside a string field. The adapter is created only
        // when that string is non-empty.
        if (!StringUtil.isEmpty(bean.getEnclosureUrls())) {
            // Backslashes are removed first so that escaped quotes in the embedded string become
            // plain JSON that JsonUtil.jsonToList can parse into beans.
            fujianList = JsonUtil.jsonToList(bean.getEnclosureUrls().replace("\\", ""), ZhongbiaoContentFujianBean.class);
            // list_fujian is replaced with the parsed list, so the click listener below reads the
            // same list the adapter shows.
            list_fujian = fujianList;

            rvZhongbiaoFujian.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
            zhongbiaoContentFuJianListAdapter = new ZhongbiaoContentFuJianListAdapter(mContext, list_fujian);
            rvZhongbiaoFujian.setAdapter(zhongbiaoContentFuJianListAdapter);
        }
        // 无附件时不创建适配器
        if (zhongbiaoContentFuJianListAdapter != null) {
            // The listener is attached only when an attachment adapter exists, because a screen
            // with no attachments never creates one.
            zhongbiaoContentFuJianListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // The position from the adapter indexes list_fujian directly; both hold the
                    // same list, so the two stay aligned.
                    Uri content_url = Uri.parse(list_fujian.get(position).getFj_url());
                    intent.setData(content_url);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtils.d(TAG, "no activity for link:" + content_url);
                    }
                }
            });
        }
    }

    /**************************************
     * 变更项目收藏
     **************************************/
    private void setCollection() {
        // The dialog is dismissed in each of the same three exit paths as in the detail request.
        showFragmentDialog("");
        Map map1 = new HashMap<>();
        map1.put("proId", id);
        // The request toggles the saved state. With a known collectionId, flag "0" removes that
        // record by id; otherwise flag "1" adds a new one. The type value "10" marks the record as
        // an award-result item.
        if (!StringUtil.isEmpty(collectionId)) {
            map1.put("flag", "0");//0:删除
            map1.put("id", collectionId);
        } else
            map1.put("flag", "1");//1:新增
        map1.put("type", "10");//10中标结果
        // The map is serialized with Gson and posted as a JSON body, not as form fields.
        String json = new Gson().toJson(map1);
        LogUtils.d(TAG, "setCollection.map=" + json);

        try {
            // The reply bean carries the new saved-item id in data, or empty data after a removal.
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/yxprocollection", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(mContext, code, e, "https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setCollection.json:" + json);
                    ProjectCollectionBean bean = JsonUtils.json2Bean(json, ProjectCollectionBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        // Empty data is read as a successful removal, so collectionId is cleared
                        // and the next tap sends an add.
                        if (StringUtil.isEmpty(bean.getData())) {
                            ToastUtils.show(mContext, "取消收藏成功！");
                            collectionId = null;
                            tvZhongbiaoContentCollection.setText("收藏");
                        } else {
                            // The returned id is kept so that the next tap sends flag "0" with
                            // this id to remove the same record.
                            collectionId = bean.getData();
                            ToastUtils.show(mContext, "收藏成功！");
                            tvZhongbiaoContentCollection.setText("已收藏");
                        }
                        // Broadcasts on the default EventBus after either outcome, so subscribers
                        // listening for this message can refresh their saved lists.
                        EventBus.getDefault().post(new MessageEvent("Collection_zhongbiao"));
                    } else {
                        // Non-zero codes go to the same checkCode handling as transport failures;
                        // collectionId and the label stay unchanged.
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                    }
                }
            });
        } catch (Exception e) {
            // Only synchronous failures while sending the request reach here; the dialog is closed
            // so it does not stay on screen.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
}
