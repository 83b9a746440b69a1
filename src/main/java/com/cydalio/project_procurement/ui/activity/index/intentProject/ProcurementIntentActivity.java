/*
 * Drives a search screen for procurement-intent listings: a keyword box plus three header toggles
 * that open one shared panel for picking an area, a date range or an intent type. The paging list
 * comes from BaseListActivity, which calls getAdapter and getListData; getProjectListPage builds
 * the query from the current filter fields and hands the parsed rows back through
 * getListDataSuccess or getListDataError. Panel taps write only to the *_tmp fields, input_date
 * and postUserInfoBean, so nothing reaches a request until the confirm button copies those staged
 * values into the real filters and reloads. Views must already be bound when preInit runs, because
 * it and initSearchInfo use the bound widgets directly.
 */
package com.cydalio.project_procurement.ui.activity.index.intentProject;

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
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.CitySelectAdapter;
import com.cydalio.project_procurement.adapter.PurposeSelectAdapter;
import com.cydalio.project_procurement.adapter.SearchListAdapter;
import com.cydalio.project_procurement.adapter.SubselectnameAdapter;
import com.cydalio.project_procurement.base.BaseListActivity;
import com.cydalio.project_procurement.bean.PostUserInfoBean;
import com.cydalio.project_procurement.bean.ProjectListCollectionBean;
import com.cydalio.project_procurement.bean.SysAreaListBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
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

//采购意向搜索选择
public class ProcurementIntentActivity extends BaseListActivity<ProjectListCollectionBean.DataBean.ListBean> {

    private static final String TAG = "ProcurementIntentActivity";
    /**
     * Assigned first thing in preInit; initSearchInfo, getSysAreaList and every adapter
     * constructor read it, so none of them may run earlier.
     */
    private Context mContext;
    /**
     * Created at the end of initSearchInfo; setDate resets it to the current time on each use.
     */
    private Calendar calendar;
    /**
     * mYear, mMonth and mDay start as today and are overwritten with the last date confirmed in
     * the picker; the month is zero-based, as Calendar.MONTH and DatePicker give it.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private SubselectnameAdapter datelistAdapter;
    private SubselectnameAdapter purposelistAdapter;
    private SearchListAdapter adapter;
    /**
     * The order of these labels must match the position switch in the date chip click handler,
     * which maps index 0 to 7 days through index 4 to no range.
     */
    private List<String> datelist = new ArrayList<>();
    private List<String> purposelist = new ArrayList<>();
    /**
     * Staging holder for the area choice only: province and city taps write into it, and confirm
     * copies it into input_area only when its area id is non-empty.
     */
    private PostUserInfoBean postUserInfoBean = new PostUserInfoBean();
    /**
     * Raw text while typing, replaced by a StringUtil.trimAll copy when the search key is pressed.
     */
    private String input_search = "";
    private String input_area = "";
    private String input_areaName = "";
    /**
     * Province id and name of the last tapped province, so the "全部" row at city index 0 can stand
     * for the whole province.
     */
    private String province_area = "";
    private String province_areaName = "";
    /**
     * An empty start or end date means that bound is left out of the request, which is how "全部"
     * asks for every date.
     */
    private String input_date = "";//时间显示值时间段  input_startdate  input_enddate 时间段
    private String input_startdate = "";
    private String input_enddate = "";
    /**
     * Staged by the date chips and the custom picker; copied into input_startdate and
     * input_enddate only on confirm.
     */
    private String input_startdate_tmp = "";//缓存值
    private String input_enddate_tmp = "";//缓存值
    /**
     * Type sent to the server and also the switch key for which detail screen opens on a row tap.
     */
    private String input_intent = ""; //采购意向
    private String input_intentName = "";
    /**
     * Staged by the intent chips; on confirm it becomes input_intentName and is mapped to the type
     * id.
     */
    private String input_intentName_tmp = ""; //意向缓存值

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_sub_date)
    LinearLayout llSubDate;
    @BindView(R.id.tv_sub_startdate)
    TextView tvSubStartdate;
    @BindView(R.id.tv_sub_enddate)
    TextView tvSubEnddate;
    @BindView(R.id.rv_sub_datelist)
    RecyclerView rvSubDatelist;
    @BindView(R.id.rv_sub_purposelist)
    RecyclerView rvSubPurposelist;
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
    @BindView(R.id.rv_sub_provincelist)
    RecyclerView rvSubProvincelist;
    @BindView(R.id.rv_sub_citylist)
    RecyclerView rvSubCitylist;
    @BindView(R.id.rl_sub_city_select)
    RelativeLayout rlSubCity;
    @BindView(R.id.rl_sub_select)
    RelativeLayout rlSubSelect;
    @BindView(R.id.ll_sub_purpose)
    LinearLayout llSubPurpose;
    @BindView(R.id.ll_middle_snipper)
    LinearLayout llMiddleSnipper;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_procurement_intent;
    }


    @Override
    protected void preInit() {
        mContext = this;
        setTitle("采购意向");
        initSearchInfo();
        // Keeps input_search in step with every edit, so a reload started by the confirm button
        // also uses the typed keyword.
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
        // Gaining focus hides the selection panel and all four of its sections, so the panel never
        // stays open over the keyboard.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rlSubSelect.setVisibility(View.GONE);
                    rlSubCity.setVisibility(View.GONE);
                    llSubDate.setVisibility(View.GONE);
                    llSubPurpose.setVisibility(View.GONE);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action reloads; returning false leaves the action
                // unconsumed, so the system's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    input_search = StringUtil.trimAll(etSearch.getText().toString());
                    refreshData();
                }
                return false;
            }
        });
    }

    private void initSearchInfo() {
        // Fills the province list from cached JSON before the defaults are set.
        getSysAreaList();//先加载
        // Area and its header label default to the values held in Config; the user can replace
        // them only through the area panel and confirm.
        input_area = Config.areaId;
        input_areaName = Config.cityName;
        // The default type id and its display name are set together here; after the first confirm
        // the id is derived from the name instead.
        input_intent = "1";
        input_date = "近一个月";
        input_intentName = "采购意向";
        input_intentName_tmp = "采购意向";
        tvProcurementIntentTitleDate.setText(input_date);
        tvProcurementIntentTitleIntent.setText(input_intentName);
        tvProcurementIntentTitleArea.setText(Config.cityName);
        //获取近1个月的时间
        input_startdate = input_startdate_tmp = StringUtil.beforeAfterDate(-30);//默认近一个月时间段
        input_enddate = input_enddate_tmp = StringUtil.beforeAfterDate(0);
        datelist.add("近7日");
        datelist.add("近一个月");
        datelist.add("近三个月");
        datelist.add("近半年");
        datelist.add("全部");
        purposelist.add("采购意向");
        purposelist.add("采购意向变更");

        // Three columns, so the five date labels lay out as a row of three and a row of two.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rvSubDatelist.setLayoutManager(manager);
        datelistAdapter = new SubselectnameAdapter(mContext, datelist);
        rvSubDatelist.setAdapter(datelistAdapter);
        datelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A preset chip discards any custom dates by resetting the two picker labels to
                // their placeholders.
                tvSubStartdate.setText("开始日期");
                tvSubEnddate.setText("结束日期");
                datelistAdapter.setSelected(datelist.get(position));
                datelistAdapter.notifyDataSetChanged();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();//获取当前系统时间
                // Example: position 2 stages the end as today formatted yyyy-MM-dd and the start
                // as StringUtil.beforeAfterDate(-90); position 4 stages two empty strings, so the
                // next request sends neither startTime nor endTime.
                switch (position) {
                    case 0://近7日
                        input_enddate_tmp = simpleDateFormat.format(date);
                        input_startdate_tmp = StringUtil.beforeAfterDate(-7);
                        break;
                    case 1://近一个月
                        input_enddate_tmp = simpleDateFormat.format(date);
                        input_startdate_tmp = StringUtil.beforeAfterDate(-30);
                        break;
                    case 2://近三个月
                        input_enddate_tmp = simpleDateFormat.format(date);
                        input_startdate_tmp = StringUtil.beforeAfterDate(-90);
                        break;
                    case 3://近半年
                        input_enddate_tmp = simpleDateFormat.format(date);
                        input_startdate_tmp = StringUtil.beforeAfterDate(-180);
                        break;
                    case 4://全部
                        input_enddate_tmp = "";
                        input_startdate_tmp = "";
                        break;
                }
                // The label is stored at once, not staged, but the header only shows it after
                // confirm.
                input_date = datelist.get(position);
                LogUtils.d(TAG, "input_startdate_tmp:" + input_startdate_tmp + "input_enddate_tmp:" + input_enddate_tmp);
            }
        });

        GridLayoutManager manager1 = new GridLayoutManager(mContext, 3);
        rvSubPurposelist.setLayoutManager(manager1);
        purposelistAdapter = new SubselectnameAdapter(mContext, purposelist);
        rvSubPurposelist.setAdapter(purposelistAdapter);
        purposelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                purposelistAdapter.setSelected(purposelist.get(position));
                purposelistAdapter.notifyDataSetChanged();
                // Only the name is staged; the type id is looked up from it on confirm.
                input_intentName_tmp = purposelist.get(position);
            }
        });

        // Snapshot of today used to seed mYear, mMonth and mDay.
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);


    }

    @Override
    protected void initListener() {
        super.initListener();
        // Uses the adapter field set in getAdapter, so that must already have run; rows are read
        // from mList, the list the base class keeps.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //意向状态为1采购意向，跳转到原来项目详情； 2 跳转至采购意向变更
                switch (input_intent) {
                    case "1":
                        Intent intent = new Intent(mContext, ProjectContentActivity.class);
                        intent.putExtra("id", mList.get(position).getId());
                        startActivity(intent);
                        break;
                    case "2":
                        Intent intent2 = new Intent(mContext, ProjectChangeContentActivity.class);
                        intent2.putExtra("id", mList.get(position).getId());
                        startActivity(intent2);

                        break;
                }

            }
        });

    }

    @Override
    public BaseQuickAdapter<ProjectListCollectionBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<ProjectListCollectionBean.DataBean.ListBean> mList) {
        // The third argument is always "1", whatever intent type is selected.
        adapter = new SearchListAdapter(mContext, mList, "1");
        return adapter;
    }

    @Override
    public void getListData() {
        getProjectListPage();
    }

    //获取项目列表
    public void getProjectListPage() {
        // The progress dialog is dismissed on each path out: onFailure, onResponse before parsing,
        // and the catch block.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        // page and pageSize come from BaseListActivity, which advances them for paging.
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        map.put("type", input_intent);
        // Empty filters are omitted rather than sent blank, so clearing a filter widens the search
        // instead of matching empty values.
        if (!StringUtil.isEmpty(input_area)) {
            map.put("areaId", input_area);
        }
        if (!StringUtil.isEmpty(input_search)) {
            map.put("proName", input_search);//项目名称
        }
        if (!StringUtil.isEmpty(input_startdate)) {
            map.put("startTime", input_startdate);//公告发布时间起始
        }
        if (!StringUtil.isEmpty(input_enddate)) {
            map.put("endTime", input_enddate);//公告发布时间结束
        }

        LogUtils.d(TAG, "getProjectListPage.map:" + map.toString());
        try {
            // The request is asynchronous; results arrive in the callbacks below, not by return.
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/yxprocurement/page", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    // Transport failures are logged and passed to RequestMsgUtil.checkCode along
                    // with the endpoint, but getListDataError is not called on this path.
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/yxprocurement/page");
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String response, Response response2) throws IOException {
                    // Dismissed before parsing so that a bad body cannot leave the dialog on
                    // screen.
                    dismissFragmentDialog();
                    String res = response.toString();
                    LogUtils.d(TAG, "getProjectListPage.json:" + res);
                    ProjectListCollectionBean projectListCollectionBean = JsonUtils.json2Bean(res, ProjectListCollectionBean.class);
                    int code = projectListCollectionBean.getCode();
                    // Code 0 marks success; the page of rows goes to getListDataSuccess for the
                    // base class to show.
                    if (code == 0) {
                        List<ProjectListCollectionBean.DataBean.ListBean> list = projectListCollectionBean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        // A non-zero code is reported both to the list base class and to checkCode
                        // with the server message.
                        getListDataError(code, projectListCollectionBean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, projectListCollectionBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/yxprocurement/page");
                    }
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while starting the request, before any callback.
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }


    @OnClick({R.id.ll_procurement_intent_title_intent, R.id.ll_procurement_intent_title_area, R.id.ll_procurement_intent_title_date
            , R.id.tv_sub_startdate, R.id.tv_sub_enddate, R.id.tv_sub_keyconfirm, R.id.tv_sub_keycancel, 2131297171})
    public void onViewClicked(View view) {
        // When verifyClickTime returns true the click is dropped and nothing below runs.
        if (verifyClickTime()) {
            return;
        }

        switch (view.getId()) {
            // Each header toggle shows the shared panel with exactly one section visible; the area
            // toggle uses rlSubCity, the other two use their own layouts.
            case R.id.ll_procurement_intent_title_intent://采购意向选择弹框
                rlSubSelect.setVisibility(View.VISIBLE);
                rlSubCity.setVisibility(View.GONE);
                llSubDate.setVisibility(View.GONE);
                llSubPurpose.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_procurement_intent_title_area://地域选择弹框
                rlSubSelect.setVisibility(View.VISIBLE);
                rlSubCity.setVisibility(View.VISIBLE);
                llSubDate.setVisibility(View.GONE);
                llSubPurpose.setVisibility(View.GONE);
                break;
            case R.id.ll_procurement_intent_title_date://时间选择弹框
                rlSubSelect.setVisibility(View.VISIBLE);
                rlSubCity.setVisibility(View.GONE);
                llSubDate.setVisibility(View.VISIBLE);
                llSubPurpose.setVisibility(View.GONE);
                break;

            // Opens the date picker; the argument picks which bound is set, 1 for start and 2 for
            // end.
            case R.id.tv_sub_startdate://自定义时间
                setDate(1);
                break;
            case R.id.tv_sub_enddate://自定义时间
                setDate(2);
                break;
            case R.id.tv_sub_keyconfirm://选择确定
                rlSubSelect.setVisibility(View.GONE);
                // The area is applied only when a province has been tapped at some point; a
                // previous pick left in postUserInfoBean is applied again on every later confirm.
                if (!StringUtil.isEmpty(postUserInfoBean.getAreaId())) {
                    input_area = postUserInfoBean.getAreaId();
                    input_areaName = postUserInfoBean.getAreaName();
                    tvProcurementIntentTitleArea.setText(input_areaName);
                }

                // Confirm is the only place the staged tmp values become the real filters. Cancel
                // just hides the panel, so staged choices stay and apply on the next confirm.
                input_enddate = input_enddate_tmp;
                input_startdate = input_startdate_tmp;
                input_intentName = input_intentName_tmp;
                // Shows whichever label was chosen last, a preset name or "自定义时间".
                tvProcurementIntentTitleDate.setText(input_date);
                tvProcurementIntentTitleIntent.setText(input_intentName);
                // The type id is recomputed from the confirmed name before the reload, so the
                // request and the row tap switch both see the new type.
                input_intent = MyUtils.getSearchIntent2Id(input_intentName);
                refreshData();
                break;
            case R.id.tv_sub_keycancel://取消
                rlSubSelect.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * tvType 1 stages the start date and 2 the end date; any other value only clears the chip
     * selection and sets the label.
     */
    public void setDate(int tvType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LinearLayout ll = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_datepicker, null);
        final DatePicker datePicker = (DatePicker) ll.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);
        // The picker always opens on today rather than on the last date picked.
        calendar.setTimeInMillis(System.currentTimeMillis());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);
        builder.setView(ll);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A custom date deselects every preset chip, since the range no longer matches any
                // of them.
                datelistAdapter.setSelected("");
                datelistAdapter.notifyDataSetChanged();
                input_date = "自定义时间";
                StringBuffer sb = new StringBuffer();
                // DatePicker months are zero-based, hence the +1; month index 0 becomes 01, and a
                // day of 5 is padded to 05, giving the same yyyy-MM-dd shape the presets use.
                sb.append(String.format("%d-%02d-%02d", datePicker.getYear(),
                        datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                // Only one bound is staged per dialog; the other keeps whatever a preset or an
                // earlier pick left there.
                switch (tvType) {
                    case 1://设置左
                        tvSubStartdate.setText(sb);
                        input_startdate_tmp = sb.toString();
                        break;
                    case 2://设置右
                        tvSubEnddate.setText(sb);
                        input_enddate_tmp = sb.toString();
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
     * Reads the province list cached under Config.CITY_JSON, with an empty string as the default
     * when nothing is stored.
     */
    public void getSysAreaList() {
        //从SharedPreferences拿取数据
        String jsonStr = (String) SPUtils.get(mContext, Config.CITY_JSON, "");
        List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX = JsonUtil.jsonToList(jsonStr, SysAreaListBean.DataBean.ChildrenBeanX.class);
        PurposeSelectAdapter purposeSelectAdapter = new PurposeSelectAdapter(mContext, childrenX);
        rvSubProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
        rvSubProvincelist.setAdapter(purposeSelectAdapter);
        // A province tap builds the city list for that province and stages the province itself as
        // the area, so confirm without a city tap searches the whole province.
        purposeSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This list belongs to the parsed province entry and lives for the whole screen,
                // so the insertion is changed in place; the name check stops a second "全部" row
                // being added when the same province is tapped again.
                List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(position).getChildren();
                if (children.size() > 0) {
                    if (!children.get(0).getName().equals("全部")) {//首项不是“全部”时插入
                        SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                        childrenBean.setId(childrenX.get(position).getId());
                        childrenBean.setName("全部");
                        children.add(0, childrenBean);
                    }
                } else {
                    SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                    childrenBean.setId(childrenX.get(position).getId());
                    childrenBean.setName("全部");
                    children.add(0, childrenBean);
                }
                // A new adapter and click listener are built on every province tap, replacing the
                // previous city list.
                CitySelectAdapter citySelectAdapter = new CitySelectAdapter(mContext, children);
                rvSubCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
                rvSubCitylist.setAdapter(citySelectAdapter);
                //需要记录一下省市id名称
                province_area = childrenX.get(position).getId();
                province_areaName = childrenX.get(position).getName();
                postUserInfoBean.setAreaId(childrenX.get(position).getId());
                postUserInfoBean.setAreaName(childrenX.get(position).getName());
                purposeSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());
                purposeSelectAdapter.notifyDataSetChanged();
                citySelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Index 0 is the inserted "全部" row, so it maps back to the saved province
                        // id and name; any other index stages that city.
                        if (position != 0) {
                            postUserInfoBean.setAreaId(children.get(position).getId());
                            postUserInfoBean.setAreaName(children.get(position).getName());
                        } else {
                            postUserInfoBean.setAreaId(province_area);
                            postUserInfoBean.setAreaName(province_areaName);
                        }
                        // Highlights the tapped row by id; for index 0 that id is the province id.
                        citySelectAdapter.setSelectedCity(children.get(position).getId());
                        citySelectAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

}
