/*
 * Shows the user's saved bid-result entries as a paged list, filtered by area, date range and a
 * search title, and lets them open an entry or remove it from their collection. Filter state lives
 * in fields (input_area_id, startTime, endTime, input_search). The selection panel, the date
 * picker and setSearch write those fields, and getZhongbiaoCollectionList reads them whenever the
 * base list fragment asks for data through getListData. A confirm tap, setSearch or a matching
 * EventBus message calls refreshData to reload with the current filters. Removing a collection
 * posts to the server and, on success, drops the matching row from the adapter in place.
 */
package com.cydalio.project_procurement.ui.activity.collection;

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
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.CitySelectAdapter;
import com.cydalio.project_procurement.adapter.PurposeSelectAdapter;
import com.cydalio.project_procurement.adapter.SubselectnameAdapter;
import com.cydalio.project_procurement.adapter.ZhongbiaoListCollectionAdapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.ProjectCollectionBean;
import com.cydalio.project_procurement.bean.SysAreaListBean;
import com.cydalio.project_procurement.bean.ZhongbiaoCollectionListBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.index.zhaotoubiao.ZhongbiaoContentActivity;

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
 * The list element type is the bean's nested ListBean. mList, page and pageSize used below are not
 * declared here, so they come from the base class.
 */
public class CollectionZhongbiaoListFragment extends BaseListFragment<ZhongbiaoCollectionListBean.DataBean.ListBean> {
    private static final String TAG = "CollectionZhongbiaoListFragment";
    private Context mContext;
    /**
     * Assigned only in getAdapter. Both initListener and the removal callback dereference it, so
     * getAdapter must have run before either of them.
     */
    private ZhongbiaoListCollectionAdapter adapter;
    /**
     * Adapter for the preset date-range grid. Its selection is cleared when a custom date or the
     * cancel button takes over, so a preset highlight and custom dates are not shown together.
     */
    private SubselectnameAdapter datelistAdapter;
    /**
     * Title search term, set through setSearch and sent as zbTitle only when non-empty.
     */
    private String input_search;
    @BindView(R.id.rl_zhongbiao_sub_select)
    RelativeLayout rlZhongbiaoSubSelect;
    @BindView(R.id.tv_zhongbiao_sub_keycancel)
    TextView tvZhongbiaoSubKeycancel;
    @BindView(R.id.tv_zhongbiao_sub_keyconfirm)
    TextView tvZhongbiaoSubKeyconfirm;
    @BindView(R.id.tv_zhongbiao_sub_date_btn)
    TextView tvZhongbiaoSubDateBtn;
    @BindView(R.id.rv_zhongbiao_provincelist)
    RecyclerView rvZhongbiaoProvincelist;
    @BindView(R.id.rv_zhongbiao_citylist)
    RecyclerView rvZhongbiaoCitylist;
    @BindView(R.id.ll_zhongbiao_sub_city)
    LinearLayout llZhongbiaoSubCity;
    @BindView(R.id.tv_zhongbiao_sub_startdate)
    TextView tvZhongbiaoSubStartdate;
    @BindView(R.id.tv_zhongbiao_sub_enddate)
    TextView tvZhongbiaoSubEnddate;
    @BindView(R.id.rv_zhongbiao_sub_datelist)
    RecyclerView rvZhongbiaoSubDatelist;
    @BindView(R.id.ll_zhongbiao_sub_date)
    LinearLayout llZhongbiaoSubDate;
    @BindView(R.id.ll_zhongbiao_address)
    LinearLayout llZhongbiaoAddress;
    @BindView(R.id.tv_zhongbiao_address)
    TextView tvZhongbiaoAddress;
    @BindView(R.id.ll_zhongbiao_date)
    LinearLayout llZhongbiaoDate;
    /**
     * Date bounds for the query in yyyy-MM-dd form. An empty string means that bound is left out
     * of the request, which is how the 全部 preset and the cancel button remove the date filter.
     */
    private String startTime = "", endTime = "";
    /**
     * Reused by setDate to seed the picker with today's date each time it opens.
     */
    private Calendar calendar;
    /**
     * Area filter chosen in the panel. A province tap sets the province id and name, a later city
     * tap overwrites them, and cancel empties both. Only the id is sent, as areaId; the name only
     * labels the address button.
     */
    private String input_area_id = "",input_area_name="";
    /**
     * Preset labels whose index order must match the cases in the grid click handler. Positions 0
     * to 4 map to 7, 30, 90 and 180 days back, and then to no bound.
     */
    private List<String> datelist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhongbiao_list;
    }

    @Override
    protected void preInit() {
        mContext = getContext();
        // Paired with the unregister in onDestroy; without this registration onMessageEvent would
        // never receive events.
        EventBus.getDefault().register(this);
        datelist.add("近7日");
        datelist.add("近一个月");
        datelist.add("近三个月");
        datelist.add("近半年");
        datelist.add("全部");
        // Three columns, so the five presets wrap onto two rows.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rvZhongbiaoSubDatelist.setLayoutManager(manager);
        datelistAdapter = new SubselectnameAdapter(mContext, datelist);
        rvZhongbiaoSubDatelist.setAdapter(datelistAdapter);
        String format = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date(System.currentTimeMillis());

        datelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a preset discards any custom dates, so the custom start and end labels
                // go back to their placeholders.
                tvZhongbiaoSubStartdate.setText("开始日期");
                tvZhongbiaoSubEnddate.setText("结束日期");
                datelistAdapter.setSelected(datelist.get(position));
                datelistAdapter.notifyDataSetChanged();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();
                // Each of the first four cases sets endTime to today's date and startTime to the
                // result of StringUtil.beforeAfterDate with a negative day offset. For example,
                // position 1 passes -30. The last case clears both bounds, so no date parameters
                // are sent.
                switch (position) {
                    case 0:
                        tvZhongbiaoSubDateBtn.setText(datelist.get(position));
                        endTime = sdf.format(date);
                        startTime = StringUtil.beforeAfterDate(-7);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 1:
                        tvZhongbiaoSubDateBtn.setText(datelist.get(position));
                        endTime = sdf.format(date);
                        startTime = StringUtil.beforeAfterDate(-30);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 2:
                        tvZhongbiaoSubDateBtn.setText(datelist.get(position));
                        endTime = sdf.format(date);
                        startTime = StringUtil.beforeAfterDate(-90);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 3:
                        tvZhongbiaoSubDateBtn.setText(datelist.get(position));
                        endTime = sdf.format(date);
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
        calendar = Calendar.getInstance();
        // The province list is filled once here from cached JSON; the city list is rebuilt on each
        // province tap.
        getSysAreaList();
    }

    /**
     * Runs on the main thread, so the reload it starts begins on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the key Collection_zhongbiao reloads this list; other events on the same bus are
        // ignored.
        if (event.getKey().equals("Collection_zhongbiao")) {
            refreshData();
        }
    }

    /**
     * 用缓存的地区数据填充省份和城市列表
     */
    public void getSysAreaList() {
        // Reads the area tree cached by SPUtils under Config.CITY_JSON, with an empty string as
        // the default.
        String city_json = (String) SPUtils.get(mContext, Config.CITY_JSON, "");

        // Top-level entries are provinces; each one's getChildren holds its cities.
        List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX = JsonUtil.jsonToList(city_json, SysAreaListBean.DataBean.ChildrenBeanX.class);
        //填充省份信息
        final PurposeSelectAdapter purposeSelectAdapter = new PurposeSelectAdapter(mContext, childrenX);
        rvZhongbiaoProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
        rvZhongbiaoProvincelist.setAdapter(purposeSelectAdapter);
        purposeSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // children is the province's own list held in childrenX, so anything inserted here
                // stays there for later taps.
                List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(position).getChildren();

                // The name check stops a repeated tap on the same province from inserting 全部
                // twice. The entry carries the province id, so choosing it filters by the whole
                // province.
                if (children.size() > 0) {
                    if(!children.get(0).getName().equals("全部")){
                        SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean quanbu = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                        quanbu.setId(childrenX.get(position).getId());
                        quanbu.setName("全部");
                        children.add(0, quanbu);
                    }
                } else {
                    // A province with no cities still gets the single 全部 entry, so the city list
                    // is never empty after a tap.
                    SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean quanbu = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                    quanbu.setId(childrenX.get(position).getId());
                    quanbu.setName("全部");
                    children.add(0, quanbu);
                }
                //填充城市信息
                final CitySelectAdapter citySelectAdapter = new CitySelectAdapter(mContext, children);
                rvZhongbiaoCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
                rvZhongbiaoCitylist.setAdapter(citySelectAdapter);
                // Tapping a province alone already makes it the filter, before any city is chosen.
                input_area_id = childrenX.get(position).getId();
                input_area_name=childrenX.get(position).getName();
                purposeSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());
                purposeSelectAdapter.notifyDataSetChanged();

                citySelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Overwrites the province selection. Choosing 全部 puts the province id
                        // back, since that entry carries it.
                        input_area_id = children.get(position).getId();
                        input_area_name=children.get(position).getName();
                        citySelectAdapter.setSelectedCity(children.get(position).getId());
                        citySelectAdapter.notifyDataSetChanged();
                    }
                });

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in preInit, so the bus no longer holds this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the tapped row's id, indexing the base class list
                // by adapter position.
                Intent intent = new Intent(mContext, ZhongbiaoContentActivity.class);
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the collect icon inside a row acts. The collection id, not the item id,
                // identifies the record to remove, and a missing one shows a toast instead of
                // sending a request.
                if (view.getId() == R.id.iv_zhongbiao_list_collection) {
                    if (!StringUtil.isEmpty(mList.get(position).getCollectionId())) {
                        setCancelCollection(mList.get(position).getCollectionId(),position);
                    } else {
                        ToastUtils.show(mContext, "收藏id返回值错误！");
                    }

                }
            }
        });
    }

    @Override
    public BaseQuickAdapter<ZhongbiaoCollectionListBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<ZhongbiaoCollectionListBean.DataBean.ListBean> list) {
        // Kept in a field so the listeners and the removal callback can reach it.
        adapter = new ZhongbiaoListCollectionAdapter(mContext, list);
        return adapter;
    }


    @Override
    public void getListData() {
        // Called by the base class for page loads and refreshes.
        getZhongbiaoCollectionList();
    }
    /**
     * 弹窗点击事件
     *
     * @param view
     */
    @OnClick({R.id.ll_zhongbiao_address, R.id.ll_zhongbiao_date, R.id.tv_zhongbiao_sub_keycancel, R.id.tv_zhongbiao_sub_keyconfirm,
            R.id.tv_zhongbiao_sub_startdate, R.id.tv_zhongbiao_sub_enddate})
    public void onViewClicked(View view) {
        // The two header buttons show the shared panel with one of its two sections visible;
        // cancel and confirm hide it again.
        switch (view.getId()) {
            case R.id.ll_zhongbiao_address://地区按钮
                rlZhongbiaoSubSelect.setVisibility(View.VISIBLE);
                llZhongbiaoSubCity.setVisibility(View.VISIBLE);
                llZhongbiaoSubDate.setVisibility(View.GONE);
                break;
            case R.id.ll_zhongbiao_date://时间按钮
                rlZhongbiaoSubSelect.setVisibility(View.VISIBLE);
                llZhongbiaoSubCity.setVisibility(View.GONE);
                llZhongbiaoSubDate.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_zhongbiao_sub_keycancel://取消分类
                // Resets every filter field and both labels, and clears the preset highlight; the
                // list is reloaded only by the confirm button.
                tvZhongbiaoSubDateBtn.setText("时间");
                tvZhongbiaoAddress.setText("地区");
                endTime = "";
                startTime = "";
                input_area_id="";
                input_area_name="";
                tvZhongbiaoSubStartdate.setText("开始日期");
                tvZhongbiaoSubEnddate.setText("结束日期");
                datelistAdapter.setSelected("");
                datelistAdapter.notifyDataSetChanged();
                rlZhongbiaoSubSelect.setVisibility(View.GONE);
                break;
            case R.id.tv_zhongbiao_sub_keyconfirm://确认分类
                // Falls back to the 地区 placeholder when no area was picked. The date button keeps
                // whatever label the preset or picker gave it.
                tvZhongbiaoAddress.setText(StringUtil.isEmpty(input_area_name) ? "地区" : input_area_name);
                rlZhongbiaoSubSelect.setVisibility(View.GONE);
                refreshData();
                break;
            case R.id.tv_zhongbiao_sub_startdate://开始时间
                // The button label switches to custom only once the picker confirms a date.
                setDate(1);
                break;
            case R.id.tv_zhongbiao_sub_enddate://结束时间
                setDate(2);
                break;
        }
    }

    /*
        获取收藏的中标信息列表
    */
    private void getZhongbiaoCollectionList() {

        // page and limit are always sent, and each filter is added only when non-empty. For
        // example, with only the 近7日 preset chosen, the map holds page, limit, startDate and
        // endDate.
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("limit", "" + pageSize);
        if(!StringUtil.isEmpty(input_area_id)){
            map.put("areaId", ""+input_area_id);
        }
        if(!StringUtil.isEmpty(startTime)){
            map.put("startDate", ""+startTime);
        }
        if(!StringUtil.isEmpty(endTime)){
            map.put("endDate", ""+endTime);
        }
        if(!StringUtil.isEmpty(input_search)){
            map.put("zbTitle", input_search);
        }
        LogUtils.d(TAG, "getZhongbiaoCollectionList.map" + new Gson().toJson(map));
        String URL = "https://api.procurement.example/zfcg/app/api//api/zbResult/myCollect";
        try {
            // The callbacks report back to the base class: success hands it the page's rows, while
            // failure passes the code and message to getListDataError and to
            // RequestMsgUtil.checkCode together with the URL.
            OkhttpUtil.okHttpGet(URL, map,
                    new CallBackUtil.CallBackString() {

                        @Override
                        public void onFailure(int code, String errorMessage) {
                            LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                            getListDataError(code, errorMessage);
                            RequestMsgUtil.checkCode(mContext, code, errorMessage, URL);
                        }

                        @Override
                        public void onResponse(String response, Response res) throws IOException {
                            String json = response.toString();
                            LogUtils.d(TAG, "getZhongbiaoCollectionList.json:" + json);
                            ZhongbiaoCollectionListBean zhongbiaoCollectionListBean = JsonUtils.json2Bean(json, ZhongbiaoCollectionListBean.class);
                            int rescode = zhongbiaoCollectionListBean.getCode();
                            // A body code of 0 means success. A non-zero code is routed the same
                            // way as a transport failure, even though the HTTP call itself
                            // completed.
                            if (rescode == 0) {
                                List<ZhongbiaoCollectionListBean.DataBean.ListBean> zhongbiaoCollectionList = zhongbiaoCollectionListBean.getData().getList();
                                getListDataSuccess(zhongbiaoCollectionList);
                            } else {
                                getListDataError(rescode, zhongbiaoCollectionListBean.getMsg());
                                RequestMsgUtil.checkCode(mContext, rescode, zhongbiaoCollectionListBean.getMsg(), URL);
                            }
                        }

                    });
        } catch (Exception e) {
            // Exceptions thrown while starting the request are only printed here; getListDataError
            // is not called on this path.
            e.printStackTrace();
        }
    }


    /*
        取消收藏
     */
    private void setCancelCollection(String id,int position) {
        // The progress dialog opened here is dismissed on every outcome: failure, response, or an
        // exception while sending.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        // Sent as a JSON body holding flag 0 and the collection id.
        map.put("flag", "0");
        map.put("id", id);
        String mapjson = new Gson().toJson(map);
        LogUtils.d(TAG, "setCancelCollection.map=" + mapjson);
        String URL = "https://api.procurement.example/zfcg/app/api//api/yxprocollection";
        try {

            OkhttpUtil.okHttpPostJson(URL, mapjson,
                    new CallBackUtil.CallBackString() {

                        @Override
                        public void onFailure(int code, String errorMessage) {
                            dismissFragmentDialog();
                            LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                            RequestMsgUtil.checkCode(mContext, code, errorMessage, URL);
                        }

                        @Override
                        public void onResponse(String response, Response res) throws IOException {
                            dismissFragmentDialog();
                            String json = response.toString();
                            LogUtils.d(TAG, "getProjectContent.json:" + json);
                            ProjectCollectionBean projectCollectionBean = JsonUtils.json2Bean(json, ProjectCollectionBean.class);
                            int rescode = projectCollectionBean.getCode();
                            // A row is removed only when the code is 0 and the data field is
                            // empty. If data is non-empty, no toast shows and the list is left
                            // unchanged.
                            if (rescode == 0) {
                                if (StringUtil.isEmpty(projectCollectionBean.getData())) {
                                    ToastUtils.show(mContext, "取消收藏成功！");
                                    // position captured at tap time may be stale by now, so the row
                                    // is found again by collection id and removed locally without
                                    // refetching the list.
                                    List<ZhongbiaoCollectionListBean.DataBean.ListBean> rows = adapter.getData();
                                    // The scan stops at the first row with this collection id, so
                                    // at most one row is removed.
                                    for (int i = 0; i < rows.size(); i++) {
                                        if (id.equals(rows.get(i).getCollectionId())) {
                                            adapter.remove(i);
                                            break;
                                        }
                                    }
                                }

                            } else {
                                RequestMsgUtil.checkCode(mContext, rescode, projectCollectionBean.getMsg(), URL);
                            }
                        }

                    });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    public void setSearch(String input_search) {
        // The other filters are left as they are and are applied together with the new term on the
        // immediate reload.
        this.input_search = input_search;
        refreshData();
    }

    /**
     * tvType 1 writes the start bound and its label, and 2 writes the end bound. Any other value
     * still clears the preset highlight and relabels the date button, but stores no date.
     */
    public void setDate(final int tvType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LinearLayout dateLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_datepicker, null);
        DatePicker datePicker = (DatePicker) dateLayout.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);
        //初始化当前日期
        calendar.setTimeInMillis(System.currentTimeMillis());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);
        builder.setView(dateLayout);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming a custom date clears the preset highlight, so the grid and the custom
                // dates never both look selected.
                datelistAdapter.setSelected("");
                datelistAdapter.notifyDataSetChanged();
                tvZhongbiaoSubDateBtn.setText("自定义时间");
                //获取日期格式
                StringBuffer date = new StringBuffer();
                // DatePicker months are zero-based, hence the +1, and %02d pads single digits. For
                // example, month index 2 and day 5 give the suffix -03-05.
                date.append(String.format("%d-%02d-%02d", datePicker.getYear(),
                        datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                switch (tvType) {
                    case 1://开始时间
                        tvZhongbiaoSubStartdate.setText(date);
                        startTime = date.toString();
                        break;
                    case 2://结束时间
                        tvZhongbiaoSubEnddate.setText(date);
                        endTime = date.toString();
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
        builder.create().show();
    }


}
