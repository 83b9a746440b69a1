/*
 * Shows a paged list of proposed projects that can be filtered by area, date range and a
 * project-name keyword, and opens a detail screen for a tapped row. The filter values live in
 * fields (province_area, startTime, endTime, proName) that the popup handlers and the search box
 * change, and getCsprojectPage reads all of them again each time it builds a request. The popup
 * rlSubSelect shows either a date panel with presets and custom start and end pickers, or a
 * two-level area panel built from a cached JSON city list. Area picks are staged in
 * postUserInfoBean and only applied to the real filter when the confirm button is pressed, which
 * then calls refreshData.
 */
package com.cydalio.project_procurement.ui.activity.index.createproject;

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
import com.cydalio.project_procurement.adapter.CreateProjectAdapter;
import com.cydalio.project_procurement.adapter.PurposeSelectAdapter;
import com.cydalio.project_procurement.adapter.SubselectnameAdapter;
import com.cydalio.project_procurement.base.BaseListActivity;
import com.cydalio.project_procurement.bean.CsprojectPageBean;
import com.cydalio.project_procurement.bean.PostUserInfoBean;
import com.cydalio.project_procurement.bean.SysAreaListBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.common.MyApplication;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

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
 * 拟建项目
 */
public class CreateProjectActivity extends BaseListActivity<CsprojectPageBean.DataBean.ListBean> {
    private static final String TAG = "CreateProjectActivity";
    @BindView(R.id.et_create_project_title_search)
    EditText etCreateProjectTitleSearch;
    @BindView(R.id.ll_create_project_date)
    LinearLayout llCreateProjectDate;
    @BindView(R.id.ll_create_project_address)
    LinearLayout llCreateProjectAddress;
    /**
     * Set in getAdapter and dereferenced in initListener, so getAdapter must have run before
     * initListener attaches the row click.
     */
    private CreateProjectAdapter createProjectAdapter;
    private Context context;
    //    搜索条件
    private Map<String, String> map = new HashMap<>();

    // 搜索条件选择
    @BindView(R.id.rl_sub_select)
    RelativeLayout rlSubSelect; //弹窗布局
    @BindView(R.id.ll_sub_date)
    LinearLayout llSubDate;
    @BindView(R.id.ll_sub_city)
    LinearLayout llSubCity;

    //    搜索条件第一级弹窗
    @BindView(R.id.tv_sub_date_btn)
    TextView tvSubDateBtn;
    @BindView(R.id.tv_mydata_address)
    TextView tvMydataAddress;
    @BindView(R.id.rv_sub_datelist)
    RecyclerView rvSubDatelist; //条件类型
    @BindView(R.id.rv_mydata_provincelist)
    RecyclerView rvMydataProvincelist;
    @BindView(R.id.rv_mydata_citylist)
    RecyclerView rvMydataCitylist;

    @BindView(R.id.tv_sub_keycancel)
    TextView tvSubKeycancel;
    @BindView(R.id.tv_sub_keyconfirm)
    TextView tvSubKeyconfirm;


    /**
     * Its selected label marks the active preset; setDate sets it to an empty string so that no
     * preset stays highlighted once a custom date is picked.
     */
    private SubselectnameAdapter datelistAdapter;  //时间适配器

    /**
     * The order of entries matters: the click switch maps positions 0 to 4 to day offsets, and
     * index 1 is the default shown on entry.
     */
    private List<String> datelist = new ArrayList<>();  //时间列表
    /**
     * Both bounds are yyyy-MM-dd strings. An empty string means no bound, and getCsprojectPage
     * then leaves that parameter out of the request.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Starts as the "areaId" extra from the launching intent and is replaced only when confirm
     * finds a staged area. It is sent as areaId when non-empty.
     */
    private String province_area = "";
    private String province_areaName = "";
    /**
     * Updated only by the keyboard search action or the reset button, not on each keystroke.
     */
    private String proName = ""; //项目名称

    @BindView(R.id.tv_sub_startdate)
    TextView tvSubStartdate;
    @BindView(R.id.tv_sub_enddate)
    TextView tvSubEnddate;

    //    日期选择用的日历实例
    private Calendar calendar;

    //    选择的当前省
    private String selectProvince = "";

    /**
     * Province and city clicks write here. Confirm copies it into province_area only when its id
     * is non-empty. It is not cleared after confirm, so a later confirm with no new pick applies
     * it again.
     */
    private PostUserInfoBean postUserInfoBean = new PostUserInfoBean();  //用于标记选择地址

    //    设置预加子集
    private List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_project;
    }

    @Override
    protected void preInit() {
        // Adapters and dialogs created later take this context.
        context = this;
        setTitle("拟建项目");

        Intent intent = getIntent();
        province_area = intent.getStringExtra("areaId");
        province_areaName = intent.getStringExtra("areaName");
        // The area label starts with the name passed in, matching the areaId that the first
        // request will use.
        tvMydataAddress.setText(province_areaName);

        datelist.add("近7日");
        datelist.add("近一个月");
        datelist.add("近三个月");
        datelist.add("近半年");
        datelist.add("全部");

        //时间
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        rvSubDatelist.setLayoutManager(gridLayoutManager);
        datelistAdapter = new SubselectnameAdapter(context, datelist);
        rvSubDatelist.setAdapter(datelistAdapter);

        //设置默认时间为近一个月
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = new Date();
        // Starts the range with the same offset of -30 that the preset click uses at position 1,
        // so the first load matches the "近一个月" label.
        tvSubDateBtn.setText(datelist.get(1));
        endTime = simpleDateFormat.format(date1);
        startTime = StringUtil.beforeAfterDate(-30);
        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);

        //选择时间
        datelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a preset replaces any custom date, so the custom start and end labels
                // go back to their placeholder text.
                tvSubStartdate.setText("开始日期");
                tvSubEnddate.setText("结束日期");
                datelistAdapter.setSelected(datelist.get(position));
                datelistAdapter.notifyDataSetChanged();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();
                // Positions 0 to 3 set endTime to today and pass offsets -7, -30, -90 and -180 to
                // StringUtil.beforeAfterDate for startTime. For example, tapping "近三个月" gives
                // offset -90. Position 4 empties both bounds, so no date parameters are sent. No
                // preset triggers a request; the new range takes effect only after confirm.
                switch (position) {
                    case 0:  //7日
                        tvSubDateBtn.setText(datelist.get(position));
                        endTime = simpleDateFormat.format(date);
                        startTime = StringUtil.beforeAfterDate(-7);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 1:  //近30天
                        tvSubDateBtn.setText(datelist.get(position));
                        endTime = simpleDateFormat.format(date);
                        startTime = StringUtil.beforeAfterDate(-30);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 2:  //三个月
                        tvSubDateBtn.setText(datelist.get(position));
                        endTime = simpleDateFormat.format(date);
                        startTime = StringUtil.beforeAfterDate(-90);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 3:  //半年
                        tvSubDateBtn.setText(datelist.get(position));
                        endTime = simpleDateFormat.format(date);
                        startTime = StringUtil.beforeAfterDate(-180);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 4:  //全部
                        tvSubDateBtn.setText(datelist.get(position));
                        endTime = "";
                        startTime = "";
                        break;
                }
            }
        });

        // One shared Calendar instance; setDate resets it to the current time before each picker
        // opens.
        calendar = Calendar.getInstance();
        // The area lists are built once here from cached data, not fetched per popup.
        getSysAreaList();

        etCreateProjectTitleSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action copies the text into proName and reloads. Returning
                // false leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //处理事件
                    proName = etCreateProjectTitleSearch.getText().toString();
                    refreshData();
                }
                return false;
            }
        });

        // 输入的内容变化的监听
        etCreateProjectTitleSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Looks up the row in mList by the clicked position and passes its id to the detail screen
        // as the "id" extra.
        createProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, CreateProjectContentActivity.class);
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public BaseQuickAdapter<CsprojectPageBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<CsprojectPageBean.DataBean.ListBean> list) {
        // The adapter is kept in a field so that initListener can attach its item click.
        createProjectAdapter = new CreateProjectAdapter(context, list);
        return createProjectAdapter;
    }

    @Override
    public void getListData() {
        // Every page load goes through getCsprojectPage, which rebuilds the query from the current
        // filter fields.
        getCsprojectPage();
    }

    @OnClick({2131297171, R.id.tv_sub_keycancel, R.id.tv_sub_enddate, R.id.tv_sub_startdate, R.id.ll_create_project_date, R.id.ll_create_project_address, R.id.tv_sub_keyconfirm})
    public void onViewClicked(View view) {
        // When verifyClickTime returns true, the click is ignored.
        if (verifyClickTime()) return;
        switch (view.getId()) {
            case R.id.ll_create_project_date:// 时间弹窗
                // Both panels share the rlSubSelect popup, and each case shows exactly one of the
                // date and city panels.
                rlSubSelect.setVisibility(View.VISIBLE);
                llSubCity.setVisibility(View.GONE);
                llSubDate.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_create_project_address: // 地址弹窗
                rlSubSelect.setVisibility(View.VISIBLE);
                llSubCity.setVisibility(View.VISIBLE);
                llSubDate.setVisibility(View.GONE);
                break;
            // Confirming either custom date in the picker switches the summary label to "自定义时间".
            case R.id.tv_sub_startdate: // 设置开始时间
                setDate(1);
                break;
            case R.id.tv_sub_enddate: // 设置结束时间
                setDate(2);
                break;
            // Clears the time range, area and keyword. Empty strings drop those filters from the next
            // request.
            case R.id.tv_sub_keycancel: // 置零 按钮
                tvSubDateBtn.setText("时间");
                tvMydataAddress.setText("地区");
                endTime = "";
                startTime = "";
                proName = "";
                province_area = "";
                province_areaName = "";
                // Clearing the staged area stops a later confirm with no new pick from bringing
                // the old area back. This case does not reload, so the list keeps its current
                // results until the next request.
                postUserInfoBean.setAreaId("");
                postUserInfoBean.setAreaName("");
                tvSubStartdate.setText(startTime);
                tvSubEnddate.setText(endTime);
                // 关闭弹窗
                rlSubSelect.setVisibility(View.GONE);
                break;
            case R.id.tv_sub_keyconfirm: // 确认 按钮
                // 关闭弹窗
                rlSubSelect.setVisibility(View.GONE);
                // With nothing picked in the popup, the current area (initially the one passed in
                // by the launching screen) stays in force.
                if (!StringUtil.isEmpty(postUserInfoBean.getAreaId())) {
                    province_area = postUserInfoBean.getAreaId();
                    province_areaName = postUserInfoBean.getAreaName();
                    tvMydataAddress.setText(province_areaName);
                }
                // Reloads using every current filter, so a date or keyword changed earlier also
                // takes effect here.
                refreshData();
                break;
            default:
                break;
        }
    }

    /**
     * 获取省市区县列表
     */
    public void getSysAreaList() {

        // The province list comes from JSON saved under Config.CITY_JSON, with an empty string as
        // the stored default.
        List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX = JsonUtil.jsonToList((String) SPUtils.get(context, Config.CITY_JSON, ""), SysAreaListBean.DataBean.ChildrenBeanX.class);
        PurposeSelectAdapter purposeSelectAdapter = new PurposeSelectAdapter(context, childrenX);
        rvMydataProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        rvMydataProvincelist.setAdapter(purposeSelectAdapter);

        purposeSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //进行加载下一层
                List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(position).getChildren();
                // Ensures the first city entry is a "全部" row that carries the province id, so
                // picking it filters by the whole province. The row is inserted into the
                // province's own children list, and checking the first name stops a second insert
                // on repeat clicks. For example, [A, B] becomes [全部, A, B] on the first click and
                // stays that way on later clicks.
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

                // A new city adapter replaces the previous one on each province click, so the city
                // list always belongs to the last tapped province.
                CitySelectAdapter citySelectAdapter = new CitySelectAdapter(context, children);
                rvMydataCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                rvMydataCitylist.setAdapter(citySelectAdapter);

                // A province click alone stages that province, so confirming without a city pick
                // filters by province.
                postUserInfoBean.setAreaId(childrenX.get(position).getId());
                postUserInfoBean.setAreaName(childrenX.get(position).getName());
                // Kept so that the "全部" row can show the province name instead of "全部".
                selectProvince = childrenX.get(position).getName();
                purposeSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());
                purposeSelectAdapter.notifyDataSetChanged();

                citySelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Position 0 is the inserted "全部" row. It stages the province id under the
                        // province name, while any other position stages that city's own id and
                        // name.
                        if (position != 0) {
                            postUserInfoBean.setAreaId(children.get(position).getId());
                            postUserInfoBean.setAreaName(children.get(position).getName());
                        } else {
                            postUserInfoBean.setAreaId(children.get(position).getId());
                            postUserInfoBean.setAreaName(selectProvince);
                        }
                        // Highlights the chosen city by id and redraws the list.
                        citySelectAdapter.setSelectedCity(children.get(position).getId());
                        citySelectAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * 设置日期信息
     *
     * @param tvType 1 开始时间，2 结束时间
     */
    public void setDate(final int tvType) {
        // Each call builds a new dialog whose DatePicker opens at today's date. Confirming sets
        // only the bound named by tvType and does not reload the list.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final LinearLayout codeDate = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_datepicker, null);
        final DatePicker datePicker = (DatePicker) codeDate.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);//隐藏日历视图
        //设置当前时间
        calendar.setTimeInMillis(System.currentTimeMillis());
        // 跟随系统时间， 初始化DatePicker
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        builder.setView(codeDate);
        builder.setTitle("设置日期信息");

        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //选择日期后的业务逻辑
                datelistAdapter.setSelected("");
                datelistAdapter.notifyDataSetChanged();
                tvSubDateBtn.setText("自定义时间");

                //选中的日期
                final StringBuffer buffer = new StringBuffer();
                // DatePicker months are zero-based, hence the +1, and %02d pads single digits. For
                // example, month 0 and day 5 give the suffix "-01-05".
                buffer.append(String.format("%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                // A tvType other than 1 or 2 changes only the labels and sets neither bound.
                switch (tvType) {
                    case 1:  //开始时间
                        tvSubStartdate.setText(buffer);
                        startTime = buffer.toString();
                        break;
                    case 2:  //结束时间
                        tvSubEnddate.setText(buffer);
                        endTime = buffer.toString();
                        break;
                }
                dialog.cancel();
            }
        });
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }


    /**
     * Builds the query from the current fields and hands the parsed rows to the base list class.
     * page and pageSize come from that base class.
     */
    public void getCsprojectPage() {
        showFragmentDialog("");
        // The map is cleared on every call so that a filter emptied since the last request is not
        // sent again.
        map.clear();
        map.put("page", page + "");    //页码
        map.put("limit", pageSize + ""); //条数
        // Only non-empty filters are added. An empty area, date bound or keyword means the server
        // receives no constraint for it.
        if (!StringUtil.isEmpty(province_area)) {
            map.put("areaId", "" + province_area);
        }

        if (!StringUtil.isEmpty(startTime)) {
            map.put("startTime", "" + startTime);
        }
        if (!StringUtil.isEmpty(endTime)) {
            map.put("endTime", "" + endTime);
        }
        if (!StringUtil.isEmpty(proName)) {
            map.put("proName", "" + proName);
        }

        LogUtils.d(TAG, "map:" + map.toString());

        try {
            // On failure the loading dialog is dismissed, and the code and message go to
            // RequestMsgUtil.checkCode.
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/csproject/page", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(context, code, errorMessage);
                }

                @Override
                public void onResponse(String response, Response response2) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    CsprojectPageBean csprojectPageBean = JsonUtils.json2Bean(json, CsprojectPageBean.class);
                    int code = csprojectPageBean.getCode();
                    // A body code of 0 means success, and its list is passed to
                    // getListDataSuccess. Any other code is reported through getListDataError and
                    // then through checkCode with the application context.
                    if (code == 0) {
                        List<CsprojectPageBean.DataBean.ListBean> list = csprojectPageBean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code, csprojectPageBean.getMsg());
                        RequestMsgUtil.checkCode(MyApplication.getContext(), code, csprojectPageBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            // Dismisses the loading dialog when issuing the request throws, so the spinner does
            // not stay on screen.
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }
}
