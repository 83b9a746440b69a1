/*
 * Shows the user's collected projects as a paged list with a search box, a drop-down filter panel
 * for area and date range, and a way to un-collect a row. While the panel is open, filter choices
 * are staged in fields. The confirm button then copies the staged dates into the live filter
 * fields, updates the header labels, rebuilds the list adapter and refreshes. getListData, called
 * by BaseListFragment, fetches one page using only the non-empty filters, and the result or error
 * goes back through getListDataSuccess or getListDataError. Area data comes from a cached JSON
 * string rather than a request, and an EventBus message keyed Collection_project also triggers a
 * refresh.
 */
package com.cydalio.project_procurement.ui.activity.collection;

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
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.CitySelectAdapter;
import com.cydalio.project_procurement.adapter.PurposeSelectAdapter;
import com.cydalio.project_procurement.adapter.SearchListCollectionAdapter;
import com.cydalio.project_procurement.adapter.SubselectnameAdapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.ProjectCollectionBean;
import com.cydalio.project_procurement.bean.ProjectListCollectionBean;
import com.cydalio.project_procurement.bean.SysAreaListBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.index.createproject.CreateProjectContentActivity;
import com.cydalio.project_procurement.ui.activity.index.intentProject.ProjectChangeContentActivity;
import com.cydalio.project_procurement.ui.activity.index.intentProject.ProjectContentActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionProjectListFragment extends BaseListFragment<ProjectListCollectionBean.DataBean.ListBean> {
    private static final String TAG = "CollectionProjectListFragment";

    @BindView(R.id.et_collection_project_list_search)
    EditText etCollectionProjectListSearch;
    @BindView(R.id.ll_collection_project_list_title_area)
    LinearLayout llCollectionProjectListTitleArea;
    @BindView(R.id.tv_collection_project_list_title_area)
    TextView tvCollectionProjectListTitleArea;
    @BindView(R.id.ll_collection_project_list_title_date)
    LinearLayout llCollectionProjectListTitleDate;
    @BindView(R.id.tv_collection_project_list_title_date)
    TextView tvCollectionProjectListTitleDate;
    @BindView(R.id.rl_collection_project_list_search)
    RelativeLayout rlCollectionProjectListSearch;
    @BindView(R.id.ll_collection_project_list_middle_snipper)
    LinearLayout llCollectionProjectListMiddleSnipper;
    @BindView(R.id.rv_collection_project_list_sub_provincelist)
    RecyclerView rvCollectionProjectListSubProvincelist;
    @BindView(R.id.rv_collection_project_list_sub_citylist)
    RecyclerView rvCollectionProjectListSubCitylist;
    @BindView(R.id.rl_collection_project_list_sub_city_select)
    RelativeLayout rlCollectionProjectListSubCitySelect;
    @BindView(R.id.rv_collection_project_list_sub_datelist)
    RecyclerView rvCollectionProjectListSubDatelist;
    @BindView(R.id.tv_collection_project_list_sub_startdate)
    TextView tvCollectionProjectListSubStartdate;
    @BindView(R.id.tv_collection_project_list_sub_enddate)
    TextView tvCollectionProjectListSubEnddate;
    @BindView(R.id.ll_collection_project_list_sub_date)
    LinearLayout llCollectionProjectListSubDate;
    @BindView(R.id.tv_collection_project_list_sub_keyconfirm)
    TextView tvCollectionProjectListSubKeyconfirm;
    @BindView(R.id.tv_collection_project_list_sub_keycancel)
    TextView tvCollectionProjectListSubKeycancel;
    @BindView(R.id.ll_collection_project_list_sub_select_button)
    LinearLayout llCollectionProjectListSubSelectButton;
    @BindView(R.id.rl_collection_project_list_sub_select)
    RelativeLayout rlCollectionProjectListSubSelect;

    /**
     * Typed handle on the list adapter that getAdapter created most recently; setCancelCollection
     * removes rows through it, so it must be replaced whenever the list adapter is.
     */
    private SearchListCollectionAdapter adapter;
    /**
     * Grid of date presets; its highlighted entry is cleared when a custom date is confirmed in
     * setDate.
     */
    private SubselectnameAdapter dataListAdapter;
    private Context mContext;

    private Calendar calendar;
    private int mYear;
    private int mMonth;//月份从0-11
    private int mDay;

    /**
     * Preset labels in display order; the click listener's switch maps each index to a day offset,
     * so reordering this list changes which range each label applies.
     */
    private List<String> datelist = new ArrayList<>();
    /**
     * Text sent as proName; updated on every keystroke but only trimmed when the search key is
     * pressed.
     */
    private String input_search = "";
    /**
     * Area id sent as areaId; it changes as soon as a province or city is tapped, not when the
     * panel is confirmed.
     */
    private String input_area = "";
    /**
     * Header label for the area filter, starting as "区域" (area) and replaced by the tapped
     * province or city name on confirm.
     */
    private String input_areaName = "";
    /**
     * Remembered province id and name, so that tapping the first city row can restore the province
     * as the filter.
     */
    private String province_area = "";
    private String province_areaName = "";
    /**
     * Header label for the date filter: a preset label, "自定义时间" for a picked date, or the
     * confirmed label restored on cancel.
     */
    private String input_date = "";
    /**
     * Confirmed bounds sent as startTime and endTime; an empty string means that bound is left out
     * of the request.
     */
    private String input_startdate = "";
    private String input_enddate = "";
    /**
     * Staged bounds, written by presets and the date picker and copied to the confirmed fields
     * only by the confirm button.
     */
    private String input_startdate_tmp = "";
    private String input_enddate_tmp = "";
    /**
     * Chooses which detail screen a row tap opens and is passed to the adapter; with "3", the
     * value it holds from here, taps open CreateProjectContentActivity by csId.
     */
    private String input_intent = "3";
    private int visibility;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_project_list;
    }

    @Override
    protected void preInit() {
        // mContext must be set before initSearchInfo, because the adapters and the cached area
        // read there all take it.
        mContext = getContext();
        EventBus.getDefault().register(this);
        initSearchInfo();
        // Keeps input_search in step with the box while typing without fetching, so a later
        // refresh or page load uses the latest raw text.
        etCollectionProjectListSearch.addTextChangedListener(new TextWatcher() {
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

        etCollectionProjectListSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是搜索键
                    input_search = StringUtil.trimAll(etCollectionProjectListSearch.getText().toString());
                    //过滤空格、换行符
                    refreshData();
                }
                // Returning false leaves the editor action unconsumed, so the system's default
                // handling of the key still runs after the refresh.
                return false;
            }
        });
    }

    //搜索初始信息初始化
    private void initSearchInfo() {
        // Area lists are built first; they read the cached area JSON with mContext.
        getSysAreaList();

        input_areaName = "区域";
        input_date = "日期";

        datelist.add("近7日");
        datelist.add("近一个月");
        datelist.add("近三个月");
        datelist.add("近半年");
        datelist.add("全部");

        tvCollectionProjectListTitleDate.setText(input_date);
        tvCollectionProjectListTitleArea.setText(input_areaName);

        // Three columns, so the five presets lay out as a row of three and a row of two.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mContext, 3);//每行显示的条数
        rvCollectionProjectListSubDatelist.setLayoutManager(gridLayoutManager1);
        dataListAdapter = new SubselectnameAdapter(mContext, datelist);
        rvCollectionProjectListSubDatelist.setAdapter(dataListAdapter);

        // A preset tap only stages a range in the tmp fields; nothing is fetched until the confirm
        // button. The custom start and end labels are reset because a preset replaces any picked
        // dates.
        dataListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tvCollectionProjectListSubStartdate.setText("开始日期");
                tvCollectionProjectListSubEnddate.setText("结束日期");
                dataListAdapter.setSelected(datelist.get(position));
                dataListAdapter.notifyDataSetChanged();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式,"yyyy-MM-dd"时分秒的格式为("yyyy-MM-dd HH:mm:ss")
                Date date = new Date();
                // Each index is a day offset back from today, with today as the end; for example,
                // index 1 stages an end of today in yyyy-MM-dd form and a start from
                // StringUtil.beforeAfterDate(-30).
                switch (position) {
                    case 0:
                        input_enddate_tmp = df.format(date);
                        input_startdate_tmp = StringUtil.beforeAfterDate(-7);
                        break;
                    case 1:
                        input_enddate_tmp = df.format(date);
                        input_startdate_tmp = StringUtil.beforeAfterDate(-30);
                        break;
                    case 2:
                        input_enddate_tmp = df.format(date);
                        input_startdate_tmp = StringUtil.beforeAfterDate(-90);
                        break;
                    case 3:
                        input_enddate_tmp = df.format(date);
                        input_startdate_tmp = StringUtil.beforeAfterDate(-180);
                        break;
                    // "全部" (all) clears both staged bounds, so after confirm neither startTime nor
                    // endTime is sent.
                    case 4:
                        input_enddate_tmp = "";
                        input_startdate_tmp = "";
                        break;
                    default:
                        break;
                }
                // The label is staged here too; the header shows it only after confirm.
                input_date = datelist.get(position);
                LogUtils.d(TAG, "input_startdate_tmp:" + input_startdate_tmp + "input_enddate_tmp:" + input_enddate_tmp);
            }
        });

        // 获取当前的年、月、日
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Delivered on the main thread, so refreshData can touch views; a message with any other key
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getKey().equals("Collection_project")) {
            refreshData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in preInit, so the subscriber does not outlive the views
        // that refreshData works on.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only the un-collect icon inside a row is handled; position indexes mList to find the
        // collection record id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_search_list_collection_collection:
                        setCancelCollection(mList.get(position).getId(), position);
                        break;
                    default:
                        break;
                }
            }
        });

        // Row taps pick the detail screen from input_intent: "1" and "2" pass proId, while "3"
        // passes csId to a different activity.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (input_intent) {
                    case "1":
                        Intent intent1 = new Intent(mContext, ProjectContentActivity.class);
                        intent1.putExtra("id", mList.get(position).getProId());
                        startActivity(intent1);
                        break;
                    case "2":
                        Intent intent2 = new Intent(mContext, ProjectChangeContentActivity.class);
                        intent2.putExtra("id", mList.get(position).getProId());
                        startActivity(intent2);
                        break;
                    case "3":
                        Intent intent3 = new Intent(mContext, CreateProjectContentActivity.class);
                        intent3.putExtra("id", mList.get(position).getCsId());
                        startActivity(intent3);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /*
     * 移除收藏
     * */
    private void setCancelCollection(String id, int position) {
        // The progress dialog is dismissed on every exit path: failure, any parsed response, and
        // an exception thrown while sending.
        showFragmentDialog("");
        // The request body is the JSON object with flag "0" and the record id, built with Gson
        // from this map.
        Map<Object, Object> map = new HashMap<>();
        map.put("flag", "0");
        map.put("id", id);

        Gson gson = new Gson();
        String str = gson.toJson(map);
        LogUtils.d(TAG, "setCancelCollection.map=" + str);

        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/yxprocollection", str, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                }

                @Override
                public void onResponse(String response, Response responses) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setCancelCollection.json:" + json);
                    ProjectCollectionBean bean = JsonUtils.json2Bean(json, ProjectCollectionBean.class);
                    int code = bean.getCode();
                    // Only code 0 with empty data counts as removed. Code 0 with non-empty data
                    // shows nothing and leaves the row in place, and any other code is passed to
                    // RequestMsgUtil.checkCode with the server message.
                    if (code == 0) {
                        boolean empty = StringUtil.isEmpty(bean.getData());
                        if (empty) {
                            ToastUtils.show(mContext, "取消收藏成功！");
                            // The click-time position may be stale, so the row is found again by
                            // id and removed through the adapter held in the adapter field.
                            List<ProjectListCollectionBean.DataBean.ListBean> rows = adapter.getData();
                            for (int i = 0; i < rows.size(); i++) {
                                if (id.equals(rows.get(i).getId())) {
                                    adapter.remove(i);
                                    break;
                                }
                            }
                        }
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                    }
                }
            });
        } catch (Exception e) {
            // Reached only if sending the request throws; the dialog opened above is closed so it
            // does not stay on screen.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    @Override
    public BaseQuickAdapter<ProjectListCollectionBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<ProjectListCollectionBean.DataBean.ListBean> data) {
        // Every call builds a new adapter and overwrites the field, which is why the confirm
        // button re-attaches listeners after calling it.
        adapter = new SearchListCollectionAdapter(mContext, data, input_intent);
        return adapter;
    }

    @Override
    public void getListData() {
        // BaseListFragment calls this for both refresh and paging; page and pageSize come from the
        // base class.
        getProjectListCollectionListPage();
    }

    /*
     * 获取收藏的项目列表
     * */
    synchronized
    public void getProjectListCollectionListPage() {
        // Only non-empty filters are added; for example, with page 2, pageSize 10 and only a
        // search word set, the query holds just page=2, limit=10 and proName.
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("limit", "" + pageSize);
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

        LogUtils.d(TAG, "getProjectListCollectionListPage.map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/yxprocollection/csProject", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    // On transport failure the error goes to the base list first and then to
                    // checkCode before the dialog closes.
                    getListDataError(code, errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/yxprocollection/csProject");
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String response, Response responses) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getProjectListCollectionListPage.json:" + json);
                    ProjectListCollectionBean bean = JsonUtils.json2Bean(json, ProjectListCollectionBean.class);
                    int code = bean.getCode();
                    // Code 0 hands the page's rows to getListDataSuccess; any other code goes to
                    // both getListDataError and checkCode with the server message.
                    if (code == 0) {
                        List<ProjectListCollectionBean.DataBean.ListBean> list =
                                bean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code, bean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/yxprocollection/csProject");
                    }
                }
            });
        } catch (Exception e) {
            // A throw while sending skips both callbacks, so only the dialog is closed here.
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /*
     * 设置时间
     * */
    public void setDate(final int TV_type) {
        // TV_type 1 stages a start date and 2 an end date; any other value still clears the preset
        // highlight and sets the custom label but stores no date.
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_datepicker, null);
        final DatePicker datePicker = linearLayout.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The picker always opens at today, not at a date picked earlier.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        dialog.setView(linearLayout);
        dialog.setTitle("设置日期信息");
        dialog.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A confirmed custom date replaces any preset, so the preset highlight is cleared
                // and the label becomes "自定义时间" (custom time).
                dataListAdapter.setSelected("");
                dataListAdapter.notifyDataSetChanged();
                input_date = "自定义时间";
                StringBuffer sb = new StringBuffer();
                // DatePicker months are 0 to 11, so one is added and both parts are zero-padded;
                // month index 0 and day 7 become -01-07.
                sb.append(String.format("%d-%02d-%02d",
                        datePicker.getYear(),
                        datePicker.getMonth() + 1,
                        datePicker.getDayOfMonth()));
                switch (TV_type) {
                    case 1:
                        tvCollectionProjectListSubStartdate.setText(sb);
                        input_startdate_tmp = sb.toString();
                        break;
                    case 2:
                        tvCollectionProjectListSubEnddate.setText(sb);
                        input_enddate_tmp = sb.toString();
                        break;
                    default:
                        break;
                }
                // Stores the confirmed pick with the same 0-based month as the fields set in
                // initSearchInfo.
                mYear = datePicker.getYear();
                mMonth = datePicker.getMonth();
                mDay = datePicker.getDayOfMonth();
                dialog.cancel();
            }
        });
        dialog.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog.create().show();
    }

    public void getSysAreaList() {
        // The area tree is read from the cached string stored under Config.CITY_JSON, with an
        // empty string as the default when nothing is stored.
        final String json = (String) SPUtils.get(mContext, Config.CITY_JSON, "");
        final List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX =
                JsonUtil.jsonToList(json, SysAreaListBean.DataBean.ChildrenBeanX.class);
        final PurposeSelectAdapter purposeSelectAdapter = new PurposeSelectAdapter(mContext, childrenX);
        rvCollectionProjectListSubProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
        rvCollectionProjectListSubProvincelist.setAdapter(purposeSelectAdapter);

        // A province tap builds that province's city list and makes the province the active area
        // straight away.
        purposeSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(position).getChildren();
                // The list gets a leading "全部" (all) row that carries the province id. The name
                // check stops a repeated tap from adding a second one when the first row is
                // already "全部".
                if (children.size() > 0) {
                    if (!children.get(0).getName().equals("全部")) {
                        SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean bean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                        bean.setId(childrenX.get(position).getId());
                        bean.setName("全部");
                        children.add(0, bean);
                    }

                } else {
                    SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean bean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                    bean.setId(childrenX.get(position).getId());
                    bean.setName("全部");
                    children.add(0, bean);
                }

                // A new city adapter and listener are made on each province tap, replacing the
                // previous province's list.
                final CitySelectAdapter ad = new CitySelectAdapter(mContext, children);
                rvCollectionProjectListSubCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
                rvCollectionProjectListSubCitylist.setAdapter(ad);

                // The province becomes the filter at once, so confirming after only a province tap
                // filters by that province.
                province_area = childrenX.get(position).getId();
                province_areaName = childrenX.get(position).getName();
                input_area = childrenX.get(position).getId();
                input_areaName = childrenX.get(position).getName();
                purposeSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());
                purposeSelectAdapter.notifyDataSetChanged();

                ad.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // This position is the city row, shadowing the province position. Row 0 is
                        // the "全部" row, and restoring the province name keeps the header showing
                        // the province rather than "全部".
                        if (position != 0) {
                            input_area = children.get(position).getId();
                            input_areaName = children.get(position).getName();
                        } else {
                            input_area = province_area;
                            input_areaName = province_areaName;
                        }
                        // The highlight is matched by id, and row 0 shares the province id.
                        ad.setSelectedCity(children.get(position).getId());
                        ad.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Sets the search term and refreshes without changing the text shown in the search box.
     */
    public void setSearch(String s) {
        input_search = s;
        refreshData();
    }

    @OnClick({R.id.ll_collection_project_list_title_area, R.id.ll_collection_project_list_title_date, R.id.tv_collection_project_list_sub_startdate, R.id.tv_collection_project_list_sub_enddate, R.id.tv_collection_project_list_sub_keyconfirm, R.id.tv_collection_project_list_sub_keycancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_collection_project_list_title_area:
                // Area and date share one panel container; opening one section hides the other.
                rlCollectionProjectListSubSelect.setVisibility(View.VISIBLE);
                rlCollectionProjectListSubCitySelect.setVisibility(View.VISIBLE);
                llCollectionProjectListSubDate.setVisibility(View.GONE);
                break;
            case R.id.ll_collection_project_list_title_date:
                rlCollectionProjectListSubSelect.setVisibility(View.VISIBLE);
                rlCollectionProjectListSubCitySelect.setVisibility(View.GONE);
                llCollectionProjectListSubDate.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_collection_project_list_sub_startdate:
                // The range label is marked as custom only once the picker confirms a date.
                setDate(1);
                break;
            case R.id.tv_collection_project_list_sub_enddate:
                setDate(2);
                break;
            case R.id.tv_collection_project_list_sub_keyconfirm:
                rlCollectionProjectListSubSelect.setVisibility(View.GONE);
                // Commits the staged dates; the area fields are already live from the taps, so
                // only the header text needs updating.
                input_enddate = input_enddate_tmp;
                input_startdate = input_startdate_tmp;
                tvCollectionProjectListTitleArea.setText(input_areaName);
                tvCollectionProjectListTitleDate.setText(input_date);

                // The rebuilt adapter does not carry the listeners set in initListener, so the row
                // tap and un-collect handlers are attached again below before refreshing.
                mAdapter = getAdapter(mList);
                recyclerView.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (input_intent) {
                            case "1":
                                Intent intent1 = new Intent(mContext, ProjectContentActivity.class);
                                intent1.putExtra("id", mList.get(position).getProId());
                                startActivity(intent1);
                                break;
                            case "2":
                                Intent intent2 = new Intent(mContext, ProjectChangeContentActivity.class);
                                intent2.putExtra("id", mList.get(position).getProId());
                                startActivity(intent2);
                                break;
                            case "3":
                                Intent intent3 = new Intent(mContext, CreateProjectContentActivity.class);
                                intent3.putExtra("id", mList.get(position).getCsId());
                                startActivity(intent3);
                                break;
                            default:
                                break;
                        }
                    }
                });

                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.iv_search_list_collection_collection:
                                setCancelCollection(mList.get(position).getId(), position);
                                break;
                            default:
                                break;
                        }
                    }
                });
                // Fetches with the newly committed filters through the new adapter.
                refreshData();
                break;
            case R.id.tv_collection_project_list_sub_keycancel:
                // Closing without confirming resets the staged dates and date label to the
                // confirmed ones, but keeps any area already tapped.
                rlCollectionProjectListSubSelect.setVisibility(View.GONE);
                input_startdate_tmp = input_startdate;
                input_enddate_tmp = input_enddate;
                // The header still holds the last confirmed label, so staging "近7日" after
                // confirming "近一个月" and then cancelling brings input_date back to "近一个月".
                input_date = tvCollectionProjectListTitleDate.getText().toString();
                break;
        }
    }
}
