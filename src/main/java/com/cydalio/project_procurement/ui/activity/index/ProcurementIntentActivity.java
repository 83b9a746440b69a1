/*
 * Shows a paged, filterable list of procurement-intent records and opens a detail screen for a
 * tapped row. Three title tabs each open one overlay panel (area, date range, intent type). Picks
 * made in the panels are staged in fields; the confirm button copies them into the fields that
 * getProjectListPage reads, updates the tab labels and reloads. The keyboard search action sets
 * the name filter and reloads directly. The area panel is filled asynchronously by getSysAreaList,
 * started from preInit, and its province and city clicks write the area fields. Paging and row
 * delivery go through the base list activity via getAdapter, getListData and getListDataSuccess.
 */
package com.cydalio.project_procurement.ui.activity.index;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.CitySelectAdapter;
import com.cydalio.project_procurement.adapter.PurposeSelectAdapter;
import com.cydalio.project_procurement.adapter.SearchListAdapter;
import com.cydalio.project_procurement.adapter.SubselectnameAdapter;
import com.cydalio.project_procurement.base.BaseListActivity;
import com.cydalio.project_procurement.bean.ProjectListBean;
import com.cydalio.project_procurement.bean.SysAreaListBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.index.project.ProjectChangeContentActivity;
import com.cydalio.project_procurement.ui.activity.index.project.ProjectContentActivity;
import com.cydalio.project_procurement.utils.MyUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * Rows are ProjectListBean list items; mList, page and pageSize are not declared here, so they
 * come from the base class, which this class reads when building requests and handling taps.
 */
public class ProcurementIntentActivity extends BaseListActivity<ProjectListBean.DataBean.ListBean> {
    private static final String TAG = "ProcurementIntentActivity";
    @BindView(R.id.ll_procurement_intent_title_area)
    LinearLayout llProcurementIntentTitleArea;
    @BindView(R.id.tv_procurement_intent_title_area)
    TextView tvProcurementIntentTitleArea;
    @BindView(R.id.ll_procurement_intent_title_date)
    LinearLayout llProcurementIntentTitleDate;
    @BindView(R.id.tv_procurement_intent_title_date)
    TextView tvProcurementIntentTitleDate;
    @BindView(R.id.ll_procurement_intent_title_intent)
    LinearLayout llProcurementIntentTitleIntent;
    @BindView(R.id.tv_procurement_intent_title_intent)
    TextView tvProcurementIntentTitleIntent;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_middle_snipper)
    LinearLayout llMiddleSnipper;
    @BindView(R.id.rl_title_search)
    RelativeLayout rlTitleSearch;
    @BindView(R.id.rv_sub_provincelist)
    RecyclerView rvSubProvincelist;
    @BindView(R.id.rv_sub_citylist)
    RecyclerView rvSubCitylist;
    @BindView(R.id.rl_sub_city_select)
    RelativeLayout rlSubCity;
    @BindView(R.id.rv_sub_datelist)
    RecyclerView rvSubDatelist;
    @BindView(R.id.tv_sub_startdate)
    TextView tvSubStartdate;
    @BindView(R.id.tv_sub_enddate)
    TextView tvSubEnddate;
    @BindView(R.id.ll_sub_date)
    LinearLayout llSubDate;
    @BindView(R.id.rv_sub_purposelist)
    RecyclerView rvSubPurposelist;
    @BindView(R.id.ll_sub_purpose)
    LinearLayout llSubPurpose;
    @BindView(R.id.rl_sub_select)
    RelativeLayout rlSubSelect;
    /**
     * Set in preInit and used as the Context for adapters, dialogs, intents and error handling;
     * anything that reads it before preInit runs gets null.
     */
    private Context mContext;
    private int visibility;
    private SearchListAdapter adapter;
    /**
     * Labels for the date and intent grids; the date click handler switches on the tapped index,
     * so this order must match its cases.
     */
    private List<String> datelist = new ArrayList<>();
    private List<String> purposelist = new ArrayList<>();
    private SubselectnameAdapter datelistAdapter;
    private SubselectnameAdapter purposelistAdapter;
    /**
     * Filter state: the input_* values feed the request and the title labels. The *_tmp values
     * hold picks made in an open panel until confirm copies them over. The province_* values keep
     * the last tapped province so the city list's first entry can fall back to it.
     */
    private String input_search = "";//搜索框输入文字
    private String input_area = "";//当前搜索城市
    private String input_areaName = "";//当前搜索城市
    private String province_area = "";//城市对应的省份
    private String province_areaName = "";//城市对应的省份
    private String input_date = ""; //日期类型
    private String input_startdate = ""; //开始日期
    private String input_enddate = ""; //结束日期
    private String input_startdate_tmp = ""; //选择的开始日期
    private String input_enddate_tmp = ""; //选择的结束日期
    private String input_intent = ""; //搜索类型
    private String input_intentName = ""; //搜索类型
    private String input_intentName_tmp = ""; //搜索类型
    private Calendar calendar;
    private int mYear, mMonth, mDay;

    /**
     * Called by the base class with its backing list; the adapter receives input_intent as it is
     * at that moment, and the reference is kept so initListener can attach the click handler.
     */
    @Override
    public BaseQuickAdapter<ProjectListBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<ProjectListBean.DataBean.ListBean> mList) {
        adapter = new SearchListAdapter(mContext, mList, input_intent);
        return adapter;
    }

    /**
     * Runs super first, then dereferences adapter, so getAdapter must already have run; otherwise
     * setOnItemClickListener throws NullPointerException.
     */
    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen depends on the current intent type: "1" opens the intent
                // detail, "2" the change detail, and any other value makes the tap do nothing.
                // Both pass the id and procId of the base list's row at the tapped position.
                switch (input_intent) {
                    case "1": //采购意向
                        Intent intent = new Intent(mContext, ProjectContentActivity.class);
                        intent.putExtra("id", mList.get(position).getId());
                        intent.putExtra("procId", mList.get(position).getProcId());
                        startActivity(intent);
                        break;
                    case "2": //采购意向变更
                        Intent intent2 = new Intent(mContext, ProjectChangeContentActivity.class);
                        intent2.putExtra("id", mList.get(position).getId());
                        intent2.putExtra("procId", mList.get(position).getProcId());
                        startActivity(intent2);
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_procurement_intent;
    }

    @Override
    protected void preInit() {
        mContext = this;
        setTitle("采购意向");
        initSearchInfo();
        // The watcher keeps input_search equal to the raw box text after every edit, so a reload
        // triggered by confirm uses whatever is typed, even if the search key was never pressed.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                input_search = s.toString();
            }
        });
        // Gaining focus hides the overlay and every panel in it, so the filters do not stay open
        // while typing; losing focus changes nothing.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    rlSubSelect.setVisibility(View.GONE);
                    rlSubCity.setVisibility(View.GONE);
                    llSubDate.setVisibility(View.GONE);
                    llSubPurpose.setVisibility(View.GONE);
                }
            }
        });
        // Only the keyboard's search action reloads; every other action falls through to the
        // default branch.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                switch (actionId) {

                    case EditorInfo.IME_ACTION_SEARCH:
                        // The trimmed text replaces the raw value the watcher stored, so the name
                        // filter sent is the StringUtil.trimAll result; the next edit overwrites
                        // it with raw text again.
                        input_search = StringUtil.trimAll(etSearch.getText().toString());
                        refreshData();
                        // Returning false leaves the event unconsumed, so the system still applies
                        // its default handling for the action.
                        return false;
                    default:
                        return false;
                }
            }
        });
    }

    private void initSearchInfo() {
        //获取全国地区列表
        getSysAreaList();
        // The area request is asynchronous, so these defaults from Config are set before its
        // callback fills the province list.
        input_area = Config.areaId;
        input_areaName = Config.cityName;
        input_intent = "1"; //默认采购意向
        input_date = "近一个月";
        input_intentName = "采购意向";
        input_intentName_tmp = "采购意向";//注意：先写死
        // Tab labels start from the defaults; the area tab shows Config.cityName, the same name
        // input_areaName starts with.
        tvProcurementIntentTitleDate.setText(input_date);
        tvProcurementIntentTitleIntent.setText(input_intentName);
        tvProcurementIntentTitleArea.setText(Config.cityName);

        // The staged range starts at offsets -30 and -1 from StringUtil.beforeAfterDate. However,
        // input_startdate and input_enddate stay empty until confirm, so the first load carries no
        // startTime or endTime even though the date tab reads 近一个月.
        input_startdate_tmp = StringUtil.beforeAfterDate(-30);
        input_enddate_tmp = StringUtil.beforeAfterDate(-1); //一天前

        // Five date labels in a three-column grid give two rows (3 + 2); the two intent labels
        // fill one row.
        datelist.add("近7日");
        datelist.add("近一个月");
        datelist.add("近三个月");
        datelist.add("近半年");
        datelist.add("全部");
        purposelist.add("采购意向");
        purposelist.add("采购意向变更");
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3);  //设置一行3列
        rvSubDatelist.setLayoutManager(mLayoutManager);
        datelistAdapter = new SubselectnameAdapter(mContext, datelist);
        rvSubDatelist.setAdapter(datelistAdapter);
        // A preset tap resets both picker labels to their placeholders, highlights the tapped
        // label and stages a range. The label goes straight into input_date, which only affects
        // the date tab text once confirm is pressed.
        datelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tvSubStartdate.setText("开始时间");
                tvSubEnddate.setText("结束时间");

                datelistAdapter.setSelected(datelist.get(position));
                datelistAdapter.notifyDataSetChanged();
                SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();
                // The end date is today formatted as yyyy-MM-dd and the start is a day offset from
                // StringUtil.beforeAfterDate; for example, position 2 stages offset -90 to today.
                // Position 4 clears both, so after confirm neither startTime nor endTime is sent.
                switch (position) {
                    case 0: //近7日
                        input_enddate_tmp = sDateFormat.format(date);
                        input_startdate_tmp = StringUtil.beforeAfterDate(-7);
                        break;
                    case 1://近一个月
                        input_enddate_tmp = sDateFormat.format(date);
                        input_startdate_tmp = StringUtil.beforeAfterDate(-30);
                        break;
                    case 2://近三个月
                        input_enddate_tmp = sDateFormat.format(date);
                        input_startdate_tmp = StringUtil.beforeAfterDate(-90);
                        break;
                    case 3://近半年
                        input_enddate_tmp = sDateFormat.format(date);
                        input_startdate_tmp = StringUtil.beforeAfterDate(-180);
                        break;
                    case 4://全部
                        input_enddate_tmp = "";
                        input_startdate_tmp = "";
                        break;
                }
                input_date = datelist.get(position);
                LogUtils.d(TAG, "input_startdate_tmp:" + input_startdate_tmp + "input_enddate_tmp:" + input_enddate_tmp);
            }
        });

        GridLayoutManager mLayoutManager2 = new GridLayoutManager(mContext, 3);  //设置一行3列
        rvSubPurposelist.setLayoutManager(mLayoutManager2);
        purposelistAdapter = new SubselectnameAdapter(mContext, purposelist);
        rvSubPurposelist.setAdapter(purposelistAdapter);
        // A tap stages only the name; confirm converts it to input_intent. Until a tap happens,
        // the staged name stays 采购意向, as set earlier in this method.
        purposelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                purposelistAdapter.setSelected(purposelist.get(position));
                purposelistAdapter.notifyDataSetChanged();
                input_intentName_tmp = purposelist.get(position);

            }
        });

        // mYear, mMonth and mDay start at today and are overwritten after each confirmed picker
        // date.
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void getListData() {
        getProjectListPage();
    }

    /**
     * Builds the query for the base class's current page and size, sends it, and passes the list
     * to getListDataSuccess when the body's code is 0.
     */
    public void getProjectListPage() {
        // The loading dialog shown here is dismissed on each path below: transport failure, any
        // parsed response, and an exception thrown while sending.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        map.put("type", input_intent);//采购意向：1  采购意向变更：2
        // Empty filters are left out of the map rather than sent as blank values, while type is
        // put unconditionally.
        if (!StringUtil.isEmpty(input_area)) {
            map.put("areaId", input_area);
        }
        if (!StringUtil.isEmpty(input_search)) {
            map.put("proName", input_search);
        }
        if (!StringUtil.isEmpty(input_startdate)) {
            map.put("startTime", input_startdate);
        }
        if (!StringUtil.isEmpty(input_enddate)) {
            map.put("endTime", input_enddate);
        }

        LogUtils.d(TAG, "getProjectListPage.map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.example/zfcg/app/api//api/yxprocurement/page", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(mContext, code, e, "https://api.example/zfcg/app/api//api/yxprocurement/page");
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getProjectListPage.json:" + json);
                    ProjectListBean bean = JsonUtils.json2Bean(json, ProjectListBean.class);
                    int errorCode = bean.getCode();
                    if (errorCode == 0) {
                        List<ProjectListBean.DataBean.ListBean> dataList = bean.getData().getList();
                        getListDataSuccess(dataList);
                    } else {
                        //code错误时候
                        RequestMsgUtil.checkCode(mContext, errorCode, bean.getMsg(), "https://api.example/zfcg/app/api//api/yxprocurement/page");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * One handler covers the three tabs, the overlay's confirm and cancel buttons, and the two
     * custom-date labels. Each tab shows the overlay with only its own panel visible.
     */
    @OnClick({R.id.ll_procurement_intent_title_area, R.id.ll_procurement_intent_title_date, R.id.ll_procurement_intent_title_intent,
            R.id.tv_sub_keyconfirm, R.id.tv_sub_keycancel, R.id.tv_sub_startdate, R.id.tv_sub_enddate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_procurement_intent_title_area:
                rlSubSelect.setVisibility(View.VISIBLE);
                rlSubCity.setVisibility(View.VISIBLE);
                llSubDate.setVisibility(View.GONE);
                llSubPurpose.setVisibility(View.GONE);
                break;
            case R.id.ll_procurement_intent_title_date:
                rlSubSelect.setVisibility(View.VISIBLE);
                rlSubCity.setVisibility(View.GONE);
                llSubDate.setVisibility(View.VISIBLE);
                llSubPurpose.setVisibility(View.GONE);
                break;
            case R.id.ll_procurement_intent_title_intent:
                rlSubSelect.setVisibility(View.VISIBLE);
                rlSubCity.setVisibility(View.GONE);
                llSubDate.setVisibility(View.GONE);
                llSubPurpose.setVisibility(View.VISIBLE);
                break;
            // Confirm closes the overlay and commits the staged dates and intent name. The area
            // fields were already written by the list clicks, so only the area label is refreshed
            // here.
            case R.id.tv_sub_keyconfirm:
                rlSubSelect.setVisibility(View.GONE);
                input_enddate = input_enddate_tmp;
                input_startdate = input_startdate_tmp;
                input_intentName = input_intentName_tmp;

                tvProcurementIntentTitleArea.setText(input_areaName);
                tvProcurementIntentTitleDate.setText(input_date);
                tvProcurementIntentTitleIntent.setText(input_intentName);

                // input_intent is derived from the committed name by MyUtils.getSearchIntent2Id;
                // it then drives both the type parameter and the detail screen chosen on tap.
                input_intent = MyUtils.getSearchIntent2Id(input_intentName);
                refreshData();
                break;
            // Cancel only hides the overlay. Staged *_tmp values remain and are committed at the
            // next confirm, and area fields written directly by list clicks are not reverted.
            case R.id.tv_sub_keycancel:
                rlSubSelect.setVisibility(View.GONE);
                break;
            case R.id.tv_sub_startdate:
                // The picker marks the date choice as custom once a date is set.
                setDate(1);
                break;
            case R.id.tv_sub_enddate:
                setDate(2);
                break;
        }
    }


    // 设置日期的操作
    public void setDate(final int tvType) {

        // Opens a dialog holding a DatePicker with its calendar view hidden. tvType 1 stages the
        // start date and 2 the end date; any other value only updates input_date and the m*
        // fields.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // 通过自定义的布局文件获得视图
        final LinearLayout datepick = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_datepicker, null);
        final DatePicker datePicker = datepick.findViewById(R.id.date_picker);
        // 自定义显示
        datePicker.setCalendarViewShown(false);

        // 首先要获得日历实例，之后改为设置时间的形式
        calendar.setTimeInMillis(System.currentTimeMillis());
        // calendar is reset to the current time just above, so the picker always opens on today
        // rather than on the last chosen date.
        datePicker
                .init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);

        // 将自定义好的布局文件设置给dialog
        builder.setView(datepick);

        // 简单的提示
        builder.setTitle("设置日期信息");

        // 设置肯定和否定按钮，以及它们对应的监听器
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming a custom date clears the preset highlight and marks the date label as
                // custom.
                datelistAdapter.setSelected("");
                datelistAdapter.notifyDataSetChanged();
                input_date = "自定义时间";
                // DatePicker months are zero-based, so one is added, and %02d pads: month index 0
                // with day 7 becomes 01 and 07, matching the yyyy-MM-dd form the presets use.
                StringBuffer datetime = new StringBuffer();
                datetime.append(
                        String.format("%d-%02d-%02d", datePicker.getYear(), (datePicker.getMonth() + 1), datePicker.getDayOfMonth()));
                // Only the chosen side is staged; the other keeps its previous value. A custom
                // start can therefore pair with a preset's end date, or with an empty one left by
                // 全部.
                switch (tvType) {
                    case 1://startdate
                        tvSubStartdate.setText(datetime);
                        input_startdate_tmp = datetime.toString();
                        break;
                    case 2://enddate
                        tvSubEnddate.setText(datetime);
                        input_enddate_tmp = datetime.toString();
                        break;
                }
                mYear = datePicker.getYear();
                mMonth = datePicker.getMonth();
                mDay = datePicker.getDayOfMonth();
                dialog.cancel();
            }
        });
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    /**
     * 获取全国地区列表
     */
    public void getSysAreaList() {
        try {
            // Fetches the whole area tree without a loading dialog. On success it builds the
            // province list and wires the province and city clicks that set the area filter.
            OkhttpUtil.okHttpGet("https://api.example/zfcg/app/api//api/sysArea/list", new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(mContext, code, e);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    // A non-zero code goes to the three-argument RequestMsgUtil.checkCode, without
                    // the URL that the list request passes.
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    SysAreaListBean bean = JsonUtils.json2Bean(json, SysAreaListBean.class);
                    int errorCode = bean.getCode();
                    if (errorCode == 0) {
                        List<SysAreaListBean.DataBean> dataBeans = bean.getData();
                        //添加全国选项
                        List<SysAreaListBean.DataBean.ChildrenBeanX> provinceBeans = dataBeans.get(0).getChildren();
                        // The first root's children are the provinces. A nationwide entry carrying
                        // the root's id is put first unless the first child already has that name,
                        // and its empty child list makes its city panel show only the 全部 entry.
                        SysAreaListBean.DataBean.ChildrenBeanX cb = provinceBeans.get(0);
                        if (!cb.getName().equals("全国")) {
                            SysAreaListBean.DataBean.ChildrenBeanX cb2 = new SysAreaListBean.DataBean.ChildrenBeanX();
                            cb2.setId(dataBeans.get(0).getId());
                            cb2.setName("全国");
                            cb2.setChildren(new ArrayList<>());
                            provinceBeans.add(0, cb2);
                        }
                        // The province adapter and its click handler share provinceBeans, so taps
                        // read the same list that is displayed.
                        PurposeSelectAdapter purposeSelectAdapter = new PurposeSelectAdapter(mContext, provinceBeans);
                        rvSubProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
                        rvSubProvincelist.setAdapter(purposeSelectAdapter);
                        purposeSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // City lists are changed in place: a 全部 entry with the province's
                                // id is put first. The name check on the first item stops repeat
                                // taps on the same province from adding a second one.
                                List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> cityBeans = provinceBeans.get(position).getChildren();
                                if (cityBeans.size() > 0) {
                                    SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean cb = cityBeans.get(0);
                                    if (!cb.getName().equals("全部")) {
                                        SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean cb2 = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                                        cb2.setId(provinceBeans.get(position).getId());
                                        cb2.setName("全部");
                                        cityBeans.add(0, cb2);
                                    }
                                } else {
                                    SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean cb2 = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                                    cb2.setId(provinceBeans.get(position).getId());
                                    cb2.setName("全部");
                                    cityBeans.add(0, cb2);
                                }
                                // A new city adapter replaces the previous one on every province
                                // tap.
                                CitySelectAdapter citySelectAdapter = new CitySelectAdapter(mContext, cityBeans);
                                rvSubCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
                                rvSubCitylist.setAdapter(citySelectAdapter);

                                // The province id is kept for the 全部 fallback and also written
                                // into input_area straight away, so tapping a province alone
                                // already selects it as the area.
                                province_area = provinceBeans.get(position).getId();
                                province_areaName = provinceBeans.get(position).getName();

                                input_area = provinceBeans.get(position).getId();
                                input_areaName = provinceBeans.get(position).getName();

                                purposeSelectAdapter.setSelectedPurpose((provinceBeans.get(position).getId()));
                                purposeSelectAdapter.notifyDataSetChanged();

                                citySelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Position 0 is the inserted 全部 entry, so it maps back to
                                        // the province saved above; any other position selects
                                        // that city's id and name.
                                        if (position != 0) { //点击的不是“全部”
                                            input_area = cityBeans.get(position).getId();
                                            input_areaName = cityBeans.get(position).getName();
                                        } else { //点击的“全部”,直接设置为省份id
                                            input_area = province_area;
                                            input_areaName = province_areaName;
                                        }
                                        // The highlight is keyed by entry id; the 全部 entry shares
                                        // its province's id.
                                        citySelectAdapter.setSelectedCity((cityBeans.get(position).getId()));
                                        citySelectAdapter.notifyDataSetChanged();
                                    }
                                });
                            }

                        });

                    } else {
                        //code错误时候
                        RequestMsgUtil.checkCode(mContext, errorCode, bean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            // A failure to send leaves the province list empty; there is no loading dialog to
            // dismiss here.
            e.printStackTrace();
        }
    }
}
