/*
 * Shows a paged list of the user's saved procurement-intent projects, filtered by area, date
 * range, intent type and keyword. Three title tabs open filter panels in one overlay. Date and
 * type choices are held in *_tmp fields and reach the fields sent by getProjectCollectionListPage
 * only when confirm copies them over. The base list class drives loading through getListData and
 * getAdapter and receives results through getListDataSuccess and getListDataError. A MessageEvent
 * keyed "Collection_project_intent", the keyboard search action and setSearch all reload the list.
 * Tapping a row opens a detail screen chosen by the current type, and tapping the collect icon
 * un-collects that row.
 */
package com.cydalio.project_procurement.ui.activity.collection;

import android.app.Dialog;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏-采购意向专用界面
 */
public class CollectionProjectIntentListFragment extends BaseListFragment<ProjectListCollectionBean.DataBean.ListBean> {

    /**
     * Log tag used by every LogUtils call in this fragment.
     */
    private final static String TAG = "CollectionProjectIntentListFragment";


    /**
     * Each of the three header tabs is a clickable layout plus a label. The layout opens its
     * filter panel, and the label shows the last confirmed choice.
     */
    @BindView(R.id.ll_collection_list_title_area)
    LinearLayout llCollectionListTitleArea;
    @BindView(R.id.tv_collection_list_title_area)
    TextView tvCollectionListTitleArea;
    @BindView(R.id.ll_collection_list_title_date)
    LinearLayout llCollectionListTitleDate;
    @BindView(R.id.tv_collection_list_title_date)
    TextView tvCollectionListTitleDate;
    @BindView(R.id.ll_collection_list_title_intent)
    LinearLayout llCollectionListTitleIntent;
    @BindView(R.id.tv_collection_list_title_intent)
    TextView tvCollectionListTitleIntent;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_title_search)
    RelativeLayout rlTitleSearch;

    private Context mContext;

    /**
     * The date and purpose panels and the city panel sit inside the rlSubSelect overlay.
     * onViewClicked shows exactly one of them per tab and hides the overlay on confirm or cancel.
     */
    @BindView(R.id.ll_sub_date)
    LinearLayout llSubDate;
    @BindView(R.id.ll_sub_purpose)
    LinearLayout llSubPurpose;
    @BindView(R.id.rl_sub_select)
    RelativeLayout rlSubSelect;

    /**
     * Filled once by getSysAreaList with provinces parsed from the cached area JSON.
     */
    @BindView(R.id.rv_sub_provincelist)
    RecyclerView rvSubProvincelist;

    /**
     * Both adapters mark one label as selected. Passing "" to datelistAdapter clears the preset
     * highlight when a custom date is picked.
     */
    private SubselectnameAdapter datelistAdapter;
    private SubselectnameAdapter purposelistAdapter;
    @BindView(R.id.rv_sub_datelist)
    RecyclerView rvSubDatelist;
    @BindView(R.id.rv_sub_purposelist)
    RecyclerView rvSubPurposelist;
    /**
     * These labels show custom start and end dates from setDate. They are reset to their
     * placeholder text whenever a preset range is tapped.
     */
    @BindView(R.id.tv_sub_startdate)
    TextView tvSubStartdate;
    @BindView(R.id.tv_sub_enddate)
    TextView tvSubEnddate;
    /**
     * Shown only with the area tab. rvSubCitylist gets a fresh CitySelectAdapter each time a
     * province is tapped.
     */
    @BindView(R.id.rl_sub_city_select)
    RelativeLayout rlSubCity;
    @BindView(R.id.rv_sub_citylist)
    RecyclerView rvSubCitylist;

    /**
     * setDate resets calendar to the current time to seed the picker. mYear, mMonth and mDay
     * record the date last confirmed there.
     */
    private Calendar calendar;
    private int mYear,mMonth,mDay;

    /**
     * List order matters: the date click handler maps position 0..4 to 7, 30, 90 or 180 days back,
     * or to no range.
     */
    private List<String> datelist = new ArrayList<>();
    private List<String> purposelist = new ArrayList<>();

    private int visibility;
    /**
     * Keyword sent as proName. It is updated on every edit, but the list only reloads on the
     * search action, a matching event or setSearch.
     */
    private String input_search = "";

    /**
     * input_area is the id sent as areaId. province_area and province_areaName keep the last
     * tapped province so the city list's first "全部" entry can fall back to it.
     */
    private String input_area = "";    //区域ID
    private String input_areaName = "";
    private String province_area = "";
    private String province_areaName = "";
    /**
     * Text for the date tab: "日期" at start, then a preset label or "自定义时间". Cancel restores it
     * from the tab's current text.
     */
    private String input_date = "";
    /**
     * Confirmed dates, in yyyy-MM-dd or empty, are sent as startTime and endTime. The *_tmp pair
     * holds the pending choice until confirm.
     */
    private String input_startdate = "";
    private String input_enddate = "";
    private String input_startdate_tmp = "";
    private String input_enddate_tmp = "";
    /**
     * Type id sent as "type" and passed to the row adapter. It starts as "1" to match the first
     * purpose label and is recomputed from input_intentName on confirm.
     */
    private String input_intent = "";    //采购意向ID
    private String input_intentName = "";
    private String input_intentName_tmp = "";

    /**
     * Typed reference to the adapter built in getAdapter. It is used to attach the collect-icon
     * listener and to remove a row after un-collecting.
     */
    private SearchListCollectionAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_project_intent_list;
    }

    @Override
    protected void preInit() {
        // mContext must be set before initSearchInfo, because getSysAreaList and the adapters
        // built there use it.
        mContext = this.getContext();
        // Registration here is paired with unregister in onDestroyView.
        EventBus.getDefault().register(this);
        initSearchInfo();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the raw text without reloading. The search action below replaces it with
                // a trimmed copy before reloading.
                input_search = s.toString();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a reload. Returning false leaves the
                // event unconsumed for the editor's default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    input_search = StringUtil.trimAll(etSearch.getText().toString());
                    refreshData();
                }
                return false;
            }
        });
    }
    /**
     * Delivered on the main thread. Events with any other key are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if(event.getKey().equals("Collection_project_intent")){
            refreshData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the bus would keep delivering events to a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 项目搜索相关：初始化参数
     */
    private void initSearchInfo() {
        getSysAreaList();
        input_areaName = "区域";
        input_intent = "1";
        input_date = "日期";
        input_intentName = "采购意向";
        input_intentName_tmp = "采购意向";

        datelist.add("近7日");
        datelist.add("近一个月");
        datelist.add("近三个月");
        datelist.add("近半年");
        datelist.add("全部");
        purposelist.add("采购意向");
        purposelist.add("采购意向变更");
        tvCollectionListTitleDate.setText(input_date);
        tvCollectionListTitleIntent.setText(input_intentName);
        tvCollectionListTitleArea.setText(input_areaName);

        // Both option grids use three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
        rvSubDatelist.setLayoutManager(gridLayoutManager);
        datelistAdapter = new SubselectnameAdapter(mContext, datelist);
        rvSubDatelist.setAdapter(datelistAdapter);
        datelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                // A preset overrides any custom dates, so the custom labels go back to their
                // placeholders.
                tvSubStartdate.setText("开始日期");
                tvSubEnddate.setText("结束日期");
                datelistAdapter.setSelected(datelist.get(i));
                datelistAdapter.notifyDataSetChanged();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date today = new Date();
                // Only the *_tmp dates change here. For example, position 1 "近一个月" sets end to
                // today as yyyy-MM-dd and start to StringUtil.beforeAfterDate(-30). Position 4
                // "全部" empties both, so no startTime or endTime is sent after confirm.
                switch (i) {
                    case 0:
                        input_enddate_tmp =    sdf.format(today);
                        input_startdate_tmp =    StringUtil.beforeAfterDate(-7);
                        break;
                    case 1:
                        input_enddate_tmp =    sdf.format(today);
                        input_startdate_tmp =    StringUtil.beforeAfterDate(-30);
                        break;
                    case 2:
                        input_enddate_tmp =    sdf.format(today);
                        input_startdate_tmp =    StringUtil.beforeAfterDate(-90);
                        break;
                    case 3:
                        input_enddate_tmp =    sdf.format(today);
                        input_startdate_tmp =    StringUtil.beforeAfterDate(-180);
                        break;
                    case 4:
                        input_enddate_tmp =    "";
                        input_startdate_tmp =    "";
                        break;
                }
                // input_date is written immediately rather than held in a temp field, which is why
                // cancel re-reads it from the date tab's label.
                input_date = datelist.get(i);
                LogUtils.d(TAG,"input_startdate_tmp:"+input_startdate_tmp+ "input_enddate_tmp:"+input_enddate_tmp);
            }
        });
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext,3);
        rvSubPurposelist.setLayoutManager(gridLayoutManager2);
        purposelistAdapter = new SubselectnameAdapter(mContext, purposelist);
        rvSubPurposelist.setAdapter(purposelistAdapter);
        purposelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                purposelistAdapter.setSelected(purposelist.get(i));
                purposelistAdapter.notifyDataSetChanged();
                // Only the label is kept. Confirm converts it to the type id with
                // MyUtils.getSearchIntent2Id.
                input_intentName_tmp = purposelist.get(i);
            }
        });
        // Snapshot of today's date. setDate re-reads the current time anyway before showing the
        // picker.
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void initListener() {
        // Relies on getAdapter having run before this point, because the child-click listener
        // below is attached through the adapter field it sets.
        super.initListener();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    // The collect icon un-collects the row. The id and position are read from
                    // mList at tap time.
                    case R.id.iv_search_list_collection_collection:
                        setCancelCollection(mList.get(position).getId(), position);
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Maps the type id to a screen: "1" opens ProjectContentActivity with proId, "2"
                // opens ProjectChangeContentActivity with proId, and "3" opens
                // CreateProjectContentActivity with csId. Any other value leaves tmp at -1, and
                // the tap does nothing.
                int tmp = -1;
                switch (input_intent) {
                    case "1":
                        tmp = 0;
                        break;
                    case "2":
                        tmp = 1;
                        break;
                    case "3":
                        tmp = 2;
                        break;
                    default:
                }
                switch (tmp) {
                    case 0:
                        Intent intent = new Intent(mContext, ProjectContentActivity.class);
                        intent.putExtra("id", mList.get(i).getProId());
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(mContext, ProjectChangeContentActivity.class);
                        intent.putExtra("id", mList.get(i).getProId());
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(mContext, CreateProjectContentActivity.class);
                        intent.putExtra("id", mList.get(i).getCsId());
                        startActivity(intent);
                        break;
                    default:
                }
            }
        });
    }

    /**
     * 取消收藏
     */
    private void setCancelCollection(String id, final int position) {
        showFragmentDialog("");
        Map<String,String> map = new HashMap<>();
        map.put("flag","0");
        map.put("id",id);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        LogUtils.d(TAG,"setCancelCollection.map="+json);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/yxprocollection", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String erroMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + erroMessage);
                    RequestMsgUtil.checkCode(mContext, code, erroMessage, "https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                }

                @Override
                public void onResponse(String response, Response response2) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setCancelCollection.json:" + json);
                    ProjectCollectionBean projectCollectionBean = JsonUtils.json2Bean(json, ProjectCollectionBean.class);
                    int code = projectCollectionBean.getCode();
                    if (code == 0) {
                        // Code 0 with non-empty data produces no toast and no removal, so the row
                        // stays.
                        if (StringUtil.isEmpty(projectCollectionBean.getData())) {
                            ToastUtils.show(mContext, "取消收藏成功！");
                            adapter.remove(position);
                        }
                    } else {
                        // Non-zero codes are passed to RequestMsgUtil.checkCode together with the
                        // server message.
                        RequestMsgUtil.checkCode(mContext, code, projectCollectionBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                    }
                }

            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();

        }
    }

    @Override
    public BaseQuickAdapter<ProjectListCollectionBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<ProjectListCollectionBean.DataBean.ListBean> list) {
        adapter = new SearchListCollectionAdapter(mContext, list, input_intent);
        return adapter;
    }

    @Override
    public void getListData() {
        getProjectCollectionListPage();
    }

    /**
     * 列表的网络请求
     */
    public synchronized void getProjectCollectionListPage() {
        Map<String,String> map = new HashMap<>();
        map.put("page","" + page);
        map.put("limit",""+pageSize);
        map.put("type",input_intent);
        // An empty input_area means no area filter.
        if(!StringUtil.isEmpty(input_area)) {
            map.put("areaId",input_area);
        }
        if(!StringUtil.isEmpty(input_search)) {
            map.put("proName",input_search);
        }
        if(!StringUtil.isEmpty(input_startdate)) {
            map.put("startTime",input_startdate);
        }
        if(!StringUtil.isEmpty(input_enddate)) {
            map.put("endTime",input_enddate);
        }
        LogUtils.d(TAG,"getProjectCollectionListPage.map:" + map.toString());
        try{
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/yxprocollection/page", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String erroMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + erroMessage);
                    RequestMsgUtil.checkCode(mContext, code, erroMessage, "https://api.procurement.example/zfcg/app/api//api/yxprocollection/page");
                }

                @Override
                public void onResponse(String response, Response response2) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getProjectCollectionListPage.json:" + json);
                    ProjectListCollectionBean projectListCollectionBean = JsonUtils.json2Bean(json, ProjectListCollectionBean.class);
                    int code = projectListCollectionBean.getCode();
                    // On code 0 the page's list goes to getListDataSuccess. Any other code goes to
                    // both getListDataError and RequestMsgUtil.checkCode.
                    if (code == 0) {
                        List<ProjectListCollectionBean.DataBean.ListBean> list = projectListCollectionBean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code,projectListCollectionBean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, projectListCollectionBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/yxprocollection/page");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * 设置自定义时间的日期弹窗
     * @param tvType
     * 1：开始时间
     * 2：结束时间
     */
    public void setDate(final int tvType) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LinearLayout llDatePicker = (LinearLayout)this.getLayoutInflater().inflate(
                R.layout.dialog_datepicker, null);
        final DatePicker datePicker = (DatePicker) llDatePicker.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);//不显示 CalendarView
        calendar.setTimeInMillis(System.currentTimeMillis());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);
        builder.setView(llDatePicker);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Picking a custom date clears the preset highlight and switches the date label to
                // "自定义时间", but only the *_tmp date for this side changes.
                datelistAdapter.setSelected("");
                datelistAdapter.notifyDataSetChanged();
                input_date = "自定义时间";
                StringBuffer sb = new StringBuffer();
                // DatePicker months are zero-based, hence +1. For example, month index 2 and day 5
                // format as "-03-05".
                sb.append(String.format("%d-%02d-%02d",
                        datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                // For a tvType other than 1 or 2, the value is formatted, but no label or date is
                // stored.
                switch (tvType) {
                    case 1:
                        tvSubStartdate.setText(sb);
                        input_startdate_tmp = sb.toString();
                        break;
                    case 2:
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
        Dialog dialog = builder.create();
        dialog.show();
    }

    @OnClick({2131297171, R.id.tv_sub_startdate, R.id.tv_sub_enddate, R.id.tv_sub_keyconfirm,
            R.id.ll_collection_list_title_area, R.id.ll_collection_list_title_date,
            R.id.ll_collection_list_title_intent, R.id.tv_sub_keycancel})
    public void onViewClicked(View view) {
        // Returns early when the base class's verifyClickTime reports true, so rapid repeated taps
        // are ignored.
        if (verifyClickTime()) return;
        switch (view.getId()) {
            // Each tab opens the overlay and shows only its own panel. Reopening a tab keeps the
            // pending choices made earlier.
            case R.id.ll_collection_list_title_area:
                rlSubSelect.setVisibility(View.VISIBLE);
                rlSubCity.setVisibility(View.VISIBLE);
                llSubDate.setVisibility(View.GONE);
                llSubPurpose.setVisibility(View.GONE);
                break;
            case R.id.ll_collection_list_title_date:
                rlSubSelect.setVisibility(View.VISIBLE);
                rlSubCity.setVisibility(View.GONE);
                llSubDate.setVisibility(View.VISIBLE);
                llSubPurpose.setVisibility(View.GONE);
                break;
            case R.id.ll_collection_list_title_intent:
                rlSubSelect.setVisibility(View.VISIBLE);
                rlSubCity.setVisibility(View.GONE);
                llSubDate.setVisibility(View.GONE);
                llSubPurpose.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_sub_keyconfirm:
                rlSubSelect.setVisibility(View.GONE);
                // Date and type choices stay in the *_tmp fields until confirm, and cancel resets
                // them to the confirmed values, so an unconfirmed choice never reaches the request.
                // Area is different: input_area and input_areaName are assigned directly by the
                // province and city click handlers.
                input_enddate = input_enddate_tmp;
                input_startdate = input_startdate_tmp;
                input_intentName = input_intentName_tmp;
                tvCollectionListTitleArea.setText(input_areaName);
                tvCollectionListTitleDate.setText(input_date);
                tvCollectionListTitleIntent.setText(input_intentName);
                // The type id must be derived before getAdapter runs, because the new adapter
                // receives input_intent.
                input_intent = MyUtils.getSearchIntent2Id(input_intentName);
                // A fresh adapter replaces the old one so rows render for the new type. It carries
                // no listeners, so the row-click and collect-icon listeners from initListener are
                // attached again below.
                mAdapter = getAdapter(mList);
                recyclerView.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        int tmp = -1;
                        switch (input_intent){
                            case "1" :
                                tmp = 0;
                                break;
                            case "2" :
                                tmp = 1;
                                break;
                            case "3" :
                                tmp = 2;
                                break;
                        }
                        // Same type-to-screen mapping as in initListener: -1 for an unknown id
                        // falls to default and does nothing.
                        switch (tmp){
                            case 0:
                                Intent intent = new Intent(mContext, ProjectContentActivity.class);
                                intent.putExtra("id", mList.get(i).getProId());
                                startActivity(intent);
                                break;
                            case 1:
                                intent = new Intent(mContext, ProjectChangeContentActivity.class);
                                intent.putExtra("id", mList.get(i).getProId());
                                startActivity(intent);
                                break;
                            case 2:
                                intent = new Intent(mContext, CreateProjectContentActivity.class);
                                intent.putExtra("id", mList.get(i).getCsId());
                                startActivity(intent);
                                break;
                                default:
                                    break;
                        }
                    }
                });
                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        switch (view.getId()){
                            case R.id.iv_search_list_collection_collection:
                                setCancelCollection(mList.get(i).getId(), i);
                                break;
                        }
                    }
                });
                // Reloads with the confirmed filters, plus whatever area was last tapped.
                refreshData();
                break;
            case R.id.tv_sub_startdate:
                // The date label becomes "自定义时间" only once the picker confirms a date.
                setDate(1);
                break;
            case R.id.tv_sub_enddate:
                setDate(2);
                break;
            case R.id.tv_sub_keycancel:
                rlSubSelect.setVisibility(View.GONE);
                // Restores pending dates and type to the confirmed values. input_area is not
                // restored, because the area handlers write it directly.
                input_startdate_tmp = input_startdate;
                input_enddate_tmp = input_enddate;
                input_intentName_tmp = input_intentName;
                input_date = tvCollectionListTitleDate.getText().toString();
                break;
        }
    }

    /**
     * 获取地区数据字典
     */
    public void getSysAreaList() {
        String areaJson = (String) SPUtils.get(mContext, Config.CITY_JSON, "");
        //地级 (省级) 区域
        final List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX = JsonUtil.jsonToList(areaJson,SysAreaListBean.DataBean.ChildrenBeanX.class);
        final PurposeSelectAdapter purposeSelectAdapter = new PurposeSelectAdapter(mContext, childrenX);

        RecyclerViewNoBugLinearLayoutManager mLayoutManager2 = new RecyclerViewNoBugLinearLayoutManager(mContext);
        rvSubProvincelist.setLayoutManager(mLayoutManager2);
        rvSubProvincelist.setAdapter(purposeSelectAdapter);
        purposeSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                //设置其下属的县级区域----开始
                final List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(i).getChildren();

                // A "全部" entry carrying the province id is put first unless one is already there,
                // so repeated taps add no duplicates. For example, cities [A, B] become [全部, A,
                // B]. A province without cities gets just [全部].
                if (children.size() > 0) {
                    if (!children.get(0).getName().equals("全部")) {
                        SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean bean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                        bean.setId(childrenX.get(i).getId());
                        bean.setName("全部");
                        children.add(0, bean);
                    }
                } else {
                    SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean bean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                    bean.setId(childrenX.get(i).getId());
                    bean.setName("全部");
                    children.add(0, bean);
                }

                final CitySelectAdapter citySelectAdapter = new CitySelectAdapter(mContext, children);
                RecyclerViewNoBugLinearLayoutManager mLayoutManager3 = new RecyclerViewNoBugLinearLayoutManager(mContext);
                rvSubCitylist.setLayoutManager(mLayoutManager3);
                rvSubCitylist.setAdapter(citySelectAdapter);
                // Tapping a province selects it as the area right away, before any city is tapped.
                province_area = childrenX.get(i).getId();
                province_areaName = childrenX.get(i).getName();
                input_area = childrenX.get(i).getId();
                input_areaName = childrenX.get(i).getName();
                purposeSelectAdapter.setSelectedPurpose(childrenX.get(i).getId());
                purposeSelectAdapter.notifyDataSetChanged();
                citySelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int j) {
                        // Position 0 is the inserted "全部" entry and reverts to the whole province.
                        // Any other position selects that city's id and name.
                        if (j != 0) {
                            input_area = children.get(j).getId();
                            input_areaName = children.get(j).getName();
                        } else {
                            input_area = province_area;
                            input_areaName = province_areaName;

                        }
                        citySelectAdapter.setSelectedCity(children.get(j).getId());
                        citySelectAdapter.notifyDataSetChanged();
                    }
                });
                //设置城市----结束
            }
        });
    }

    /**
     * Sets the keyword from outside this fragment and reloads. The text in etSearch is left
     * unchanged.
     */
    public void setSearch(String input_search) {
        this.input_search = input_search;
        refreshData();
    }
}
