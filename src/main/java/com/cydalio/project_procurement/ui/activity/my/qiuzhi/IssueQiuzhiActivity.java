/*
 * Implements a form screen for publishing, editing or republishing a job-seeking post, chosen by
 * the intent's "type" extra. Three picker panels share one overlay: industry, area and job-seeker
 * type. Each panel keeps a working selection that the confirm button copies into the committed
 * fields and the cancel button discards, and selectedOpenType records which panel is open. The
 * area picker is a two-level province/city tree fetched from the server; its items carry isChecked
 * flags ("0" selected, "1" not) that are kept in step with the working address list. On submit,
 * isInput validates the form into a QiuzhiSaveBean, which is then sent as JSON by POST for new
 * posts or by PUT for edits.
 */
package com.cydalio.project_procurement.ui.activity.my.qiuzhi;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.CitysSelectAdapter;
import com.cydalio.project_procurement.adapter.PurposesSelectAdapter;
import com.cydalio.project_procurement.adapter.SelectCaigouLeixingtwoAdapter;
import com.cydalio.project_procurement.adapter.SelectedIndustryAdapter;
import com.cydalio.project_procurement.adapter.SubAddressAdapter;
import com.cydalio.project_procurement.adapter.SubselectnameAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.ListSelectedAddressBean;
import com.cydalio.project_procurement.bean.MyQiuzhiContentTab1Bean;
import com.cydalio.project_procurement.bean.QiuzhiSaveBean;
import com.cydalio.project_procurement.bean.ServiceListBean;
import com.cydalio.project_procurement.bean.SysAreaListBean;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.utils.MyUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布求职
 */

public class IssueQiuzhiActivity extends BaseActivity {

    private static final String TAG = "IssueQiuzhiActivity";
    @BindView(R.id.ll_qiuzhi_diqu)
    LinearLayout llQiuzhiDiqu;
    /**
     * Shared overlay that hosts all three picker panels; onClick shows it with one panel, and
     * hides it together with every panel on cancel or confirm.
     */
    @BindView(R.id.rl_qiuzhi_city_select)
    RelativeLayout rlQiuzhiCitySelect;
    @BindView(R.id.rv_qiuzhi_selectfanweione)
    RecyclerView rvQiuzhiSelectfanweione;
    @BindView(R.id.rv_qiuzhi_provincelist)
    RecyclerView rvQiuzhiProvincelist;
    @BindView(R.id.rv_qiuzhi_citylist)
    RecyclerView rvQiuzhiCitylist;
    @BindView(R.id.rv_qiuzhi_qiuzhirenleixing)
    RecyclerView rvQiuzhiQiuzhirenleixing;
    @BindView(R.id.tv_qiuzhi_cancel)
    TextView tvQiuzhiCancel;
    @BindView(R.id.tv_qiuzhi_confirm)
    TextView tvQiuzhiConfirm;
    @BindView(R.id.et_issue_qiuzhi_biaoti)
    EditText etIssueQiuzhiBiaoti;
    @BindView(R.id.et_issue_qiuzhi_shuoming)
    EditText etIssueQiuzhiShuoming;
    @BindView(R.id.ll_issue_qiuzhi_selecthangye)
    LinearLayout llIssueQiuzhiSelecthangye;
    @BindView(R.id.tv_issue_qiuzhi_leixing)
    TextView tvIssueQiuzhiLeixing;
    @BindView(R.id.ll_qiuzhi_leixing)
    LinearLayout llQiuzhiLeixing;
    @BindView(R.id.et_issue_qiuzhi_nianxian)
    EditText etIssueQiuzhiNianxian;
    @BindView(R.id.rv_issue_qiuzhi_diqu)
    RecyclerView rvIssueQiuzhiDiqu;
    @BindView(R.id.ll_issue_qiuzhi_selectdiqu)
    LinearLayout llIssueQiuzhiSelectdiqu;
    @BindView(R.id.tv_issue_qiuzhi_userleixing)
    TextView tvIssueQiuzhiUserleixing;
    @BindView(R.id.ll_qiuzhi_qiuzhileixing)
    LinearLayout llQiuzhiQiuzhileixing;
    @BindView(R.id.ll_issue_qiuzhi_selectuserleixing)
    LinearLayout llIssueQiuzhiSelectuserleixing;
    @BindView(R.id.et_issue_qiuzhi_jineng)
    EditText etIssueQiuzhiJineng;
    @BindView(R.id.et_issue_qiuzhi_user)
    EditText etIssueQiuzhiUser;
    @BindView(R.id.et_issue_qiuzhi_userphone)
    EditText etIssueQiuzhiUserphone;
    @BindView(R.id.tv_issue_qiuzhi_add)
    TextView tvIssueQiuzhiAdd;
    private Context context;
    /**
     * Mode from the intent's "type" extra: "add", "set" or "again". It picks the title and button
     * text in initView and, on submit, whether the bean is POSTed (add, again) or PUT (set). Any
     * other non-null value matches no case in either switch, so nothing is loaded and submit sends
     * nothing.
     */
    private String type;
    /**
     * Server id of the post being edited or reposted; read only in "set" and "again" modes, sent
     * as the query parameter of the info request and set on the bean before an update.
     */
    private String id;

    /**
     * 选择组件，1代表选择行业，2代表选择地区，3代表选择求职类型
     */
    private int selectedOpenType;

    /**
     * Query parameters for GET requests; cleared before each use so no key from an earlier request
     * carries over.
     */
    private Map<String, String> map = new HashMap<>();

    //区域选择
    private List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = new ArrayList<>();
    /**
     * Placeholder over the empty children list, so cancel and chip deletion can call
     * notifyDataSetChanged before any province has been opened; each province click replaces it
     * with an adapter over that province's cities.
     */
    private CitysSelectAdapter citysSelectAdapter = new CitysSelectAdapter(context, children);
    /**
     * Committed areas, shown as chips by subAddressAdapter and read by isInput; changed by
     * loading, confirm and chip deletion.
     */
    private List<ListSelectedAddressBean> addressBeanList = new ArrayList<>();
    /**
     * Working areas edited while the area panel is open; confirm copies it into addressBeanList,
     * and cancel rebuilds it from addressBeanList.
     */
    private List<ListSelectedAddressBean> addressBeanListNew = new ArrayList<>();
    /**
     * Index in childrenX of the province opened before the current one, or -1 until a
     * non-nationwide province has been opened; used to decide whether that province keeps its
     * selected mark.
     */
    private int oldPosition = -1;
    /**
     * Scratch flag for the previous-province check; it is true between clicks and is set false
     * only while some working entry shares the previous province's prefix.
     */
    private boolean oldProvince = true;
    /**
     * Province-level nodes of the area tree, with the nationwide node at index 0 after loading;
     * null until the area list arrives, which is why several handlers test it first.
     */
    private List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX;
    private ListSelectedAddressBean listSelectedAddressBean;
    /**
     * Adapter for the province column; created only inside the area list callback, so it is null
     * before that.
     */
    private PurposesSelectAdapter purposesSelectAdapter;

    //选择行业
    private String hangye, hangyeCode;
    private List<ServiceListBean.DataBean.Children> hangyechildren;
    private ServiceListBean.DataBean.Children hangyechildren1;
    private List<ServiceListBean.DataBean.Children> hangyechildren2 = new ArrayList<>();
    private List<ServiceListBean.DataBean> hangyeData = new ArrayList<>();
    private SelectCaigouLeixingtwoAdapter selectCaigouLeixingtwoAdapter;

    //求职人类型
    private List<String> list_qiuzhirenLeixing = new ArrayList<>();
    /**
     * Committed industry label and id, shown in tvIssueQiuzhiLeixing and sent by isInput; empty
     * until loaded or confirmed.
     */
    private String qiuzhiLeixing = "", qiuzhiLeixingCode = "";
    /**
     * Industry label and id picked in the panel but not yet confirmed.
     */
    private String qiuzhiLeixingNew, qiuzhiLeixingCodeNew;//新选的
    /**
     * Committed and working index into list_qiuzhirenLeixing: 0 for "个人", 1 for "包工头/团队"; isInput
     * turns these into user types "1" and "2".
     */
    private int selectedQiuzhirenLeixing, selectedQiuzhirenLeixingNew;//选择的求职人类型

    //发布相关数据
    private QiuzhiSaveBean qiuzhiSaveBean;

    private SubAddressAdapter subAddressAdapter = new SubAddressAdapter(context, addressBeanList);
    /**
     * Name and id of the province last opened in the area panel; picking its "全部" row adds an
     * entry built from these, so the whole province, or the nationwide node, is chosen as one
     * area.
     */
    private String areaName;
    private String areaId;

    /**
     * Industry labels and ids, aligned by index; initView prepends "全部" with an empty id to both,
     * so the two resource arrays must have the same length.
     */
    private ArrayList<String> list_industry = new ArrayList<>();
    private ArrayList<String> list_industry_id = new ArrayList<>();

    /**
     * Wires all three pickers and, in edit modes, starts loading the existing post. The area tree
     * request starts first; it and the post request may finish in either order, and each callback
     * marks the tree from the other's data only if that data has already arrived.
     */
    @Override
    protected void initView() {
        super.initView();
        // Set before the requests below, whose callbacks use context for toasts and error
        // handling.
        context = this;
        getSysAreaList();//获取地区列表

        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        //求职人类型
        list_qiuzhirenLeixing.add("个人");
        list_qiuzhirenLeixing.add("包工头/团队");
        // Three columns, so both options sit on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        rvQiuzhiQiuzhirenleixing.setLayoutManager(gridLayoutManager);
        SubselectnameAdapter subselectnameAdapter = new SubselectnameAdapter(context, list_qiuzhirenLeixing);
        rvQiuzhiQiuzhirenleixing.setAdapter(subselectnameAdapter);
        subselectnameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the working index changes here; the displayed label and the committed index
                // change when confirm is pressed with selectedOpenType 3.
                subselectnameAdapter.setSelected(list_qiuzhirenLeixing.get(position));
                subselectnameAdapter.notifyDataSetChanged();
                selectedQiuzhirenLeixingNew = position;
            }
        });
        //地区
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, 0, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvIssueQiuzhiDiqu.setLayoutManager(flexboxLayoutManager);
        rvIssueQiuzhiDiqu.setAdapter(subAddressAdapter);

        // Removing a chip unmarks the matching city in the tree and drops the entry from both the
        // committed and the working list, so the deletion takes effect at once without a confirm.
        subAddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_key_list_key_delete:
                        // Only city rows are unmarked, matched by exact id; when childrenX is null
                        // the loop is skipped and only the lists change.
                        for (int i1 = 0; childrenX != null && i1 < childrenX.size(); i1++) {
                            List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(i1).getChildren();
                            for (int j = 0; j < children.size(); j++) {
                                String position1 = addressBeanList.get(position).getId();
                                String id1 = children.get(j).getId();
                                LogUtils.d("position:" + position1);
                                if (position1.equals(id1)) {
                                    children.get(j).setIsChecked("1");
                                }
                            }
                        }
                        // Removed from the working list by object before the committed list loses
                        // it at the same index; after a load or a confirm both lists hold the same
                        // bean objects, so the match is found.
                        addressBeanListNew.remove(addressBeanList.get(position));
                        addressBeanList.remove(position);
                        subAddressAdapter.notifyDataSetChanged();
                        citysSelectAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        //行业类型
        list_industry = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_industry)));
        list_industry.add(0, "全部");
        list_industry_id = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_industry_id)));
        list_industry_id.add(0, "");
        FlexboxLayoutManager hangyeLayoutManager = new FlexboxLayoutManager(context, 0, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvQiuzhiSelectfanweione.setLayoutManager(hangyeLayoutManager);
        SelectedIndustryAdapter hangyelistAdapter = new SelectedIndustryAdapter(context, list_industry);
        rvQiuzhiSelectfanweione.setAdapter(hangyelistAdapter);
        hangyelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking row 0 yields the label "全部" and an empty id.
                qiuzhiLeixingCodeNew = list_industry_id.get(position);
                qiuzhiLeixingNew = list_industry.get(position);
                hangyelistAdapter.setSelected(list_industry.get(position));
                hangyelistAdapter.notifyDataSetChanged();
            }
        });

        // Edit modes fill the form from the server; "set" later submits with PUT, while "again"
        // submits as a new post with POST.
        switch (type) {
            case "add":
                setTitle("发布求职");
                tvIssueQiuzhiAdd.setText("发布求职");
                break;
            case "set":
                setTitle("编辑求职");
                id = intent.getStringExtra("id");
                tvIssueQiuzhiAdd.setText("重新发布");
                getQiuzhiInfo();//获取求职信息
                break;
            case "again":
                setTitle("再次求职");
                id = intent.getStringExtra("id");
                tvIssueQiuzhiAdd.setText("发布求职");
                getQiuzhiInfo();//获取求职信息
                break;
        }
    }

    /**
     * 获取求职信息
     */
    public void getQiuzhiInfo() {
        // Fetches the post named by id and fills each field the server returns non-empty. It sets
        // both committed and working values, so a later confirm or cancel starts from the loaded
        // state. Exceptions thrown while starting the request are only printed.
        map.clear();
        map.put("id", id);
        LogUtils.d(TAG, "getQiuzhiInfo.map=" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/jobWanted/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(context, code, e);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "getQiuzhiInfo.json:" + json);
                    MyQiuzhiContentTab1Bean tab1Bean = JsonUtils.json2Bean(json, MyQiuzhiContentTab1Bean.class);
                    // A code of 0 marks success; any other code is handed to RequestMsgUtil
                    // together with the server message.
                    int code = tab1Bean.getCode();
                    if (code == 0) {
                        MyQiuzhiContentTab1Bean.DataBean dataBean = tab1Bean.getData();
                        if (!StringUtil.isEmpty(dataBean.getTitle())) {
                            etIssueQiuzhiBiaoti.setText(dataBean.getTitle());
                        }
                        if (!StringUtil.isEmpty(dataBean.getContent())) {
                            etIssueQiuzhiShuoming.setText(dataBean.getContent());
                        }
                        if (!StringUtil.isEmpty(dataBean.getIndustry())) {
                            // The label is looked up from the id through MyUtils; the id itself is
                            // what isInput later sends.
                            qiuzhiLeixing = MyUtils.getIndustryId2Text(dataBean.getIndustry());
                            qiuzhiLeixingCode = dataBean.getIndustry();
                            qiuzhiLeixingNew = qiuzhiLeixing;
                            qiuzhiLeixingCodeNew = qiuzhiLeixingCode;
                            tvIssueQiuzhiLeixing.setText(qiuzhiLeixing);
                        }
                        if (!StringUtil.isEmpty(dataBean.getAreaName())) {
                            // Names and ids arrive as comma-joined strings paired by index: names
                            // "A,B" with ids "x,y" give two beans, (x, A) and (y, B). The ids
                            // string must not have more parts than names, and only the names
                            // string is tested for a comma.
                            if (dataBean.getAreaName().contains(",")) {
                                String[] names = dataBean.getAreaName().split(",");
                                String[] ids = dataBean.getAreaIds().split(",");
                                for (int i1 = 0; i1 < ids.length; i1++) {
                                    listSelectedAddressBean = new ListSelectedAddressBean();
                                    listSelectedAddressBean.setId(ids[i1]);
                                    listSelectedAddressBean.setName(names[i1]);
                                    addressBeanList.add(listSelectedAddressBean);
                                }
                            } else {
                                listSelectedAddressBean = new ListSelectedAddressBean();
                                listSelectedAddressBean.setId(dataBean.getAreaIds());
                                listSelectedAddressBean.setName(dataBean.getAreaName());
                                addressBeanList.add(listSelectedAddressBean);
                            }
                            // The working list mirrors the committed one, so opening the area
                            // panel starts from the loaded areas.
                            addressBeanListNew.clear();
                            addressBeanListNew.addAll(addressBeanList);
                            // Runs only when the area tree has already arrived. It marks each
                            // province whose id shares its first two characters with an entry, and
                            // each city whose id equals one. Example: entry "4401" marks the
                            // province whose id starts "44" and the city "4401". Otherwise
                            // getSysAreaList does this marking when the tree arrives. Ids must be
                            // at least two characters long, or substring throws.
                            if (childrenX != null) {
                                for (int i = 0; i < addressBeanListNew.size(); i++) {
                                    String addressId = addressBeanListNew.get(i).getId();
                                    for (int i1 = 0; i1 < childrenX.size(); i1++) {
                                        if (childrenX.get(i1).getId().substring(0, 2).equals(addressId.substring(0, 2))) {
                                            childrenX.get(i1).setIsChecked("0");
                                        }
                                        List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(i1).getChildren();
                                        for (int j = 0; j < children.size(); j++) {
                                            if (addressId.equals(children.get(j).getId())) {
                                                children.get(j).setIsChecked("0");
                                            }
                                        }
                                    }
                                }
                                purposesSelectAdapter.notifyDataSetChanged();
                            }
                            subAddressAdapter.notifyDataSetChanged();
                        }
                        if (!StringUtil.isEmpty(dataBean.getWorkAge())) {
                            etIssueQiuzhiNianxian.setText(dataBean.getWorkAge());
                        }
                        if (!StringUtil.isEmpty(dataBean.getUserType())) {
                            // Server user type "1" gives index 0 and "2" gives index 1; any other
                            // value leaves the indices and the label unchanged.
                            switch (dataBean.getUserType()) {
                                case "1"://个人
                                    selectedQiuzhirenLeixing = 0;
                                    tvIssueQiuzhiUserleixing.setText(MyUtils.getQiuzhiPersonTypeId2Text(dataBean.getUserType()));
                                    break;
                                case "2"://包工头/团队
                                    selectedQiuzhirenLeixing = 1;
                                    selectedQiuzhirenLeixingNew = 1;
                                    tvIssueQiuzhiUserleixing.setText(MyUtils.getQiuzhiPersonTypeId2Text(dataBean.getUserType()));
                                    break;
                            }
                        }
                        if (!StringUtil.isEmpty(dataBean.getSkill())) {
                            etIssueQiuzhiJineng.setText(dataBean.getSkill());
                        }
                        if (!StringUtil.isEmpty(dataBean.getLinkMan())) {
                            etIssueQiuzhiUser.setText(dataBean.getLinkMan());
                        }
                        if (!StringUtil.isEmpty(dataBean.getLinkPhone())) {
                            etIssueQiuzhiUserphone.setText(dataBean.getLinkPhone());
                        }
                    } else {
                        RequestMsgUtil.checkCode(context, code, tab1Bean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取地区列表
     */
    public void getSysAreaList() {
        // Loads the area tree and normalizes it so a nationwide node with a "全部" child sits first.
        // It then re-marks any areas already loaded and builds the province list with its click
        // handling. The loading dialog is dismissed in both callbacks and when starting the
        // request throws.
        showFragmentDialog("");
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/sysArea/list", new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(context, code, e);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    SysAreaListBean areaListBean = JsonUtils.json2Bean(json, SysAreaListBean.class);
                    int code = areaListBean.getCode();
                    if (code == 0) {
                        List<SysAreaListBean.DataBean> dataBeans = areaListBean.getData();
                        // Only the children of the first top-level entry are used as the province
                        // list.
                        childrenX = dataBeans.get(0).getChildren();
                        //非全国的情况下，增加一个全国
                        if (!childrenX.get(0).getName().equals("全国")) {
                            SysAreaListBean.DataBean.ChildrenBeanX dataBean1 = new SysAreaListBean.DataBean.ChildrenBeanX();
                            dataBean1.setId(dataBeans.get(0).getId());
                            dataBean1.setName("全国");
                            dataBean1.setChildren(new ArrayList<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean>());
                            childrenX.add(0, dataBean1);

                            SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean1 = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                            childrenBean1.setId(childrenX.get(0).getId());
                            childrenBean1.setName("全部");
                            childrenX.get(0).getChildren().add(0, childrenBean1);
                        }

                        // Covers the case where getQiuzhiInfo finished first: the working list is
                        // reset to the committed one, and the tree is marked by two-character
                        // prefix for provinces and by exact id for cities.
                        if (addressBeanList.size() > 0) {//已选的
                            addressBeanListNew.clear();//新选的
                            addressBeanListNew.addAll(addressBeanList);
                            for (int i = 0; i < addressBeanListNew.size(); i++) {
                                String addressId = addressBeanListNew.get(i).getId();
                                for (int i1 = 0; i1 < childrenX.size(); i1++) {
                                    if (childrenX.get(i1).getId().substring(0, 2).equals(addressId.substring(0, 2))) {
                                        childrenX.get(i1).setIsChecked("0");
                                    }
                                    List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(i1).getChildren();
                                    for (int j = 0; j < children.size(); j++) {
                                        String id1 = children.get(j).getId();
                                        LogUtils.d("addressId:" + addressId);
                                        if (addressId.equals(id1)) {
                                            children.get(j).setIsChecked("0");
                                        }
                                    }
                                }
                            }
                        }

                        // Province column; each click rebuilds the city column for the clicked
                        // province and updates the selection marks.
                        purposesSelectAdapter = new PurposesSelectAdapter(context, childrenX);
                        rvQiuzhiProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                        rvQiuzhiProvincelist.setAdapter(purposesSelectAdapter);
                        purposesSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The children field now points at this province's own city list,
                                // so flags set through it change the shared tree.
                                children = childrenX.get(position).getChildren();
                                // Ensures row 0 is a "全部" entry carrying the province id; it is
                                // inserted once, since later clicks find it already there. A
                                // province with no cities gets only this row.
                                if (children.size() > 0) {
                                    if (!children.get(0).getName().equals("全部")) {
                                        SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean1 = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                                        childrenBean1.setId(childrenX.get(position).getId());
                                        childrenBean1.setName("全部");
                                        children.add(0, childrenBean1);
                                    }
                                } else {
                                    SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean1 = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                                    childrenBean1.setId(childrenX.get(position).getId());
                                    childrenBean1.setName("全部");
                                    children.add(0, childrenBean1);
                                }

                                // The field is replaced so cancel, chip deletion and the city
                                // handler below notify the adapter that is on screen.
                                citysSelectAdapter = new CitysSelectAdapter(context, children);
                                rvQiuzhiCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                                rvQiuzhiCitylist.setAdapter(citysSelectAdapter);
                                // Nationwide chosen: the working list is emptied, every province
                                // and every city flagged "0" is unmarked, and the nationwide node
                                // is marked. No area is added yet; that happens when its "全部" row
                                // is tapped.
                                if (position == 0) {//当为全国的情况下
                                    addressBeanListNew.clear();
                                    childrenX.get(0).getChildren().get(0).setIsChecked("1");
                                    for (int i1 = 1; i1 < childrenX.size(); i1++) {
                                        childrenX.get(i1).setIsChecked("1");
                                        List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children1 = childrenX.get(i1).getChildren();
                                        for (int j = 0; j < children1.size(); j++) {
                                            if (!StringUtil.isEmpty(children1.get(j).getIsChecked())) {
                                                if (children1.get(j).getIsChecked().equals("0")) {
                                                    children1.get(j).setIsChecked("1");
                                                }
                                            }
                                        }
                                    }
                                    areaId = childrenX.get(position).getId();
                                    areaName = childrenX.get(position).getName();
                                    childrenX.get(position).setIsChecked("0");
                                    purposesSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());
                                } else {//不为全国的情况下
                                    // A real province: nationwide and its "全部" row are unmarked,
                                    // and any nationwide entry is dropped from the working list,
                                    // so nationwide and specific areas are not kept together.
                                    childrenX.get(0).setIsChecked("1");
                                    childrenX.get(0).getChildren().get(0).setIsChecked("1");
                                    if (addressBeanListNew.size() > 0) {
                                        for (int i1 = 0; i1 < addressBeanListNew.size(); i1++) {
                                            if (addressBeanListNew.get(i1).getId().equals(childrenX.get(0).getId())) {
                                                addressBeanListNew.remove(i1);
                                            }
                                        }
                                    }
                                    // Decides the mark of the province viewed before: it stays
                                    // marked ("0") if some working entry shares its two-character
                                    // prefix, and is unmarked otherwise. Example: with an entry
                                    // "4401" still in the list, a previous province "44..." stays
                                    // marked.
                                    if (oldPosition != -1) {
                                        for (int i1 = 0; i1 < addressBeanListNew.size(); i1++) {
                                            if (addressBeanListNew.get(i1).getId().substring(0, 2).equals(childrenX.get(oldPosition).getId().substring(0, 2))) {
                                                oldProvince = false;
                                            }
                                        }
                                        if (!oldProvince) {
                                            childrenX.get(oldPosition).setIsChecked("0");
                                            oldProvince = true;
                                        } else {
                                            childrenX.get(oldPosition).setIsChecked("1");
                                        }
                                    }
                                    // Recorded after the check above, so the next click compares
                                    // against this province.
                                    oldPosition = position;
                                    areaId = childrenX.get(position).getId();
                                    areaName = childrenX.get(position).getName();
                                    childrenX.get(position).setIsChecked("0");
                                    purposesSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());
                                }
                                purposesSelectAdapter.notifyDataSetChanged();
                                citysSelectAdapter.notifyDataSetChanged();

                                citysSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
                                        // Row 0 is "全部", meaning the whole province. All other
                                        // cities are unmarked, and every working entry with the
                                        // province's two-character prefix is removed. Then "全部"
                                        // toggles: if it was marked it is only unmarked; otherwise
                                        // it is marked and one entry (areaId, areaName) is added.
                                        // Example: entries "4401" and "4403" under prefix "44"
                                        // collapse into one entry for the province.
                                        if (position1 == 0) {
                                            for (int i1 = 0; i1 < children.size(); i1++) {
                                                if (i1 > 0) {
                                                    children.get(i1).setIsChecked("1");
                                                }
                                            }
                                            String substring = children.get(0).getId().substring(0, 2);
                                            LogUtils.d(TAG, "substring:" + substring);
                                            if (addressBeanListNew.size() > 0) {
                                                // Iterator.remove lets entries be dropped while the
                                                // list is being walked.
                                                for (Iterator<ListSelectedAddressBean> iterator = addressBeanListNew.iterator(); iterator.hasNext(); ) {
                                                    ListSelectedAddressBean ca = iterator.next();
                                                    String substring1 = ca.getId().substring(0, 2);
                                                    if (substring1.equals(substring)) {
                                                        iterator.remove();
                                                    }
                                                }
                                            }
                                            if (!StringUtil.isEmpty(children.get(position1).getIsChecked())) {
                                                if (children.get(position1).getIsChecked().equals("0")) {
                                                    children.get(position1).setIsChecked("1");
                                                } else {
                                                    children.get(position1).setIsChecked("0");
                                                    listSelectedAddressBean = new ListSelectedAddressBean();
                                                    listSelectedAddressBean.setId(areaId);
                                                    listSelectedAddressBean.setName(areaName);
                                                    addressBeanListNew.add(listSelectedAddressBean);
                                                }
                                            } else {
                                                // An unset flag counts as unselected, so the first
                                                // tap selects.
                                                children.get(position1).setIsChecked("0");
                                                listSelectedAddressBean = new ListSelectedAddressBean();
                                                listSelectedAddressBean.setId(areaId);
                                                listSelectedAddressBean.setName(areaName);
                                                addressBeanListNew.add(listSelectedAddressBean);
                                            }
                                        } else {
                                            // A single city: the province-wide "全部" row is
                                            // unmarked and the entry whose id equals the province
                                            // id is removed, so picking a city replaces a
                                            // whole-province choice.
                                            children.get(0).setIsChecked("1");
                                            if (addressBeanListNew.size() > 0) {
                                                for (int i1 = 0; i1 < addressBeanListNew.size(); i1++) {
                                                    if (addressBeanListNew.get(i1).getId().equals(children.get(0).getId())) {
                                                        addressBeanListNew.remove(i1);
                                                    }
                                                }
                                            }
                                            // Toggles this city: a marked city becomes unmarked
                                            // and its entry is removed by id; an unmarked or unset
                                            // city becomes marked and a new entry with its id and
                                            // name is added.
                                            if (!StringUtil.isEmpty(children.get(position1).getIsChecked())) {
                                                if (children.get(position1).getIsChecked().equals("0")) {
                                                    children.get(position1).setIsChecked("1");

                                                    if (addressBeanListNew.size() > 0) {
                                                        for (Iterator<ListSelectedAddressBean> iterator = addressBeanListNew.iterator(); iterator.hasNext(); ) {
                                                            ListSelectedAddressBean ca = iterator.next();
                                                            if (ca.getId().equals(children.get(position1).getId())) {
                                                                iterator.remove();
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    children.get(position1).setIsChecked("0");
                                                    listSelectedAddressBean = new ListSelectedAddressBean();
                                                    listSelectedAddressBean.setId(children.get(position1).getId());
                                                    listSelectedAddressBean.setName(children.get(position1).getName());
                                                    addressBeanListNew.add(listSelectedAddressBean);
                                                }
                                            } else {
                                                children.get(position1).setIsChecked("0");
                                                listSelectedAddressBean = new ListSelectedAddressBean();
                                                listSelectedAddressBean.setId(children.get(position1).getId());
                                                listSelectedAddressBean.setName(children.get(position1).getName());
                                                addressBeanListNew.add(listSelectedAddressBean);
                                            }
                                        }
                                        citysSelectAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        });
                    } else {
                        RequestMsgUtil.checkCode(context, code, areaListBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * Handles the picker triggers, the panel's cancel and confirm buttons, and submit. Opening a
     * picker only records selectedOpenType and shows the overlay with one panel; the working
     * values edited inside are settled by cancel or confirm.
     */
    @Override
    @OnClick({R.id.ll_issue_qiuzhi_selectdiqu, R.id.ll_issue_qiuzhi_selecthangye, R.id.ll_issue_qiuzhi_selectuserleixing,
            R.id.tv_qiuzhi_cancel, R.id.tv_qiuzhi_confirm, R.id.tv_issue_qiuzhi_add})
    public void onClick(View v) {
        hideInput();
        switch (v.getId()) {
            case R.id.ll_issue_qiuzhi_selecthangye://选择行业
                selectedOpenType = 1;
                rlQiuzhiCitySelect.setVisibility(View.VISIBLE);
                llQiuzhiLeixing.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_issue_qiuzhi_selectdiqu://选择地区
                selectedOpenType = 2;
                rlQiuzhiCitySelect.setVisibility(View.VISIBLE);
                llQiuzhiDiqu.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_issue_qiuzhi_selectuserleixing://选择求职类型
                selectedOpenType = 3;
                rlQiuzhiCitySelect.setVisibility(View.VISIBLE);
                llQiuzhiQiuzhileixing.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_qiuzhi_cancel://取消按钮
                rlQiuzhiCitySelect.setVisibility(View.GONE);
                llQiuzhiDiqu.setVisibility(View.GONE);
                llQiuzhiLeixing.setVisibility(View.GONE);
                llQiuzhiQiuzhileixing.setVisibility(View.GONE);
                // Cancel undoes area edits only: every flag in the tree is reset to "1", then the
                // tree is re-marked from the committed list. Industry and job-seeker type working
                // values are left as they are, and the next confirm of those panels commits them.
                if (selectedOpenType == 2 && childrenX != null) {
                    for (int i1 = 0; i1 < childrenX.size(); i1++) {
                        childrenX.get(i1).setIsChecked("1");
                        List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(i1).getChildren();
                        for (int j = 0; j < children.size(); j++) {
                            children.get(j).setIsChecked("1");
                        }
                    }
                    // The rebuild runs only when the working list or the committed list is
                    // non-empty. When both are empty, they stay empty.
                    if (addressBeanListNew.size() > 0 || addressBeanList.size() > 0) {//已选的
                        addressBeanListNew.clear();//新选的
                        addressBeanListNew.addAll(addressBeanList);
                        for (int i = 0; i < addressBeanListNew.size(); i++) {
                            String addressId = addressBeanListNew.get(i).getId();
                            for (int i1 = 0; i1 < childrenX.size(); i1++) {
                                if (childrenX.get(i1).getId().substring(0, 2).equals(addressId.substring(0, 2))) {
                                    childrenX.get(i1).setIsChecked("0");
                                }
                                List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(i1).getChildren();
                                for (int j = 0; j < children.size(); j++) {
                                    String id1 = children.get(j).getId();
                                    LogUtils.d("addressId:" + addressId);
                                    if (addressId.equals(id1)) {
                                        children.get(j).setIsChecked("0");
                                    }
                                }
                            }
                        }
                    }
                }
                // Null-checked because the province adapter exists only after the area list loads;
                // citysSelectAdapter exists from its field initializer onward.
                if (purposesSelectAdapter != null) {
                    purposesSelectAdapter.notifyDataSetChanged();
                }
                citysSelectAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_qiuzhi_confirm://确定按钮
                rlQiuzhiCitySelect.setVisibility(View.GONE);
                llQiuzhiDiqu.setVisibility(View.GONE);
                llQiuzhiLeixing.setVisibility(View.GONE);
                llQiuzhiQiuzhileixing.setVisibility(View.GONE);
                // Commits only the working value of the panel last opened, as recorded by
                // selectedOpenType.
                switch (selectedOpenType) {
                    case 1://新选的行业
                        qiuzhiLeixing = qiuzhiLeixingNew;
                        qiuzhiLeixingCode = qiuzhiLeixingCodeNew;
                        tvIssueQiuzhiLeixing.setText(qiuzhiLeixing);
                        break;
                    case 2://新选的地区
                        addressBeanList.clear();//已选的
                        // Copies the working entries so the chips show exactly the confirmed
                        // areas; the two lists stay separate, so later panel edits do not reach
                        // the chips before the next confirm.
                        addressBeanList.addAll(addressBeanListNew);
                        subAddressAdapter.notifyDataSetChanged();
                        break;
                    case 3://新选的求职类型
                        selectedQiuzhirenLeixing = selectedQiuzhirenLeixingNew;
                        // The label comes from list_qiuzhirenLeixing by index, so index 0 shows
                        // "个人" and index 1 shows "包工头/团队".
                        tvIssueQiuzhiUserleixing.setText(list_qiuzhirenLeixing.get(selectedQiuzhirenLeixing));
                        break;
                }
                break;
            case R.id.tv_issue_qiuzhi_add:
                // isInput builds qiuzhiSaveBean as a side effect; the save and update calls below
                // send that bean, so they run only after it returns true.
                if (isInput()) {//非空判断
                    switch (type) {
                        case "add":
                            postRecruitmentSave();
                            break;
                        case "set":
                            postRecruitmentUpdate();
                            break;
                        case "again":
                            postRecruitmentSave();
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Checks required fields in form order and shows a toast for the first one missing, returning
     * false; on success the new qiuzhiSaveBean holds every value. Required fields are title,
     * description, industry label, at least one area, work age, user type label, contact name and
     * phone; skill is optional. The bean is recreated on each call, so values from a failed
     * attempt never carry over.
     */
    public boolean isInput() {
        qiuzhiSaveBean = new QiuzhiSaveBean();
        if (!StringUtil.isEmpty(etIssueQiuzhiBiaoti.getText().toString())) {
            qiuzhiSaveBean.setTitle(etIssueQiuzhiBiaoti.getText().toString());
            if (!StringUtil.isEmpty(etIssueQiuzhiShuoming.getText().toString())) {
                qiuzhiSaveBean.setContent(etIssueQiuzhiShuoming.getText().toString());
                // The check is on the shown label; the id sent is whatever was confirmed, which
                // can be the empty id of "全部".
                if (!StringUtil.isEmpty(tvIssueQiuzhiLeixing.getText().toString())) {
                    qiuzhiSaveBean.setIndustry(qiuzhiLeixingCode);
                    if (this.addressBeanList.size() < 1) {
                        ToastUtils.show(context, "请选择地区");
                        return false;
                    } else {
                        // Area ids are taken from the committed list in chip order and joined by
                        // StringUtil.listToStr.
                        List<String> areaIds = new ArrayList<>();
                        for (int i = 0; i < this.addressBeanList.size(); i++) {
                            areaIds.add(this.addressBeanList.get(i).getId());
                        }
                        qiuzhiSaveBean.setAreaIds(StringUtil.listToStr(areaIds));
                    }
                    if (!StringUtil.isEmpty(etIssueQiuzhiNianxian.getText().toString())) {
                        qiuzhiSaveBean.setWorkAge(etIssueQiuzhiNianxian.getText().toString());
                        if (!StringUtil.isEmpty(tvIssueQiuzhiUserleixing.getText().toString())) {
                            // Index 0 maps to user type "1" and index 1 maps to "2"; any other
                            // index leaves the user type unset.
                            switch (selectedQiuzhirenLeixing) {
                                case 0://个人
                                    qiuzhiSaveBean.setUserType("1");
                                    break;
                                case 1://包工头/团队
                                    qiuzhiSaveBean.setUserType("2");
                                    break;
                            }
                            if (!StringUtil.isEmpty(etIssueQiuzhiJineng.getText().toString())) {
                                qiuzhiSaveBean.setSkill(etIssueQiuzhiJineng.getText().toString());
                            }
                            if (!StringUtil.isEmpty(etIssueQiuzhiUser.getText().toString())) {
                                qiuzhiSaveBean.setLinkMan(etIssueQiuzhiUser.getText().toString());
                                if (!StringUtil.isEmpty(etIssueQiuzhiUserphone.getText().toString())) {
                                    qiuzhiSaveBean.setLinkPhone(etIssueQiuzhiUserphone.getText().toString());
                                    return true;
                                } else {
                                    ToastUtils.show(context, "请输入联系方式");
                                    return false;
                                }
                            } else {
                                ToastUtils.show(context, "请输入联系人");
                                return false;
                            }
                        } else {
                            ToastUtils.show(context, "请选择求职人类型");
                            return false;
                        }
                    } else {
                        ToastUtils.show(context, "请输入工作年限");
                        return false;
                    }
                } else {
                    ToastUtils.show(context, "请选择求职行业");
                    return false;
                }
            } else {
                ToastUtils.show(context, "请输入求职说明");
                return false;
            }
        } else {
            ToastUtils.show(context, "请输入求职标题");
            return false;
        }
    }

    /**
     * 新增求职信息
     */
    private void postRecruitmentSave() {
        // Sends the validated bean as JSON by POST, for both new and repost modes, with no id set
        // on it. On code 0 it shows a toast, posts a MessageEvent tagged "MyQiuzhiContentActivity"
        // on the default EventBus and finishes. Other codes and failures go to RequestMsgUtil
        // along with the endpoint. The loading dialog is dismissed on every path.
        showFragmentDialog("");
        String param = new Gson().toJson(qiuzhiSaveBean);
        LogUtils.d(TAG, "postRecruitmentSave.map=" + param);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/jobWanted", param, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(context, code, e, "https://api.procurement.example/zfcg/app/api//api/jobWanted");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "postRecruitmentSave.json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        ToastUtils.show(context, "发布求职成功");
                        EventBus.getDefault().post(new MessageEvent("MyQiuzhiContentActivity"));
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(context, code, baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/jobWanted");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * 编辑求职信息
     */
    private void postRecruitmentUpdate() {
        // Same flow as postRecruitmentSave, but it sends a PUT and sets the post id on the bean
        // first, so the request names the record to change.
        showFragmentDialog("");
        // Set here rather than earlier because isInput replaces the bean on each call, which would
        // drop an id set before it.
        qiuzhiSaveBean.setId(id);
        String param = new Gson().toJson(qiuzhiSaveBean);
        LogUtils.d(TAG, "postRecruitmentUpdate.map=" + param);
        try {
            OkhttpUtil.okHttpPutJson("https://api.procurement.example/zfcg/app/api//api/jobWanted", param, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(context, code, e, "https://api.procurement.example/zfcg/app/api//api/jobWanted");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "postRecruitmentUpdate.json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        ToastUtils.show(context, "编辑求职信息成功");
                        EventBus.getDefault().post(new MessageEvent("MyQiuzhiContentActivity"));
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(context, code, baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/jobWanted");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Returns the layout that must contain every view id bound and listened to above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_issue_qiuzhi;
    }
}
