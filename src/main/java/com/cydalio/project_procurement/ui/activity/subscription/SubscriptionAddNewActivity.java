/*
 * Lets the user create a new project subscription or edit an existing one, with up to five
 * keywords, a set of notice types, a set of areas, an optional procurement name and a push on/off
 * flag. initView builds the eight type options and the adapters, then branches on the "pageType"
 * extra: "add" preselects one type and loads the area tree, while "set" fetches the stored
 * subscription, fills the lists and then loads the area tree. One overlay (rl_sub_select) shows
 * either the type grid or the province and city lists, and tv_sub_confirm copies the type choices
 * back to the main page. Save fills a YxprosubscribeBean and posts it to the save or update
 * endpoint; on success it broadcasts a MessageEvent and closes. Selection state is shared through
 * listType/listTypeId, addressBeanList, listKey and the isChecked flags inside childrenX, where
 * "0" marks an item chosen and "1" marks it cleared.
 */
package com.cydalio.project_procurement.ui.activity.subscription;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.CitysSelectAdapter;
import com.cydalio.project_procurement.adapter.PurposesSelectAdapter;
import com.cydalio.project_procurement.adapter.SubAddressAdapter;
import com.cydalio.project_procurement.adapter.SubKeyAdapter;
import com.cydalio.project_procurement.adapter.SubTypeAdapter;
import com.cydalio.project_procurement.adapter.TypeSelectAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.ListSelectedAddressBean;
import com.cydalio.project_procurement.bean.ListSelectedTypeBean;
import com.cydalio.project_procurement.bean.SysAreaListBean;
import com.cydalio.project_procurement.bean.YxprosubscribeBean;
import com.cydalio.project_procurement.bean.YxprosubscribeInfoBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.utils.MyUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen's state lives in the fields below. The network callbacks and click listeners all
 * write to the same lists, so each handler has to keep these lists in step with each other.
 */
public class SubscriptionAddNewActivity extends BaseActivity {

    private static final String TAG = "SubscriptionAddNewActivity";
    @BindView(R.id.rv_set_sub_key_list)
    RecyclerView rvSetSubKeyList;
    @BindView(R.id.et_set_sub_key)
    EditText etSetSubKey;
    @BindView(R.id.tv_set_sub_key_add)
    TextView tvSetSubKeyAdd;
    @BindView(R.id.tv_set_sub_key_count)
    TextView tvSetSubKeyCount;
    @BindView(R.id.ll_set_sub_address)
    LinearLayout llSetSubAddress;
    @BindView(R.id.rv_set_sub_address_list)
    RecyclerView rvSetSubAddressList;
    @BindView(R.id.ll_set_sub_type)
    LinearLayout llSetSubType;
    @BindView(R.id.rv_set_sub_type_list)
    RecyclerView rvSetSubTypeList;
    @BindView(R.id.iv_set_sub_push)
    ImageView ivSetSubPush;
    @BindView(R.id.tv_set_sub_save)
    TextView tvSetSubSave;
    @BindView(R.id.et_set_sub_user_name)
    EditText etSetSubUserName;
    @BindView(R.id.ll_set_sub_address_list)
    LinearLayout ll_set_sub_address_list;

    @BindView(R.id.rl_sub_select)
    RelativeLayout rl_sub_select;
    @BindView(R.id.ll_sub_provincelist)
    LinearLayout ll_sub_provincelist;
    @BindView(R.id.rv_sub_provincelist)
    RecyclerView rvSubProvincelist;
    @BindView(R.id.rv_sub_citylist)
    RecyclerView rvSubCitylist;
    @BindView(R.id.rv_sub_typelist)
    RecyclerView rv_sub_typelist;
    @BindView(R.id.tv_sub_confirm)
    TextView tvSubConfirm;
    /**
     * Province-level entries from the area response, with a "全国" entry forced to index 0. It stays
     * null until getSysAreaList succeeds, which is why the address-chip delete handler checks it
     * for null.
     */
    private List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX;
    private Context context;
    /**
     * A single type id taken from the intent. In "add" mode it is parsed with Integer.valueOf and
     * used as a position in listTypeBean, so it must be a digit from "0" to "7".
     */
    private String type;
    /**
     * Query parameters for the detail request. It is cleared before each use so that values from
     * earlier requests are not sent again.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Keywords shown as chips by subKeyAdapter. The add button stops at five entries.
     */
    private List<String> listKey = new ArrayList<>();
    /**
     * Display names of the chosen types. They are kept index for index with listTypeId, so every
     * removal must take out the same position in both lists.
     */
    private List<String> listType = new ArrayList<>();
    private List<String> listTypeId = new ArrayList<>();
    private List<String> listAddress = new ArrayList<>();
    /**
     * Area ids sent on save. They are rebuilt from addressBeanList, or from Config.cityCode when
     * nothing is chosen.
     */
    private List<String> listAreaId = new ArrayList<>();
    private SubKeyAdapter subKeyAdapter;
    /**
     * Chosen areas as id/name pairs, shown by subAddressAdapter. A whole-province choice is stored
     * under the province id, which is the id given to that province's synthetic "全部" city.
     */
    private List<ListSelectedAddressBean> addressBeanList = new ArrayList<>();
    /**
     * The eight fixed type options. Each option's position equals its numeric id, so code can look
     * an option up with Integer.valueOf(id).
     */
    private List<ListSelectedTypeBean> listTypeBean = new ArrayList<>();
    private SubAddressAdapter subAddressAdapter;
    private SubTypeAdapter subTypeAdapter;
    /**
     * True means pushes are wanted. It is sent as isPush "0" when true and "1" when false.
     */
    private boolean subPush = true;
    /**
     * Id of the subscription being edited. It is read only in "set" mode and copied into the bean
     * before the update request.
     */
    private String id;
    /**
     * Request body. isInput replaces it with a new instance on every save, so values from an
     * earlier attempt are not carried over.
     */
    private YxprosubscribeBean yxprosubscribeBean;
    /**
     * Either "add" or "set". It is used in switch statements, so the extra must be present:
     * switching on a null String throws NullPointerException.
     */
    private String pageType;
    /**
     * Id and name of the province tapped last. When its "全部" city is chosen, they become the
     * stored entry that stands for the whole province.
     */
    private String areaId;
    private String areaName;
    private ListSelectedAddressBean listSelectedAddressBean;
    /**
     * Index of the province tapped before the current one, or -1 before any tap. It is used to
     * work out whether that province should still show as selected.
     */
    private int oldPosition = -1;
    /**
     * Scratch flag. It is set false when a chosen area shares the old province's prefix, and set
     * back to true right after that check.
     */
    private boolean oldProvince = true;
    /**
     * Cleared each time the address overlay opens.
     */
    private List<String> areaIds = new ArrayList<>();
    private List<String> areaNames = new ArrayList<>();
    /**
     * City list of the province tapped last. It is swapped for that province's own child list on
     * each tap and edited in place when "全部" is inserted.
     */
    private List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = new ArrayList<>();
    /**
     * A fresh adapter replaces this one on every province tap. Until the first tap, this instance
     * is the one the address-chip delete handler notifies.
     */
    private CitysSelectAdapter citysSelectAdapter = new CitysSelectAdapter(context, children);
    /**
     * Reassigned in initView with the activity as context, before it is attached to
     * rv_sub_typelist.
     */
    private TypeSelectAdapter typeSelectAdapter = new TypeSelectAdapter(context, listTypeBean);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscription_new;
    }

    @Override
    protected void initView() {
        super.initView();
        // context must be set before the adapters below are built, because they receive it.
        context = this;
        Intent intent = getIntent();
        // The older subscription pages pass no type: they preselect the first one, 招标公告.
        type = intent.hasExtra("type") ? intent.getStringExtra("type") : "1";
        // Decides later whether the screen adds or edits.
        pageType = intent.getStringExtra("pageType");

        //rvSetSubKeyList
        subKeyAdapter = new SubKeyAdapter(context, listKey);
        //rvSetSubAddressList
        subAddressAdapter = new SubAddressAdapter(context, addressBeanList);
        //rvSetSubTypeList
        //全部，招标公告，中标公告，采购意向，拟建项目，采购市场，招聘市场，求职市场
        listTypeBean.add(new ListSelectedTypeBean("0", "全部", false));
        listTypeBean.add(new ListSelectedTypeBean("1", "招标公告", false));
        listTypeBean.add(new ListSelectedTypeBean("2", "中标公告", false));
        listTypeBean.add(new ListSelectedTypeBean("3", "采购意向", false));
        listTypeBean.add(new ListSelectedTypeBean("4", "拟建项目", false));
        listTypeBean.add(new ListSelectedTypeBean("5", "采购市场", false));
        listTypeBean.add(new ListSelectedTypeBean("6", "招聘市场", false));
        listTypeBean.add(new ListSelectedTypeBean("7", "求职市场", false));

        // The three chip lists wrap rows horizontally and have vertical scrolling turned off, so
        // each list lays out all its chips instead of scrolling inside itself.
        FlexboxLayoutManager keyFlexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rvSetSubKeyList.setLayoutManager(keyFlexboxLayoutManager);
        rvSetSubKeyList.setAdapter(subKeyAdapter);
        //rvSetSubAddressList
        FlexboxLayoutManager addressFlexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rvSetSubAddressList.setLayoutManager(addressFlexboxLayoutManager);
        rvSetSubAddressList.setAdapter(subAddressAdapter);
        //rvSetSubTypeList
        FlexboxLayoutManager typeFlexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rv_sub_typelist.setLayoutManager(typeFlexboxLayoutManager);
        // Replaces the field-initialised adapter with one bound to this activity and to the filled
        // listTypeBean.
        typeSelectAdapter = new TypeSelectAdapter(this, listTypeBean);
        rv_sub_typelist.setAdapter(typeSelectAdapter);
        // Toggles options in the overlay's type grid. These changes reach listType and listTypeId
        // only when tv_sub_confirm is pressed.
        typeSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //判断当前点击的是那一项
                if (position == 0) {//全部
                    if (listTypeBean.get(0).isSelected()) {//如果选中了
                        for (int i = 0; i < listTypeBean.size(); i++) {
                            //设置全部是非选中状态
                            listTypeBean.get(i).setSelected(false);
                        }
                    } else {//如果没有选中
                        //设置所有的为选中状态
                        for (int i = 0; i < listTypeBean.size(); i++) {
                            listTypeBean.get(i).setSelected(true);
                        }
                    }
                } else {//其他项
                    //设置全部为非选中状态
                    listTypeBean.get(0).setSelected(false);
                    //判断当前选中的是那个，给该位置的数据产生状态取反动作
                    if (listTypeBean.get(position).isSelected()) {
                        listTypeBean.get(position).setSelected(false);
                    } else {
                        listTypeBean.get(position).setSelected(true);
                    }
                }
                //刷新数据
                typeSelectAdapter.notifyDataSetChanged();
                subTypeAdapter.notifyDataSetChanged();
            }
        });
        // Shows the chosen type names from listType on the main page.
        subTypeAdapter = new SubTypeAdapter(context, listType);
        FlexboxLayoutManager subTypeFlexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rvSetSubTypeList.setLayoutManager(subTypeFlexboxLayoutManager);
        rvSetSubTypeList.setAdapter(subTypeAdapter);

        // Deleting a type chip clears the matching option in the overlay grid, so the two views
        // stay consistent.
        subTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_key_list_key_delete:
                        for (int i = 0; i < listTypeBean.size(); i++) {
                            // The lookup reads listTypeId at position, so it has to run before the
                            // removals below. The loop stops at the first option whose id matches.
                            if (listTypeBean.get(i).getId().equals(listTypeId.get(position))) {
                                listTypeBean.get(i).setSelected(false);
                                break;
                            }
                        }
                        // Both parallel lists lose the same index, which keeps the names aligned
                        // with the ids.
                        listType.remove(position);
                        listTypeId.remove(position);
                        //刷新数据
                        typeSelectAdapter.notifyDataSetChanged();
                        subTypeAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });

        // Deleting a keyword chip also refreshes the count label, which frees a slot under the
        // five-keyword limit.
        subKeyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_key_list_key_delete:
                        listKey.remove(position);
                        tvSetSubKeyCount.setText("" + listKey.size());
                        subKeyAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });
        // Deleting an area chip marks every city entry with the same id as "1" (not chosen), so
        // the picker no longer shows it. Province-level flags are not touched here.
        subAddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_key_list_key_delete:
                        for (int i = 0; childrenX != null && i < childrenX.size(); i++) {
                            List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> childrenBeans = childrenX.get(i).getChildren();
                            for (int j = 0; j < childrenBeans.size(); j++) {
                                // The chip's id is read before the chip is removed below. Each
                                // comparison uses the id at position, before the remove.
                                String sub = (addressBeanList.get(position)).getId();
                                String id = childrenBeans.get(j).getId();
                                LogUtils.d("position:" + sub);
                                if (sub.equals(id)) {
                                    childrenBeans.get(j).setIsChecked("1");
                                }
                            }
                        }
                        // Removal comes after the flag update because the loop above reads
                        // addressBeanList at position.
                        addressBeanList.remove(position);
                        subAddressAdapter.notifyDataSetChanged();
                        // Refreshes whichever city adapter is current, so the cleared flag shows
                        // up if that province is still open.
                        citysSelectAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });

        switch (pageType) {
            case "add":
                setTitle("新增订阅");
                // Marks the type passed in the intent. For example, type "1" selects "招标公告" at
                // index 1. A value that is not a number throws NumberFormatException here.
                listTypeBean.get(Integer.valueOf(type)).setSelected(true);
                //默认选中
                for (int i = 0; i < listTypeBean.size(); i++) {
                    if (listTypeBean.get(i).isSelected()) {
                        listType.add(listTypeBean.get(i).getName());
                        listTypeId.add(listTypeBean.get(i).getId());
                    }
                }
                subTypeAdapter.notifyDataSetChanged();

                // In add mode no addresses are chosen yet, so the area tree loads with nothing
                // marked.
                getSysAreaList();
                break;
            case "set":
                setTitle("编辑订阅");
                // contains tests for a substring of the raw type string, so for example "1,5"
                // makes the section visible. Its visibility later decides whether the procurement
                // name is sent.
                if (type.contains("1") || type.contains("2") || type.contains("3")) {
                    ll_set_sub_address_list.setVisibility(View.VISIBLE);
                } else {
                    ll_set_sub_address_list.setVisibility(View.GONE);
                }
                id = intent.getStringExtra("id");
                // The detail callback calls getSysAreaList itself, so the area tree loads only
                // after the saved areas are known.
                getYxprosubscribeInfo();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_set_sub_key_add, R.id.tv_set_sub_save, R.id.ll_set_sub_address, R.id.ll_set_sub_type, R.id.iv_set_sub_push, R.id.tv_sub_confirm})
    public void onViewClicked(View view) {
        // When verifyClickTime returns true, the click is dropped without any action.
        if (verifyClickTime()) {
            return;
        }
        switch (view.getId()) {
            // Rebuilds the main-page type lists from the grid flags, in grid order, then closes
            // the overlay.
            case R.id.tv_sub_confirm:
                {
                    listTypeId.clear();
                    listType.clear();
                    //默认选中
                    for (int i = 0; i < listTypeBean.size(); i++) {
                        if (listTypeBean.get(i).isSelected()) {
                            listType.add(listTypeBean.get(i).getName());
                            listTypeId.add(listTypeBean.get(i).getId());
                        }
                    }
                    // When "全部" is selected, it is the first option and so lands at index 0.
                    // Removing index 0 leaves only the real types. For example, selecting
                    // everything gives ids 0 to 7, and this step leaves 1 to 7.
                    if (listTypeBean.get(0).isSelected()) {
                        //移除第一个
                        listType.remove(0);
                        listTypeId.remove(0);
                    }
                    // Here the check is an exact element match on ids, unlike the substring test
                    // used in edit mode.
                    if (listTypeId.contains("1") || listTypeId.contains("2") || listTypeId.contains("3")) {
                        ll_set_sub_address_list.setVisibility(View.VISIBLE);
                    } else {
                        ll_set_sub_address_list.setVisibility(View.GONE);
                    }
                    subTypeAdapter.notifyDataSetChanged();
                    subAddressAdapter.notifyDataSetChanged();

                    // Hides the overlay together with both of its panes, so that the next time it
                    // opens, only the requested pane shows.
                    rl_sub_select.setVisibility(View.GONE);
                    ll_sub_provincelist.setVisibility(View.GONE);
                    rv_sub_typelist.setVisibility(View.GONE);

                }
                break;
            // Flips the push flag. Image set1 shows the off state and set2 the on state, matching
            // the values loaded in getYxprosubscribeInfo.
            case R.id.iv_set_sub_push:
                if (subPush) {
                    subPush = false;
                    ivSetSubPush.setImageResource(R.mipmap.set1);
                } else {
                    subPush = true;
                    ivSetSubPush.setImageResource(R.mipmap.set2);
                }
                break;
            // Opens the overlay with the province and city pane showing. The pane keeps whatever
            // the adapters last displayed.
            case R.id.ll_set_sub_address:
                {
                    areaIds.clear();
                    areaNames.clear();

                    rl_sub_select.setVisibility(View.VISIBLE);
                    ll_sub_provincelist.setVisibility(View.VISIBLE);
                    rv_sub_typelist.setVisibility(View.GONE);

                }
                break;
            // Opens the overlay with the type grid showing. The grid keeps its flags from the last
            // time, even if it was closed without confirm.
            case R.id.ll_set_sub_type:
                rl_sub_select.setVisibility(View.VISIBLE);
                rv_sub_typelist.setVisibility(View.VISIBLE);
                ll_sub_provincelist.setVisibility(View.GONE);

                break;
            case R.id.tv_set_sub_key_add:
                //订阅关键词最多为5个
                String key = etSetSubKey.getText().toString();
                if (!StringUtil.isEmpty(key)) {
                    // At five keywords, further adds only show a toast. For example, with 5 chips,
                    // the sixth add is refused and the typed text stays in the field.
                    if (listKey.size() < 5) {
                        listKey.add(key);
                        subKeyAdapter.notifyDataSetChanged();
                        etSetSubKey.setText("");
                        tvSetSubKeyCount.setText("" + listKey.size());
                    } else {
                        ToastUtils.show(context, "订阅关键词最多为5个");
                    }
                }
                break;
            case R.id.tv_set_sub_save:
                // isInput also fills in default types and area when none are chosen, so it must
                // run before the fields below are copied.
                if (isInput()) {
                    // The procurement name is sent only while its section is visible. Otherwise an
                    // empty string is sent.
                    switch (ll_set_sub_address_list.getVisibility()) {
                        case View.VISIBLE:
                            yxprosubscribeBean.setProcurement(etSetSubUserName.getText().toString());
                            break;
                        case View.GONE:
                            yxprosubscribeBean.setProcurement("");
                            break;
                        default:
                            break;
                    }
                    // The bean receives the live keyword list.
                    yxprosubscribeBean.setSubKeywords(listKey);
                    //地址----------------------------------------------------
                    if (addressBeanList.size() >= 1) {
                        listAreaId.clear();
                        for (int i = 0; i < addressBeanList.size(); i++) {
                            listAreaId.add(addressBeanList.get(i).getId());
                        }
                        yxprosubscribeBean.setAreaIds(listAreaId);
                        if (listAreaId.get(0).equals("0")) {
                            listAreaId.remove(0);
                        }
                    }

                    // Sets types from the parallel id list. After confirm or isInput, this list
                    // holds only ids from 1 to 7.
                    yxprosubscribeBean.setTypes(listTypeId);
                    if (subPush) {
                        //消息推送
                        yxprosubscribeBean.setIsPush("0");
                    } else {
                        //不推送
                        yxprosubscribeBean.setIsPush("1");
                    }

                    // The page mode picks the endpoint. Only an update carries the subscription
                    // id.
                    switch (pageType) {
                        case "add":
                            postYxprosubscribeSave();
                            break;
                        case "set":
                            yxprosubscribeBean.setId(id);
                            postYxprosubscribeUpdate();
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates a new request bean and fills defaults. With no types chosen, all seven real types,
     * ids 1 to 7, are added. With no areas chosen, the id from Config.cityCode is used, and it is
     * removed if it is "0", which leaves the list empty. It returns true on every path, so saving
     * always goes ahead.
     */
    private boolean isInput() {
        yxprosubscribeBean = new YxprosubscribeBean();
        if(listTypeId.size()<1){
            // Starts at 1 so that the "全部" option at index 0 is never sent as a type.
            for (int i = 1; i < listTypeBean.size(); i++) {
                listType.add(listTypeBean.get(i).getName());
                listTypeId.add(listTypeBean.get(i).getId());
            }
            yxprosubscribeBean.setTypes(listTypeId);
        }
        if(addressBeanList.size()<1){
            listAreaId.clear();
            listAreaId.add(Config.cityCode);
            if (listAreaId.get(0).equals("0")) {
                listAreaId.remove(0);
            }
            yxprosubscribeBean.setAreaIds(listAreaId);
        }
        return true;
    }

    /**
     * 订阅详情
     */
    public void getYxprosubscribeInfo() {
        map.clear();
        map.put("id", id);
        LogUtils.d(TAG, "getYxprosubscribeInfo.map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/info", map, new CallBackUtil.CallBackString() {
                // A transport-level failure is logged and passed on with its code to
                // RequestMsgUtil.
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(context, code, errorMessage);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "getYxprosubscribeInfo.json:" + json);
                    // A result code of 0 means success. Any other code goes to RequestMsgUtil with
                    // the server's message.
                    YxprosubscribeInfoBean yxprosubscribeInfo = JsonUtils.json2Bean(json, YxprosubscribeInfoBean.class);
                    int code = yxprosubscribeInfo.getCode();
                    switch (code) {
                        case 0:
                            YxprosubscribeInfoBean.DataBean data = yxprosubscribeInfo.getData();
                            if (!StringUtil.isEmpty(data.getProcurement())) {
                                etSetSubUserName.setText(data.getProcurement());
                            }
                            //类型---------------------------------------------------
                            if (!StringUtil.isEmpty(data.getTypes())) {
                                String types = data.getTypes();
                                if (types.contains(",")) {
                                    String[] split = types.split(",");
                                    for (int j = 0; j < split.length; j++) {
                                        listTypeId.add(split[j]);
                                        listType.add(MyUtils.getDingyueTypeId2Text(split[j]));
                                    }
                                } else {
                                    listTypeId.add(types);
                                    listType.add(MyUtils.getDingyueTypeId2Text(types));
                                }

                                // Marks each loaded type in the grid by using its numeric id as a
                                // position, which relies on ids matching positions in
                                // listTypeBean.
                                for (int i = 0; i < listTypeId.size(); i++) {
                                    listTypeBean.get(Integer.valueOf(listTypeId.get(i))).setSelected(true);
                                }
                            }
                            //订阅关键字----------------------------------------------
                            if (!StringUtil.isEmpty(data.getSubKeywords())) {
                                String subKeywords = data.getSubKeywords();
                                if (subKeywords.contains(",")) {
                                    String[] split = subKeywords.split(",");
                                    for (int j = 0; j < split.length; j++) {
                                        listKey.add(split[j]);
                                    }
                                } else {
                                    listKey.add(subKeywords);
                                }
                            }
                            //地址----------------------------------------------------
                            if (!StringUtil.isEmpty(data.getAreaNames())) {
                                String areaNames = data.getAreaNames();
                                String areaIds = data.getAreaIds();
                                if (areaNames.contains(",")) {
                                    String[] split = areaNames.split(",");
                                    String[] split1 = areaIds.split(",");

                                    for (int i = 0; i < split.length; i++) {
                                        listSelectedAddressBean = new ListSelectedAddressBean();
                                        listSelectedAddressBean.setId(split1[i]);
                                        listSelectedAddressBean.setName(split[i]);
                                        addressBeanList.add(listSelectedAddressBean);
                                    }
                                } else {
                                    listSelectedAddressBean = new ListSelectedAddressBean();
                                    listSelectedAddressBean.setName(areaNames);
                                    listSelectedAddressBean.setId(areaIds);
                                    addressBeanList.add(listSelectedAddressBean);
                                }

                            }
                            // Refreshes every view that the loaded data touches, including the
                            // keyword count label.
                            typeSelectAdapter.notifyDataSetChanged();
                            subTypeAdapter.notifyDataSetChanged();
                            subKeyAdapter.notifyDataSetChanged();
                            tvSetSubKeyCount.setText("" + listKey.size());
                            subAddressAdapter.notifyDataSetChanged();
                            //消息推送
                            if (data.getIsPush().equals("1")) {//1 不消息推送 0消息推送
                                subPush = false;
                                ivSetSubPush.setImageResource(R.mipmap.set1);
                            } else {
                                subPush = true;
                                ivSetSubPush.setImageResource(R.mipmap.set2);
                            }
                            // Loads the area tree only now, because it marks as chosen the
                            // provinces and cities whose ids are already in addressBeanList.
                            getSysAreaList();

                            break;
                        default:
                            RequestMsgUtil.checkCode(context, code, yxprosubscribeInfo.getMsg());
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * 订阅新增
     */
    public void postYxprosubscribeSave() {
        Gson gson = new Gson();
        String json = gson.toJson(yxprosubscribeBean);
        LogUtils.d(TAG, "postYxprosubscribeSave.json:" + json);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/save", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(context, code, errorMessage);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "postYxprosubscribeSave.json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    switch (code) {
                        case 0:
                            ToastUtils.show(context, "保存成功");
                            // Listeners on the EventBus that check for this message text can
                            // reload their list.
                            EventBus.getDefault().post(new MessageEvent("SubscriptionOldFragment"));
                            finish();
                            break;
                        default:
                            RequestMsgUtil.checkCode(context, code, baseBean.getMsg());
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * 订阅修改
     */
    public void postYxprosubscribeUpdate() {
        Gson gson = new Gson();
        String json = gson.toJson(yxprosubscribeBean);
        LogUtils.d(TAG, "json:" + json);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/update", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(context, code, errorMessage);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    switch (code) {
                        case 0:
                            ToastUtils.show(context, "修改成功");
                            // The same message as after a save, so listeners treat an edit and a
                            // new subscription alike.
                            EventBus.getDefault().post(new MessageEvent("SubscriptionOldFragment"));
                            finish();
                            break;
                        default:
                            RequestMsgUtil.checkCode(context, code, baseBean.getMsg());
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * 地址
     */
    public void getSysAreaList() {
        showFragmentDialog("");
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/sysArea/list", new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(context, code, errorMessage);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    SysAreaListBean sysAreaListBean = JsonUtils.json2Bean(json, SysAreaListBean.class);
                    int code = sysAreaListBean.getCode();
                    switch (code) {
                        case 0:
                            List<SysAreaListBean.DataBean> data1 = sysAreaListBean.getData();
                            // The provinces are taken from the first DataBean's children. The list
                            // is edited in place from here on.
                            childrenX = data1.get(0).getChildren();
                            // When the list does not already start with "全国", a synthetic "全国"
                            // province is inserted at index 0. It uses the root's id and holds a
                            // single "全部" city with the same id, so choosing the whole country is
                            // handled like choosing a whole province.
                            if (!childrenX.get(0).getName().equals("全国")) {
                                SysAreaListBean.DataBean.ChildrenBeanX childrenBeanX = new SysAreaListBean.DataBean.ChildrenBeanX();
                                childrenBeanX.setId(data1.get(0).getId());
                                childrenBeanX.setName("全国");
                                childrenBeanX.setChildren(new ArrayList<>());
                                childrenX.add(0, childrenBeanX);

                                SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                                childrenBean.setId(childrenX.get(0).getId());
                                childrenBean.setName("全部");
                                childrenX.get(0).getChildren().add(0, childrenBean);
                            }
                            // A province is marked when the first two characters of its id match a
                            // saved area id. A city is marked only on an exact id match. For
                            // example, a saved "ab12" marks province "ab00" but only the city
                            // "ab12".
                            if (addressBeanList.size() > 0) {//有数据的情况下
                                for (int i = 0; i < addressBeanList.size(); i++) {
                                    String addressId = addressBeanList.get(i).getId();
                                    for (int j = 0; j < childrenX.size(); j++) {
                                        String provinceId = childrenX.get(j).getId();
                                        //同一省份的标记为选中
                                        if (provinceId.substring(0, 2).equals(addressId.substring(0, 2))) {
                                            childrenX.get(j).setIsChecked("0");
                                        }
                                        List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> childrenBeans = childrenX.get(j).getChildren();
                                        for (int k = 0; k < childrenBeans.size(); k++) {
                                            String id = childrenBeans.get(k).getId();
                                            LogUtils.d("position:" + addressId);
                                            if (addressId.equals(id)) {
                                                childrenBeans.get(k).setIsChecked("0");
                                            }
                                        }
                                    }
                                }
                            }

                            // The province list uses the patched childrenX. Each province tap
                            // rebuilds the city pane below it.
                            PurposesSelectAdapter purposesSelectAdapter = new PurposesSelectAdapter(context, childrenX);
                            rvSubProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                            rvSubProvincelist.setAdapter(purposesSelectAdapter);

                            purposesSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Makes sure the tapped province's city list starts with "全部",
                                    // carrying the province id. It is inserted only once, because
                                    // later taps find it already there.
                                    children = childrenX.get(position).getChildren();

                                    //首位不是“全部”时添加一个“全部”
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

                                    // A new city adapter is built on each tap, and the click
                                    // listener is attached to it further down.
                                    citysSelectAdapter = new CitysSelectAdapter(context, children);
                                    rvSubCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                                    rvSubCitylist.setAdapter(citysSelectAdapter);

                                    // Choosing "全国" clears every area chip and every chosen flag,
                                    // and then marks only "全国". No area is added here; a chip for
                                    // it appears only once its "全部" city is tapped.
                                    if (position == 0) {//这个是全国 的情况下

                                        addressBeanList.clear();
                                        // "全国"'s own "全部" is cleared as well, so the first tap on
                                        // it in the city pane selects it.
                                        childrenX.get(0).getChildren().get(0).setIsChecked("1");
                                        //其他省和市都改为1
                                        for (int i = 1; i < childrenX.size(); i++) {
                                            childrenX.get(i).setIsChecked("1");
                                            List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children2 = childrenX.get(i).getChildren();
                                            for (int j = 0; j < children2.size(); j++) {
                                                if (!StringUtil.isEmpty(children2.get(j).getIsChecked())) {
                                                    if (children2.get(j).getIsChecked().equals("0")) {
                                                        children2.get(j).setIsChecked("1");
                                                    }
                                                }
                                            }
                                        }
                                        // Remembered so that a later tap on "全部" stores the entry
                                        // under "全国"'s id and name.
                                        areaId = childrenX.get(position).getId();
                                        areaName = childrenX.get(position).getName();
                                        //把全国选中
                                        childrenX.get(position).setIsChecked("0");
                                        purposesSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());

                                    } else {

                                        //取消全国的选中
                                        childrenX.get(0).setIsChecked("1");
                                        childrenX.get(0).getChildren().get(0).setIsChecked("1");

                                        if (addressBeanList.size() > 0) {
                                            for (int i = 0; i < addressBeanList.size(); i++) {
                                                if (addressBeanList.get(i).getId().equals(childrenX.get(0).getId())) {
                                                    addressBeanList.remove(i);
                                                }
                                            }
                                        }

                                        // The previous province stays marked only if some chosen
                                        // area still shares its two-character id prefix. Otherwise
                                        // it is unmarked.
                                        if (oldPosition != -1) {
                                            for (int i = 0; i < addressBeanList.size(); i++) {
                                                if (addressBeanList.get(i).getId().substring(0, 2).equals(childrenX.get(oldPosition).getId().substring(0, 2))) {
                                                    oldProvince = false;
                                                }
                                            }
                                            if (!oldProvince) {
                                                childrenX.get(oldPosition).setIsChecked("0");
                                                oldProvince = true;
                                            } else {
                                                childrenX.get(oldPosition).setIsChecked("1");
                                            }

                                        }
                                        // The tapped province becomes the reference for the next
                                        // tap and for "全部" chips.
                                        oldPosition = position;
                                        areaId = childrenX.get(position).getId();
                                        areaName = childrenX.get(position).getName();
                                        childrenX.get(position).setIsChecked("0");
                                        purposesSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());

                                    }

                                    // Both lists are redrawn after the flag changes above.
                                    purposesSelectAdapter.notifyDataSetChanged();
                                    citysSelectAdapter.notifyDataSetChanged();

                                    // Reads the children field at click time, so it acts on the
                                    // province tapped last.
                                    citysSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
                                            // Tapping "全部" unmarks the other cities and removes
                                            // every chip whose id shares the province's
                                            // two-character prefix. It then flips "全部": from
                                            // chosen to cleared with no chip left, or from cleared
                                            // to chosen with one chip for the whole province. For
                                            // example, two chosen cities become a single province
                                            // chip.
                                            if (position1 == 0) {//全部情况下
                                                for (int i = 0; i < children.size(); i++) {
                                                    if (i > 0) {//其他的都取消选中
                                                        children.get(i).setIsChecked("1");
                                                    }
                                                }
                                                //删除外层选择的id
                                                String subString = children.get(0).getId().substring(0, 2);
                                                LogUtils.d(TAG, "substring:" + subString);

                                                if (addressBeanList.size() > 0) {
                                                    for (Iterator<ListSelectedAddressBean> it = addressBeanList.iterator(); it.hasNext(); ) {
                                                        ListSelectedAddressBean bean = it.next();
                                                        if (bean.getId().substring(0, 2).equals(subString)) {
                                                            it.remove();
                                                        }
                                                    }
                                                }
                                                if (!StringUtil.isEmpty(children.get(position1).getIsChecked())) {
                                                    if (children.get(position1).getIsChecked().equals("0")) {
                                                        children.get(position1).setIsChecked("1");
                                                    } else {//选中的情况下
                                                        children.get(position1).setIsChecked("0");
                                                        listSelectedAddressBean = new ListSelectedAddressBean();
                                                        listSelectedAddressBean.setId(areaId);
                                                        listSelectedAddressBean.setName(areaName);

                                                        addressBeanList.add(listSelectedAddressBean);
                                                    }
                                                } else {//isChecked不存在的情况下
                                                    children.get(position1).setIsChecked("0");

                                                    listSelectedAddressBean = new ListSelectedAddressBean();
                                                    listSelectedAddressBean.setId(areaId);
                                                    listSelectedAddressBean.setName(areaName);


                                                    addressBeanList.add(listSelectedAddressBean);
                                                }

                                            } else {//其他的情况下
                                                // Choosing a single city drops the whole-province
                                                // choice: "全部" is unmarked and the chip with the
                                                // province id is removed.
                                                children.get(0).setIsChecked("1");

                                                if (addressBeanList.size() > 0) {
                                                    for (int i = 0; i < addressBeanList.size(); i++) {
                                                        if (addressBeanList.get(i).getId().equals(children.get(0).getId())) {
                                                            addressBeanList.remove(i);
                                                        }
                                                    }
                                                }

                                                // Flips the tapped city. Unchoosing it removes every
                                                // chip with its id, and choosing it adds one chip
                                                // with the city's own id and name.
                                                if (!StringUtil.isEmpty(children.get(position1).getIsChecked())) {
                                                    if (children.get(position1).getIsChecked().equals("0")) {
                                                        children.get(position1).setIsChecked("1");
                                                        //移除选中addressList
                                                        //删除外层选择的id
                                                        if (addressBeanList.size() > 0) {
                                                            for (Iterator<ListSelectedAddressBean> it = addressBeanList.iterator(); it.hasNext(); ) {
                                                                ListSelectedAddressBean bean = it.next();
                                                                if (bean.getId().equals(children.get(position1).getId())) {
                                                                    it.remove();
                                                                }
                                                            }
                                                        }
                                                    } else {//选中的情况下
                                                        children.get(position1).setIsChecked("0");
                                                        listSelectedAddressBean = new ListSelectedAddressBean();
                                                        listSelectedAddressBean.setId(children.get(position1).getId());
                                                        listSelectedAddressBean.setName(children.get(position1).getName());

                                                        addressBeanList.add(listSelectedAddressBean);
                                                    }
                                                } else {//isChecked不存在的情况下
                                                    children.get(position1).setIsChecked("0");

                                                    listSelectedAddressBean = new ListSelectedAddressBean();
                                                    listSelectedAddressBean.setId(children.get(position1).getId());
                                                    listSelectedAddressBean.setName(children.get(position1).getName());

                                                    addressBeanList.add(listSelectedAddressBean);
                                                }
                                            }

                                            // Only the city pane is refreshed here, so the
                                            // province list's marks update on the next province
                                            // tap.
                                            citysSelectAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                            });
                            break;
                        default:
                            // A non-zero code leaves the picker without adapters, and the server
                            // message is shown through RequestMsgUtil.
                            RequestMsgUtil.checkCode(context, code, sysAreaListBean.getMsg());
                            break;
                    }
                }
            });
        } catch (Exception e) {
            // A synchronous exception while sending still dismisses the dialog shown at the start.
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

}
