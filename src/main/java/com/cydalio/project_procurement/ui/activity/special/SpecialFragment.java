/*
 * Shows a paged list of special-offer items that are either goods or services, filtered by area,
 * by industry (goods only) or service type (services only), and by a title search. The filter
 * panel's pickers only write the *_tmp fields; the confirm button copies them into the live
 * fields, clears the rows and reloads. getListData picks the goods or services request from
 * changeType, and each response goes to getMyListDataSuccess, which replaces or appends rows
 * depending on isLoadMore. The area and service-type pickers are built from JSON cached in
 * SPUtils, not fetched here. initListener dereferences specialListAdapter, which only getAdapter
 * assigns, so the base class must call getAdapter first.
 */
package com.cydalio.project_procurement.ui.activity.special;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.CitySelectAdapter;
import com.cydalio.project_procurement.adapter.PurposeSelectAdapter;
import com.cydalio.project_procurement.adapter.SelectCaigouLeixingtwoAdapter;
import com.cydalio.project_procurement.adapter.SelectedIndustryAdapter;
import com.cydalio.project_procurement.adapter.ServiceType1SelectAdapter;
import com.cydalio.project_procurement.adapter.ServiceType2SelectAdapter;
import com.cydalio.project_procurement.adapter.ServiceType3SelectAdapter;
import com.cydalio.project_procurement.adapter.SpecialListAdapter;
import com.cydalio.project_procurement.adapter.SubselectnameAdapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.ServiceTypeBean;
import com.cydalio.project_procurement.bean.SpecialPriceListBean;
import com.cydalio.project_procurement.bean.SysAreaListBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.utils.MyUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * List fragment whose rows are SpecialPriceListBean list entries; page, pageSize, isLoadMore,
 * mList, the refresh layout and the state layout all come from BaseListFragment.
 */
public class SpecialFragment extends BaseListFragment<SpecialPriceListBean.DataBean.ListBean> {
    private static final String TAG = "SpecialFragment";
    /**
     * Overlay that hosts the four filter sub-panels; onClick shows it with exactly one sub-panel
     * visible, and cancel and confirm hide it.
     */
    @BindView(R.id.rl_special_select)
    RelativeLayout rlSpecialSelect;
    /**
     * Sub-panel holding the goods/service type grid.
     */
    @BindView(R.id.ll_sub_type)
    LinearLayout llSubType;
    @BindView(R.id.rv_sub_typelist)
    RecyclerView rvSubTypelist;
    /**
     * Sub-panel holding the province list and the city list that is rebuilt for each tapped
     * province.
     */
    @BindView(R.id.ll_sub_city)
    LinearLayout llSubCity;
    @BindView(R.id.rv_mydata_citylist)
    RecyclerView rvMydataCitylist;
    @BindView(R.id.rv_mydata_provincelist)
    RecyclerView rvMydataProvincelist;
    @BindView(R.id.et_special_title_search)
    EditText etSpecialTitleSearch;
    @BindView(R.id.title)
    TextView title;
    /**
     * The header tabs from here down open the matching sub-panel when tapped; the industry and
     * service-type tabs are swapped in and out by the committed type.
     */
    @BindView(R.id.ll_special_address)
    LinearLayout llSpecialAddress;
    @BindView(R.id.ll_special_fuwu)
    LinearLayout llSpecialFuwu;
    @BindView(R.id.tv_mydata_address)
    TextView tvMydataAddress;
    @BindView(R.id.tv_mydata_fuwu)
    TextView tvMydataFuwu;
    @BindView(R.id.ll_special_hangye)
    LinearLayout llSpecialHangye;
    //行业
    @BindView(R.id.ll_sub_hangye)
    LinearLayout llSubHangye;
    /**
     * Chip list of industries, laid out by the non-scrolling flexbox manager set in preInit.
     */
    @BindView(R.id.rv_sub_hangyelist)
    RecyclerView rvSubHangyelist;
    @BindView(R.id.tv_special_hangye)
    TextView tvSpecialHangye;
    //货物服务
    @BindView(R.id.ll_sub_leixing)
    LinearLayout ll_sub_leixing;
    @BindView(R.id.ll_special_leixing)
    LinearLayout llSpecialLeixing;
    @BindView(R.id.tv_special_leixing)
    TextView tvSpecialLeixing;
    /**
     * Cancel hides the panels but leaves every *_tmp value as picked, so a later confirm still
     * applies those picks.
     */
    @BindView(R.id.tv_special_keycancel)
    TextView tvSpecialKeycancel;
    @BindView(R.id.tv_special_keyconfirm)
    TextView tvSpecialKeyconfirm;

    /**
     * Labels for the type grid; position 0 maps to changeType "1" and position 1 to "2" in the
     * grid's click handler.
     */
    private List<String> typelist = new ArrayList<>();
    private SubselectnameAdapter typelistAdapter;
    private Map<String, String> map = new HashMap<>();
    private Context mContext;
    private Intent intent;
    private String hangye;
    private String hangyeCode;
    /**
     * Committed area id, sent as areaId on every request; it stays empty until a confirm copies
     * province_area_tmp into it.
     */
    private String province_area = "";
    /**
     * Written by the province and city pickers and copied into province_area only on confirm.
     */
    private String province_area_tmp = "";
    private String province_areaName = "";
    private String province_areaName_tmp = "";
    /**
     * Committed type that decides which request getListData makes, which detail screen a row opens
     * and which row type the adapter draws.
     */
    private String changeType = "1";//1-货物 2-服务
    /**
     * Set by the type grid; it becomes changeType only on confirm.
     */
    private String changeType_tmp = "1";
    /**
     * Set only by the keyboard search action, which reloads at once with the committed filters and
     * does not wait for confirm.
     */
    private String input_search = "";
    private String input_service = "";
    /**
     * Committed service-type code, sent as fsServiceType on service requests when not empty.
     */
    private String input_service_id = "";
    private String input_service_tmp = "";
    /**
     * Holds the code of the deepest service-type level tapped most recently.
     */
    private String input_service_id_tmp = "";
    private String input_industry = "";
    /**
     * Committed industry id, sent as pdIndustry on goods requests when not empty.
     */
    private String input_industry_id = "";
    /**
     * Unlike the other pending fields these start as null and stay null until an industry chip is
     * tapped.
     */
    private String input_industry_tmp;
    private String input_industry_id_tmp;
    /**
     * Industry labels, kept index-aligned with list_industry_id: an industry chip tap reads the
     * same position from both lists.
     */
    private ArrayList<String> list_industry = new ArrayList<>();
    private ArrayList<String> list_industry_id = new ArrayList<>();
    @BindView(R.id.rv_special_leixing1)
    RecyclerView rv_special_leixing1;
    @BindView(R.id.rv_special_leixing2)
    RecyclerView rv_special_leixing2;
    @BindView(R.id.rv_special_leixing3)
    RecyclerView rv_special_leixing3;
    /**
     * Assigned in getAdapter and used by the row click listener and by getMyListDataSuccess.
     */
    private SpecialListAdapter specialListAdapter;
    private SelectCaigouLeixingtwoAdapter selectCaigouLeixingtwoAdapter;

    @Override
    protected void preInit() {
        // mContext must be set before the pickers below are built, since SPUtils and every adapter
        // take it.
        mContext = getContext();
        title.setText("特价");
        typelist.add("货物");
        typelist.add("服务");
        // The two type labels sit in a three-column grid.
        final GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rvSubTypelist.setLayoutManager(manager);
        typelistAdapter = new SubselectnameAdapter(mContext, typelist);
        rvSubTypelist.setAdapter(typelistAdapter);

        // Both lists get an entry inserted at index 0, the "全部" label and an empty id, so they
        // stay aligned; the two resource arrays must have the same length.
        list_industry = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.select_industry)));
        list_industry.add(0, "全部");
        list_industry_id = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.select_industry_id)));
        list_industry_id.add(0, "");
        typelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The grid marks the selection by label text, not by position.
                typelistAdapter.setSelected(typelist.get(i));
                typelistAdapter.notifyDataSetChanged();
                // Choosing a type swaps the industry and service-type header tabs at once, before
                // confirm; confirm later sets the same tabs again from the committed changeType.
                switch (i) {
                    case 0://货物
                        changeType_tmp = "1";
                        llSpecialHangye.setVisibility(View.VISIBLE);
                        llSpecialLeixing.setVisibility(View.GONE);
                        break;
                    case 1://服务
                        changeType_tmp = "2";
                        llSpecialHangye.setVisibility(View.GONE);
                        llSpecialLeixing.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // Both pickers read cached JSON only, so they show whatever was stored under those keys
        // before this fragment opened.
        getSysAreaList();
        getServiceTypeList();

        etSpecialTitleSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a reload; returning false leaves the
                // event unconsumed so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    input_search = etSpecialTitleSearch.getText().toString();
                    refreshData();
                }
                return false;
            }
        });
        // Rows wrap chips onto new lines, and vertical scrolling is turned off for this list.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {//禁止滑动
                return false;
            }
        };
        rvSubHangyelist.setLayoutManager(flexboxLayoutManager);
        SelectedIndustryAdapter hangyelistAdapter = new SelectedIndustryAdapter(
                mContext, list_industry);
        rvSubHangyelist.setAdapter(hangyelistAdapter);
        hangyelistAdapter
                .setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        // An industry chip tap records only pending values; nothing is applied
                        // until confirm.
                        hangyelistAdapter.setSelected(list_industry.get(i));
                        input_industry_id_tmp = list_industry_id.get(i);
                        input_industry_tmp = list_industry.get(i);
                        hangyelistAdapter.notifyDataSetChanged();
                    }
                });

    }

    @Override
    protected void initListener() {
        // The base listeners are registered first, then the row click is added on top.
        super.initListener();
        // specialListAdapter must already exist here, so getAdapter has to run before
        // initListener.
        specialListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the committed type, which matches the loaded rows because confirm clears
                // mList before it reloads.
                switch (changeType) {
                    case "1":
                        intent = new Intent(mContext, SupplyContentActivity.class);
                        intent.putExtra("id", mList.get(position).getId());
                        startActivity(intent);
                        break;
                    case "2":
                        intent = new Intent(mContext, ServiceContentActivity.class);
                        intent.putExtra("id", mList.get(position).getId());
                        startActivity(intent);
                        break;
                }

            }
        });

    }


    @Override
    public void getListData() {
        // changeType is only ever "1" or "2" in this class; any other value would load nothing.
        switch (changeType) {
            case "1":
                getHuoWuList();
                break;
            case "2":
                getFuWuList();
                break;
        }
    }


    private void getHuoWuList() {
        // Each outcome below (failure, response, or an exception while starting the request)
        // dismisses this dialog.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        // page and pageSize come from the base class, which advances them for load-more; areaId is
        // always sent, even when empty.
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        map.put("areaId", province_area + "");
        // Goods requests filter by industry and match the search text as pdName.
        if (!StringUtil.isEmpty(input_industry_id)) {
            map.put("pdIndustry", input_industry_id);
        }
        if (!StringUtil.isEmpty(input_search)) {
            map.put("pdName", input_search);
        }
        // Location falls back to the Config defaults when no current latitude or longitude is
        // stored.
        if (!StringUtil.isEmpty(Config.LATITUDE)) {
            map.put("latitude", Config.LATITUDE);
        } else {
            map.put("latitude", Config.LATITUDE_DEFAULT);
        }

        if (!StringUtil.isEmpty(Config.LONGITUDE)) {
            map.put("longitude", Config.LONGITUDE);
        } else {
            map.put("longitude", Config.LONGITUDE_DEFAULT);
        }
        LogUtils.d(TAG, "getHuoWuList.map:" + map.toString());
        try {
            // The request is asynchronous; this catch only covers exceptions thrown while starting
            // it, and the outcome arrives in the callbacks.
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/supplierProduct/specialofferpage", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(getContext(), code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/supplierProduct/specialofferpage");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getHuoWuList.json:" + json);
                    SpecialPriceListBean bean = JsonUtils.json2Bean(json, SpecialPriceListBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        List<SpecialPriceListBean.DataBean.ListBean> list = bean.getData().getList();
                        getMyListDataSuccess(list);
                    } else {
                        // On a non-zero code, both the base error handler and RequestMsgUtil
                        // receive the server's message.
                        getListDataError(code, bean.getMsg());
                        RequestMsgUtil.checkCode(getContext(), code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/supplierProduct/specialofferpage");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Mirrors getHuoWuList for services: it filters by service type as fsServiceType and sends the
     * search text as fsName, with no industry filter.
     */
    private void getFuWuList() {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        map.put("areaId", province_area + "");
        if (!StringUtil.isEmpty(input_service_id)) {
            map.put("fsServiceType", input_service_id);
        }
        if (!StringUtil.isEmpty(input_search)) {
            map.put("fsName", input_search);
        }
        if (!StringUtil.isEmpty(Config.LATITUDE)) {
            map.put("latitude", Config.LATITUDE);
        } else {
            map.put("latitude", Config.LATITUDE_DEFAULT);
        }

        if (!StringUtil.isEmpty(Config.LONGITUDE)) {
            map.put("longitude", Config.LONGITUDE);
        } else {
            map.put("longitude", Config.LONGITUDE_DEFAULT);
        }
        LogUtils.d(TAG, "getFuWuList.map.input_service=:" + input_service);
        LogUtils.d(TAG, "getFuWuList.map:" + map.toString());
        try {
            // Handles the response like the goods request: code 0 passes the list on, and any
            // other code goes to both error handlers.
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/facilitatorServcieCon/specialofferpage", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    dismissFragmentDialog();
                    RequestMsgUtil.checkCode(getContext(), code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/facilitatorServcieCon/specialofferpage");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getFuWuList.json:" + json);
                    SpecialPriceListBean bean = JsonUtils.json2Bean(json, SpecialPriceListBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        List<SpecialPriceListBean.DataBean.ListBean> list = bean.getData().getList();
                        getMyListDataSuccess(list);
                    } else {
                        getListDataError(code, bean.getMsg());
                        RequestMsgUtil.checkCode(getContext(), code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/facilitatorServcieCon/specialofferpage");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }


    /**
     * Each header tab shows the overlay with its own sub-panel and hides the other three; cancel
     * hides everything, and confirm commits the pending values and reloads.
     */
    @OnClick({R.id.ll_special_address, R.id.ll_special_fuwu, R.id.ll_special_hangye, R.id.ll_special_leixing
            , R.id.tv_special_keycancel, R.id.tv_special_keyconfirm})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_special_address:
                rlSpecialSelect.setVisibility(View.VISIBLE);
                llSubType.setVisibility(View.GONE);
                llSubCity.setVisibility(View.VISIBLE);
                llSubHangye.setVisibility(View.GONE);
                ll_sub_leixing.setVisibility(View.GONE);
                break;
            case R.id.ll_special_fuwu:
                rlSpecialSelect.setVisibility(View.VISIBLE);
                llSubType.setVisibility(View.VISIBLE);
                llSubCity.setVisibility(View.GONE);
                llSubHangye.setVisibility(View.GONE);
                ll_sub_leixing.setVisibility(View.GONE);
                break;
            case R.id.ll_special_hangye:
                rlSpecialSelect.setVisibility(View.VISIBLE);
                llSubType.setVisibility(View.GONE);
                llSubCity.setVisibility(View.GONE);
                llSubHangye.setVisibility(View.VISIBLE);
                ll_sub_leixing.setVisibility(View.GONE);

                break;
            case R.id.ll_special_leixing:
                rlSpecialSelect.setVisibility(View.VISIBLE);
                llSubType.setVisibility(View.GONE);
                llSubCity.setVisibility(View.GONE);
                llSubHangye.setVisibility(View.GONE);
                ll_sub_leixing.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_special_keycancel:
                rlSpecialSelect.setVisibility(View.GONE);
                llSubType.setVisibility(View.GONE);
                llSubCity.setVisibility(View.GONE);
                llSubHangye.setVisibility(View.GONE);
                ll_sub_leixing.setVisibility(View.GONE);
                break;
            case R.id.tv_special_keyconfirm:
                //同步数据
                input_industry = input_industry_tmp;
                input_industry_id = input_industry_id_tmp;
                province_area = province_area_tmp;
                province_areaName = province_areaName_tmp;
                changeType = changeType_tmp;

                // Service and industry values are both copied whatever type is chosen; each
                // request sends only the filter that belongs to its type.
                input_service = input_service_tmp;
                input_service_id = input_service_id_tmp;

                // Header tabs follow the committed type, matching what the type grid showed before
                // confirm.
                switch (changeType) {
                    case "1":
                        llSpecialHangye.setVisibility(View.VISIBLE);
                        llSpecialLeixing.setVisibility(View.GONE);
                        break;
                    case "2":
                        llSpecialHangye.setVisibility(View.GONE);
                        llSpecialLeixing.setVisibility(View.VISIBLE);
                        break;
                }

                // The type tab's label text comes from MyUtils for the committed type code.
                tvMydataFuwu.setText(MyUtils.getPurchaseId2Text(changeType));

                rlSpecialSelect.setVisibility(View.GONE);
                llSubType.setVisibility(View.GONE);
                llSubCity.setVisibility(View.GONE);
                llSubHangye.setVisibility(View.GONE);
                ll_sub_leixing.setVisibility(View.GONE);
                // Clears the old rows before the reload, so rows of one type are never shown with
                // the other type's adapter layout (there are none before a first non-empty page).
                if (mList != null) mList.clear();
                // refreshData starts the reload in the base class; the list is already cleared at
                // this point.
                refreshData();
                break;

        }
    }

    //获取地址列表
    public void getSysAreaList() {
        // Reads the cached province tree; an empty default is used when nothing has been stored
        // yet.
        String city_json = (String) SPUtils.get(mContext, Config.CITY_JSON, "");
        List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX = JsonUtil.jsonToList(city_json, SysAreaListBean.DataBean.ChildrenBeanX.class);
        // Provinces fill the left list, and tapping one builds the city list for that province.
        final PurposeSelectAdapter purposeSelectAdapter = new PurposeSelectAdapter(mContext, childrenX);
        rvMydataProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
        rvMydataProvincelist.setAdapter(purposeSelectAdapter);
        purposeSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                purposeSelectAdapter.setSelectedPurpose(childrenX.get(i).getId());
                purposeSelectAdapter.notifyDataSetChanged();
                // Picking a province alone already sets the pending area to the province id; a
                // city tap then replaces it.
                province_area_tmp = childrenX.get(i).getId();
                province_areaName_tmp = childrenX.get(i).getName();
                List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(i).getChildren();

                // Inserts a "全部" child carrying the province's own id, so picking it keeps the
                // province-level filter. The children list is modified in place, so the first-name
                // check stops a second insert on repeated taps: [A, B] becomes [全部, A, B] on the
                // first tap and stays so on the next.
                if (children.size() > 0) {
                    if (!children.get(0).getName().equals("全部")) {
                        SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                        childrenBean.setId(childrenX.get(i).getId());
                        childrenBean.setName("全部");
                        children.add(0, childrenBean);
                    }
                } else {
                    SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                    childrenBean.setId(childrenX.get(i).getId());
                    childrenBean.setName("全部");
                    children.add(0, childrenBean);
                }
                // A new city adapter and listener are made for each province tap, replacing the
                // previous ones.
                final CitySelectAdapter citySelectAdapter = new CitySelectAdapter(mContext, children);
                rvMydataCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
                rvMydataCitylist.setAdapter(citySelectAdapter);
                citySelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        // This i is the city's position, shadowing the province position of the
                        // outer handler.
                        province_area_tmp = children.get(i).getId();
                        province_areaName_tmp = children.get(i).getName();
                        citySelectAdapter.setSelectedCity(children.get(i).getId());
                        citySelectAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    public void getServiceTypeList() {
        // Reads the cached three-level service-type tree; each level's list is rebuilt when its
        // parent level is tapped.
        String msg_json = (String) SPUtils.get(mContext, Config.SERVICE_TYPE_JSON, "");
        LogUtils.d(TAG, "Config.SERVICE_TYPE_JSON=" + msg_json);
        final List<ServiceTypeBean.DataBean> children1 = JsonUtil.jsonToList(msg_json, ServiceTypeBean.DataBean.class);

        LogUtils.d(TAG, "childrenX=" + children1.toString());

        final ServiceType1SelectAdapter serviceType1SelectAdapter = new ServiceType1SelectAdapter(mContext, children1);
        rv_special_leixing1.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
        rv_special_leixing1.setAdapter(serviceType1SelectAdapter);
        serviceType1SelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // A new top-level pick hides level 3 and rebuilds level 2; the old level-3 adapter
                // stays attached but hidden until a level-2 tap rebuilds it.
                rv_special_leixing3.setVisibility(View.GONE);
                // Each level overwrites the same pending fields, so the deepest level tapped last
                // wins: tapping X then its child Y leaves Y's code, and tapping X again resets it
                // to X's code.
                input_service_id_tmp = children1.get(i).getCode();
                input_service_tmp = children1.get(i).getName();
                serviceType1SelectAdapter.setSelectedPurpose(children1.get(i).getCode());
                serviceType1SelectAdapter.notifyDataSetChanged();

                final List<ServiceTypeBean.DataBean.ChildrenBeanX> children2 = new ArrayList<>();
                // Children are copied into a new list, which stays empty when the check finds no
                // children, so the level-2 adapter always gets a list.
                if (!StringUtil.isEmpty(children1.get(i).getChildren())) {
                    children2.addAll(children1.get(i).getChildren());
                }
                final ServiceType2SelectAdapter serviceType2SelectAdapter = new ServiceType2SelectAdapter(mContext, children2);
                rv_special_leixing2.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
                rv_special_leixing2.setAdapter(serviceType2SelectAdapter);
                serviceType2SelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        // Level 3 is shown on any level-2 tap, even when the new list for it is
                        // empty.
                        rv_special_leixing3.setVisibility(View.VISIBLE);
                        input_service_id_tmp = children2.get(i).getCode();
                        input_service_tmp = children2.get(i).getName();
                        serviceType2SelectAdapter.setSelectedCity(children2.get(i).getCode());
                        serviceType2SelectAdapter.notifyDataSetChanged();

                        final List<ServiceTypeBean.DataBean.ChildrenBeanX.ChildrenBean> children3 = new ArrayList<>();
                        // Same copy rule as level 2, applied to the tapped level-2 entry's
                        // children.
                        if (!StringUtil.isEmpty(children2.get(i).getChildren())) {
                            children3.addAll(children2.get(i).getChildren());
                        }
                        final ServiceType3SelectAdapter serviceType3SelectAdapter = new ServiceType3SelectAdapter(mContext, children3);
                        rv_special_leixing3.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
                        rv_special_leixing3.setAdapter(serviceType3SelectAdapter);
                        serviceType3SelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                                // A level-3 tap sets the most specific pending code; a new level-1
                                // or level-2 tap replaces it again.
                                input_service_id_tmp = children3.get(i).getCode();
                                input_service_tmp = children3.get(i).getName();
                                serviceType3SelectAdapter.setSelectedCity(children3.get(i).getCode());
                                serviceType3SelectAdapter.notifyDataSetChanged();

                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public BaseQuickAdapter<SpecialPriceListBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<SpecialPriceListBean.DataBean.ListBean> data) {
        // The adapter takes the type in effect when it is created; getMyListDataSuccess updates it
        // with setType on every non-empty first page.
        specialListAdapter = new SpecialListAdapter(mContext, data, changeType);
        return specialListAdapter;
    }

    /**
     * The parameter shadows the field mList; the field is replaced only on a non-empty first page.
     */
    public void getMyListDataSuccess(List<SpecialPriceListBean.DataBean.ListBean> mList) {
        hideRefresh(smartRefreshLayout);
        // Load-more branch: an empty page ends paging; a short page is appended and ends paging; a
        // full page is appended and allows more. With pageSize 10, a 7-row page is appended and
        // the footer is set to no more data.
        if (isLoadMore) {
            if (mList == null || mList.size() == 0) {//没有加载到数据
                finishLoadMoreWithNoMoreData(smartRefreshLayout);
            } else {
                if (mList.size() < pageSize) {//最后一页
                    specialListAdapter.addData(mList);
                    finishLoadMoreWithNoMoreData(smartRefreshLayout);
                } else {
                    specialListAdapter.addData(mList);
                    finishLoadMore(smartRefreshLayout);
                }
            }
        } else {
            // An empty first page shows the empty view and turns off load-more, and the field
            // mList keeps whatever it held, which after confirm is the cleared list.
            if (mList == null || mList.size() == 0) {//空页面
                showEmptyView();
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                // A non-empty first page replaces the field and the adapter data with this list.
                this.mList = mList;
                specialListAdapter.setNewData(this.mList);
                // The type is set after the new data, so the rows are drawn for the committed
                // type.
                specialListAdapter.setType(changeType);
                stateLayout.showContentView();
                smartRefreshLayout.setEnableLoadMore(true);
                // Resets the no-more-data state that an earlier query may have left.
                smartRefreshLayout.setNoMoreData(false);
                // Scrolls to the top so a filtered reload starts at the first row.
                recyclerView.scrollToPosition(0);
                if (mList.size() < pageSize) {//可能首页就最后一页，第一个if不通过。
                    finishLoadMoreWithNoMoreData(smartRefreshLayout);
                }
            }
        }

        // Cleared after every response, so the next response counts as a fresh first page unless
        // the flag is set again before it arrives.
        isLoadMore = false;
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout that holds every view bound above.
        return R.layout.fragment_special;
    }
}
