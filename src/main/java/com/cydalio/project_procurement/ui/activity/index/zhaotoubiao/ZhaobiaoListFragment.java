/*
 * Shows a paged list of tender entries fetched over HTTP, filtered by area, date range and a title
 * search. The filter fields (startTime, endTime, input_area_id, input_area_name, input_search) are
 * shared state: the province/city picker, the date presets, the custom date dialog and setSearch
 * write them, and getZhaobiaoList reads them each time the list loads. An overlay panel holds
 * either the area picker or the date picker, and confirming it reloads the list with the chosen
 * filters. Tapping a row opens ZhaobiaoContentActivity with that entry's id.
 */
package com.cydalio.project_procurement.ui.activity.index.zhaotoubiao;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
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
import com.cydalio.myutilslibrary.utils.json.JsonUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.CitySelectAdapter;
import com.cydalio.project_procurement.adapter.PurposeSelectAdapter;
import com.cydalio.project_procurement.adapter.SubselectnameAdapter;
import com.cydalio.project_procurement.adapter.ZhaobiaoListAdapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.SysAreaListBean;
import com.cydalio.project_procurement.bean.ZhaobiaoListBean;
import com.cydalio.project_procurement.common.Config;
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
 * The list, paging counters and the data hooks come from BaseListFragment; this class supplies the
 * adapter, the request and the filter UI.
 */
public class ZhaobiaoListFragment extends BaseListFragment<ZhaobiaoListBean.DataBean.ListBean> {
    @BindView(R.id.ll_zhaobiao_address)
    LinearLayout llZhaobiaoAddress;
    @BindView(R.id.ll_zhaobiao_date)
    LinearLayout llZhaobiaoDate;
    @BindView(R.id.rl_zhaobiao_sub_select)
    RelativeLayout rlZhaobiaoSubSelect;
    @BindView(R.id.rv_zhaobiao_provincelist)
    RecyclerView rvZhaobiaoProvincelist;
    @BindView(R.id.rv_zhaobiao_citylist)
    RecyclerView rvZhaobiaoCitylist;
    @BindView(R.id.ll_zhaobiao_sub_city)
    LinearLayout llZhaobiaoSubCity;
    @BindView(R.id.tv_zhaobiao_sub_keyconfirm)
    TextView tvZhaobiaoSubKeyconfirm;
    @BindView(R.id.tv_zhaobiao_sub_keycancel)
    TextView tvZhaobiaoSubKeycancel;
    @BindView(R.id.ll_zhaobiao_sub_date)
    LinearLayout llZhaobiaoSubDate;
    @BindView(R.id.tv_zhaobiao_sub_startdate)
    TextView tvZhaobiaoSubStartdate;
    @BindView(R.id.tv_zhaobiao_sub_enddate)
    TextView tvZhaobiaoSubEnddate;
    @BindView(R.id.rv_zhaobiao_sub_datelist)
    RecyclerView rvZhaobiaoSubDatelist;
    @BindView(R.id.tv_zhaobiao_address)
    TextView tvZhaobiaoAddress;
    @BindView(R.id.tv_zhaobiao_sub_date_btn)
    TextView tvZhaobiaoSubDateBtn;
    private static final String TAG = "ZhaobiaoListFragment";
    private Context mContext;
    private ZhaobiaoListAdapter adapter;

    /**
     * Date bounds as yyyy-MM-dd strings; an empty string means no bound, and then the request
     * leaves out that parameter.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * The area filter starts from Config's current area and city, so the first load is already
     * limited to that area.
     */
    private String input_area_id = Config.areaId;
    private String input_area_name = Config.cityName;
    /**
     * Title keyword set only through setSearch; while it is null or empty, zbTitle is left out of
     * the query.
     */
    private String input_search;
    /**
     * Preset labels; the order matters because the preset click handler picks the day offset by
     * position, 0 to 4.
     */
    private List<String> datelist = new ArrayList<>();
    private SubselectnameAdapter datelistAdapter;
    /**
     * Reused by setDate, which resets it to the current time before each use.
     */
    private Calendar calendar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhaobiao_list;
    }

    @Override
    protected void preInit() {
        // Keeps the context in a field so the adapters, listeners and dialogs created later can
        // use it.
        mContext = getContext();
        tvZhaobiaoAddress.setText(input_area_name);
        datelist.add("近7日");
        datelist.add("近一个月");
        datelist.add("近三个月");
        datelist.add("近半年");
        datelist.add("全部");
        // Lays the five date presets out as a three-column grid.
        GridLayoutManager cityLayoutmanager = new GridLayoutManager(mContext, 3);
        rvZhaobiaoSubDatelist.setLayoutManager(cityLayoutmanager);
        datelistAdapter = new SubselectnameAdapter(mContext, datelist);
        rvZhaobiaoSubDatelist.setAdapter(datelistAdapter);

        // The initial filter matches the 30-day preset: the date button shows its label, endTime
        // is today and startTime comes from beforeAfterDate(-30).
        final SimpleDateFormat simpleDateFormats = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        Date dates = new Date();// 获取当前时间
        tvZhaobiaoSubDateBtn.setText(datelist.get(1));
        endTime = simpleDateFormats.format(dates);
        startTime = StringUtil.beforeAfterDate(-30);
        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
        // Choosing a preset discards any custom dates by resetting both date labels, then
        // highlights the chosen preset.
        datelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tvZhaobiaoSubStartdate.setText("开始日期");
                tvZhaobiaoSubEnddate.setText("结束日期");
                datelistAdapter.setSelected(datelist.get(position));
                datelistAdapter.notifyDataSetChanged();

                final SimpleDateFormat simpleDateFormats = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                Date dates = new Date();// 获取当前时间
                // Example: position 2 sets endTime to today and startTime to beforeAfterDate(-90);
                // position 4 empties both bounds, so the query sends no dates.
                switch (position) {
                    case 0:
                        tvZhaobiaoSubDateBtn.setText(datelist.get(position));
                        endTime = simpleDateFormats.format(dates);
                        startTime = StringUtil.beforeAfterDate(-7);
                        LogUtils.d(TAG, "startTime:" + startTime +"endTime:" + endTime);
                        break;
                    case 1:
                        tvZhaobiaoSubDateBtn.setText(datelist.get(position));
                        endTime = simpleDateFormats.format(dates);
                        startTime = StringUtil.beforeAfterDate(-30);
                        LogUtils.d(TAG, "startTime:" + startTime +"endTime:" + endTime);
                        break;
                    case 2:
                        tvZhaobiaoSubDateBtn.setText(datelist.get(position));
                        endTime = simpleDateFormats.format(dates);
                        startTime = StringUtil.beforeAfterDate(-90);
                        LogUtils.d(TAG, "startTime:" + startTime +"endTime:" + endTime);
                        break;
                    case 3:
                        tvZhaobiaoSubDateBtn.setText(datelist.get(position));
                        endTime = simpleDateFormats.format(dates);
                        startTime = StringUtil.beforeAfterDate(-180);
                        LogUtils.d(TAG, "startTime:" + startTime +"endTime:" + endTime);
                        break;
                    case 4:
                        tvZhaobiaoSubDateBtn.setText(datelist.get(position));
                        endTime = "";
                        startTime = "";

                        break;
                }
            }
        });
        // The area list is built here from cached JSON, so the area panel is filled before the
        // user opens it.
        calendar = Calendar.getInstance();
        getSysAreaList();

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Opens the detail screen for the tapped row; mList is the base class's list, so the
        // position indexes the same data the adapter shows.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ZhaobiaoContentActivity.class);
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public BaseQuickAdapter<ZhaobiaoListBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<ZhaobiaoListBean.DataBean.ListBean> mList) {
        adapter = new ZhaobiaoListAdapter(mContext, mList);
        return adapter;
    }

    /**
     * Delegates to getZhaobiaoList, which reads the current page, page size and filter fields.
     */
    @Override
    public void getListData() {
        getZhaobiaoList();
    }


    /**
     * Builds the two-level area picker. Provinces come from the JSON cached under
     * Config.CITY_JSON, and tapping a province fills the city list with that province's children.
     */
    public void getSysAreaList() {
        String json = (String) SPUtils.get(mContext, Config.CITY_JSON, "");
        final List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX = JsonUtil.jsonToList(json, SysAreaListBean.DataBean.ChildrenBeanX.class);
        PurposeSelectAdapter provinceAdapter = new PurposeSelectAdapter(mContext, childrenX);
        rvZhaobiaoProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
        rvZhaobiaoProvincelist.setAdapter(provinceAdapter);
        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The children list is changed in place, so anything prepended here stays there
                // for later taps on the same province.
                final List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(position).getChildren();
                // Puts a synthetic "全部" entry carrying the province's own id at the top. Example:
                // children [A, B] become [全部, A, B] on the first tap, and a second tap sees "全部"
                // already first and adds nothing.
                if (children.size() > 0) {
                    if (!children.get(0).getName().equals("全部")) {
                        SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean data = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                        data.setId(childrenX.get(position).getId());
                        data.setName("全部");
                        children.add(0, data);
                    }
                } else {
                    SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean data = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                    data.setId(childrenX.get(position).getId());
                    data.setName("全部");
                    children.add(0, data);
                }
                final CitySelectAdapter cityAdapter = new CitySelectAdapter(mContext, children);
                rvZhaobiaoCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
                rvZhaobiaoCitylist.setAdapter(cityAdapter);
                // Tapping a province selects the whole province at once, so confirming without
                // picking a city filters by the province id.
                input_area_id = childrenX.get(position).getId();
                input_area_name = childrenX.get(position).getName();

                provinceAdapter.setSelectedPurpose(childrenX.get(position).getId());
                provinceAdapter.notifyDataSetChanged();
                // A city tap overwrites the province selection; choosing "全部" gives the province
                // id again, because that entry carries it.
                cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        input_area_id = children.get(position).getId();
                        input_area_name = children.get(position).getName();
                        cityAdapter.setSelectedCity(children.get(position).getId());
                        cityAdapter.notifyDataSetChanged();

                    }
                });

            }
        });
    }


    /**
     * Shows the loading dialog, then issues one GET. Every path, whether failure, a parsed
     * response or a thrown exception, dismisses the dialog.
     */
    private void getZhaobiaoList() {
        showFragmentDialog("");
        // page and limit are always sent. Each filter is added only when non-empty; after a cancel
        // clears the area and dates, only paging and any search title remain.
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("limit", "" + pageSize);
        if (!StringUtil.isEmpty(input_area_id)) {
            map.put("areaId", "" + input_area_id);
        }
        if (!StringUtil.isEmpty(startTime)) {
            map.put("startDate", "" + startTime);
        }
        if (!StringUtil.isEmpty(endTime)) {
            map.put("endDate", "" + endTime);
        }
        if (!StringUtil.isEmpty(input_search)) {
            map.put("zbTitle", input_search);
        }
        LogUtils.d(TAG, "getZhaobiaoList.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/zbInfo", map, new CallBackUtil.CallBackString() {

                // Transport failures go both to the base list error handler and to
                // RequestMsgUtil.checkCode with the endpoint URL.
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    getListDataError(code, errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/zbInfo");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getZhaobiaoList.json:" + json);
                    ZhaobiaoListBean zhaobiaoListBean = JsonUtils.json2Bean(json, ZhaobiaoListBean.class);
                    int code = zhaobiaoListBean.getCode();
                    if (code == 0) {
                        List<ZhaobiaoListBean.DataBean.ListBean> dataList = zhaobiaoListBean.getData().getList();
                        getListDataSuccess(dataList);
                    } else {
                        getListDataError(code, zhaobiaoListBean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, zhaobiaoListBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/zbInfo");
                    }
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while the request is being set up, so the dialog does not
            // stay open.
            dismissFragmentDialog();
            e.printStackTrace();
        }

    }

    /**
     * Stores the keyword and asks the base class to refresh, so the title filter is combined with
     * the area and date filters already chosen.
     */
    public void setSearch(String input_search) {
        this.input_search = input_search;
        refreshData();
    }

    @OnClick({R.id.ll_zhaobiao_address, R.id.ll_zhaobiao_date, R.id.tv_zhaobiao_sub_startdate, R.id.tv_zhaobiao_sub_enddate, R.id.tv_zhaobiao_sub_keycancel, R.id.tv_zhaobiao_sub_keyconfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both header buttons open the same overlay, showing one panel and hiding the other.
            case R.id.ll_zhaobiao_address:
                rlZhaobiaoSubSelect.setVisibility(View.VISIBLE);
                llZhaobiaoSubCity.setVisibility(View.VISIBLE);
                llZhaobiaoSubDate.setVisibility(View.GONE);
                break;
            case R.id.ll_zhaobiao_date:
                rlZhaobiaoSubSelect.setVisibility(View.VISIBLE);
                llZhaobiaoSubCity.setVisibility(View.GONE);
                llZhaobiaoSubDate.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_zhaobiao_sub_startdate:
                // The button switches to "自定义时间" only once the picker confirms a date.
                setDate(1);
                break;
            case R.id.tv_zhaobiao_sub_enddate:
                setDate(2);

                break;
            // Commits the panel: the header shows the chosen area, or "地区" when the name is empty,
            // and the list reloads with the current filters.
            case R.id.tv_zhaobiao_sub_keyconfirm:
                tvZhaobiaoAddress.setText(StringUtil.isEmpty(input_area_name) ? "地区" : input_area_name);
                rlZhaobiaoSubSelect.setVisibility(View.GONE);
                refreshData();
                break;
            // Resets every area and date filter to empty and restores the default labels, but does
            // not reload. The list keeps its old results until the next refresh, which then runs
            // with no area or date filter.
            case R.id.tv_zhaobiao_sub_keycancel:
                tvZhaobiaoSubDateBtn.setText("时间");
                tvZhaobiaoAddress.setText("地区");
                endTime = "";
                startTime = "";
                input_area_id = "";
                input_area_name = "";
                tvZhaobiaoSubStartdate.setText("开始日期");
                tvZhaobiaoSubEnddate.setText("结束日期");
                datelistAdapter.setSelected("");
                datelistAdapter.notifyDataSetChanged();
                rlZhaobiaoSubSelect.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 日期选择器
     */
    public void setDate(int tvType) {
        // Opens a date dialog that starts at today; tvType 1 writes the start bound and 2 writes
        // the end bound.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_datepicker, null);
        final DatePicker datePicker = (DatePicker) linearLayout.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);
        calendar.setTimeInMillis(System.currentTimeMillis());
        // 初始化时间
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);

        builder.setView(linearLayout);
        builder.setTitle("设置日期信息");
        // On confirm, the preset highlight is cleared because a custom date replaces it. Only one
        // bound changes per dialog, so the other keeps its earlier value, for example today's
        // endTime from a preset.
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

                datelistAdapter.setSelected("");
                datelistAdapter.notifyDataSetChanged();
                tvZhaobiaoSubDateBtn.setText("自定义时间");

                // DatePicker months are zero-based, so 1 is added. A picked month index of 2, day
                // 5 gives the string yyyy-03-05, the same format the presets produce.
                StringBuffer sb = new StringBuffer();
                sb.append(String.format("%d-%02d-%02d",
                        datePicker.getYear(),
                        datePicker.getMonth() + 1,
                        datePicker.getDayOfMonth()));
                // 赋值
                switch (tvType) {
                    // Updates the visible label and the field together. Any tvType other than 1 or
                    // 2 changes neither bound.
                    case 1:
                        tvZhaobiaoSubStartdate.setText(sb);
                        startTime = sb.toString();
                        break;
                    case 2:
                        tvZhaobiaoSubEnddate.setText(sb);
                        endTime = sb.toString();
                        break;
                }
                dialog.cancel();
            }
        });
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // The negative button only closes the dialog, leaving both bounds and the preset selection
        // untouched.
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
