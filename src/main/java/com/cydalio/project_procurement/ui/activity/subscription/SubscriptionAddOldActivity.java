/*
 * Lets the user create or edit a procurement subscription made of a name filter, up to five
 * keywords, a set of areas and a push on/off switch. initView reads "pageType" from the intent; in
 * edit mode getYxprosubscribeInfo fills the form from the server and then calls getSysAreaList,
 * while add mode calls getSysAreaList directly. getSysAreaList builds a two-level province/city
 * picker whose click handlers keep three things in step: the isChecked markers on the area beans,
 * where "0" means selected and "1" means deselected, the addressBeanList of chosen areas, and the
 * adapters showing them. On save, onViewClicked copies the form into a YxprosubscribeBean and
 * posts it as JSON to the save or update endpoint, then signals the list page through EventBus and
 * closes.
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
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.ListSelectedAddressBean;
import com.cydalio.project_procurement.bean.SysAreaListBean;
import com.cydalio.project_procurement.bean.YxprosubscribeBean;
import com.cydalio.project_procurement.bean.YxprosubscribeInfoBean;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * desc: 新增/修改订阅
 */
public class SubscriptionAddOldActivity extends BaseActivity {

    private static final String TAG = "SubscriptionAddOldActivity";
    @BindView(R.id.et_set_sub_user_name)
    EditText etSetSubUserName;

    @BindView(R.id.et_set_sub_key)
    EditText etSetSubKey;

    @BindView(R.id.ll_set_sub_address)
    LinearLayout llSetSubAddress;

    @BindView(R.id.iv_set_sub_push)
    ImageView ivSetSubPush;
    /**
     * True means push is on: it shows the set2 image and is sent as isPush "0"; false shows set1
     * and is sent as "1".
     */
    private boolean subPush = true;

    @BindView(R.id.tv_set_sub_key_add)
    TextView tvSetSubKeyAdd;

    @BindView(R.id.tv_set_sub_key_count)
    TextView tvSetSubKeyCount;

    @BindView(R.id.tv_set_sub_save)
    TextView tvSetSubSave;

    @BindView(R.id.rv_set_sub_key_list)
    RecyclerView rvSetSubKeyList;
    private Context context;
    private SubKeyAdapter subKeyAdapter;
    /**
     * Query parameters for the info request; cleared before each use so keys from an earlier call
     * are not resent.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Keywords shown by subKeyAdapter, which holds this same list, so changes only need a notify;
     * the add handler caps it at five entries.
     */
    private List<String> listKey = new ArrayList<>();
    private List<String> listAddress = new ArrayList<>();
    /**
     * Area ids sent on save; rebuilt from addressBeanList on every save so earlier attempts leave
     * no duplicates.
     */
    private List<String> listAreaId = new ArrayList<>();
    /**
     * Either "add" or "set"; chooses the title, the initial load and which endpoint save posts to.
     */
    private String pageType;
    /**
     * Subscription id from the intent, used only in "set" mode for the info request and the update
     * body.
     */
    private String id;
    private YxprosubscribeBean yxprosubscribeBean;

    @BindView(R.id.rv_sub_provincelist)
    RecyclerView rvSubProvincelist;

    @BindView(R.id.rv_sub_citylist)
    RecyclerView rvSubCitylist;

    @BindView(R.id.rl_sub_city_select)
    RelativeLayout rlSubCitySelect;

    @BindView(R.id.tv_sub_confirm)
    TextView tvSubConfirm;

    @BindView(R.id.rv_set_sub_address_list)
    RecyclerView rvSetSubAddressList;
    private SubAddressAdapter subAddressAdapter;
    /**
     * Areas currently chosen, as id/name pairs; shared with subAddressAdapter and the source of
     * areaIds on save.
     */
    private List<ListSelectedAddressBean> addressBeanList = new ArrayList<>();
    /**
     * Province-level area list from the server with a nationwide entry at index 0; city beans
     * under it carry the isChecked markers the picker toggles.
     */
    private List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX;
    /**
     * Index of the last non-nationwide province clicked, or -1 before any; used to decide whether
     * that province keeps its selected marker.
     */
    private int oldPosition = -1;
    /**
     * Scratch flag for the oldPosition check; set false when a selected area matches the old
     * province and reset to true right after use.
     */
    private boolean oldProvince = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscription;
    }

    /**
     * Wires both adapters to their backing lists before any request can fill them, then starts
     * loading according to pageType.
     */
    @Override
    protected void initView() {
        super.initView();
        context = this;
        subKeyAdapter = new SubKeyAdapter(context, listKey);
        subAddressAdapter = new SubAddressAdapter(context, addressBeanList);
        Intent intent = getIntent();
        pageType = intent.getStringExtra("pageType");
        // The intent must carry "pageType"; a switch on a null String throws NullPointerException,
        // and any other value loads nothing.
        switch (pageType) {
            case "add":
                setTitle("新增订阅");
                getSysAreaList();
                break;
            case "set":
                setTitle("编辑订阅");
                id = intent.getStringExtra("id");
                // In edit mode the area list is fetched from inside the info callback, so selected
                // areas exist before the picker marks them.
                getYxprosubscribeInfo();
                break;
        }

        // Vertical scrolling is turned off so the wrapped rows of chips lay out in full inside the
        // page rather than scrolling on their own.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvSetSubKeyList.setLayoutManager(layoutManager);
        rvSetSubKeyList.setAdapter(subKeyAdapter);

        FlexboxLayoutManager flow = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvSetSubAddressList.setLayoutManager(flow);
        rvSetSubAddressList.setAdapter(subAddressAdapter);
        // Deleting a keyword chip removes it from listKey and refreshes the count label to match.
        subKeyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_key_list_key_delete) {
                    listKey.remove(position);
                    tvSetSubKeyCount.setText("" + listKey.size());
                    subKeyAdapter.notifyDataSetChanged();
                }
            }
        });

        // Deleting an area chip first resets the matching city bean to "1" so the picker no longer
        // shows it as selected.
        subAddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_key_list_key_delete) {
                    // Searches every province's cities for the chip's id; the chip is read by
                    // position, so this loop must run before the remove below.
                    for (int i = 0; childrenX != null && i < childrenX.size(); i++) {
                        List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(i).getChildren();
                        for (int j = 0; j < children.size(); j++) {
                            String id = addressBeanList.get(position).getId();
                            String id1 = children.get(j).getId();
                            LogUtils.d("position:" + id);
                            if (id.equals(id1)) {
                                children.get(j).setIsChecked("1");
                            }
                        }
                    }
                    // Removal happens after the search because the loop reads
                    // addressBeanList.get(position); the city adapter is refreshed so its markers
                    // update.
                    addressBeanList.remove(position);
                    subAddressAdapter.notifyDataSetChanged();
                    citysSelectAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.tv_set_sub_save, R.id.tv_set_sub_key_add, R.id.iv_set_sub_push, R.id.ll_set_sub_address, R.id.tv_sub_confirm})
    public void onViewClicked(View view) {
        // When verifyClickTime returns true the click is dropped, so fast repeated taps do not run
        // a handler twice.
        if (verifyClickTime()) {
            return;
        }
        switch (view.getId()) {
            // Flips the push flag and its icon; the flag is only turned into "0"/"1" when saving.
            case R.id.iv_set_sub_push:
                if (subPush) {
                    subPush = false;
                    ivSetSubPush.setImageResource(R.mipmap.set1);
                } else {
                    subPush = true;
                    ivSetSubPush.setImageResource(R.mipmap.set2);
                }
                break;
            case R.id.tv_set_sub_key_add:
                String key = etSetSubKey.getText().toString();
                // Empty input is ignored silently; a sixth keyword is refused with a toast and the
                // text field is left as typed.
                if (!StringUtil.isEmpty(key)) {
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
                // Saving proceeds when at least one of name, keywords or areas is present, as
                // isInput decides.
                if (isInput()) {
                    yxprosubscribeBean = new YxprosubscribeBean();
                    yxprosubscribeBean.setProcurement(etSetSubUserName.getText().toString());
                    yxprosubscribeBean.setSubKeywords(listKey);
                    listAreaId.clear();
                    for (int i = 0; i < addressBeanList.size(); i++) {
                        listAreaId.add(addressBeanList.get(i).getId());
                    }
                    yxprosubscribeBean.setAreaIds(listAreaId);
                    // Push on is encoded as "0" and off as "1", the same mapping the info response
                    // is read with.
                    if (subPush) {
                        yxprosubscribeBean.setIsPush("0");
                    } else {
                        yxprosubscribeBean.setIsPush("1");
                    }
                    switch (pageType) {
                        case "add":
                            postYxprosubscribeSave();
                            break;
                        case "set":
                            // The update body needs the subscription id, which only edit mode has.
                            yxprosubscribeBean.setId(id);
                            postYxprosubscribeUpdate();
                            break;
                    }
                }
                break;
            // Opening the picker clears areaIds and areaNames and shows the overlay; the chosen
            // areas in addressBeanList are kept.
            case R.id.ll_set_sub_address:
                areaIds.clear();
                areaNames.clear();
                rlSubCitySelect.setVisibility(View.VISIBLE);
                break;
            // Confirm just refreshes the chips from addressBeanList, which the picker handlers
            // already changed, and hides the overlay.
            case R.id.tv_sub_confirm:
                subAddressAdapter.notifyDataSetChanged();
                rlSubCitySelect.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns false only when the name is empty and both the keyword and area lists are empty; any
     * single filter is enough.
     */
    private boolean isInput() {
        String userName = etSetSubUserName.getText().toString();
        if (StringUtil.isEmpty(userName) && listKey.size() < 1 && addressBeanList.size() < 1) {
            ToastUtils.show(context, "请至少选择一个筛选条件");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取订阅信息----可以直接进入页面填充信息
     */
    public void getYxprosubscribeInfo() {
        // Fetches the saved subscription and copies its name, keywords, areas and push flag into
        // the form, then loads the area tree.
        map.clear();
        map.put("id", id);
        LogUtils.d(TAG, "map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.example/zfcg/app/api//api/yxprosubscribe/info", map, new CallBackUtil.CallBackString() {

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    RequestMsgUtil.checkCode(context, code, msg);
                }

                @Override
                public void onResponse(String response, Response body) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    // A code of 0 means success; any other code is passed with the server message
                    // to RequestMsgUtil.checkCode.
                    YxprosubscribeInfoBean yxprosubscribeInfoBean = JsonUtils.json2Bean(json, YxprosubscribeInfoBean.class);
                    int code = yxprosubscribeInfoBean.getCode();
                    if (code == 0) {
                        YxprosubscribeInfoBean.DataBean data = yxprosubscribeInfoBean.getData();
                        if (!StringUtil.isEmpty(data.getProcurement())) {
                            etSetSubUserName.setText(data.getProcurement());
                        }
                        if (!StringUtil.isEmpty(data.getSubKeywords())) {
                            String subKeywords = data.getSubKeywords();
                            // Keywords arrive as one comma-separated string, e.g. "a,b" gives two
                            // entries and "a" gives one.
                            if (subKeywords.contains(",")) {
                                String[] split = subKeywords.split(",");
                                for (int i = 0; i < split.length; i++) {
                                    listKey.add(split[i]);
                                }
                            } else {
                                listKey.add(subKeywords);
                            }
                        }

                        // Areas arrive as comma-separated "id_name" pairs; "p1_A,p2_B" gives two
                        // beans with ids p1, p2 and names A, B. Each pair needs an underscore or
                        // split1[1] throws.
                        if (!StringUtil.isEmpty(data.getAreaNames())) {
                            String areaNames = data.getAreaNames();
                            if (areaNames.contains(",")) {
                                String[] split = areaNames.split(",");
                                for (int i = 0; i < split.length; i++) {
                                    String[] split1 = split[i].split("_");
                                    listSelectedAddressBean = new ListSelectedAddressBean();
                                    listSelectedAddressBean.setId(split1[0]);
                                    listSelectedAddressBean.setName(split1[1]);
                                    addressBeanList.add(listSelectedAddressBean);
                                }
                            } else {
                                String[] split1 = areaNames.split("_");
                                listSelectedAddressBean = new ListSelectedAddressBean();
                                listSelectedAddressBean.setId(split1[0]);
                                listSelectedAddressBean.setName(split1[1]);
                                addressBeanList.add(listSelectedAddressBean);
                            }
                        }
                        // Both adapters already hold listKey and addressBeanList, so a notify is
                        // all they need to show the loaded values.
                        subKeyAdapter.notifyDataSetChanged();
                        tvSetSubKeyCount.setText("" + listKey.size());
                        subAddressAdapter.notifyDataSetChanged();

                        // isPush "1" turns push off; any other value turns it on.
                        if (data.getIsPush().equals("1")) {
                            subPush = false;
                            ivSetSubPush.setImageResource(R.mipmap.set1);
                        } else {
                            subPush = true;
                            ivSetSubPush.setImageResource(R.mipmap.set2);
                        }
                        // Called only after addressBeanList is filled so getSysAreaList can mark
                        // the saved areas as selected.
                        getSysAreaList();
                    } else {
                        RequestMsgUtil.checkCode(context, code, yxprosubscribeInfoBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Dismisses a progress dialog if the request could not be started; the success path
            // has no dialog of its own here.
            dismissFragmentDialog();
        }
    }


    /**
     * 新增订阅
     */
    public void postYxprosubscribeSave() {
        // The bean filled by onViewClicked is serialized whole with Gson and sent as the JSON
        // body.
        Gson gson = new Gson();
        String json = gson.toJson(yxprosubscribeBean);
        LogUtils.d(TAG, "json:" + json);
        try {
            OkhttpUtil.okHttpPostJson("https://api.example/zfcg/app/api//api/yxprosubscribe/save", json, new CallBackUtil.CallBackString() {

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    RequestMsgUtil.checkCode(context, code, msg);
                }

                @Override
                public void onResponse(String response, Response body) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    // On success the list page is told to refresh through an EventBus MessageEvent
                    // carrying "SubscriptionOldFragment", then this screen closes.
                    if (code == 0) {
                        ToastUtils.show(context, "保存成功");
                        EventBus.getDefault().post(new MessageEvent("SubscriptionOldFragment"));
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(context, code, baseBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * 修改订阅
     */
    public void postYxprosubscribeUpdate() {
        // Same flow as postYxprosubscribeSave but posts to the update endpoint; the bean already
        // carries the id set in onViewClicked.
        Gson gson = new Gson();
        String json = gson.toJson(yxprosubscribeBean);
        LogUtils.d(TAG, "json:" + json);
        try {
            OkhttpUtil.okHttpPostJson("https://api.example/zfcg/app/api//api/yxprosubscribe/update", json, new CallBackUtil.CallBackString() {

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    RequestMsgUtil.checkCode(context, code, msg);
                }

                @Override
                public void onResponse(String response, Response body) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    // Success shows a toast, posts the same refresh event as saving and finishes.
                    if (code == 0) {
                        ToastUtils.show(context, "修改成功");
                        EventBus.getDefault().post(new MessageEvent("SubscriptionOldFragment"));
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(context, code, baseBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * Cities of the province last clicked; reassigned on each province click, and the city click
     * handler always reads the current list.
     */
    private List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = new ArrayList<>();
    /**
     * Replaced with a new adapter on each province click; the chip delete handler notifies
     * whichever instance is current.
     */
    private CitysSelectAdapter citysSelectAdapter = new CitysSelectAdapter(context, children);
    private ListSelectedAddressBean listSelectedAddressBean;
    /**
     * Id and name of the province last clicked; the city-level "all" entry adds these as a single
     * selected area.
     */
    private String areaId;
    private String areaName;
    private List<String> areaIds = new ArrayList<>();
    private List<String> areaNames = new ArrayList<>();

    public void getSysAreaList() {
        // The dialog is dismissed in both callbacks and in the catch block, so every exit of the
        // request closes it.
        showFragmentDialog("");
        try {
            OkhttpUtil.okHttpGet("https://api.example/zfcg/app/api//api/sysArea/list", new CallBackUtil.CallBackString() {

                @Override
                public void onFailure(int code, String msg) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    RequestMsgUtil.checkCode(context, code, msg);
                }

                @Override
                public void onResponse(String response, Response body) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    SysAreaListBean sysAreaListBean = JsonUtils.json2Bean(json, SysAreaListBean.class);
                    int code = sysAreaListBean.getCode();
                    if (code == 0) {
                        List<SysAreaListBean.DataBean> data = sysAreaListBean.getData();
                        // Provinces are the children of the first top-level node; the list is
                        // edited in place, so later code sees the prepended entries.
                        childrenX = data.get(0).getChildren();
                        // Adds a nationwide entry once, using the root node's id, with a single
                        // "all" child of the same id; the name check stops a second insert if the
                        // list already starts with it.
                        if (!childrenX.get(0).getName().equals("全国")) {
                            SysAreaListBean.DataBean.ChildrenBeanX childrenBeanX = new SysAreaListBean.DataBean.ChildrenBeanX();
                            childrenBeanX.setId(data.get(0).getId());
                            childrenBeanX.setName("全国");
                            childrenBeanX.setChildren(new ArrayList<>());
                            childrenX.add(0, childrenBeanX);
                            SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                            childrenBean.setId(childrenX.get(0).getId());
                            childrenBean.setName("全部");
                            childrenX.get(0).getChildren().add(0, childrenBean);
                        }
                        // Marks saved areas: a province is marked "0" when its id shares the first
                        // two characters with a selected id, and a city when its id matches
                        // exactly. For selected "ab12", province "ab00" and city "ab12" are both
                        // marked.
                        if (addressBeanList.size() > 0) {
                            for (int i = 0; i < addressBeanList.size(); i++) {
                                String id = addressBeanList.get(i).getId();
                                for (int j = 0; j < childrenX.size(); j++) {
                                    String substring = childrenX.get(j).getId().substring(0, 2);
                                    if (substring.equals(id.substring(0, 2))) {
                                        childrenX.get(j).setIsChecked("0");
                                    }
                                    List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(j).getChildren();
                                    for (int k = 0; k < children.size(); k++) {
                                        String id1 = children.get(k).getId();
                                        LogUtils.d("position:" + id);
                                        if (id.equals(id1)) {
                                            children.get(k).setIsChecked("0");
                                        }
                                    }
                                }
                            }
                        }
                        // Each province click rebuilds the city list and its adapter, so the city
                        // handler is attached anew each time.
                        PurposesSelectAdapter provinceAdapter = new PurposesSelectAdapter(context, childrenX);
                        rvSubProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                        rvSubProvincelist.setAdapter(provinceAdapter);
                        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Makes sure the clicked province's city list starts with an "all"
                                // entry carrying the province id; a province with no cities gets
                                // just that entry.
                                children = childrenX.get(position).getChildren();
                                if (children.size() > 0) {
                                    //判断城市数据中是否已经添加过“全部”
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
                                citysSelectAdapter = new CitysSelectAdapter(context, children);
                                rvSubCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                                rvSubCitylist.setAdapter(citysSelectAdapter);

                                // Picking nationwide clears every chosen area and deselects all
                                // other provinces and any selected city, so it cannot coexist with
                                // narrower choices; the area itself is only added when its "all"
                                // entry is clicked.
                                if (position == 0) {
                                    addressBeanList.clear();
                                    for (int i = 1; i < childrenX.size(); i++) {
                                        childrenX.get(i).setIsChecked("1");
                                        List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(i).getChildren();
                                        for (int j = 0; j < children.size(); j++) {
                                            if (!StringUtil.isEmpty(children.get(j).getIsChecked()) && children.get(j).getIsChecked().equals("0")) {
                                                children.get(j).setIsChecked("1");
                                            }
                                        }
                                    }

                                    areaId = childrenX.get(position).getId();
                                    areaName = childrenX.get(position).getName();
                                    childrenX.get(position).setIsChecked("0");
                                    provinceAdapter.setSelectedPurpose(childrenX.get(position).getId());
                                } else {
                                    // Picking a real province deselects nationwide and its "all"
                                    // entry and drops the nationwide id from the chosen areas.
                                    childrenX.get(0).setIsChecked("1");
                                    childrenX.get(0).getChildren().get(0).setIsChecked("1");
                                    if (addressBeanList.size() > 0) {
                                        for (int i = 0; i < addressBeanList.size(); i++) {
                                            if (addressBeanList.get(i).getId().equals(childrenX.get(0).getId())) {
                                                addressBeanList.remove(i);
                                            }
                                        }
                                    }
                                    // The previously clicked province stays marked "0" only if
                                    // some chosen area still shares its two-character prefix; e.g.
                                    // old province "ab00" with chosen "ab12" stays marked, with
                                    // none it becomes "1".
                                    if (oldPosition != -1) {
                                        for (int i = 0; i < addressBeanList.size(); i++) {
                                            String substring = addressBeanList.get(i).getId().substring(0, 2);
                                            if (substring.equals(childrenX.get(oldPosition).getId().substring(0, 2))) {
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
                                    // The clicked province becomes the old one for the next click
                                    // and is marked and highlighted as the current selection.
                                    oldPosition = position;
                                    areaId = childrenX.get(position).getId();
                                    areaName = childrenX.get(position).getName();
                                    childrenX.get(position).setIsChecked("0");
                                    provinceAdapter.setSelectedPurpose(childrenX.get(position).getId());
                                }
                                provinceAdapter.notifyDataSetChanged();
                                citysSelectAdapter.notifyDataSetChanged();
                                citysSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                                        // The "all" entry deselects the province's cities, removes
                                        // every chosen area whose id shares the province's
                                        // two-character prefix, then toggles itself. With chosen
                                        // "ab01" and "ab02" and province "ab00", both go and one
                                        // "ab00" entry is added.
                                        if (i == 0) {
                                            for (int j = 0; j < children.size(); j++) {
                                                if (j > 0) {
                                                    children.get(j).setIsChecked("1");
                                                }
                                            }
                                            String substring = children.get(0).getId().substring(0, 2);
                                            LogUtils.d(TAG, "substring:" + substring);
                                            if (addressBeanList.size() > 0) {
                                                // An Iterator is used so entries can be removed
                                                // while walking the list.
                                                for (Iterator<ListSelectedAddressBean> it = addressBeanList.iterator(); it.hasNext(); ) {
                                                    if (it.next().getId().substring(0, 2).equals(substring)) {
                                                        it.remove();
                                                    }
                                                }
                                            }
                                            // An unset or "1" marker means not yet chosen, so the
                                            // click selects it; "0" means chosen, so the click
                                            // deselects it.
                                            if (StringUtil.isEmpty(children.get(i).getIsChecked())) {
                                                children.get(i).setIsChecked("0");
                                                listSelectedAddressBean = new ListSelectedAddressBean();
                                                listSelectedAddressBean.setId(areaId);
                                                listSelectedAddressBean.setName(areaName);
                                                addressBeanList.add(listSelectedAddressBean);
                                            } else {
                                                if (children.get(i).getIsChecked().equals("0")) {
                                                    children.get(i).setIsChecked("1");
                                                } else {
                                                    children.get(i).setIsChecked("0");
                                                    listSelectedAddressBean = new ListSelectedAddressBean();
                                                    listSelectedAddressBean.setId(areaId);
                                                    listSelectedAddressBean.setName(areaName);
                                                    addressBeanList.add(listSelectedAddressBean);
                                                }
                                            }
                                        } else {
                                            children.get(0).setIsChecked("1");
                                            if (addressBeanList.size() > 0) {
                                                for (int j = 0; j < addressBeanList.size(); j++) {
                                                    if (addressBeanList.get(j).getId().equals(children.get(0).getId())) {
                                                        addressBeanList.remove(j);
                                                    }
                                                }
                                            }
                                            // Same toggle as above, keyed on the city's own id:
                                            // unset or "1" adds the city, "0" removes every chosen
                                            // entry with that id.
                                            if (StringUtil.isEmpty(children.get(i).getIsChecked())) {
                                                children.get(i).setIsChecked("0");
                                                listSelectedAddressBean = new ListSelectedAddressBean();
                                                listSelectedAddressBean.setId(children.get(i).getId());
                                                listSelectedAddressBean.setName(children.get(i).getName());
                                                addressBeanList.add(listSelectedAddressBean);
                                            } else {
                                                if (children.get(i).getIsChecked().equals("0")) {
                                                    children.get(i).setIsChecked("1");
                                                    if (addressBeanList.size() > 0) {
                                                        for (Iterator<ListSelectedAddressBean> it = addressBeanList.iterator(); it.hasNext(); ) {
                                                            ListSelectedAddressBean addressBean = it.next();
                                                            if (addressBean.getId().equals(children.get(i).getId())) {
                                                                it.remove();
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    children.get(i).setIsChecked("0");
                                                    listSelectedAddressBean = new ListSelectedAddressBean();
                                                    listSelectedAddressBean.setId(children.get(i).getId());
                                                    listSelectedAddressBean.setName(children.get(i).getName());
                                                    addressBeanList.add(listSelectedAddressBean);
                                                }
                                            }
                                        }
                                        // Only the city list is refreshed here; the chips update
                                        // when the picker is confirmed.
                                        citysSelectAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        });

                    } else {
                        // A non-zero code leaves the picker without adapters, and the server
                        // message is handed to checkCode.
                        RequestMsgUtil.checkCode(context, code, sysAreaListBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            // Closes the dialog opened above when the request itself throws before any callback
            // runs.
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }
}
