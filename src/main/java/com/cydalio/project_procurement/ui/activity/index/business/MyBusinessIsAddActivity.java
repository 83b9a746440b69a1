/*
 * Shows a paged list of purchase business items from a server, with a filter panel for purpose,
 * area, publish date and industry, plus a keyword search. The click handlers set in preInit and
 * getSysAreaList only write filter fields: type, province_area, startTime/endTime,
 * input_industry_id and cgTitle. Confirm or the keyboard search action calls refreshData, and
 * getListData then runs getBusiness, which turns those fields into query parameters and hands the
 * result to getListDataSuccess or getListDataError. Tapping a row opens PurchaseContentActivity,
 * and the row's phone icon opens a call dialog. initListener depends on getAdapter having already
 * stored myBusinessIsAddAdapter.
 */
package com.cydalio.project_procurement.ui.activity.index.business;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.CitySelectAdapter;
import com.cydalio.project_procurement.adapter.MyBusinessIsAddAdapter;
import com.cydalio.project_procurement.adapter.PurposeSelectAdapter;
import com.cydalio.project_procurement.adapter.SelectCaigouLeixingtwoAdapter;
import com.cydalio.project_procurement.adapter.SelectedIndustryAdapter;
import com.cydalio.project_procurement.adapter.SelectfanweioneAdapter;
import com.cydalio.project_procurement.adapter.SubselectnameAdapter;
import com.cydalio.project_procurement.base.BaseListActivity;
import com.cydalio.project_procurement.bean.PostUserInfoBean;
import com.cydalio.project_procurement.bean.PurchaseBusinessBean;
import com.cydalio.project_procurement.bean.ServiceListBean;
import com.cydalio.project_procurement.bean.SysAreaListBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.common.MyApplication;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.utils.MyUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 我的商机
 */
public class MyBusinessIsAddActivity extends BaseListActivity<PurchaseBusinessBean.DataBean.ListBean> {


    /**
     * Tag passed to every LogUtils.d call in this class.
     */
    private static final String TAG = "MyBusinessIsAddActivity";
    /**
     * Keyword box; only its keyboard search action copies the text into cgTitle.
     */
    @BindView(R.id.et_my_business_is_add_search)
    EditText etMyBusinessIsAddSearch;
    /**
     * Overlay holding the four filter panels; onClick shows it with exactly one panel visible, and
     * cancel or confirm hides it again.
     */
    @BindView(R.id.rl_my_business_is_add_select)
    RelativeLayout rlMyBusinessIsAddSelect;

    /**
     * Header that opens the purpose panel, which picks type "1" or "2".
     */
    @BindView(R.id.ll_my_business_is_add_selectshangjilaiyuan)
    LinearLayout llMyBusinessIsAddSelectshangjilaiyuan;
    @BindView(R.id.ll_my_business_is_add_shangjilaiyuan)
    LinearLayout llMyBusinessIsAddShangjilaiyuan;
    @BindView(R.id.rv_my_business_is_add_shangjilaiyuan)
    RecyclerView rvMyBusinessIsAddShangjilaiyuan;

    /**
     * Header that opens the area panel, with the province list on one side and the city list on
     * the other.
     */
    @BindView(R.id.ll_my_business_is_add_selectdiqu)
    LinearLayout llMyBusinessIsAddSelectdiqu;
    @BindView(R.id.ll_my_business_is_add_diqu)
    LinearLayout llMyBusinessIsAddDiqu;
    @BindView(R.id.rv_my_business_is_add_provincelist)
    RecyclerView rvMyBusinessIsAddProvincelist;
    @BindView(R.id.rv_my_business_is_add_citylist)
    RecyclerView rvMyBusinessIsAddCitylist;

    /**
     * Header that opens the publish-date panel of preset ranges.
     */
    @BindView(R.id.ll_my_business_is_add_selectfabushijian)
    LinearLayout llMyBusinessIsAddSelectfabushijian;
    @BindView(R.id.ll_my_business_is_add_date)
    LinearLayout llMyBusinessIsAddDate;
    @BindView(R.id.rv_my_business_is_add_datelist)
    RecyclerView rvMyBusinessIsAddDatelist;
    /**
     * Shows the label of the chosen date preset.
     */
    @BindView(R.id.tv_my_business_is_add_date)
    TextView tvMyBusinessIsAddDate;
    /**
     * Reset to the placeholder "开始时间" whenever a preset is tapped.
     */
    @BindView(R.id.tv_my_business_is_add_startdate)
    TextView tvMyBusinessIsAddStartdate;
    @BindView(R.id.tv_my_business_is_add_enddate)
    TextView tvMyBusinessIsAddEnddate;
    @BindView(R.id.tv_my_business_is_add_cancel)
    TextView tvMyBusinessIsAddCancel;
    @BindView(R.id.tv_my_business_is_add_confirm)
    TextView tvMyBusinessIsAddConfirm;
    /**
     * Header that opens the panel holding the industry list from list_industry, not a list of
     * purchase types.
     */
    @BindView(R.id.ll_my_business_is_add_selectleixing)
    LinearLayout llMyBusinessIsAddSelectleixing;
    @BindView(R.id.ll_my_business_is_add_leixing)
    LinearLayout llMyBusinessIsAddLeixing;
    @BindView(R.id.rv_my_business_is_add_leixing)
    RecyclerView rvMyBusinessIsAddLeixinglist;
    @BindView(R.id.tv_my_business_is_add_shangjilaiyuan)
    TextView tvMyBusinessIsAddShangjilaiyuan;
    @BindView(R.id.tv_my_business_is_add_diqu)
    TextView tvMyBusinessIsAddDiqu;
    @BindView(R.id.tv_my_business_is_add_leixing)
    TextView tvMyBusinessIsAddLeixing;
    @BindView(R.id.tv_my_business_is_add_set)
    TextView tvMyBusinessIsAddSet;
    /**
     * Created in getAdapter; initListener attaches row and phone-icon listeners to this instance.
     */
    private MyBusinessIsAddAdapter myBusinessIsAddAdapter;

    private SubselectnameAdapter datelistAdapter;
    private SubselectnameAdapter purposelistAdapter;
    /**
     * Set first in preInit because every adapter and dialog below is built with it.
     */
    private Context context;
    /**
     * Reused for both the detail-screen intent and the ACTION_CALL intent.
     */
    private Intent intent;
    /**
     * Query parameters for getBusiness; cleared and refilled on every request so no filter from an
     * earlier request carries over.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Five preset labels; the date click handler maps each position 0–4 to a day offset, so their
     * order must match that switch.
     */
    private List<String> datelist = new ArrayList<>();
    /**
     * Position 0 sets type "1" and position 1 sets type "2" in the purpose click handler.
     */
    private List<String> purposelist = new ArrayList<>();
    /**
     * Dates formatted as yyyy-MM-dd; an empty value keeps startTime or endTime out of the request.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Keyword sent as cgTitle; it changes only on the keyboard search action, not on each
     * keystroke.
     */
    private String cgTitle = "";
    /**
     * Area id sent as areaId; it stays empty, and so no area filter is sent, until a province is
     * tapped.
     */
    private String province_area = "";
    private String province_areaName = "";
    /**
     * Starts at "1", so the first load asks for cgUseStatus 1 before any purpose is chosen.
     */
    private String type = "1";
    private PostUserInfoBean postUserInfoBean = new PostUserInfoBean();
    private SelectfanweioneAdapter selectfanweioneAdapter;
    private SelectCaigouLeixingtwoAdapter selectCaigouLeixingtwoAdapter;
    private List<ServiceListBean.DataBean.Children> leixingData;
    private ServiceListBean.DataBean.Children leixingData1;
    private List<ServiceListBean.DataBean.Children> leixingData2 = new ArrayList<>();
    private List<ServiceListBean.DataBean> caigouLeixingData = new ArrayList<>();
    private String input_industry = "";  //选中的行业
    private String input_industry_id = "";  //选中的行业id
    /**
     * Parallel lists in which the name at index i matches the id at index i; preInit prepends to
     * both, so they stay aligned.
     */
    private ArrayList<String> list_industry = new ArrayList<>();
    private ArrayList<String> list_industry_id = new ArrayList<>();

    @Override
    protected void preInit() {
        // Must come before getSysAreaList and the adapters below, which all take context.
        context = this;
        setTitle("我的商机");
        // Builds the province list from cached area JSON and wires the province and city clicks.
        getSysAreaList();
        datelist.add("近7日");
        datelist.add("近一个月");
        datelist.add("近三个月");
        datelist.add("近半年");
        datelist.add("全部");
        purposelist.add("货物");
        purposelist.add("服务");
        // Both lists get an entry prepended at index 0, the name "全部" (all) and the id "", which
        // keeps their indexes aligned. For example, resource names A,B with ids x,y become
        // [全部,A,B] and ["",x,y]; tapping 全部 sets input_industry_id to "", which getBusiness then
        // leaves out.
        list_industry = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_industry)));
        list_industry.add(0, "全部");
        list_industry_id = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_industry_id)));
        list_industry_id.add(0, "");

        // Three-column grid for the date presets.
        final GridLayoutManager manager = new GridLayoutManager(context, 3);
        rvMyBusinessIsAddDatelist.setLayoutManager(manager);
        datelistAdapter = new SubselectnameAdapter(context, datelist);
        rvMyBusinessIsAddDatelist.setAdapter(datelistAdapter);
        datelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A preset replaces any custom range, so the start and end labels go back to their
                // placeholders.
                tvMyBusinessIsAddStartdate.setText("开始时间");
                tvMyBusinessIsAddEnddate.setText("结束时间");
                // The adapter highlights by label text, so the whole grid is redrawn to move the
                // highlight.
                datelistAdapter.setSelected(datelist.get(position));
                datelistAdapter.notifyDataSetChanged();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();
                // Position picks the day offset given to StringUtil.beforeAfterDate: 0→-7, 1→-30,
                // 2→-90, 3→-180, with endTime set to today. For position 2 the request spans from
                // the result of beforeAfterDate(-90) to today. Nothing is fetched until confirm.
                switch (position) {
                    case 0:
                        tvMyBusinessIsAddDate.setText(datelist.get(position));
                        endTime = simpleDateFormat.format(date);
                        startTime = StringUtil.beforeAfterDate(-7);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 1:
                        tvMyBusinessIsAddDate.setText(datelist.get(position));
                        endTime = simpleDateFormat.format(date);
                        startTime = StringUtil.beforeAfterDate(-30);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 2:
                        tvMyBusinessIsAddDate.setText(datelist.get(position));
                        endTime = simpleDateFormat.format(date);
                        startTime = StringUtil.beforeAfterDate(-90);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 3:
                        tvMyBusinessIsAddDate.setText(datelist.get(position));
                        endTime = simpleDateFormat.format(date);
                        startTime = StringUtil.beforeAfterDate(-180);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 4:
                        tvMyBusinessIsAddDate.setText(datelist.get(position));
                        // "全部" (all) clears both dates, so getBusiness sends no date bounds.
                        endTime = "";
                        startTime = "";
                        break;
                }
            }
        });

        final GridLayoutManager manager1 = new GridLayoutManager(context, 3);
        rvMyBusinessIsAddShangjilaiyuan.setLayoutManager(manager1);
        purposelistAdapter = new SubselectnameAdapter(context, purposelist);
        rvMyBusinessIsAddShangjilaiyuan.setAdapter(purposelistAdapter);
        purposelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                purposelistAdapter.setSelected(purposelist.get(position));
                purposelistAdapter.notifyDataSetChanged();
                // The type string chosen here is sent as cgUseStatus by getBusiness once confirm
                // refreshes the list.
                switch (position) {
                    case 0:
                        type = "1";
                        tvMyBusinessIsAddShangjilaiyuan.setText(purposelist.get(position));

                        break;
                    case 1:
                        type = "2";
                        tvMyBusinessIsAddShangjilaiyuan.setText(purposelist.get(position));
                        break;
                }
            }
        });

        etMyBusinessIsAddSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts only to the search action; both branches return false, so the event is
                // not marked as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    cgTitle = etMyBusinessIsAddSearch.getText().toString();
                    // Reloads with the new keyword together with whatever panel filters are
                    // currently stored.
                    refreshData();
                    return false;
                }
                return false;
            }
        });

        // All three callbacks are empty, so typing alone never changes cgTitle or reloads.
        etMyBusinessIsAddSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Items flow in rows and wrap; vertical scrolling is turned off for this list.
        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvMyBusinessIsAddLeixinglist.setLayoutManager(flexboxLayoutManager2);
        SelectedIndustryAdapter hangyelistAdapter = new SelectedIndustryAdapter(context, list_industry);
        rvMyBusinessIsAddLeixinglist.setAdapter(hangyelistAdapter);
        hangyelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hangyelistAdapter.setSelected(list_industry.get(position));
                // The id comes from the aligned id list at the same position, so index 0 gives ""
                // (no industry filter).
                input_industry_id = list_industry_id.get(position);
                input_industry = list_industry.get(position);
                hangyelistAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Keeps the adapter in a field so that initListener can attach listeners to it.
     */
    @Override
    public BaseQuickAdapter<PurchaseBusinessBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<PurchaseBusinessBean.DataBean.ListBean> list) {
        myBusinessIsAddAdapter = new MyBusinessIsAddAdapter(context, list);
        return myBusinessIsAddAdapter;
    }

    @Override
    protected void initListener() {
        // The base listeners are set up before the row listeners here.
        super.initListener();
        myBusinessIsAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(context, PurchaseContentActivity.class);
                // The row's id is passed as the "id" extra for the detail screen to load.
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });
        myBusinessIsAddAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the phone icon is handled; other child clicks do nothing.
                switch (view.getId()) {
                    case R.id.iv_my_business_is_add_list_phone:
                        toKefuRexian(position);
                        break;
                }
            }
        });
    }


    @Override
    public void getListData() {
        // Values "1" and "2" pass straight through to getBusiness; any other value of type sends
        // no request.
        switch (type) {
            case "1":
                getBusiness("1");
                break;
            case "2":
                getBusiness("2");
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_business_is_add;
    }

    @Override
    @OnClick({2131297141, R.id.tv_my_business_is_add_set, R.id.ll_my_business_is_add_selectfabushijian, R.id.tv_my_business_is_add_cancel, R.id.tv_my_business_is_add_confirm, R.id.ll_my_business_is_add_selectleixing, R.id.ll_my_business_is_add_selectdiqu, R.id.ll_my_business_is_add_selectshangjilaiyuan})
    public void onClick(View view) {
        // The handler returns at once while verifyClickTime() reports true, so none of the panel
        // actions below runs.
        if (verifyClickTime()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_my_business_is_add_set:
                ToastUtils.show(context, "暂未开通");
                break;
            case R.id.ll_my_business_is_add_selectshangjilaiyuan:
                // Each header shows the overlay with only its own panel visible, so switching
                // headers swaps panels without closing the overlay.
                rlMyBusinessIsAddSelect.setVisibility(View.VISIBLE);
                llMyBusinessIsAddShangjilaiyuan.setVisibility(View.VISIBLE);
                llMyBusinessIsAddDiqu.setVisibility(View.GONE);
                llMyBusinessIsAddDate.setVisibility(View.GONE);
                llMyBusinessIsAddLeixing.setVisibility(View.GONE);
                break;

            case R.id.ll_my_business_is_add_selectdiqu:
                rlMyBusinessIsAddSelect.setVisibility(View.VISIBLE);
                llMyBusinessIsAddShangjilaiyuan.setVisibility(View.GONE);
                llMyBusinessIsAddDiqu.setVisibility(View.VISIBLE);
                llMyBusinessIsAddDate.setVisibility(View.GONE);
                llMyBusinessIsAddLeixing.setVisibility(View.GONE);
                break;

            case R.id.ll_my_business_is_add_selectfabushijian:
                rlMyBusinessIsAddSelect.setVisibility(View.VISIBLE);
                llMyBusinessIsAddShangjilaiyuan.setVisibility(View.GONE);
                llMyBusinessIsAddDiqu.setVisibility(View.GONE);
                llMyBusinessIsAddDate.setVisibility(View.VISIBLE);
                llMyBusinessIsAddLeixing.setVisibility(View.GONE);
                break;

            case R.id.ll_my_business_is_add_selectleixing:
                rlMyBusinessIsAddSelect.setVisibility(View.VISIBLE);
                llMyBusinessIsAddShangjilaiyuan.setVisibility(View.GONE);
                llMyBusinessIsAddDiqu.setVisibility(View.GONE);
                llMyBusinessIsAddDate.setVisibility(View.GONE);
                llMyBusinessIsAddLeixing.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_my_business_is_add_cancel:
                // Cancel only hides the panels. Choices already tapped stay in the filter fields
                // and take effect on the next confirm or search.
                rlMyBusinessIsAddSelect.setVisibility(View.GONE);
                llMyBusinessIsAddShangjilaiyuan.setVisibility(View.GONE);
                llMyBusinessIsAddDiqu.setVisibility(View.GONE);
                llMyBusinessIsAddDate.setVisibility(View.GONE);
                llMyBusinessIsAddLeixing.setVisibility(View.GONE);
                break;

            case R.id.tv_my_business_is_add_confirm:
                // Confirm hides the panels and reloads with every stored filter.
                rlMyBusinessIsAddSelect.setVisibility(View.GONE);
                llMyBusinessIsAddShangjilaiyuan.setVisibility(View.GONE);
                llMyBusinessIsAddDiqu.setVisibility(View.GONE);
                llMyBusinessIsAddDate.setVisibility(View.GONE);
                llMyBusinessIsAddLeixing.setVisibility(View.GONE);
                refreshData();
                break;
        }
    }

    //拨打联系人电话弹窗
    public void toKefuRexian(final int position) {
        // Builds a confirm dialog from pop_item_common, showing the row's contact phone number.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.pop_item_common, null);
        final TextView titleView = view.findViewById(R.id.tv1);
        final TextView phoneView = view.findViewById(R.id.tv2);
        final TextView cancelView = view.findViewById(R.id.tv_left);
        final TextView confirmView = view.findViewById(R.id.tv_right);
        builder.setView(view).create();
        // show() displays the dialog and returns it; the cancel and dial handlers use it to close
        // the dialog.
        final AlertDialog show = builder.show();
        titleView.setText("是否拨打联系人电话？");
        // Reads the number from the row at position; the dial handler reads the same row again
        // when it builds the tel: URI.
        phoneView.setText(mList.get(position).getLinkPhone());
        cancelView.setText("取消");
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
            }
        });
        confirmView.setText("拨打");
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this handler, the call is placed only when CALL_PHONE and, below Android 11,
                // WRITE_EXTERNAL_STORAGE are already granted. Otherwise it only requests the
                // missing permissions with request code 1. The dialog closes in every case.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(context,
                            Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MyBusinessIsAddActivity.this,
                                new String[]{Manifest.permission.CALL_PHONE},
                                1);
                    } else {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MyBusinessIsAddActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE}, 1);
                        } else {
                            intent = new Intent();
                            intent.setAction(Intent.ACTION_CALL);
                            //为了将数据作为号码拨出，而不是普通的字符串。所以使用Uri.parse()方法将数据解析成uri类型。
                            intent.setData(Uri.parse("tel:" + mList.get(position).getLinkPhone()));
                            startActivity(intent);
                        }
                    }
                }
                show.dismiss();
            }
        });
    }

    //获取省
    public void getSysAreaList() {
        // Area JSON is read from SPUtils under Config.CITY_JSON, with "" as the default, and
        // parsed into the province list.
        String areaData = (String) SPUtils.get(context, Config.CITY_JSON, "");
        List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX = JsonUtil.jsonToList(areaData, SysAreaListBean.DataBean.ChildrenBeanX.class);
        final PurposeSelectAdapter purposeSelectAdapter = new PurposeSelectAdapter(context, childrenX);
        //省份RecyclerView
        rvMyBusinessIsAddProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        rvMyBusinessIsAddProvincelist.setAdapter(purposeSelectAdapter);
        purposeSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                // The province's city list; the code below changes this list in place.
                final List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(position).getChildren();
                // Makes sure index 0 is a "全部" (all) entry carrying the province's own id.
                // Checking the first name stops a second insert on later taps, because the
                // inserted entry stays in the same list. For example, province P with cities
                // [C1,C2] becomes [全部(P.id),C1,C2] on the first tap and is left as it is
                // afterwards.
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
                //获取省下面市区
                final CitySelectAdapter citySelectAdapter = new CitySelectAdapter(context, children);
                rvMyBusinessIsAddCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                rvMyBusinessIsAddCitylist.setAdapter(citySelectAdapter);

                // Selecting a province also records its id and name in postUserInfoBean.
                postUserInfoBean.setAreaId(childrenX.get(position).getId());
                postUserInfoBean.setAreaName(childrenX.get(position).getName());
                tvMyBusinessIsAddDiqu.setText(childrenX.get(position).getName());
                // province_area is the value getBusiness sends as areaId; a city tap narrows it to
                // the city.
                province_area = childrenX.get(position).getId();
                province_areaName = childrenX.get(position).getName();

                // The adapter highlights by id, so the whole list is redrawn to move the
                // highlight.
                purposeSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());
                purposeSelectAdapter.notifyDataSetChanged();

                citySelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, final int position2) {
                        // Position 0 is the inserted "全部" entry, so it shows the province name;
                        // other positions show the city.
                        if (position2 != 0) {
                            postUserInfoBean.setAreaId(children.get(position2).getId());
                            postUserInfoBean.setAreaName(children.get(position2).getName());
                            tvMyBusinessIsAddDiqu.setText(children.get(position2).getName());
                        } else {
                            postUserInfoBean.setAreaId(province_area);
                            postUserInfoBean.setAreaName(province_areaName);
                            tvMyBusinessIsAddDiqu.setText(province_areaName);
                        }
                        // For position 0 this is the inserted entry's id, which is the province
                        // id, so areaId stays at province level.
                        province_area = children.get(position2).getId();
                        citySelectAdapter.setSelectedCity(children.get(position2).getId());
                        citySelectAdapter.notifyDataSetChanged();
                    }

                });
            }
        });
    }

    //我的商机列表
    public void getBusiness(String type) {
        // Shows a loading dialog; the response callbacks dismiss it.
        showFragmentDialog("");
        map.clear();
        // page and pageSize come from the base class.
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        // Optional filters go in only when they are non-empty, so an empty value means that filter
        // is not applied.
        if (!StringUtil.isEmpty(cgTitle)) {
            map.put("cgTitle", cgTitle);
        }
        if (!StringUtil.isEmpty(province_area)) {
            map.put("areaId", province_area);
        }
        if (!StringUtil.isEmpty(input_industry_id)) {
            map.put("cgIndustry", input_industry_id);
        }
        // Always sent; it carries the type argument, "1" or "2".
        map.put("cgUseStatus", type);
        if (!StringUtil.isEmpty(startTime)) {
            map.put("startTime", startTime);
        }
        if (!StringUtil.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }
        LogUtils.d(TAG, "getBusiness.map:" + map.toString());

        try {
            // Sends the query as a GET request with the map as its parameters.
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/purchase/business", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String msg) {
                    // Failure closes the dialog, then passes the code and message to
                    // RequestMsgUtil.checkCode.
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    RequestMsgUtil.checkCode(context, code, msg);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getBusiness.json:" + json);
                    // The body is parsed into PurchaseBusinessBean, whose code field decides
                    // between success and error.
                    PurchaseBusinessBean bean = JsonUtils.json2Bean(json, PurchaseBusinessBean.class);
                    int code = bean.getCode();
                    // Code 0 hands the page of rows to getListDataSuccess. Any other code goes to
                    // getListDataError and to RequestMsgUtil.checkCode.
                    if (code == 0) {
                        List<PurchaseBusinessBean.DataBean.ListBean> myBusiness = bean.getData().getList();
                        getListDataSuccess(myBusiness);
                    } else {
                        getListDataError(code, bean.getMsg());
                        RequestMsgUtil.checkCode(MyApplication.getContext(), code, bean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            // If the call throws before any callback runs, the loading dialog is closed here so it
            // does not stay open.
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }
}
