/*
 * Shows the items matching one saved subscription in a paged list, and lets the user narrow that
 * list by keyword, area and date range, plus purpose for intention lists, then open an item or
 * phone its contact. preInit reads the subscription id, the list kind (selectType) and the
 * starting filters from the launching Intent. It then fetches the user's subscriptions for the
 * switcher and this subscription's keywords and areas for the filter chips, and sends a request
 * whose success is logged as clearing unread items. Filter taps only change fields; the confirm
 * button commits the purpose choice and calls the inherited refreshData. getListData then routes
 * by selectType to one of seven fetchers, which build the shared map from the filter fields and
 * pass the result to getListDataSuccess or getListDataError. Item taps route by selectType, and by
 * type for intentions, to a detail or web screen; phone taps for kinds 5 to 7 record the call
 * after dialling.
 */
package com.cydalio.project_procurement.ui.activity.subscription;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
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
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.DialogUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.SubscriptionListAdapter;
import com.cydalio.project_procurement.adapter.SubselectnameAdapter;
import com.cydalio.project_procurement.adapter.SubservicelistAdapter;
import com.cydalio.project_procurement.base.BaseListActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.ClearNotReadBean;
import com.cydalio.project_procurement.bean.PostUserInfoBean;
import com.cydalio.project_procurement.bean.ProjectCollectionBean;
import com.cydalio.project_procurement.bean.SubscribeProjectBean;
import com.cydalio.project_procurement.bean.YxprosubscribeInfoBean;
import com.cydalio.project_procurement.bean.YxprosubscribePageBean;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.index.createproject.CreateProjectContentActivity;
import com.cydalio.project_procurement.ui.activity.index.intentProject.ProjectChangeContentActivity;
import com.cydalio.project_procurement.ui.activity.index.intentProject.ProjectContentActivity;
import com.cydalio.project_procurement.ui.activity.index.web.PurchaseListWebviewActivity;
import com.cydalio.project_procurement.ui.activity.index.web.RecruiterListWebviewActivity;
import com.cydalio.project_procurement.ui.activity.index.zhaotoubiao.ZhaobiaoContentActivity;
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

/**
 * Every list kind uses SubscribeProjectBean.DataBean.ListBean as its row type, because all seven
 * fetchers parse their response into SubscribeProjectBean.
 */
public class SubscriptionListActivity extends BaseListActivity<SubscribeProjectBean.DataBean.ListBean> {

    private static final String TAG = "SubscriptionListActivity";
    /**
     * Set to this at the start of preInit and used by every dialog, adapter and request callback.
     * toCall takes a parameter of the same name, which hides this field inside that method.
     */
    private Context mContext;
    /**
     * Reused by the item-click routing for kinds 1 to 4. Kinds 5 to 7 declare a local Intent of
     * the same name in their own blocks.
     */
    private Intent intent;
    /**
     * Subscription id, first taken from the Intent extra. It is replaced when the user picks
     * another entry in the service switcher, and clearNotRead and getYxprosubscribeInfo send
     * whichever value it holds at that moment.
     */
    private String id;
    /**
     * Raw "position" extra. It must be a numeric string, because preInit parses it to build the
     * title.
     */
    private String position;
    /**
     * One-based number shown after "订阅服务" in the title. It comes from the position extra plus one,
     * or from the switcher row index plus one.
     */
    private int title;
    @BindView(R.id.tv_sublist_title)
    TextView tvSublistTitle;
    @BindView(R.id.tv_sublist_back)
    ImageView tvSublistBack;
    @BindView(R.id.ll_sub_key)
    LinearLayout llSubKey;
    @BindView(R.id.ll_sub_city)
    LinearLayout llSubCity;
    @BindView(R.id.ll_sub_date)
    LinearLayout llSubDate;
    @BindView(R.id.rl_sub_select)
    RelativeLayout rlSubSelect;
    @BindView(R.id.tv_sub_keycancel)
    TextView tvSubKeycancel;
    @BindView(R.id.tv_sub_keyconfirm)
    TextView tvSubKeyconfirm;
    @BindView(R.id.ll_sub_key_btn)
    LinearLayout llSubKeyBtn;
    @BindView(R.id.ll_sub_city_btn)
    LinearLayout llSubCityBtn;
    @BindView(R.id.ll_sub_date_btn)
    LinearLayout llSubDateBtn;
    @BindView(R.id.tv_sub_key_btn)
    TextView tvSubKeyBtn;
    @BindView(R.id.tv_sub_city_btn)
    TextView tvSubCityBtn;
    @BindView(R.id.tv_sub_date_btn)
    TextView tvSubDateBtn;
    @BindView(R.id.tv_sub_purpose_btn)
    TextView tvSubPurposeBtn;
    @BindView(R.id.rv_sub_datelist)
    RecyclerView rvSubDatelist;
    @BindView(R.id.rv_sub_keylist)
    RecyclerView rvSubKeylist;
    @BindView(R.id.rv_sub_citylist)
    RecyclerView rvSubPurposelist;
    @BindView(R.id.tv_sub_startdate)
    TextView tvSubStartdate;
    @BindView(R.id.tv_sub_enddate)
    TextView tvSubEnddate;
    /**
     * Tapping this row shows or hides rvSubServicelist, the list used to switch subscriptions.
     */
    @BindView(R.id.ll_sub_service)
    LinearLayout llSubService;
    @BindView(R.id.rv_sub_servicelist)
    RecyclerView rvSubServicelist;
    /**
     * Query map shared by every GET in this class. Each request method clears it and refills it
     * before sending, so filters from one kind of request are not carried into another.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Preset date ranges. Their order matters: the click handler maps indexes 0 to 4 to the 7, 30,
     * 90 and 180 day offsets and to "all".
     */
    private List<String> datelist = new ArrayList<>();
    /**
     * Purpose chips. Index 0 sets pendingType to "3" and index 1 sets it to "4".
     */
    private List<String> purposelist = new ArrayList<>();
    /**
     * Keywords split from the subscription's subKeywords. A tapped entry becomes proName.
     */
    private List<String> listKey = new ArrayList<>();
    /**
     * Area names and listAreaId form parallel lists: the entry at index i in one belongs with the
     * entry at index i in the other. The city click handler depends on this when it reads
     * listAreaId at the tapped index.
     */
    private List<String> listAddress = new ArrayList<>();
    private List<String> listAreaId = new ArrayList<>();
    /**
     * Label written to the city button at confirm, but only when postUserInfoBean carries an area
     * id.
     */
    private String selectProvince = "";
    private SubselectnameAdapter datelistAdapter;
    private SubselectnameAdapter citylistAdapter;
    private SubselectnameAdapter keylistAdapter;
    private SubscriptionListAdapter subscriptionListAdapter;

    /**
     * Checked at confirm. A non-empty area id in it overrides areaId.
     */
    private PostUserInfoBean postUserInfoBean = new PostUserInfoBean();
    /**
     * Committed purpose for intention lists. It is sent as "type" by
     * getSubscriptionListProjectIntent and decides which detail screen a tapped row opens when
     * selectType is "3".
     */
    private String type = "3";
    /**
     * Purpose picked in the panel but not yet applied. It is copied into type only when the
     * confirm button is pressed.
     */
    private String pendingType = "3";
    private SubselectnameAdapter purposelistAdapter;
    /**
     * List kind, "1" to "7". It chooses the fetcher, the item-click target, the phone handling and
     * the adapter's rendering. It defaults to "1" when the Intent has no "type" extra.
     */
    private String selectType = "";
    /**
     * Keyword filter, sent as subKeywords. It starts from the Intent and is replaced by a keyword
     * chip tap.
     */
    private String proName = "";
    /**
     * Area filter, sent as areaIds. It starts from the Intent and is replaced by a city chip tap
     * or by a confirm that finds an area id in postUserInfoBean.
     */
    private String areaId = "";
    /**
     * Sent as "procurement" only by the tender, award, intention and job-seeker fetchers.
     */
    private String procurement = "";

    /**
     * Date bounds as yyyy-MM-dd text, or empty for no bound. Empty values are left out of the
     * query. endTime below follows the same rule.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Created in preInit. setDate reads it, so setDate must not run before preInit.
     */
    private Calendar calendar;

    /**
     * Last date confirmed in the picker, kept as year, zero-based month and day. They start at
     * today's date in preInit.
     */
    private int mYear, mMonth, mDay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscription_list;
    }

    @OnClick({R.id.ll_sub_key_btn, R.id.ll_sub_city_btn, R.id.tv_sub_keycancel, R.id.tv_sub_keyconfirm,
            R.id.ll_sub_date_btn, R.id.tv_sub_startdate, R.id.tv_sub_enddate, R.id.ll_sub_service, R.id.tv_sublist_back,
            2131297171})
    public void onViewClicked(View view) {
        // When the inherited verifyClickTime returns true, the tap is dropped before any view
        // changes.
        if (verifyClickTime()) {
            return;
        }
        // Each filter tab opens the shared overlay rlSubSelect and shows the panel for that
        // filter. The cancel and confirm buttons both close the overlay again.
        switch (view.getId()) {
            case R.id.ll_sub_key_btn:
                rlSubSelect.setVisibility(View.VISIBLE);
                llSubKey.setVisibility(View.VISIBLE);
                llSubCity.setVisibility(View.GONE);
                llSubDate.setVisibility(View.GONE);
                llSubCity.setVisibility(View.GONE);
                break;
            case R.id.ll_sub_city_btn:
                rlSubSelect.setVisibility(View.VISIBLE);
                llSubKey.setVisibility(View.GONE);
                llSubCity.setVisibility(View.GONE);
                llSubDate.setVisibility(View.GONE);
                llSubCity.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_sub_date_btn:
                rlSubSelect.setVisibility(View.VISIBLE);
                llSubKey.setVisibility(View.GONE);
                llSubCity.setVisibility(View.GONE);
                llSubDate.setVisibility(View.VISIBLE);
                llSubCity.setVisibility(View.GONE);
                break;
            case R.id.ll_sub_service:
                // This toggles only between VISIBLE and GONE. If the list were INVISIBLE, neither
                // case would match and the tap would do nothing.
                switch (rvSubServicelist.getVisibility()) {
                    case View.VISIBLE:
                        rvSubServicelist.setVisibility(View.GONE);
                        break;
                    case View.GONE:
                        rvSubServicelist.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            // Confirming a start or end date in the picker relabels the date button as custom,
            // replacing any preset label.
            case R.id.tv_sub_startdate:
                // The argument picks which bound the dialog writes: 1 for the start date, 2 for
                // the end date.
                setDate(1);
                break;
            case R.id.tv_sub_enddate:
                setDate(2);
                break;
            // Closing without confirming does not undo chip taps. proName, areaId and the date
            // fields were already changed when the chips were tapped, so the next fetch still uses
            // them; only the purpose choice stays pending.
            case R.id.tv_sub_keycancel:
                rlSubSelect.setVisibility(View.GONE);
                break;
            // Closes the overlay and applies what is still pending, then reloads. This is the only
            // place in this class that commits pendingType and triggers refreshData from the
            // filter panel.
            case R.id.tv_sub_keyconfirm:
                rlSubSelect.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(postUserInfoBean.getAreaId())) {
                    areaId = postUserInfoBean.getAreaId();
                    tvSubCityBtn.setText(selectProvince);
                }
                // The purpose is committed before refreshData, so the intention fetch and the
                // item-click routing both read the same type value.
                type = pendingType;
                refreshData();
                break;
            case R.id.tv_sublist_back:
                finish();
                break;
        }
    }

    /**
     * Opens a date dialog that starts on today. On confirm it writes the picked day into startTime
     * (tvType 1) or endTime (tvType 2) and shows it on the matching label. Any other tvType still
     * clears the preset and relabels the button, but stores no date. It does not reload the list;
     * confirming the filter panel does that.
     */
    public void setDate(int tvType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext); // 创建构建器

        // 设置自定义的布局
        final DatePicker datePicker;
        final LinearLayout userRegLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_datepicker, null);
        datePicker = (DatePicker) userRegLayout.findViewById(R.id.date_picker);
        // The calendar view is turned off and the picker is reset to the current time on each
        // open, so an earlier pick is never shown as the starting value.
        datePicker.setCalendarViewShown(false);
        calendar.setTimeInMillis(System.currentTimeMillis());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                null);
        builder.setView(userRegLayout);

        // 添加确定按钮
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clearing the preset highlight keeps a custom bound from appearing together with
                // a selected preset range.
                datelistAdapter.setSelected("");
                datelistAdapter.notifyDataSetChanged();
                tvSubDateBtn.setText("自定义时间");
                StringBuffer sb = new StringBuffer();
                // DatePicker months are zero-based, so one is added before formatting. For
                // example, year Y, month index 2 and day 7 give "Y-03-07", which is the same
                // yyyy-MM-dd shape the presets produce.
                sb.append(String.format("%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1,
                        datePicker.getDayOfMonth()));

                // Only the chosen bound is replaced. The other bound keeps whatever value it had,
                // for example a preset's end date.
                switch (tvType) {
                    case 1:
                        tvSubStartdate.setText(sb);
                        startTime = sb.toString();
                        break;
                    case 2:
                        tvSubEnddate.setText(sb);
                        endTime = sb.toString();
                        break;
                }
                // The picked date is kept in the fields even when tvType matched neither case.
                mYear = datePicker.getYear();
                mMonth = datePicker.getMonth();
                mDay = datePicker.getDayOfMonth();

                dialog.cancel();
            }
        });

        // 添加取消按钮
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel(); // 对话框取消
            }
        });
        builder.create().show();// 创建对话框
    }

    @Override
    protected void preInit() {
        mContext = this;
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        // Callers of the first subscription lists pass no type: their results are tender notices.
        selectType = intent.hasExtra("type") ? intent.getStringExtra("type") : "1";
        proName = intent.getStringExtra("proName");
        areaId = intent.getStringExtra("areaId");
        procurement = intent.getStringExtra("procurement");

        // Only the intention kind ("3") makes the city tab visible here.
        if (selectType.equals("3")) {
            llSubCityBtn.setVisibility(View.VISIBLE);
        }
        position = intent.getStringExtra("position");

        // The extra must parse as an int, otherwise parseInt throws. For example, position "0"
        // gives title 1 and the header "订阅服务1".
        title = Integer.parseInt(position) + 1;
        tvSublistTitle.setText("订阅服务" + title);
        // The two requests below each clear the shared map before filling it.
        getYxprosubscribePage();

        getYxprosubscribeInfo();

        datelist.add("近7日");
        datelist.add("近一个月");
        datelist.add("近三个月");
        datelist.add("近半年");
        datelist.add("全部");

        purposelist.add("采购意向");
        purposelist.add("意向变更");

        // All four chip grids use three columns, so the five date presets fill one full row and
        // two cells of a second.
        GridLayoutManager grildLayoutManager = new GridLayoutManager(mContext, 3);
        rvSubDatelist.setLayoutManager(grildLayoutManager);
        datelistAdapter = new SubselectnameAdapter(mContext, datelist);
        rvSubDatelist.setAdapter(datelistAdapter);
        datelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a preset resets both custom-date labels, so the labels never show a date
                // that the preset has just replaced.
                tvSubStartdate.setText("开始日期");
                tvSubEnddate.setText("结束日期");

                datelistAdapter.setSelected(datelist.get(position));
                datelistAdapter.notifyDataSetChanged();
                // endTime is today formatted as yyyy-MM-dd. startTime comes from
                // StringUtil.beforeAfterDate with a negative day count: 7, 30, 90 or 180 for
                // indexes 0 to 3.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();
                switch (position) {
                    case 0:
                        tvSubDateBtn.setText(datelist.get(position));
                        endTime = sdf.format(date);
                        startTime = StringUtil.beforeAfterDate(-7);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 1:
                        tvSubDateBtn.setText(datelist.get(position));
                        endTime = sdf.format(date);
                        startTime = StringUtil.beforeAfterDate(-30);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 2:
                        tvSubDateBtn.setText(datelist.get(position));
                        endTime = sdf.format(date);
                        startTime = StringUtil.beforeAfterDate(-90);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 3:
                        tvSubDateBtn.setText(datelist.get(position));
                        endTime = sdf.format(date);
                        startTime = StringUtil.beforeAfterDate(-180);
                        LogUtils.d(TAG, "startTime:" + startTime + "endTime:" + endTime);
                        break;
                    case 4:
                        tvSubDateBtn.setText(datelist.get(position));
                        // "全部" clears both bounds. The fetchers then send no date parameters at
                        // all.
                        startTime = "";
                        endTime = "";
                        break;
                }

            }
        });
//        采购意向
        GridLayoutManager purposelayoutManager = new GridLayoutManager(mContext, 3);
        // The purpose grid is looked up by id here rather than bound as a field.
        RecyclerView rvSubPurposes = findViewById(R.id.rv_sub_purposelist);
        rvSubPurposes.setLayoutManager(purposelayoutManager);
        purposelistAdapter = new SubselectnameAdapter(mContext, purposelist);
        rvSubPurposes.setAdapter(purposelistAdapter);
        purposelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap stores only pendingType and relabels the purpose button. The list
                // reloads with the new purpose only after the confirm button is pressed.
                purposelistAdapter.setSelected(purposelist.get(position));
                purposelistAdapter.notifyDataSetChanged();
                switch (position) {
                    case 0:
                        pendingType = "3";
                        tvSubPurposeBtn.setText(purposelist.get(position));
                        break;
                    case 1:
                        pendingType = "4";
                        tvSubPurposeBtn.setText(purposelist.get(position));
                        break;

                }

            }
        });
        GridLayoutManager layoutManager1 = new GridLayoutManager(mContext, 3);
        rvSubKeylist.setLayoutManager(layoutManager1);
        keylistAdapter = new SubselectnameAdapter(mContext, listKey);
        rvSubKeylist.setAdapter(keylistAdapter);
        keylistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen keyword replaces proName straight away, so it is sent by the next
                // fetch, whether that follows confirm or another reload.
                keylistAdapter.setSelected(listKey.get(position));
                tvSubKeyBtn.setText(listKey.get(position));
                proName = listKey.get(position);
                keylistAdapter.notifyDataSetChanged();
            }
        });
        // The city list is bound to rvSubPurposelist (rv_sub_citylist); the purposes have their own list.
        GridLayoutManager layoutManager2 = new GridLayoutManager(mContext, 3);
        rvSubPurposelist.setLayoutManager(layoutManager2);
        citylistAdapter = new SubselectnameAdapter(mContext, listAddress);
        rvSubPurposelist.setAdapter(citylistAdapter);
        citylistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The area id is read from listAreaId at the same index as the tapped name. This
                // is why getYxprosubscribeInfo fills both lists in step.
                citylistAdapter.setSelected(listAddress.get(position));
                tvSubCityBtn.setText(listAddress.get(position));
                areaId = listAreaId.get(position);
                citylistAdapter.notifyDataSetChanged();
            }
        });

        // Set up before anything calls setDate, which reuses this instance and resets it to the
        // current time.
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        clearNotRead();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new MessageEvent("SubscriptionOldFragment"));
        OkhttpUtil.cancelTag("https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/infoandupdate");
    }

    @Override
    protected void initListener() {
        super.initListener();

        subscriptionListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // selectType picks the detail screen. Kinds 1 to 4 pass the row id as "id". Kind 5
                // passes it as "cgContentTypeId", and kinds 6 and 7 pass it as "zpqzTypeId".
                switch (selectType) {
                    //招标公告页面
                    case "1":
                        intent = new Intent(mContext, ZhaobiaoContentActivity.class);
                        intent.putExtra("id", mList.get(position).getId());
                        startActivity(intent);
                        break;
                    //中标信息页面
                    case "2":
                        intent = new Intent(mContext, ZhongbiaoContentActivity.class);
                        intent.putExtra("id", mList.get(position).getId());
                        startActivity(intent);
                        break;
                    //项目意向页面
                    case "3":
                        // Reads the committed type rather than pendingType, so rows open the
                        // screen that matches the list on display. "3" opens a purchase intention
                        // and "4" opens an intention change.
                        switch (type) {
                            //项目意向
                            case "3":
                                intent = new Intent(mContext, ProjectContentActivity.class);
                                intent.putExtra("id", mList.get(position).getId());
                                startActivity(intent);
                                break;
                            //意向变更
                            case "4":
                                intent = new Intent(mContext, ProjectChangeContentActivity.class);

                                intent.putExtra("id", mList.get(position).getId());
                                startActivity(intent);
                                break;
                        }
                        break;
                    //立项信息页面
                    case "4":
                        intent = new Intent(mContext, CreateProjectContentActivity.class);
                        intent.putExtra("id", mList.get(position).getId());
                        startActivity(intent);
                        break;
                    //采购信息页面
                    case "5": {
                        Intent intent = new Intent(mContext, PurchaseListWebviewActivity.class);
                        intent.putExtra("cgContentTypeId", mList.get(position).getId());
                        startActivity(intent);
                        break;
                    }
                    case "6": {
                        Intent intent = new Intent(mContext, RecruiterListWebviewActivity.class);
                        // Kinds 6 and 7 open the same web screen. zpqzType tells them apart: "1"
                        // for kind 6 and "2" for kind 7.
                        intent.putExtra("zpqzType", "1");
                        intent.putExtra("zpqzTypeId", mList.get(position).getId());
                        startActivity(intent);
                        break;
                    }
                    case "7": {
                        Intent intent = new Intent(mContext, RecruiterListWebviewActivity.class);
                        intent.putExtra("zpqzType", "2");
                        intent.putExtra("zpqzTypeId", mList.get(position).getId());
                        startActivity(intent);
                        break;
                    }
                }
            }
        });
        // Handles only the phone icon inside a row. Other child views are ignored.
        subscriptionListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_sublist_item2_phone:
                        switch (selectType) {
                            case "5":
                                // Kinds 5 to 7 use this class's toCall, which also records the
                                // call against the row id. Every other kind uses
                                // DialogUtils.toCall, which receives no id.
                                toCall(mContext, mList.get(position).getLinkPhone(), SubscriptionListActivity.this, mList.get(position).getId());
                                break;
                            case "6":
                                toCall(mContext, mList.get(position).getLinkPhone(), SubscriptionListActivity.this, mList.get(position).getId());
                                break;
                            case "7":
                                toCall(mContext, mList.get(position).getLinkPhone(), SubscriptionListActivity.this, mList.get(position).getId());
                                break;
                            default:
                                DialogUtils.toCall(mContext, mList.get(position).getLinkPhone(), SubscriptionListActivity.this);
                                break;
                        }
                        break;
                }
            }
        });
    }

    /**
     * Asks the user to confirm before dialling phone. On M and above, CALL_PHONE must be granted
     * first and then, below Android 11, WRITE_EXTERNAL_STORAGE. Each missing permission is
     * requested with code 1, and only when those are held is the call started and recorded.
     */
    private void toCall(Context mContext, String phone, Activity activity, String id) {
        // Builds a confirm dialog from the pop_item_common layout, with the prompt, the number and
        // cancel/dial buttons.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
        final View view = View.inflate(mContext, R.layout.pop_item_common, null);
        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
        TextView tv_right = (TextView) view.findViewById(R.id.tv_right);
        builder1.setView(view).create();
        // The dialog returned by show() is the one both buttons dismiss.
        final AlertDialog alertDialog1 = builder1.show();
        tv1.setText("是否拨打电话？");
        tv2.setText(phone);
        tv_left.setText("取消");
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog1.dismiss();
            }
        });
        tv_right.setText("拨打");
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission checks go in order. Each missing permission is requested instead
                // of dialling, and the dialog is closed either way, so the user taps the phone
                // icon again once the permission is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
                        ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(
                                activity,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        // ACTION_CALL dials at once without the system dialler confirmation. This
                        // is why CALL_PHONE is required first.
                        Intent in = new Intent();
                        in.setAction(Intent.ACTION_CALL);
                        in.setData(Uri.parse("tel:" + phone));
                        mContext.startActivity(in);
                        // 记录这次通话
                        switch (selectType) {
                            case "5":
                                setCaigouPhone(id);
                                break;
                            case "6":
                                setZhaopinPhone(id);
                                break;
                            case "7":
                                setQiuzhiPhone(id);
                                break;
                            default:
                                break;
                        }
                    }
                }
                alertDialog1.dismiss();
            }
        });
    }

    /**
     * Sends the current subscription id and list kind as "id" and "type" to the info-and-update
     * endpoint. It uses a local map, so the shared query map is left untouched. Success is only
     * logged; other codes go to RequestMsgUtil.checkCode.
     */
    private void clearNotRead() {
        Map map = new HashMap<>();
        map.put("id", id);
        map.put("type",selectType);
        LogUtils.d(TAG, "clearNotRead.map=" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/infoandupdate", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/infoandupdate");
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    String result = json.toString();
                    LogUtils.d(TAG,"clearNotRead.json:"+result);
                    // Only code and msg are read from the parsed bean.
                    ClearNotReadBean bean = JsonUtils.json2Bean(result, ClearNotReadBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        LogUtils.d(TAG,"清空未读");
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/infoandupdate");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * 保存求职会话
     */
    private void setQiuzhiPhone(String id) {
        Map map = new HashMap<>();
        map.put("jwId", id);

        String mapJson = new Gson().toJson(map);
        LogUtils.d(TAG, "setPhone.map=" + mapJson);

        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/jonWantedCommunicationRecord", mapJson, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/jonWantedCommunicationRecord");
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    String result = json.toString();
                    LogUtils.d(TAG, "setPhone.json:" + result);
                    BaseBean bean = JsonUtils.json2Bean(result, BaseBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        LogUtils.d(TAG, "沟通记录保存成功");
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/jonWantedCommunicationRecord");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * 保存采购会话
     */
    private void setCaigouPhone(String id) {
        Map map = new HashMap<>();
        map.put("purId", id);

        String mapJson = new Gson().toJson(map);
        LogUtils.d(TAG, "setPhone.map=" + mapJson);

        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/purchasecommunicationrecord/save", mapJson, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/purchasecommunicationrecord/save");
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    String result = json.toString();
                    LogUtils.d(TAG, "setPhone.json:" + result);
                    ProjectCollectionBean bean = JsonUtils.json2Bean(result, ProjectCollectionBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        LogUtils.d(TAG, "沟通记录保存成功");
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/purchasecommunicationrecord/save");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Posts {"reId": id} to the recruitment communication record endpoint after a call from a kind
     * 6 list. It handles errors the same way as the other record methods.
     */
    private void setZhaopinPhone(String id) {
        Map map = new HashMap<>();
        map.put("reId", id);

        String mapJson = new Gson().toJson(map);
        LogUtils.d(TAG, "setPhone.map=" + mapJson);

        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/recruitmentcommunicationrecord/save", mapJson, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/recruitmentcommunicationrecord/save");
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    String result = json.toString();
                    LogUtils.d(TAG, "setPhone.json:" + result);
                    BaseBean bean = JsonUtils.json2Bean(result, BaseBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        LogUtils.d(TAG, "沟通记录保存成功");
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/recruitmentcommunicationrecord/save");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    @Override
    public BaseQuickAdapter<SubscribeProjectBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<SubscribeProjectBean.DataBean.ListBean> mList) {
        subscriptionListAdapter = new SubscriptionListAdapter(mContext, mList, selectType);
        return subscriptionListAdapter;
    }

    @Override
    public void getListData() {
        switch (selectType) {
            case "1":
                getSubscriptionListZhaobiao();
                break;
            case "2":
                getSubscriptionListZhongbiao();
                break;
            case "3":
                getSubscriptionListProjectIntent();
                break;
            case "4":
                getSubscriptionListProject();
                break;
            case "5":
                getSubscriptionListCaigou();
                break;
            case "6":
                getSubscriptionListZhaopin();
                break;
            case "7":
                getSubscriptionListQiuzhi();
                break;
        }
    }

    /**
     * 招标公告列表
     */
    private void getSubscriptionListZhaobiao() {
        showFragmentDialog("");
        map.clear();
        // page and pageSize are inherited, so the base class controls which page is requested.
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        // Each filter is added only when non-empty, so clearing a filter removes its key from the
        // request instead of sending an empty value.
        if (!StringUtil.isEmpty(procurement)) {
            map.put("procurement", procurement);
        }
        if (!StringUtil.isEmpty(proName)) {
            map.put("subKeywords", proName);
        }
        if (!StringUtil.isEmpty(areaId)) {
            map.put("areaIds", areaId);
        }
        if (!StringUtil.isEmpty(startTime)) {
            map.put("startTime", startTime);
        }
        if (!StringUtil.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }


        LogUtils.d(TAG, "getSubscriptionListZhaobiao.map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/zbInfo/subscribepage", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {

                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/zbInfo/subscribepage");
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    // The dialog is dismissed before parsing, so it still closes if parsing or
                    // reading the data fails.
                    dismissFragmentDialog();
                    String result = json.toString();
                    LogUtils.d(TAG, "getSubscriptionListZhaobiao.json:" + result);
                    SubscribeProjectBean subscribeProjectBean = JsonUtils.json2Bean(result,
                            SubscribeProjectBean.class);
                    int code = subscribeProjectBean.getCode();
                    if (code == 0) {
                        List<SubscribeProjectBean.DataBean.ListBean> list = subscribeProjectBean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code, subscribeProjectBean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, subscribeProjectBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/zbInfo/subscribepage");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * 中标公告列表
     */
    private void getSubscriptionListZhongbiao() {
        showFragmentDialog("");
        map.clear();
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        if (!StringUtil.isEmpty(procurement)) {
            map.put("procurement", procurement);
        }
        if (!StringUtil.isEmpty(proName)) {
            map.put("subKeywords", proName);
        }
        if (!StringUtil.isEmpty(areaId)) {
            map.put("areaIds", areaId);
        }
        if (!StringUtil.isEmpty(startTime)) {
            map.put("startTime", startTime);
        }
        if (!StringUtil.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }

        LogUtils.d(TAG, "getSubscriptionListZhongbiao.map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/zbResult/subscribepage", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {

                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/zbResult/subscribepage");
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    String result = json.toString();
                    LogUtils.d(TAG, "getSubscriptionListZhongbiao.json:" + result);
                    SubscribeProjectBean subscribeProjectBean = JsonUtils.json2Bean(result,
                            SubscribeProjectBean.class);
                    int code = subscribeProjectBean.getCode();
                    if (code == 0) {
                        List<SubscribeProjectBean.DataBean.ListBean> list = subscribeProjectBean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code, subscribeProjectBean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, subscribeProjectBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/zbResult/subscribepage");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * 项目意向列表
     */
    private void getSubscriptionListProjectIntent() {
        showFragmentDialog("");
        map.clear();
        map.put("page", page + "");
        map.put("limit", pageSize + "");

        if (!StringUtil.isEmpty(procurement)) {
            map.put("procurement", procurement);
        }
        if (!StringUtil.isEmpty(proName)) {
            map.put("subKeywords", proName);
        }
        if (!StringUtil.isEmpty(areaId)) {
            map.put("areaIds", areaId);
        }
        if (!StringUtil.isEmpty(startTime)) {
            map.put("startTime", startTime);
        }

        // type always holds a value here, since it starts as "3" and only takes values from
        // pendingType. The check still keeps an empty value out of the query.
        if (!StringUtil.isEmpty(type)) {
            map.put("type", type);
        }
        if (!StringUtil.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }
        LogUtils.d(TAG, "getSubscriptionListProjectIntent.map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api/api/yxprocurement/subscribepage", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api/api/yxprocurement/subscribepage");
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    String result = json.toString();
                    LogUtils.d(TAG, "getSubscriptionListProjectIntent.json:" + result);
                    SubscribeProjectBean subscribeProjectBean = JsonUtils.json2Bean(result,
                            SubscribeProjectBean.class);
                    int code = subscribeProjectBean.getCode();
                    if (code == 0) {
                        List<SubscribeProjectBean.DataBean.ListBean> list = subscribeProjectBean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code, subscribeProjectBean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, subscribeProjectBean.getMsg(), "https://api.procurement.example/zfcg/app/api/api/yxprocurement/subscribepage");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * 立项信息列表
     */
    private void getSubscriptionListProject() {
        showFragmentDialog("");
        map.clear();
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        if (!StringUtil.isEmpty(proName)) {
            map.put("subKeywords", proName);
        }
        if (!StringUtil.isEmpty(areaId)) {
            map.put("areaIds", areaId);
        }
        if (!StringUtil.isEmpty(startTime)) {
            map.put("startTime", startTime);
        }
        if (!StringUtil.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }

        LogUtils.d(TAG, "getSubscriptionListProject.map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/csproject/subscribepage", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/csproject/subscribepage");
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    String result = json.toString();
                    LogUtils.d(TAG, "getSubscriptionListProject.json:" + result);
                    SubscribeProjectBean subscribeProjectBean = JsonUtils.json2Bean(result,
                            SubscribeProjectBean.class);
                    int code = subscribeProjectBean.getCode();
                    if (code == 0) {
                        List<SubscribeProjectBean.DataBean.ListBean> list = subscribeProjectBean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code, subscribeProjectBean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, subscribeProjectBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/csproject/subscribepage");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * 采购信息列表
     */
    private void getSubscriptionListCaigou() {
        showFragmentDialog("");
        map.clear();
        map.put("page", page + "");
        map.put("limit", pageSize + "");

        if (!StringUtil.isEmpty(proName)) {
            map.put("subKeywords", proName);
        }
        if (!StringUtil.isEmpty(areaId)) {
            map.put("areaIds", areaId);
        }
        if (!StringUtil.isEmpty(startTime)) {
            map.put("startTime", startTime);
        }
        if (!StringUtil.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }

        LogUtils.d(TAG, "getSubscriptionListCaigou.map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/purchase/subscribepage", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/purchase/subscribepage");
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    String result = json.toString();
                    LogUtils.d(TAG, "getSubscriptionListCaigou.json:" + result);
                    SubscribeProjectBean subscribeProjectBean = JsonUtils.json2Bean(result,
                            SubscribeProjectBean.class);
                    int code = subscribeProjectBean.getCode();
                    if (code == 0) {
                        List<SubscribeProjectBean.DataBean.ListBean> list = subscribeProjectBean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code, subscribeProjectBean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, subscribeProjectBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/purchase/subscribepage");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * 招聘信息列表
     */
    private void getSubscriptionListZhaopin() {
        showFragmentDialog("");
        map.clear();
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        if (!StringUtil.isEmpty(proName)) {
            map.put("subKeywords", proName);
        }
        if (!StringUtil.isEmpty(areaId)) {
            map.put("areaIds", areaId);
        }
        if (!StringUtil.isEmpty(startTime)) {
            map.put("startTime", startTime);
        }
        if (!StringUtil.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }

        LogUtils.d(TAG, "getSubscriptionListZhaopin.map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/recruitment/subscribepage", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/recruitment/subscribepage");
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    String result = json.toString();
                    LogUtils.d(TAG, "getSubscriptionListZhaopin.json:" + result);
                    SubscribeProjectBean subscribeProjectBean = JsonUtils.json2Bean(result,
                            SubscribeProjectBean.class);
                    int code = subscribeProjectBean.getCode();
                    if (code == 0) {
                        List<SubscribeProjectBean.DataBean.ListBean> list = subscribeProjectBean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code, subscribeProjectBean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, subscribeProjectBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/recruitment/subscribepage");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * 求职信息列表
     */
    private void getSubscriptionListQiuzhi() {
        showFragmentDialog("");
        map.clear();
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        if (!StringUtil.isEmpty(procurement)) {
            map.put("procurement", procurement);
        }
        if (!StringUtil.isEmpty(proName)) {
            map.put("subKeywords", proName);
        }
        if (!StringUtil.isEmpty(areaId)) {
            map.put("areaIds", areaId);
        }
        if (!StringUtil.isEmpty(startTime)) {
            map.put("startDate", startTime);
        }
        if (!StringUtil.isEmpty(endTime)) {
            map.put("endDate", endTime);
        }

        LogUtils.d(TAG, "getSubscriptionListQiuzhi.map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/jobWanted/subscribepage", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/jobWanted/subscribepage");
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    String result = json.toString();
                    LogUtils.d(TAG, "getSubscriptionListQiuzhi.json:" + result);
                    SubscribeProjectBean subscribeProjectBean = JsonUtils.json2Bean(result,
                            SubscribeProjectBean.class);
                    int code = subscribeProjectBean.getCode();
                    if (code == 0) {
                        List<SubscribeProjectBean.DataBean.ListBean> list = subscribeProjectBean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code, subscribeProjectBean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, subscribeProjectBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/jobWanted/subscribepage");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * Loads the user's subscriptions of the current kind into the switcher list. Tapping a row
     * makes it the current subscription: the id and title change, the list hides, and both the
     * rows and the filter chips are fetched again.
     */
    public void getYxprosubscribePage() {
        map.clear();
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        // The kind is sent as "type", so the switcher only offers subscriptions of the kind being
        // shown.
        map.put("type", selectType);
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/page", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage);
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    String result = json.toString();
                    LogUtils.d(TAG, "json:" + result);
                    YxprosubscribePageBean bean = JsonUtils.json2Bean(result, YxprosubscribePageBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        List<YxprosubscribePageBean.DataBean.ListBean> listBeans = bean.getData().getList();
                        // A new adapter and layout manager are set on each successful response.
                        // Its click listener reads the listBeans captured here.
                        SubservicelistAdapter adapterbroadcast = new SubservicelistAdapter(mContext, listBeans);
                        rvSubServicelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
                        rvSubServicelist.setAdapter(adapterbroadcast);
                        adapterbroadcast.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The title number follows the row index, for example row index 2
                                // gives "订阅服务3".
                                title = position + 1;
                                id = listBeans.get(position).getId();
                                tvSublistTitle.setText("订阅服务" + title);
                                rvSubServicelist.setVisibility(View.GONE);
                                // refreshData reloads the rows using the new id's filters only as
                                // far as the fields already hold them. getYxprosubscribeInfo then
                                // refreshes the keyword and area chips for the new id.
                                refreshData();
                                getYxprosubscribeInfo();
                            }
                        });

                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * Fetches the current subscription's keywords and areas and turns them into chip lists, then
     * redraws the keyword and city grids. Each chip list is rebuilt only when its source text is
     * non-empty.
     */
    public void getYxprosubscribeInfo() {
        map.clear();
        map.put("id", id);

        LogUtils.d(TAG, "getYxprosubscribeInfo.map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/info");
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    String result = json.toString();
                    LogUtils.d(TAG, "getYxprosubscribeInfo.json:" + result);
                    YxprosubscribeInfoBean bean = JsonUtils.json2Bean(result, YxprosubscribeInfoBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        YxprosubscribeInfoBean.DataBean dataBean = bean.getData();

                        if (!StringUtil.isEmpty(dataBean.getSubKeywords())) {
                            listKey.clear();
                            String promptsmy = dataBean.getSubKeywords();
                            // A value with no comma becomes a single chip. A value with commas is
                            // split into one chip per part; String.split drops trailing empty
                            // parts, so "a,b," gives two chips.
                            if (promptsmy.contains(",")) {
                                String[] keys = promptsmy.split(",");
                                for (int i = 0; i < keys.length; i++) {
                                    listKey.add(keys[i]);
                                }
                            } else {
                                listKey.add(promptsmy);
                            }

                        }

                        // Area names and ids arrive as two comma-separated strings that are paired
                        // by position. For example, names "A,B" with ids "11,12" give chips A and
                        // B, which set areaId to "11" and "12".
                        if (!StringUtil.isEmpty(dataBean.getAreaNames())) {
                            listAddress.clear();
                            listAreaId.clear();
                            String provincename = dataBean.getAreaNames();
                            String provinceId = dataBean.getAreaIds();
                            if (provincename.contains(",")) {
                                String[] area = provincename.split(",");
                                String[] areaid = provinceId.split(",");
                                // The loop runs over the names, so areaIds must hold at least as
                                // many entries as areaNames, or indexing areaid throws.
                                for (int i = 0; i < area.length; i++) {
                                    listAreaId.add(areaid[i]);
                                    listAddress.add(area[i]);
                                }
                            } else {
                                listAreaId.add(provinceId);
                                listAddress.add(provincename);
                            }
                        }
                        // Both grids are redrawn even when one list did not change, because the
                        // adapters were built over these same list objects in preInit.
                        keylistAdapter.notifyDataSetChanged();
                        citylistAdapter.notifyDataSetChanged();
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/info");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
