/*
 * Shows the user's collected tender items as a paged list that can be filtered by area, date range
 * and a title keyword, and lets the user remove an item from the collection. A filter panel holds
 * a province list, a city list rebuilt for each province, and date presets or picked dates. These
 * write to startTime, endTime, input_area_id and input_area_name, which are read only when the
 * list request is built, so a choice takes effect when confirm, a search or an event calls
 * refreshData. getListData sends a paged GET and hands the rows to getListDataSuccess or the code
 * to getListDataError. An EventBus subscription, registered in preInit and removed in onDestroy,
 * reloads the list on a "Collection_zhaobiao" message.
 */
package com.cydalio.project_procurement.ui.activity.collection;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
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
import com.cydalio.project_procurement.adapter.ZhaobiaoListCollectionAdapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.ProjectCollectionBean;
import com.cydalio.project_procurement.bean.SysAreaListBean;
import com.cydalio.project_procurement.bean.ZhaobiaoCollectionListBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.index.zhaotoubiao.ZhaobiaoContentActivity;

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
 *  招标信息
 */
public class CollectionZhaobiaoListFragment extends BaseListFragment<ZhaobiaoCollectionListBean.DataBean.ListBean> {

    /**
     * Tag passed to LogUtils for every debug line this fragment writes.
     */
    private static final String TAG = "CollectionZhaobiaoListFragment";

    @BindView(R.id.ll_zhaobiao_address)
    LinearLayout llZhaobiaoAddress;
    @BindView(R.id.ll_zhaobiao_date)
    LinearLayout llZhaobiaoDate;
    @BindView(R.id.tv_zhaobiao_address)
    TextView tvZhaobiaoAddress;
    @BindView(R.id.rl_zhaobiao_sub_select)
    RelativeLayout rlZhaobiaoSubSelect;
    @BindView(R.id.ll_zhaobiao_sub_city)
    LinearLayout llZhaobiaoSubCity;
    @BindView(R.id.ll_zhaobiao_sub_date)
    LinearLayout llZhaobiaoSubDate;
    @BindView(R.id.rv_zhaobiao_provincelist)
    RecyclerView rvZhaobiaoProvincelist;
    @BindView(R.id.rv_zhaobiao_citylist)
    RecyclerView rvZhaobiaoCitylist;
    @BindView(R.id.rv_zhaobiao_sub_datelist)
    RecyclerView rvZhaobiaoSubDatelist;
    @BindView(R.id.tv_zhaobiao_sub_date_btn)
    TextView tvZhaobiaoSubDateBtn;
    @BindView(R.id.tv_zhaobiao_sub_startdate)
    TextView tvZhaobiaoSubStartdate;
    @BindView(R.id.tv_zhaobiao_sub_enddate)
    TextView tvZhaobiaoSubEnddate;
    @BindView(R.id.tv_zhaobiao_sub_keycancel)
    TextView tvZhaobiaoSubKeycancel;
    @BindView(R.id.tv_zhaobiao_sub_keyconfirm)
    TextView tvZhaobiaoSubKeyconfirm;
    /**
     * Taken from getContext in preInit and used for adapters, dialogs, toasts and intents.
     */
    private Context mContext;
    /**
     * Set in getAdapter; initListener and the cancel callback call methods on it, so it must be
     * assigned before either runs.
     */
    private ZhaobiaoListCollectionAdapter adapter;
    /**
     * Both bounds are "yyyy-MM-dd" strings; empty means no bound, and the parameter is then left
     * out of the request.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * A province tap sets it to the province id, and a later city tap overrides it; the name is
     * shown on the address label after confirm.
     */
    private String input_area_id = "";
    private String input_area_name = "";
    private SubselectnameAdapter datelistAdapter;
    /**
     * The five preset labels; their index is the case number in the preset click switch, so their
     * order must match it.
     */
    private List<String> datelist = new ArrayList<>();
    /**
     * Reused by setDate, which resets it to the current time on each call.
     */
    private Calendar calendar;
    /**
     * Title keyword from setSearch; it starts null and is sent as zbTitle only when not empty.
     */
    private String input_search;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhaobiao_list;
    }


    /**
     * Runs the setup in order: EventBus registration, the preset grid and its listener, the
     * calendar, then the area lists.
     */
    @Override
    protected void preInit() {
        mContext = getContext();
        // Paired with unregister in onDestroy, so no events reach the fragment after it is
        // destroyed.
        EventBus.getDefault().register(this);

        datelist.add("近7日");
        datelist.add("近一个月");
        datelist.add("近三个月");
        datelist.add("近半年");
        datelist.add("全部");

        //添加数据
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rvZhaobiaoSubDatelist.setLayoutManager(manager);
        datelistAdapter = new SubselectnameAdapter(mContext, datelist);
        rvZhaobiaoSubDatelist.setAdapter(datelistAdapter);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();//获得系统时间
        datelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a preset discards any picked dates, so both picker labels go back to
                // their placeholders.
                tvZhaobiaoSubStartdate.setText("开始日期");
                tvZhaobiaoSubEnddate.setText("结束日期");
                // Selection is matched by label text, and notifyDataSetChanged redraws the
                // highlight.
                datelistAdapter.setSelected(datelist.get(position));
                datelistAdapter.notifyDataSetChanged();
                //日期显示
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();//获得系统时间
                // Cases 0 to 3 set endTime to the formatted current date and startTime from
                // StringUtil.beforeAfterDate with -7, -30, -90 or -180; position 2, for example,
                // passes -90.
                switch (position) {
                    case 0:
                        tvZhaobiaoSubDateBtn.setText(datelist.get(position));
                        //结束时间
                        endTime = sdf.format(date);
                        //开始时间
                        startTime = StringUtil.beforeAfterDate(-7);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 1:
                        tvZhaobiaoSubDateBtn.setText(datelist.get(position));
                        //结束时间
                        endTime = sdf.format(date);
                        //开始时间
                        startTime = StringUtil.beforeAfterDate(-30);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 2:
                        tvZhaobiaoSubDateBtn.setText(datelist.get(position));
                        //结束时间
                        endTime = sdf.format(date);
                        //开始时间
                        startTime = StringUtil.beforeAfterDate(-90);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 3:
                        tvZhaobiaoSubDateBtn.setText(datelist.get(position));
                        //结束时间
                        endTime = sdf.format(date);
                        //开始时间
                        startTime = StringUtil.beforeAfterDate(-180);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    // The last preset clears both bounds, so the request carries no date
                    // parameters at all.
                    case 4:
                        tvZhaobiaoSubDateBtn.setText(datelist.get(position));
                        //结束时间
                        endTime = "";
                        //开始时间
                        startTime = "";
                        break;
                    default:
                        break;
                }
            }
        });
        // setDate reads this field, so no date dialog may open before preInit has run.
        calendar = Calendar.getInstance();

        getSysAreaList();
    }

    /**
     * Delivered on the main thread because refreshData leads to view updates; messages with any
     * other key are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getKey().equals("Collection_zhaobiao")) {
            refreshData();
        }

    }

    /**
     * Reads the area JSON cached in SharedPreferences under Config.CITY_JSON, parses it into
     * province entries and wires the province list to the city list.
     */
    public void getSysAreaList() {

        List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX =
                JsonUtil.jsonToList(((String) SPUtils.get(mContext, Config.CITY_JSON, "")), SysAreaListBean.DataBean.ChildrenBeanX.class);

        PurposeSelectAdapter purposeSelectAdapter = new PurposeSelectAdapter(mContext, childrenX);
        rvZhaobiaoProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
        rvZhaobiaoProvincelist.setAdapter(purposeSelectAdapter);
        // A province tap fills the city list from that province's children and selects the whole
        // province.
        purposeSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //根据子的id 获取地址
                List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(position).getChildren();
                // Both branches insert a "全部" entry that carries the province id. The first-name
                // check stops a duplicate, because the entry goes into the parsed list itself: a
                // province with cities A and B becomes [全部, A, B] on the first tap and stays that
                // way on the next.
                if (children.size() > 0) {
                    if (!children.get(0).getName().equals("全部")) {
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

                // A new adapter is set on each province tap, so any earlier city highlight is
                // dropped.
                CitySelectAdapter citySelectAdapter = new CitySelectAdapter(mContext, children);
                rvZhaobiaoCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
                rvZhaobiaoCitylist.setAdapter(citySelectAdapter);

                // The province is selected as soon as it is tapped, so confirming without picking
                // a city filters by the whole province.
                input_area_id = childrenX.get(position).getId();
                input_area_name = childrenX.get(position).getName();
                purposeSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());
                purposeSelectAdapter.notifyDataSetChanged();

                citySelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A city overwrites the province choice; tapping the "全部" row restores the
                        // province id, with "全部" as the name.
                        input_area_id = children.get(position).getId();
                        input_area_name = children.get(position).getName();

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
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ZhaobiaoContentActivity.class);
                // The item id is passed under the "id" extra.
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the collection icon is handled. An empty collectionId shows a toast and
                // sends no request.
                if (view.getId() == R.id.iv_zhaobiao_list_collection) {//收藏
                    if (!StringUtil.isEmpty(mList.get(position).getCollectionId())) {
                        setCancelCollection(mList.get(position).getCollectionId(), position);
                    } else {
                        ToastUtils.show(mContext, "收藏id返回值错误！");
                    }
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter<ZhaobiaoCollectionListBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<ZhaobiaoCollectionListBean.DataBean.ListBean> mList) {
        // Kept in the field so initListener and setCancelCollection can reach the same adapter.
        adapter = new ZhaobiaoListCollectionAdapter(mContext, mList);
        return adapter;
    }

    @Override
    public void getListData() {
        getCollectionZhaobiaoList();
    }

    @OnClick({R.id.ll_zhaobiao_address, R.id.ll_zhaobiao_date, R.id.tv_zhaobiao_sub_keycancel, R.id.tv_zhaobiao_sub_startdate,
            R.id.tv_zhaobiao_sub_enddate, R.id.tv_zhaobiao_sub_keyconfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
            case R.id.tv_zhaobiao_sub_startdate://开始时间
                // A date confirmed in the picker turns the range into a custom one, so the preset
                // label is replaced there.
                setDate(1);
                break;
            case R.id.tv_zhaobiao_sub_enddate://结束时间
                setDate(2);
                break;
            // Reset clears every filter field and label and hides the panel but does not reload,
            // so the list keeps its last results until the next refresh.
            case R.id.tv_zhaobiao_sub_keycancel://重置
                tvZhaobiaoSubDateBtn.setText("时间");
                tvZhaobiaoAddress.setText("地区");
                //结束时间
                endTime = "";
                //开始时间
                startTime = "";
                //选中字段
                input_area_id = "";
                input_area_name = "";
                tvZhaobiaoSubStartdate.setText("开始日期");
                tvZhaobiaoSubEnddate.setText("结束日期");
                datelistAdapter.setSelected("");
                datelistAdapter.notifyDataSetChanged();
                rlZhaobiaoSubSelect.setVisibility(View.GONE);
                break;
            case R.id.tv_zhaobiao_sub_keyconfirm://确定
                // Falls back to the "地区" placeholder when no area is chosen, then reloads with the
                // current fields.
                tvZhaobiaoAddress.setText(StringUtil.isEmpty(input_area_name) ? "地区" : input_area_name);
                rlZhaobiaoSubSelect.setVisibility(View.GONE);

                refreshData();
                break;
            default:
                break;
        }
    }


    /**
     * Builds the query from the paging values and any non-empty filters, sends a GET, and passes
     * the rows or the error to the list base methods.
     */
    private void getCollectionZhaobiaoList() {

        Map<String, String> map = new HashMap<>();

        // Page and limit are always sent; for example page 2 with pageSize 10 and only a city
        // chosen gives page=2, limit=10, areaId=<city id>.
        map.put("page", "" + page);
        map.put("limit", "" + pageSize);
        // Empty filters are left out rather than sent blank, so the server applies no bound for
        // them.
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
        LogUtils.d(TAG, "getCollectionZhaobiaoList.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/zbInfo/myCollect", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    // The list is told about the failure first, then RequestMsgUtil handles the
                    // code for this endpoint.
                    getListDataError(code, errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/zbInfo/myCollect");

                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {


                    String json = response.toString();
                    LogUtils.d(TAG, "getCollectionZhaobiaoList.json:" + json);

                    // Code 0 is success; any other code takes the same error path as a transport
                    // failure, with the server's message.
                    ZhaobiaoCollectionListBean bean = JsonUtils.json2Bean(json, ZhaobiaoCollectionListBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        List<ZhaobiaoCollectionListBean.DataBean.ListBean> list = bean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code, bean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/zbInfo/myCollect");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * position is the row index at tap time; once the server confirms, the row to remove is
     * found again by collectionId.
     */
    private void setCancelCollection(String collectionId, int position) {
        // The progress dialog is dismissed on every exit: failure, response and exception.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        //flag 0：取消收藏
        map.put("flag", "0");
        //id：收藏的主键id
        map.put("id", collectionId);
        String json = new Gson().toJson(map);

        LogUtils.d(TAG, "setCancelCollection.map=" + json);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/yxprocollection", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getProjectContent.json:" + json);

                    ProjectCollectionBean bean = JsonUtils.json2Bean(json, ProjectCollectionBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        String data = bean.getData();
                        // Rows are removed only when the code is 0 and data is empty; a code-0
                        // response with non-empty data changes nothing on screen.
                        if (StringUtil.isEmpty(data)) {
                            ToastUtils.show(mContext, "取消收藏成功！");
                            // Rows can shift while the request runs; if row 1 is removed first,
                            // the tapped row 3 moves to index 2, so the stored position would hit
                            // the wrong item.
                            List<ZhaobiaoCollectionListBean.DataBean.ListBean> rows = adapter.getData();
                            for (int i = 0; i < rows.size(); i++) {
                                if (collectionId.equals(rows.get(i).getCollectionId())) {
                                    // Only the first matching row is removed;
                                    // BaseQuickAdapter.remove updates the data and notifies the
                                    // list.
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
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }


    /**
     * Unlike the panel filters, a search reloads at once without waiting for confirm.
     */
    public void setSearch(String input_search) {
        this.input_search = input_search;
        refreshData();

    }
    /**
     * tvType 1 sets the start bound and 2 the end bound; any other value closes the dialog without
     * storing a date.
     */
    public void setDate(final int tvType) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = getLayoutInflater();
        final LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_datepicker,
                null);
        final DatePicker datePicker = (DatePicker) layout.findViewById(R.id.date_picker);

        datePicker.setCalendarViewShown(false);
        // Reset on each call, so the picker always opens on today and not on the last picked date.
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // No change listener; the date is read only when the confirm button is pressed.
        datePicker.init(year, monthOfYear, dayOfMonth,
                null);

        builder.setView(layout);
        // 设置对话框标题
        builder.setTitle("设置日期信息");
        // 添加【确定】按钮事件
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clears the preset highlight, because a picked date no longer matches any preset.
                datelistAdapter.setSelected("");
                datelistAdapter.notifyDataSetChanged();
                tvZhaobiaoSubDateBtn.setText("自定义时间");

                StringBuffer sb = new StringBuffer();
                // DatePicker months are zero-based, hence +1, and %02d pads; month index 0 and day
                // 7 become "-01-07".
                sb.append(String.format("%d-%02d-%02d", datePicker.getYear(),
                        datePicker.getMonth() + 1,
                        datePicker.getDayOfMonth()));
                // Only one bound is written per dialog; the other keeps its earlier value, which
                // may come from a preset.
                switch (tvType) {
                    case 1:
                        tvZhaobiaoSubStartdate.setText(sb);
                        startTime = sb.toString();
                        break;
                    case 2:
                        tvZhaobiaoSubEnddate.setText(sb);
                        endTime = sb.toString();
                        break;
                    default:
                        break;
                }
                dialog.cancel();
            }
        });
        // 添加【取消】按钮事件
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }


}
