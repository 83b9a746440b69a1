/*
 * Shows a paged list of bid-award results fetched from a remote endpoint, filtered by area, date
 * range and a title search. preInit fills the date-preset grid, starts the range at the one-month
 * preset and builds the province list from cached JSON. Province, city, preset and picker choices
 * only write the fields input_area_id, input_area_name, startTime and endTime. The confirm button
 * or setSearch then calls refreshData, and getListData turns those fields into query parameters in
 * getZhongbiaoList. Tapping a result row opens ZhongbiaoContentActivity with that item's id.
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
import com.cydalio.project_procurement.adapter.ZhongbiaoListAdapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.SysAreaListBean;
import com.cydalio.project_procurement.bean.ZhongbiaoListBean;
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

public class ZhongbiaoListFragment extends BaseListFragment<ZhongbiaoListBean.DataBean.ListBean> {
    private static final String TAG = "ZhongbiaoListFragment";
    @BindView(R.id.ll_zhongbiao_address)
    LinearLayout llZhongbiaoAddress;
    @BindView(R.id.ll_zhongbiao_date)
    LinearLayout llZhongbiaoDate;
    @BindView(R.id.rl_zhongbiao_sub_select)
    RelativeLayout rlZhongbiaoSubSelect;
    @BindView(R.id.tv_zhongbiao_address)
    TextView tvZhongbiaoAddress;
    @BindView(R.id.tv_zhongbiao_sub_keycancel)
    TextView tvZhongbiaoSubKeycancel;
    @BindView(R.id.tv_zhongbiao_sub_keyconfirm)
    TextView tvZhongbiaoSubKeyconfirm;
    @BindView(R.id.rv_zhongbiao_citylist)
    RecyclerView rvZhongbiaoCitylist;
    @BindView(R.id.rv_zhongbiao_provincelist)
    RecyclerView rvZhongbiaoProvincelist;
    @BindView(R.id.ll_zhongbiao_sub_city)
    LinearLayout llZhongbiaoSubCity;
    @BindView(R.id.tv_zhongbiao_sub_date_btn)
    TextView tvZhongbiaoSubDateBtn;
    @BindView(R.id.rv_zhongbiao_sub_datelist)
    RecyclerView rvZhongbiaoSubDatelist;
    @BindView(R.id.tv_zhongbiao_sub_startdate)
    TextView tvZhongbiaoSubStartdate;
    @BindView(R.id.tv_zhongbiao_sub_enddate)
    TextView tvZhongbiaoSubEnddate;
    @BindView(R.id.ll_zhongbiao_sub_date)
    LinearLayout llZhongbiaoSubDate;

    private Context mContext;
    private ZhongbiaoListAdapter adapter;
    /**
     * Bounds are yyyy-MM-dd strings; an empty value means that bound is left out of the request
     * entirely.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Area filter starts from the Config defaults; cancel empties it, and an empty id sends no
     * areaId at all.
     */
    private String input_area_id = Config.areaId;
    private String input_area_name = Config.cityName;
    /**
     * Title search, written only by setSearch and sent as zbTitle when not empty.
     */
    private String input_search;

    private SubselectnameAdapter datelistAdapter;
    private Calendar calendar;

    /**
     * Order of these labels must match the positions handled in the preset switch below (0 to 4).
     */
    private List<String> datelist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhongbiao_list;
    }

    @Override
    protected void preInit() {
        // mContext is set first because every adapter and layout manager below is built with it.
        mContext = getContext();

        //地区
        tvZhongbiaoAddress.setText(input_area_name);

        //时间
        datelist.add("近7日");
        datelist.add("近一个月");
        datelist.add("近三个月");
        datelist.add("近半年");
        datelist.add("全部");
        // Three columns, so the five presets wrap into a row of three and a row of two.
        GridLayoutManager gridDateLayoutManager = new GridLayoutManager(mContext, 3);
        rvZhongbiaoSubDatelist.setLayoutManager(gridDateLayoutManager);

        datelistAdapter = new SubselectnameAdapter(mContext, datelist);
        rvZhongbiaoSubDatelist.setAdapter(datelistAdapter);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        // The label and range start on the one-month preset: index 1 and offset -30, the same pair
        // case 1 uses below.
        tvZhongbiaoSubDateBtn.setText(datelist.get(1));
        endTime = format.format(date);
        startTime = StringUtil.beforeAfterDate(-30);
        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
        datelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A preset replaces both bounds, so any custom start or end label shown by the
                // picker is reset.
                tvZhongbiaoSubStartdate.setText("开始日期");
                tvZhongbiaoSubEnddate.setText("结束日期");
                datelistAdapter.setSelected(datelist.get(position));
                datelistAdapter.notifyDataSetChanged();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();

                // Positions 0 to 3 pass -7, -30, -90 and -180 to StringUtil.beforeAfterDate as the
                // start, with today as the end; position 4 empties both so no date parameters are
                // sent.
                switch (position) {
                    case 0:
                        tvZhongbiaoSubDateBtn.setText(datelist.get(position));
                        endTime = format.format(date);
                        startTime = StringUtil.beforeAfterDate(-7);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 1:
                        tvZhongbiaoSubDateBtn.setText(datelist.get(position));
                        endTime = format.format(date);
                        startTime = StringUtil.beforeAfterDate(-30);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 2:
                        tvZhongbiaoSubDateBtn.setText(datelist.get(position));
                        endTime = format.format(date);
                        startTime = StringUtil.beforeAfterDate(-90);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 3:
                        tvZhongbiaoSubDateBtn.setText(datelist.get(position));
                        endTime = format.format(date);
                        startTime = StringUtil.beforeAfterDate(-180);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 4:
                        tvZhongbiaoSubDateBtn.setText(datelist.get(position));
                        endTime = "";
                        startTime = "";
                        break;
                }
            }
        });

        // Reused by setDate, which resets it to the current time on each open.
        calendar = Calendar.getInstance();


        // Area lists are built last, after the date panel is ready.
        getSysAreaList();
    }

    @Override
    protected void initListener() {
        // initListener uses adapter, so getAdapter must already have assigned it.
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ZhongbiaoContentActivity.class);
                // position indexes mList, the inherited list the adapter was built on in
                // getAdapter.
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public BaseQuickAdapter<ZhongbiaoListBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<ZhongbiaoListBean.DataBean.ListBean> mList) {
        // Kept in a field so initListener can attach the row-click handler to the same instance.
        adapter = new ZhongbiaoListAdapter(mContext, mList);
        return adapter;
    }

    @Override
    public void getListData() {
        getZhongbiaoList();
    }

    public void getSysAreaList() {
        // Province and city tree comes from the JSON cached under Config.CITY_JSON, not from a
        // request; the default is an empty string.
        String cityJson = (String) SPUtils.get(mContext, Config.CITY_JSON, "");
        List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX = JsonUtil.jsonToList(cityJson, SysAreaListBean.DataBean.ChildrenBeanX.class);
        PurposeSelectAdapter purposeSelectAdapter = new PurposeSelectAdapter(mContext, childrenX);
        rvZhongbiaoProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
        rvZhongbiaoProvincelist.setAdapter(purposeSelectAdapter);
        purposeSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The province's own children list is changed in place, so an entry added here
                // stays for later taps.
                List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(position).getChildren();
                if (children.size() > 0) {
                    // Index 0 gets a synthetic "全部" entry carrying the province's own id; the name
                    // check stops a second copy. Example: cities [A, B] become [全部, A, B] on the
                    // first tap and stay that way on the next.
                    if (!children.get(0).getName().equals("全部")) {
                        SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean provinceAllChildren = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                        provinceAllChildren.setId(childrenX.get(position).getId());
                        provinceAllChildren.setName("全部");
                        children.add(0, provinceAllChildren);
                    }
                } else {
                    SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean provinceAllChildren = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                    provinceAllChildren.setId(childrenX.get(position).getId());
                    provinceAllChildren.setName("全部");
                    children.add(0, provinceAllChildren);
                }
                // A new city adapter is built on each province tap, so the previous city highlight
                // is dropped.
                CitySelectAdapter citySelectAdapter = new CitySelectAdapter(mContext, children);
                rvZhongbiaoCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
                rvZhongbiaoCitylist.setAdapter(citySelectAdapter);

                // The province tap alone sets the area to that province, so confirming without
                // picking a city filters by the whole province.
                input_area_id = childrenX.get(position).getId();
                input_area_name = childrenX.get(position).getName();
                purposeSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());
                purposeSelectAdapter.notifyDataSetChanged();

                citySelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // This position belongs to the city list, and the city choice overrides
                        // the province written above.
                        input_area_id = children.get(position).getId();
                        input_area_name = children.get(position).getName();
                        citySelectAdapter.setSelectedCity(children.get(position).getId());
                        citySelectAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private void getZhongbiaoList() {
        // The loading dialog is dismissed on each exit: failure, response, or an exception thrown
        // while issuing the call.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        // page and pageSize are inherited paging fields, sent as strings.
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        // Each optional filter is added only when not empty, so cleared filters drop out of the
        // query instead of being sent blank.
        if (!StringUtil.isEmpty(input_area_id)) {
            map.put("areaId", input_area_id + "");
        }
        if (!StringUtil.isEmpty(startTime)) {
            map.put("startDate", startTime + "");
        }
        if (!StringUtil.isEmpty(endTime)) {
            map.put("endDate", endTime + "");
        }
        if (!StringUtil.isEmpty(input_search)) {
            map.put("zbTitle", input_search);
        }

        LogUtils.d(TAG, "getZhongbiaoList.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/zbResult", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + message);
                    getListDataError(code, message);
                    RequestMsgUtil.checkCode(mContext, code, message, "https://api.procurement.example/zfcg/app/api//api/zbResult");
                }

                @Override
                public void onResponse(String s, Response response) throws IOException {
                    dismissFragmentDialog();
                    String json = s.toString();
                    LogUtils.d(TAG, "getZhongbiaoList.json:" + json);
                    ZhongbiaoListBean zhongbiaoListBean = JsonUtils.json2Bean(json, ZhongbiaoListBean.class);
                    int code = zhongbiaoListBean.getCode();
                    if (code == 0) {
                        //成功
                        List<ZhongbiaoListBean.DataBean.ListBean> listData = zhongbiaoListBean.getData().getList();
                        getListDataSuccess(listData);
                    } else {
                        // Any other code goes to both getListDataError and
                        // RequestMsgUtil.checkCode with the server message.
                        getListDataError(code, zhongbiaoListBean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, zhongbiaoListBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/zbResult");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Unlike area and date choices, which wait for the confirm button, a search refreshes at once
     * while keeping the current area and date filters.
     */
    public void setSearch(String search) {
        this.input_search = search;
        refreshData();
    }

    @OnClick({R.id.ll_zhongbiao_address, R.id.ll_zhongbiao_date,
            R.id.tv_zhongbiao_sub_startdate, R.id.tv_zhongbiao_sub_enddate,
            R.id.tv_zhongbiao_sub_keycancel, R.id.tv_zhongbiao_sub_keyconfirm})
    public void onViewClicked(View view) {
        // The address and date buttons share one overlay and each shows only its own panel.
        switch (view.getId()) {
            case R.id.ll_zhongbiao_address:
                rlZhongbiaoSubSelect.setVisibility(View.VISIBLE);
                llZhongbiaoSubCity.setVisibility(View.VISIBLE);
                llZhongbiaoSubDate.setVisibility(View.GONE);
                break;
            case R.id.ll_zhongbiao_date:
                rlZhongbiaoSubSelect.setVisibility(View.VISIBLE);
                llZhongbiaoSubCity.setVisibility(View.GONE);
                llZhongbiaoSubDate.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_zhongbiao_sub_startdate:
                // The button reads "自定义时间" only once the picker confirms a date.
                setDate(1);
                break;
            case R.id.tv_zhongbiao_sub_enddate:
                setDate(2);
                break;
            case R.id.tv_zhongbiao_sub_keycancel:
                // Cancel clears every filter, area included, resets all labels and hides the
                // overlay without refreshing; the cleared values apply on the next request.
                tvZhongbiaoSubDateBtn.setText("时间");
                tvZhongbiaoAddress.setText("地区");
                endTime = "";
                startTime = "";
                input_area_id = "";
                input_area_name = "";
                tvZhongbiaoSubStartdate.setText("开始日期");
                tvZhongbiaoSubEnddate.setText("结束日期");
                datelistAdapter.setSelected("");
                datelistAdapter.notifyDataSetChanged();
                rlZhongbiaoSubSelect.setVisibility(View.GONE);
                break;
            case R.id.tv_zhongbiao_sub_keyconfirm:
                // Confirm shows "地区" when no area is chosen, hides the overlay and reloads with
                // the current fields.
                tvZhongbiaoAddress.setText(StringUtil.isEmpty(input_area_name) ? "地区" : input_area_name);
                rlZhongbiaoSubSelect.setVisibility(View.GONE);
                refreshData();
                break;
        }
    }

    /**
     * tvType 1 sets the start bound and 2 the end bound; the picker opens at today's date each
     * time.
     */
    public void setDate(final int tvType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_datepicker, null);
        final DatePicker datePicker = layout.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);
        // The shared calendar is reset to now so the picker never opens on an earlier pick.
        calendar.setTimeInMillis(System.currentTimeMillis());
        datePicker.init(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                null);
        builder.setView(layout);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A custom date clears the preset highlight, since the range no longer matches a
                // preset.
                datelistAdapter.setSelected("");
                datelistAdapter.notifyDataSetChanged();
                tvZhongbiaoSubDateBtn.setText("自定义时间");
                // DatePicker months are zero-based, hence the +1; month index 0 and day 9 become
                // -01-09 with zero padding.
                StringBuffer sb = new StringBuffer();
                sb.append(String.format(
                        "%d-%02d-%02d",
                        datePicker.getYear(),
                        datePicker.getMonth() + 1,
                        datePicker.getDayOfMonth()
                ));
                // Only one bound changes, so the other keeps its preset or earlier custom value.
                // Other tvType values change neither bound but still relabel the button.
                switch (tvType) {
                    case 1:
                        tvZhongbiaoSubStartdate.setText(sb);
                        startTime = sb.toString();
                        break;
                    case 2:
                        tvZhongbiaoSubEnddate.setText(sb);
                        endTime = sb.toString();
                        break;
                }
                dialog.cancel();
            }
        });
        // Cancelling the picker leaves both bounds and all labels unchanged.
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }
}
