/*
 * Shows a searchable, paged list of procurement projects that can be narrowed by keyword, area,
 * project type and publish date range. preInit builds the keyword history from sHelper and the
 * filter panels through initSearchInfo and getSysAreaList. A keyword goes through searchList,
 * which records it in the history and calls getListData; that picks one of two paged GET requests
 * by input_intent, and the parsed rows go to the base class through getListDataSuccess or
 * getListDataError. Filter panel taps only write the *_tmp fields, input_date and
 * postUserInfoBean, and the confirm button copies them into the input_* fields that the requests,
 * the adapter and the row click handlers read.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.cydalio.project_procurement.adapter.SearchHistroyAdapter;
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
import com.cydalio.project_procurement.ui.activity.index.createproject.CreateProjectContentActivity;
import com.cydalio.project_procurement.ui.activity.index.intentProject.ProjectChangeContentActivity;
import com.cydalio.project_procurement.ui.activity.index.intentProject.ProjectContentActivity;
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
 * 可以根据关键字、区域、需求类型和发布日期筛选获取相关需求列表
 */
public class SearchActivity extends BaseListActivity<ProjectListCollectionBean.DataBean.ListBean> {
    private static final String TAG = "SearchActivity";
    @BindView(R.id.back)
    ImageView ivSearchBack;
    @BindView(R.id.et_title_search)
    EditText etSearch;
    @BindView(R.id.tv_search_search)
    TextView tv_search_search;

    @BindView(R.id.rl_sub_select)
    RelativeLayout rlSubSelect;
    @BindView(R.id.ll_search_searchinfo)
    LinearLayout llSearchSearchinfo;
    @BindView(R.id.ll_search_list)
    RelativeLayout ll_search_list;
    @BindView(R.id.rv_search_history)
    RecyclerView rvSearchHistory;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @BindView(R.id.ll_search_clear)
    LinearLayout llSearchClear;
    @BindView(R.id.tv_search_clear)
    TextView tv_search_clear;


    @BindView(R.id.ll_search_list_title_date)
    LinearLayout ll_search_list_title_date;
    @BindView(R.id.ll_search_list_title_area)
    LinearLayout ll_search_list_title_area;
    @BindView(R.id.ll_search_list_title_intent)
    LinearLayout ll_search_list_title_intent;

    @BindView(R.id.tv_search_list_title_date)
    TextView tv_search_list_title_date;
    @BindView(R.id.tv_search_list_title_area)
    TextView tv_search_list_title_area;
    @BindView(R.id.tv_search_list_title_intent)
    TextView tv_search_list_title_intent;

    @BindView(R.id.ll_sub_date)
    LinearLayout llSubDate;
    @BindView(R.id.rv_sub_datelist)
    RecyclerView rvSubDatelist;
    /**
     * Preset date chips; a confirmed custom date clears its selection so no preset stays
     * highlighted next to the custom label.
     */
    private SubselectnameAdapter datelistAdapter;

    @BindView(R.id.ll_sub_purpose)
    LinearLayout llSubPurpose;
    @BindView(R.id.rv_sub_purposelist)
    RecyclerView rvSubPurposelist;
    private SubselectnameAdapter purposelistAdapter;


    @BindView(R.id.tv_sub_startdate)
    TextView tvSubStartdate;
    @BindView(R.id.tv_sub_enddate)
    TextView tvSubEnddate;

    private SearchHistroyAdapter searchHistroyAdapter;
    /**
     * Stays null until preInit fills it from sHelper; the history adapter holds this same list, so
     * it is changed in place with clear, addAll and remove rather than replaced.
     */
    private List<String> searchinfoList = null;

    /**
     * Last SearchListAdapter built by getAdapter; it takes input_intent when it is constructed.
     */
    private SearchListAdapter adapter;

    /**
     * Filled in initSearchInfo; the order of the labels must match the position cases in the date
     * chip click handler.
     */
    private List<String> datelist = new ArrayList<>();
    private List<String> purposelist = new ArrayList<>();

    private String selectProvince = "";

    @BindView(R.id.rl_sub_city_select)
    RelativeLayout rlSubCity;
    /**
     * Set at the start of preInit; the adapters, dialogs and navigation all use it, so nothing
     * here may run before preInit.
     */
    private Context mContext;
    @BindView(R.id.rv_sub_provincelist)
    RecyclerView rvSubProvincelist;
    @BindView(R.id.rv_sub_citylist)
    RecyclerView rvSubCitylist;
    /**
     * Holds the area picked in the area panel but not yet confirmed; confirm copies it into
     * input_area only when its area id is non-empty.
     */
    private PostUserInfoBean postUserInfoBean = new PostUserInfoBean();


    //查询类型
    private String input_search = "";
    /**
     * Committed area id, sent as areaId; it starts from Config.areaId and is left out of the
     * request when empty.
     */
    private String input_area = "";
    private String input_areaName = "";
    /**
     * Id and name of the last tapped province, used when the user then picks the "全部" row in the
     * city list.
     */
    private String province_area = "";
    private String province_areaName = "";
    /**
     * Label shown on the date tab: the tapped preset's text, or "自定义时间" once a picker date is
     * confirmed; it is written directly, without a pending copy.
     */
    private String input_date = "";
    /**
     * Committed range sent as startTime and endTime; an empty value means that parameter is left
     * out of the request.
     */
    private String input_startdate = "";
    private String input_enddate = "";
    /**
     * Pending range set by preset chips or the date picker; only the confirm button copies it into
     * the committed pair.
     */
    private String input_startdate_tmp = "";
    private String input_enddate_tmp = "";
    /**
     * Committed type id; "3" selects the project endpoint and the CreateProjectContentActivity
     * detail screen, "1" and "2" select the intent detail screens, and it is also passed to
     * SearchListAdapter.
     */
    private String input_intent = "";
    private String input_intentName = "";
    private String input_intentName_tmp = "";

    private Calendar calendar;            //用来装日期的
    /**
     * Year, zero-based month and day of the last confirmed picker date, starting at today.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * One handler for the back button, the search button, clearing history, the three filter tabs,
     * both date fields and the panel's cancel and confirm buttons, chosen by the clicked view's
     * id.
     */
    @OnClick({2131297171, 2131296347, 2131296898, 2131296897, 2131296901, 2131296902, 2131296903, 2131298090,
            2131298089, 2131298094, 2131298087, 2131298037})
    public void onViewClicked(View view) {
        // Returns without doing anything when verifyClickTime reports true.
        if (verifyClickTime()) return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_search_search:
                // Same path as the keyboard search action: the text goes through
                // StringUtil.trimAll, and if the result is empty searchList only shows a toast.
                input_search = StringUtil.trimAll(etSearch.getText().toString());
                searchList(input_search);
                break;
            case R.id.ll_search_clear:
                // Clears the stored history string first, then the list in memory that the history
                // adapter shows.
                sHelper.setSelectInfo("");
                searchinfoList.clear();
                searchHistroyAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_search_list_title_date:
                // Each tab opens the overlay and shows just one of its three sub panels: dates,
                // areas, or types.
                rlSubSelect.setVisibility(View.VISIBLE);
                rlSubCity.setVisibility(View.GONE);
                llSubDate.setVisibility(View.VISIBLE);
                llSubPurpose.setVisibility(View.GONE);
                break;
            case R.id.ll_search_list_title_area:
                rlSubSelect.setVisibility(View.VISIBLE);
                rlSubCity.setVisibility(View.VISIBLE);
                llSubDate.setVisibility(View.GONE);
                llSubPurpose.setVisibility(View.GONE);
                break;
            case R.id.ll_search_list_title_intent:
                rlSubSelect.setVisibility(View.VISIBLE);
                rlSubCity.setVisibility(View.GONE);
                llSubDate.setVisibility(View.GONE);
                llSubPurpose.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_sub_startdate:
                // The date title switches to the custom label once the picker confirms a date,
                // and is shown on the next confirm.
                setDate(1);
                break;
            case R.id.tv_sub_enddate:
                setDate(2);
                break;

            // Only hides the overlay; pending dates, type name and postUserInfoBean keep their
            // values, so a later confirm still applies them.
            case R.id.tv_sub_keycancel:
                rlSubSelect.setVisibility(View.GONE);
                break;
            case R.id.tv_sub_keyconfirm:
                rlSubSelect.setVisibility(View.GONE);
                // Copies the pending values into the fields read by the requests, the adapter and
                // the row click handler.
                input_enddate = input_enddate_tmp;
                input_startdate = input_startdate_tmp;
                input_intentName = input_intentName_tmp;
                // The area is committed only when one was tapped; until then the Config area from
                // initSearchInfo stays in effect.
                if (!StringUtil.isEmpty(postUserInfoBean.getAreaId())) {
                    input_area = postUserInfoBean.getAreaId();
                    input_areaName = postUserInfoBean.getAreaName();
                    tv_search_list_title_area.setText(input_areaName);
                }
                // input_date was already set by the last preset or picker confirm, so the tab
                // shows the most recent choice.
                tv_search_list_title_date.setText(input_date);
                tv_search_list_title_intent.setText(input_intentName);
                // Turns the chosen type name back into the id that getListData, getAdapter and the
                // row click switch compare against.
                input_intent = MyUtils.getSearchIntent2Id(input_intentName);
                // The adapter is rebuilt because SearchListAdapter gets input_intent only in its
                // constructor, and a new adapter needs its row click listener attached again.
                mAdapter = getAdapter(mList);
                recyclerView.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent;
                        // Types "1" and "2" pass both id and procId to their detail screen, type
                        // "3" passes only id, and any other value opens nothing.
                        switch (input_intent) {
                            case "1":
                                intent = new Intent(mContext, ProjectContentActivity.class);
                                intent.putExtra("id", mList.get(position).getId());
                                intent.putExtra("procId", mList.get(position).getProcId());
                                startActivity(intent);
                                break;
                            case "2":
                                intent = new Intent(mContext, ProjectChangeContentActivity.class);
                                intent.putExtra("id", mList.get(position).getId());
                                intent.putExtra("procId", mList.get(position).getProcId());
                                startActivity(intent);
                                break;
                            case "3":
                                intent = new Intent(mContext, CreateProjectContentActivity.class);
                                intent.putExtra("id", mList.get(position).getId());
                                startActivity(intent);
                                break;
                        }
                    }
                });
                // Calls refreshData from the base list activity with the filters just committed.
                refreshData();
                break;
        }
    }

    /**
     * Opens a date picker dialog; tvType 1 fills the start date and 2 fills the end date, while
     * any other value only updates the date label, the preset selection and mYear, mMonth and
     * mDay.
     */
    public void setDate(int tvType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LinearLayout dialog = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_datepicker, null);
        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);
        // Resets the shared calendar to now, so the picker always opens on today rather than on
        // the last picked date; calendar is created in initSearchInfo.
        calendar.setTimeInMillis(System.currentTimeMillis());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        builder.setView(dialog);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A custom date overrides the presets, so the preset selection is cleared and the
                // label switches to the custom text.
                datelistAdapter.setSelected("");
                datelistAdapter.notifyDataSetChanged();
                input_date = "自定义时间";
                /*DatePicker的月份从0开始，显示时需要+1*/
                StringBuffer sb = new StringBuffer();
                // DatePicker months are zero-based, so month index 2 and day 7 end the formatted
                // string with "-03-07", which is the yyyy-MM-dd form also used by the presets.
                sb.append(String.format("%d-%02d-%02d",
                        datePicker.getYear(),
                        datePicker.getMonth() + 1,
                        datePicker.getDayOfMonth()));

                // Only the pending value changes here; the request uses it after the panel is
                // confirmed.
                switch (tvType) {
                    case 1:
                        tvSubStartdate.setText(sb);
                        input_startdate_tmp = sb.toString();
                        break;
                    case 2:
                        tvSubEnddate.setText(sb);
                        input_enddate_tmp = sb.toString();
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
     * Builds the two-level area picker from the area JSON cached by SPUtils under
     * Config.CITY_JSON; tapping a province fills the city list and stages that province as the
     * pending area.
     */
    public void getSysAreaList() {
        //初始化城市集合的json数据并转换
        String jsonCity = (String) SPUtils.get(mContext, Config.CITY_JSON, "");
        // Each parsed entry is a province whose getChildren list holds its cities.
        List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX = JsonUtil.jsonToList(jsonCity, SysAreaListBean.DataBean.ChildrenBeanX.class);
        //传递数据更新
        PurposeSelectAdapter purposeSelectAdapter = new PurposeSelectAdapter(mContext, childrenX);
        rvSubProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
        rvSubProvincelist.setAdapter(purposeSelectAdapter);

        purposeSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //更新第一级item的时候需要更新第二级
                List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(position).getChildren();
                // Puts a "全部" row that carries the province id at the top of the city list,
                // checking the first name so that repeat taps do not add it twice; this change is
                // made to the list inside childrenX. For example, a province with cities A and B
                // becomes [全部, A, B] on the first tap and stays at three rows on the next.
                if (children.size() > 0) {
                    //每次添加一个“全部参数”放进去
                    if (!children.get(0).getName().equals("全部")) {
                        SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean bean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                        bean.setId(childrenX.get(position).getId());
                        bean.setName("全部");
                        children.add(0, bean);
                    }
                } else {
                    //空的话加个“全部"
                    SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean bean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                    bean.setId(childrenX.get(position).getId());
                    bean.setName("全部");
                    children.add(0, bean);

                }
                // A new CitySelectAdapter and listener are made on each province tap, bound to
                // that province's children list.
                final CitySelectAdapter citySelectAdapter = new CitySelectAdapter(mContext, children);
                rvSubCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
                rvSubCitylist.setAdapter(citySelectAdapter);
                // Tapping a province stages the province itself, so confirming without picking a
                // city searches the whole province.
                province_area = childrenX.get(position).getId();
                province_areaName = childrenX.get(position).getName();
                postUserInfoBean.setAreaId(childrenX.get(position).getId());
                postUserInfoBean.setAreaName(childrenX.get(position).getName());

                // Highlights the tapped province by its id.
                purposeSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());
                purposeSelectAdapter.notifyDataSetChanged();

                citySelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Row 0 is the "全部" row and restores the province id and name saved on the
                        // province tap; any other row stages that city.
                        if (position != 0) {
                            postUserInfoBean.setAreaId(children.get(position).getId());
                            postUserInfoBean.setAreaName(children.get(position).getName());
                        } else {
                            postUserInfoBean.setAreaId(province_area);
                            postUserInfoBean.setAreaName(province_areaName);
                        }
                        // Selection is matched by id, and the "全部" row carries the province id.
                        citySelectAdapter.setSelectedCity(children.get(position).getId());
                        citySelectAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void preInit() {
        // mContext is set before initSearchInfo because the adapters and getSysAreaList built
        // there use it.
        mContext = this;

        initSearchInfo();

        // History entries are copied from sHelper into a new list that the history adapter
        // displays.
        searchinfoList = new ArrayList<>();
        searchinfoList.addAll(sHelper.getSearchInfo());
        LogUtils.d(TAG, "searchinfoList=" + searchinfoList.toString());
        searchHistroyAdapter = new SearchHistroyAdapter(mContext, searchinfoList);
        rvSearchHistory.setLayoutManager(new LinearLayoutManager(this));
        rvSearchHistory.setAdapter(searchHistroyAdapter);

        // Focusing the search box switches to the history view and closes every filter panel,
        // whichever was open.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean isFocused) {
                if (isFocused) {
                    //此时是得到焦点
                    llSearchSearchinfo.setVisibility(View.VISIBLE);
                    ll_search_list.setVisibility(View.GONE);
                    rlSubSelect.setVisibility(View.GONE);
                    rlSubCity.setVisibility(View.GONE);
                    llSubDate.setVisibility(View.GONE);
                    llSubPurpose.setVisibility(View.GONE);
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, empty or not, shows the history panel and hides the results.
                if (s.length() == 0) {
                    llSearchSearchinfo.setVisibility(View.VISIBLE);
                    ll_search_list.setVisibility(View.GONE);
                } else {
                    llSearchSearchinfo.setVisibility(View.VISIBLE);
                    ll_search_list.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    llSearchSearchinfo.setVisibility(View.VISIBLE);
                    ll_search_list.setVisibility(View.GONE);
                } else {
                    llSearchSearchinfo.setVisibility(View.VISIBLE);
                    ll_search_list.setVisibility(View.GONE);
                }
                // Keeps the raw typed text; the search actions replace it with the trimAll result
                // before searching.
                input_search = s.toString();
            }
        });
        //监听键盘是否搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs a search only for the keyboard search key; returning false leaves the event
                // to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//EditorInfo.IME_ACTION_SEARCH为软键盘搜索键
                    //搜索代码 进行搜索操作
                    input_search = StringUtil.trimAll(etSearch.getText().toString());
                    searchList(input_search);
                }
                return false;
            }
        });
    }

    /**
     * Sets the default filters (Config area, type "1", the month preset), fills the preset chips
     * and wires their clicks, and creates the calendar used by setDate.
     */
    private void initSearchInfo() {
        //初始化
        getSysAreaList();

        // These defaults match what the tabs show before the first confirm.
        input_area = Config.areaId;
        input_areaName = Config.cityName;
        input_intent = "1";
        input_date = "近一个月";
        input_intentName = "采购意向";
        input_intentName_tmp = "采购意向";
        tv_search_list_title_date.setText(input_date);
        tv_search_list_title_intent.setText(input_intentName);
        tv_search_list_title_area.setText(Config.cityName);
        // The default range is the last 30 days up to today, as preset index 1 gives; the title
        // and the requests agree before the first confirm.
        input_startdate = input_startdate_tmp = StringUtil.beforeAfterDate(-30);
        input_enddate = input_enddate_tmp = StringUtil.beforeAfterDate(0);


        // Position order 0 to 4 is what the chip click switch uses; position 4, "全部", clears both
        // dates, so neither startTime nor endTime is sent.
        datelist.add("近7日");
        datelist.add("近一个月");
        datelist.add("近三个月");
        datelist.add("近半年");
        datelist.add("全部");
        purposelist.add("采购意向");
        purposelist.add("采购意向变更");
        purposelist.add("拟建项目");


        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rvSubDatelist.setLayoutManager(manager);
        datelistAdapter = new SubselectnameAdapter(mContext, datelist);
        rvSubDatelist.setAdapter(datelistAdapter);

        datelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A preset replaces any custom range, so both date fields go back to their
                // placeholder text.
                tvSubStartdate.setText("开始日期");
                tvSubEnddate.setText("结束日期");
                //把其他设置为""，只有不单一才能触发adaptet的notifyDataSetChanged()
                datelistAdapter.setSelected(datelist.get(position));
                datelistAdapter.notifyDataSetChanged();
                // Start dates come from StringUtil.beforeAfterDate with a negative day count, and
                // the end date is today in yyyy-MM-dd; position 2, for example, gives a range from
                // 90 days back to today.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();

                switch (position) {
                    case 0:
                        input_startdate_tmp = StringUtil.beforeAfterDate(-7);
                        input_enddate_tmp = sdf.format(date);
                        break;
                    case 1:
                        input_startdate_tmp = StringUtil.beforeAfterDate(-30);
                        input_enddate_tmp = sdf.format(date);
                        break;
                    case 2:
                        input_startdate_tmp = StringUtil.beforeAfterDate(-90);
                        input_enddate_tmp = sdf.format(date);
                        break;
                    case 3:
                        input_startdate_tmp = StringUtil.beforeAfterDate(-180);
                        input_enddate_tmp = sdf.format(date);
                        break;
                    case 4:
                        input_startdate_tmp = "";
                        input_enddate_tmp = "";
                        break;
                }
                // The label is written at once, but the tab text changes only when confirm sets
                // it.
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
                // Only the type name is staged; confirm turns it into input_intent through
                // MyUtils.getSearchIntent2Id.
                input_intentName_tmp = purposelist.get(position);
            }
        });

        //选择日期
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }


    @Override
    protected void initListener() {
        super.initListener();
        searchHistroyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a history entry puts it in the search box and searches it right away.
                input_search = searchinfoList.get(position);
                etSearch.setText(input_search);
                searchList(input_search);
            }
        });
        searchHistroyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_search_histroy_delete) {
                    // Removes the entry, then rewrites the stored history from the remaining list
                    // with StringUtil.listToStr.
                    searchinfoList.remove(position);
                    sHelper.setSelectInfo(StringUtil.listToStr(searchinfoList));
                    searchHistroyAdapter.notifyDataSetChanged();
                }
            }
        });
        // mAdapter must already exist here; confirm later replaces the adapter and attaches an
        // identical listener to the new one.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                switch (input_intent) {
                    case "1":
                        intent = new Intent(mContext, ProjectContentActivity.class);
                        intent.putExtra("id", mList.get(position).getId());
                        intent.putExtra("procId", mList.get(position).getProcId());
                        startActivity(intent);
                        break;
                    case "2":
                        intent = new Intent(mContext, ProjectChangeContentActivity.class);
                        intent.putExtra("id", mList.get(position).getId());
                        intent.putExtra("procId", mList.get(position).getProcId());
                        startActivity(intent);
                        break;
                    case "3":
                        intent = new Intent(mContext, CreateProjectContentActivity.class);
                        intent.putExtra("id", mList.get(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * 功能描述：搜索查询
     *
     * @param: input_search 搜索的关键字
     **/
    private void searchList(String input_search) {
        // An empty keyword only shows a toast: no request is sent, and page and the panels stay as
        // they were.
        if (!"".equals(input_search)) {
            // Starts again at page 1 so a new keyword never continues paging from the previous
            // one.
            page = 1;
            this.input_search = input_search;
            llSearchSearchinfo.setVisibility(View.GONE);
            ll_search_list.setVisibility(View.VISIBLE);
            String s = input_search.trim();
            hideInput();//收起软键盘
            // The keyword is saved to history before the request, so it is recorded even if the
            // request fails.
            setSearchInfo(s);
            getListData();
            // Clearing focus means the next tap on the box gains focus again, which reopens the
            // history view.
            etSearch.clearFocus();//清除焦点
        } else {
            ToastUtils.show(mContext, "请输入要搜索的关键字");
        }
    }

    public void setSearchInfo(String s) {
        //查看是否重复
        String selectInfo = sHelper.getSelectInfo();
        if (!StringUtil.getSearchInfo(sHelper.getSearchInfo(), s)) {
            // Appends the new keyword: stored "a,b" plus "c" becomes "a,b,c", and when nothing is
            // stored yet the result is just "c".
            String s1 = selectInfo + "," + s;
            if ("".equals(selectInfo)) s1 = s;
            //防止提交空值
            if (s != null && !"".equals(s.trim())) {
                sHelper.setSelectInfo(s1);
            }

            // The list is reloaded in place from sHelper so the adapter sees the saved order.
            searchinfoList.clear();
            searchinfoList.addAll(sHelper.getSearchInfo());
            searchHistroyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public BaseQuickAdapter<ProjectListCollectionBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<ProjectListCollectionBean.DataBean.ListBean> mList) {
        adapter = new SearchListAdapter(mContext, mList, input_intent);
        return adapter;
    }

    @Override
    public void getListData() {
        // Type "3" goes to the project endpoint, and every other value, including "1" and "2",
        // goes to the intent endpoint.
        switch (input_intent) {
            case "3":
                getProjectListPage();
                break;
            default:
                getIntentListPage();
                break;
        }
    }

    /**
     * @功能描述: 拟建项目分页查询
     */
    public synchronized void getProjectListPage() {
        showFragmentDialog("");
        String url = "https://api.procurement.example/zfcg/app/api//api/csproject/page";
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(pageSize));
        map.put("type", input_intent);
        // Empty filters are left out rather than sent blank; after the "全部" date preset, for
        // example, only page, limit, type and any area or keyword are sent.
        if (!StringUtil.isEmpty(input_area)) map.put("areaId", input_area);
        if (!StringUtil.isEmpty(input_search)) map.put("proName", input_search);
        if (!StringUtil.isEmpty(input_startdate)) map.put("startTime", input_startdate);
        if (!StringUtil.isEmpty(input_enddate)) map.put("endTime", input_enddate);
        LogUtils.d(TAG, "getProjectListPage.map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet(url, map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    getListDataError(code, errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, url);
                    dismissFragmentDialog();
                }
                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    // The dialog is closed before parsing, so it is already gone when the success
                    // or error path runs.
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getProjectListPage.json:" + json);
                    ProjectListCollectionBean projectListCollectionBean = JsonUtils.json2Bean(json, ProjectListCollectionBean.class);
                    final int project_code = projectListCollectionBean.getCode();
                    List<ProjectListCollectionBean.DataBean.ListBean> mlist;
                    // Only code 0 counts as success; every other code is passed on with the server
                    // message.
                    switch (project_code) {
                        case 0:
                            mlist = projectListCollectionBean.getData().getList();
                            getListDataSuccess(mlist);
                            break;
                        default:
                            getListDataError(project_code, projectListCollectionBean.getMsg());
                            RequestMsgUtil.checkCode(mContext, project_code, projectListCollectionBean.getMsg(), url);
                    }
                }
            });
        } catch (Exception e) {
            // This catch only covers exceptions thrown while the request is being started; later
            // failures arrive through onFailure.
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * @功能描述: 用户端意向项目分页查询
     */
    public void getIntentListPage() {
        showFragmentDialog("");
        String url = "https://api.procurement.example/zfcg/app/api//api/yxprocurement/page";
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(pageSize));
        map.put("type", input_intent);
        // Empty filters are left out of the query, as in the project request.
        if (!StringUtil.isEmpty(input_area)) map.put("areaId", input_area);
        if (!StringUtil.isEmpty(input_search)) map.put("proName", input_search);
        if (!StringUtil.isEmpty(input_startdate)) map.put("startTime", input_startdate);
        if (!StringUtil.isEmpty(input_enddate)) map.put("endTime", input_enddate);
        LogUtils.d(TAG, "getIntentListPage.map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet(url, map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    getListDataError(code, errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, url);
                    dismissFragmentDialog();
                }
                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    // The dialog is closed before the body is parsed.
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getIntentListPage.json:" + json);
                    ProjectListCollectionBean projectListCollectionBean = JsonUtils.json2Bean(json, ProjectListCollectionBean.class);
                    final int project_code = projectListCollectionBean.getCode();
                    List<ProjectListCollectionBean.DataBean.ListBean> mlist;
                    // Only code 0 passes the rows on; any other code reports the server message.
                    switch (project_code) {
                        case 0:
                            mlist = projectListCollectionBean.getData().getList();
                            getListDataSuccess(mlist);
                            break;
                        default:
                            getListDataError(project_code, projectListCollectionBean.getMsg());
                            RequestMsgUtil.checkCode(mContext, project_code, projectListCollectionBean.getMsg(), url);
                    }
                }
            });
        } catch (Exception e) {
            // Covers only exceptions thrown while the request is being started, and closes the
            // dialog that was opened above.
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }
}
