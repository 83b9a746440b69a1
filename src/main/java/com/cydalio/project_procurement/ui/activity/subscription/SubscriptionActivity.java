/*
 * Runs the screen for creating or editing a subscription, which holds a subscriber name, up to
 * five keywords, a set of chosen areas and a push switch. initView reads the "pageType" extra.
 * "add" loads the area tree at once. "set" first loads the stored subscription through
 * getYxprosubscribeInfo, which fills the keyword and address lists and then calls getSysAreaList,
 * so the tree can mark the stored areas as chosen. Area choice happens in an overlay with a
 * province list and a city list. Their click handlers keep addressBeanList (the chips) and each
 * area's isChecked flag ("0" chosen, "1" or empty not chosen) in step. Saving builds a
 * YxprosubscribeBean and posts it as JSON to the save or update endpoint.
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
 * Views are bound through ButterKnife annotations; the layout comes from getLayoutId and the
 * wiring is done in initView.
 */
public class SubscriptionActivity extends BaseActivity {
    private static final String TAG = "SubscriptionActivity";
    @BindView(R.id.et_set_sub_user_name)
    EditText etSetSubUserName;//订阅人姓名
    @BindView(R.id.et_set_sub_key)
    EditText etSetSubKey;//订阅关键词输入
    @BindView(R.id.rv_set_sub_key_list)
    RecyclerView rvSetSubKeyList;//添加的关键字列表
    @BindView(R.id.rv_set_sub_address_list)
    RecyclerView rvSetSubAddressList;//地区列表
    @BindView(R.id.tv_set_sub_key_add)
    TextView tvSetSubKeyAdd;//添加关键字按钮
    @BindView(R.id.tv_set_sub_key_count)
    TextView tvSetSubKeyCount;//关键字数量统计
    @BindView(R.id.ll_set_sub_address)
    LinearLayout llSetSubAddress;//添加地区按钮
    @BindView(R.id.iv_set_sub_push)
    ImageView ivSetSubPush;//公告推送按钮
    @BindView(R.id.tv_set_sub_save)
    TextView tvSetSubSave;//保存
    @BindView(R.id.rv_sub_provincelist)
    RecyclerView rvSubProvincelist;
    @BindView(R.id.rv_sub_citylist)
    RecyclerView rvSubCitylist;
    @BindView(R.id.rl_sub_city_select)
    RelativeLayout rlSubCitySelect;
    @BindView(R.id.tv_sub_confirm)
    TextView tvSubConfirm;
    private Context context;
    private SubKeyAdapter subKeyAdapter;
    private SubAddressAdapter subAddressAdapter;
    /**
     * Query parameters for the detail request; cleared before each use, so no key from an earlier
     * call is sent again.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Scratch reference that is reassigned to a new bean each time a chip is built, just before
     * that bean is added to addressBeanList.
     */
    private ListSelectedAddressBean listSelectedAddressBean;
    /**
     * Keywords backing SubKeyAdapter; changed in place and followed by a notify. The add button
     * caps it at five, but entries loaded from the server are added without that cap.
     */
    private List<String> listKey = new ArrayList<>();
    private List<String> listAddress = new ArrayList<>();
    /**
     * Rebuilt from addressBeanList on every save, so it holds the chip ids in chip order.
     */
    private List<String> listAreaId = new ArrayList<>();
    /**
     * Chosen areas shown as chips; the province and city handlers add and remove entries here, and
     * save reads the ids from it.
     */
    private List<ListSelectedAddressBean> addressBeanList = new ArrayList<>();
    /**
     * True means push is on, which is sent as isPush "0"; false is sent as "1".
     */
    private boolean subPush = true;
    /**
     * Expected to be "add" or "set". Switching on a null String throws NullPointerException, so
     * the extra must be present; any other value loads nothing.
     */
    private String pageType;
    /**
     * id is the subscription being edited and is sent both to the detail query and on update.
     * areaId and areaName hold the province last tapped, and they become the chip when that
     * province's "全部" row is picked.
     */
    private String id, areaId, areaName;
    /**
     * Built in the save click before either post method runs; both methods serialize this field.
     */
    private YxprosubscribeBean yxprosubscribeBean;
    /**
     * Province list from the area tree, with a synthetic "全国" entry kept at index 0; null until
     * getSysAreaList succeeds, which the chip-delete handler checks for.
     */
    private List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX;
    /**
     * Index of the province tapped before the current one, other than "全国"; -1 until one has been
     * tapped.
     */
    private int oldPosition = -1;
    /**
     * Scratch flag for the province-switch check: set false when a chip still belongs to the old
     * province, then reset to true once it has been used.
     */
    private boolean oldProvince = true;
    private List<String> areaIds = new ArrayList<>();   // 市ID
    private List<String> areaNames = new ArrayList<>(); // 市名字
    // 市表
    private List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = new ArrayList<>();

    /**
     * Bound to the empty city list until a province is tapped; each province tap replaces it with
     * an adapter over that province's cities, and the chip-delete handler notifies whichever one
     * is current.
     */
    private CitysSelectAdapter citysSelectAdapter = new CitysSelectAdapter(context, children);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscription;
    }

    @Override
    protected void initView() {
        super.initView();
        context = SubscriptionActivity.this;
        subKeyAdapter = new SubKeyAdapter(context, listKey);
        subAddressAdapter = new SubAddressAdapter(context, addressBeanList);

        Intent intent = getIntent();
        pageType = intent.getStringExtra("pageType");
        switch (pageType) {
            case "add":
                setTitle("新增订阅");
                getSysAreaList();
                break;
            case "set":
                setTitle("编辑订阅");
                id = intent.getStringExtra("id");
                getYxprosubscribeInfo();
                break;
        }

        // The chips wrap into rows, and vertical scrolling is turned off, so the list grows to fit
        // its content instead of scrolling on its own.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(SubscriptionActivity.this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        rvSetSubKeyList.setLayoutManager(flexboxLayoutManager);
        rvSetSubKeyList.setAdapter(subKeyAdapter);

        FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(SubscriptionActivity.this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        rvSetSubAddressList.setLayoutManager(flexboxLayoutManager1);
        rvSetSubAddressList.setAdapter(subAddressAdapter);

        // Deleting a keyword chip removes it by adapter position and refreshes the count label so
        // it matches listKey.size().
        subKeyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_key_list_key_delete) {
                listKey.remove(position);
                tvSetSubKeyCount.setText(listKey.size() + "");
                subKeyAdapter.notifyDataSetChanged();
            }
        });

        // Removing an address chip sets the matching city flag back to "1" in the loaded tree so
        // the city panel agrees. If childrenX has not been filled by getSysAreaList, only the chip is removed.
        // Only city entries are compared, not provinces.
        subAddressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_key_list_key_delete) {
                // The outer condition skips the scan when the area tree is not loaded yet, for
                // example while editing before getSysAreaList returns.
                for (int i = 0; childrenX != null && i < childrenX.size(); i++) {
                    List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(i).getChildren();
                    for (int j = 0; j < children.size(); j++) {
                        // The chip id is read inside the loop, so the chip must still be in the
                        // list; this is why the removal comes after the scan.
                        String id1 = addressBeanList.get(position).getId();
                        String id2 = children.get(j).getId();
                        LogUtils.d("position:" + id1);
                        if (id1.equals(id2)) {
                            children.get(j).setIsChecked("1");
                        }
                    }
                }
                // Only the chip list is notified here; province flags stay as they are, so a
                // province can still look chosen after its last city chip is deleted.
                addressBeanList.remove(position);
                subAddressAdapter.notifyDataSetChanged();
                // Refreshes the city list now shown, so a city whose flag was just reset shows as
                // unchosen straight away.
                citysSelectAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_set_sub_push, R.id.ll_set_sub_address, R.id.tv_set_sub_key_add, R.id.tv_set_sub_save, R.id.tv_sub_confirm})
    public void onViewClicked(View view) {
        // Returns early when BaseActivity's verifyClickTime reports a repeated click, so double
        // taps do not toggle, add or save twice.
        if (verifyClickTime()) return;
        switch (view.getId()) {
            // Flips the push flag and swaps the icon; subscriptionset4 goes with push on and
            // subscriptionset3 with push off.
            case R.id.iv_set_sub_push:
                if (subPush) {
                    subPush = false;
                    ivSetSubPush.setImageResource(R.mipmap.subscriptionset3);
                } else {
                    subPush = true;
                    ivSetSubPush.setImageResource(R.mipmap.subscriptionset4);
                }
                break;
            // Opens the area overlay. Choices made inside it are written to addressBeanList at
            // once, so closing the overlay does not undo them.
            case R.id.ll_set_sub_address:
                areaIds.clear();
                areaNames.clear();
                rlSubCitySelect.setVisibility(View.VISIBLE);
                break;
            // An empty entry is ignored. With five keywords already present, a sixth is refused
            // with a toast and the typed text stays in the box. Duplicate keywords are not
            // checked.
            case R.id.tv_set_sub_key_add:
                String keys = etSetSubKey.getText().toString();
                if (!StringUtil.isEmpty(keys)) {
                    if (listKey.size() < 5) {
                        listKey.add(keys);
                        subKeyAdapter.notifyDataSetChanged();
                        etSetSubKey.setText("");
                        tvSetSubKeyCount.setText(listKey.size() + "");
                    } else {
                        ToastUtils.show(context, "订阅关键词最多为5个");
                    }
                }
                break;
            case R.id.tv_set_sub_save:
                // isInput needs at least one of name, keyword or area; the bean is then built
                // fresh, so no value from a failed earlier save carries over.
                if (isInput()) {
                    yxprosubscribeBean = new YxprosubscribeBean();
                    yxprosubscribeBean.setProcurement(etSetSubUserName.getText().toString());
                    yxprosubscribeBean.setSubKeywords(listKey);
                    listAreaId.clear();
                    for (int i = 0; i < addressBeanList.size(); i++) {
                        listAreaId.add(addressBeanList.get(i).getId());
                    }
                    yxprosubscribeBean.setAreaIds(listAreaId);
                    if (subPush) {
                        yxprosubscribeBean.setIsPush("0");
                    } else {
                        yxprosubscribeBean.setIsPush("1");
                    }

                    // The same bean goes to either endpoint; only the update path carries the
                    // subscription id.
                    switch (pageType) {
                        case "add":
                            postYxprosubscribeSave();
                            break;
                        case "set":
                            yxprosubscribeBean.setId(id);
                            postYxprosubscribeUpdate();
                            break;
                    }
                }
                break;
            // Closing the overlay is the point where the chip list is refreshed, since the city
            // handler only notifies the city adapter.
            case R.id.tv_sub_confirm:
                subAddressAdapter.notifyDataSetChanged();
                rlSubCitySelect.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 判断输入
     */
    private boolean isInput() {
        // Fails only when all three are empty. For example, an empty name, no keywords and one
        // chosen area still pass.
        if (StringUtil.isEmpty(etSetSubUserName.getText().toString()) && listKey.size() < 1 && addressBeanList.size() < 1) {
            ToastUtils.show(context, "请至少选择一个筛选条件");
            return false;
        }
        return true;
    }


    /**
     * 获取订阅详情
     */
    public void getYxprosubscribeInfo() {
        map.clear();
        map.put("id", id);
        LogUtils.d(TAG, "map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(context, code, errorMessage);
                }

                @Override
                public void onResponse(String response, Response response2) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    YxprosubscribeInfoBean yxprosubscribeInfoBean = JsonUtils.json2Bean(json, YxprosubscribeInfoBean.class);
                    // A code of 0 means success; any other code is passed to RequestMsgUtil
                    // together with the server message.
                    int code = yxprosubscribeInfoBean.getCode();
                    if (code == 0) {
                        YxprosubscribeInfoBean.DataBean data = yxprosubscribeInfoBean.getData();
                        if (!StringUtil.isEmpty(data.getProcurement())) {
                            etSetSubUserName.setText(data.getProcurement());
                        }
                        // Keywords arrive as one comma-separated string, so "road,bridge" becomes
                        // two entries and "road" becomes one. They are appended to listKey, which
                        // starts empty on this screen.
                        if (!StringUtil.isEmpty(data.getSubKeywords())) {
                            String subKeywords = data.getSubKeywords();
                            if (subKeywords.contains(",")) {
                                String[] strings = subKeywords.split(",");
                                for (int i = 0; i < strings.length; i++) {
                                    listKey.add(strings[i]);
                                }
                            } else {
                                listKey.add(subKeywords);
                            }
                        }
                        // Areas arrive as comma-separated "id_name" pairs, so
                        // "440100_CityA,440300_CityB" becomes two chips, the first with id 440100
                        // and name CityA. An entry without "_" would make index 1 out of bounds.
                        if (!StringUtil.isEmpty(data.getAreaName())) {
                            String areaNames = data.getAreaName();
                            if (areaNames.contains(",")) {
                                String[] address = areaNames.split(",");
                                for (int i = 0; i < address.length; i++) {
                                    String[] strings = address[i].split("_");
                                    listSelectedAddressBean = new ListSelectedAddressBean();
                                    listSelectedAddressBean.setId(strings[0]);
                                    listSelectedAddressBean.setName(strings[1]);
                                    addressBeanList.add(listSelectedAddressBean);
                                }
                            } else {
                                String[] address = areaNames.split("_");
                                listSelectedAddressBean = new ListSelectedAddressBean();
                                listSelectedAddressBean.setId(address[0]);
                                listSelectedAddressBean.setName(address[1]);
                                addressBeanList.add(listSelectedAddressBean);
                            }
                        }
                        subKeyAdapter.notifyDataSetChanged();
                        tvSetSubKeyCount.setText(listKey.size() + "");
                        subAddressAdapter.notifyDataSetChanged();
                        // Only "1" turns push off; any other value turns it on, which mirrors the
                        // mapping used on save.
                        if (data.getIsPush().equals("1")) {
                            subPush = false;
                            ivSetSubPush.setImageResource(R.mipmap.subscriptionset3);
                        } else {
                            subPush = true;
                            ivSetSubPush.setImageResource(R.mipmap.subscriptionset4);
                        }
                        getSysAreaList();
                    } else {
                        RequestMsgUtil.checkCode(context, code, yxprosubscribeInfoBean.getMsg());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * 添加订阅
     */
    public void postYxprosubscribeSave() {
        Gson gson = new Gson();
        String json = gson.toJson(yxprosubscribeBean);
        LogUtils.d(TAG, "json:" + json);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/save", json, new CallBackUtil.CallBackString() {
                        @Override
                        public void onFailure(int code, String errorMessage) {
                            LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                            RequestMsgUtil.checkCode(context, code, errorMessage);
                        }

                        @Override
                        public void onResponse(String response, Response response2) throws IOException {
                            String json = response.toString();
                            LogUtils.d(TAG, "json:" + json);
                            BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                            int code = baseBean.getCode();
                            if (code == 0) {
                                ToastUtils.show(context, "保存成功");
                                // The event is posted before finish, so subscribers are told even
                                // though this screen is closing.
                                EventBus.getDefault().post(new MessageEvent("SubscriptionFragment"));
                                finish();
                            } else {
                                RequestMsgUtil.checkCode(context, code, baseBean.getMsg());
                            }
                        }
                    }
            );

        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * 保存订阅修改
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
                        public void onResponse(String response, Response response2) throws IOException {
                            String json = response.toString();
                            LogUtils.d(TAG, "json:" + json);
                            BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                            int code = baseBean.getCode();
                            if (code == 0) {
                                ToastUtils.show(context, "修改成功");
                                EventBus.getDefault().post(new MessageEvent("SubscriptionFragment"));
                                finish();
                            } else {
                                RequestMsgUtil.checkCode(context, code, baseBean.getMsg());
                            }
                        }
                    }
            );

        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * 获取系统地区列表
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
                public void onResponse(String response, Response response2) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    SysAreaListBean sysAreaListBean = JsonUtils.json2Bean(json, SysAreaListBean.class);
                    int code = sysAreaListBean.getCode();
                    if (code == 0) {
                        List<SysAreaListBean.DataBean> data = sysAreaListBean.getData();
                        // The first root node holds the provinces; any other roots in the response
                        // are ignored.
                        childrenX = data.get(0).getChildren();
                        // Adds a "全国" province at index 0 that uses the root id, with one "全部"
                        // city carrying that same id. The name check stops it from being added a
                        // second time when the list already starts with it.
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
                        // Marks stored chips in the tree. A province is marked when its first two
                        // id characters match the chip's, and a city is marked only on an exact id
                        // match. For example, chip 440100 marks province 440000 and city 440100.
                        // Ids must be at least two characters long.
                        if (addressBeanList.size() > 0) {
                            for (int i = 0; i < addressBeanList.size(); i++) {
                                String province = addressBeanList.get(i).getId();
                                for (int j = 0; j < childrenX.size(); j++) {
                                    if (childrenX.get(j).getId().substring(0,2).equals(province.substring(0,2))){
                                        childrenX.get(j).setIsChecked("0");
                                    }
                                    List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(j).getChildren();
                                    for (int k = 0; k < children.size(); k++) {
                                        String id1 = children.get(k).getId();
                                        LogUtils.d("position:" + province);
                                        if (province.equals(id1)) {
                                            children.get(k).setIsChecked("0");
                                        }
                                    }
                                }
                            }
                        }
                        PurposesSelectAdapter purposesSelectAdapter = new PurposesSelectAdapter(context, childrenX);
                        rvSubProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                        rvSubProvincelist.setAdapter(purposesSelectAdapter);
                        // A province tap points children at that province's cities, makes sure a
                        // "全部" row carrying the province id sits at index 0, and binds a new city
                        // adapter. It then updates the province flags.
                        purposesSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
                            children = childrenX.get(position).getChildren();
                            if (children.size() > 0) {
                                if (!children.get(0).getName().equals("全部")) {
                                    SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean childrenBeans = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                                    childrenBeans.setId(childrenX.get(position).getId());
                                    childrenBeans.setName("全部");
                                    children.add(0, childrenBeans);
                                }
                            } else {
                                SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean childrenBeanss = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                                childrenBeanss.setId(childrenX.get(position).getId());
                                childrenBeanss.setName("全部");
                                children.add(0, childrenBeanss);
                            }
                            citysSelectAdapter = new CitysSelectAdapter(context, children);
                            rvSubCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                            rvSubCitylist.setAdapter(citysSelectAdapter);

                            // "全国" clears every chip and every chosen province and city elsewhere,
                            // then marks itself. No chip is added until its "全部" row is tapped in
                            // the city list.
                            if (position == 0) {
                                addressBeanList.clear();
                                childrenX.get(0).getChildren().get(0).setIsChecked("1");
                                for (int i = 1; i < childrenX.size(); i++) {
                                    childrenX.get(i).setIsChecked("1");
                                    List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> beans = childrenX.get(i).getChildren();
                                    for (int j = 0; j < beans.size(); j++) {
                                        if (!StringUtil.isEmpty(beans.get(j).getIsChecked())
                                                && beans.get(j).getIsChecked().equals("0")) {
                                            beans.get(j).setIsChecked("1");
                                        }
                                    }
                                }
                                areaId = childrenX.get(position).getId();
                                areaName = childrenX.get(position).getName();
                                childrenX.get(position).setIsChecked("0");
                                purposesSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());
                            } else {
                                // Any other province first unmarks "全国" and its "全部" row and drops
                                // a "全国" chip, because a nationwide choice and regional choices
                                // are not kept together.
                                childrenX.get(0).setIsChecked("1");
                                childrenX.get(0).getChildren().get(0).setIsChecked("1");
                                if (addressBeanList.size() > 0) {
                                    for (int i = 0; i < addressBeanList.size(); i++) {
                                        if (addressBeanList.get(i).getId().equals(childrenX.get(0).getId())) {
                                            addressBeanList.remove(i);
                                        }
                                    }
                                }
                                // Re-checks the province tapped before this one. It stays marked
                                // only while some chip shares its two-character prefix; for
                                // example, old province 440000 with chip 440300 stays marked, and
                                // with no such chip it is cleared.
                                if (oldPosition != -1) {
                                    for (int i = 0; i < addressBeanList.size(); i++) {
                                        if (addressBeanList.get(i).getId().substring(0,2).equals(childrenX.get(oldPosition).getId().substring(0,2))) {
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
                                oldPosition = position;
                                areaId = childrenX.get(position).getId();
                                areaName = childrenX.get(position).getName();
                                // The tapped province is marked even before any city is chosen;
                                // the next province tap re-checks it through the oldPosition
                                // block.
                                childrenX.get(position).setIsChecked("0");
                                purposesSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());
                            }
                            purposesSelectAdapter.notifyDataSetChanged();
                            citysSelectAdapter.notifyDataSetChanged();

                            // Attached on each province tap, so areaId, areaName and children
                            // refer to the province tapped most recently.
                            citysSelectAdapter.setOnItemClickListener((adapterCity, viewCity, positionCity) -> {
                                // The "全部" row unmarks all other cities and removes every chip
                                // with the province's two-character prefix, then toggles itself.
                                // Empty or "1" adds one province chip, so chips 440100 and 440300
                                // are replaced by 440000. "0" only clears the flag, because the
                                // prefix removal already dropped the chip.
                                if (positionCity == 0) {
                                    for (int i = 0; i < children.size(); i++) {
                                        if (i > 0) {
                                            children.get(i).setIsChecked("1");
                                        }
                                    }
                                    String substring = children.get(0).getId().substring(0, 2);
                                    LogUtils.d(TAG, "substring:" + substring);
                                    if (addressBeanList.size() > 0) {
                                        // The iterator's own remove is used because removing
                                        // through the list while iterating it throws
                                        // ConcurrentModificationException.
                                        Iterator<ListSelectedAddressBean> iterator = addressBeanList.iterator();
                                        while (iterator.hasNext()) {
                                            String id = iterator.next().getId();
                                            if (id.substring(0, 2).equals(substring)) {
                                                iterator.remove();
                                            }
                                        }
                                    }
                                    if (StringUtil.isEmpty(children.get(positionCity).getIsChecked())) {
                                        children.get(positionCity).setIsChecked("0");
                                        listSelectedAddressBean = new ListSelectedAddressBean();
                                        listSelectedAddressBean.setId(areaId);
                                        listSelectedAddressBean.setName(areaName);
                                        addressBeanList.add(listSelectedAddressBean);
                                    } else {
                                        if (children.get(positionCity).getIsChecked().equals("0")) {
                                            children.get(positionCity).setIsChecked("1");
                                        } else {
                                            children.get(positionCity).setIsChecked("0");
                                            listSelectedAddressBean = new ListSelectedAddressBean();
                                            listSelectedAddressBean.setId(areaId);
                                            listSelectedAddressBean.setName(areaName);
                                            addressBeanList.add(listSelectedAddressBean);
                                        }
                                    }
                                } else {
                                    // Picking a single city first unmarks "全部" and drops the chip
                                    // whose id equals the province id, so the whole province and
                                    // its individual cities are not chosen together.
                                    children.get(0).setIsChecked("1");
                                    if (addressBeanList.size() > 0) {
                                        for (int i = 0; i < addressBeanList.size(); i++) {
                                            if (addressBeanList.get(i).getId().equals(children.get(0).getId())) {
                                                addressBeanList.remove(i);
                                            }
                                        }
                                    }
                                    // An empty flag counts as not chosen, the same as "1": the
                                    // city is marked and gets a chip with its own id and name. A
                                    // city already marked "0" is unmarked and every chip with its
                                    // id is removed.
                                    if (StringUtil.isEmpty(children.get(positionCity).getIsChecked())) {
                                        children.get(positionCity).setIsChecked("0");
                                        listSelectedAddressBean = new ListSelectedAddressBean();
                                        listSelectedAddressBean.setId(children.get(positionCity).getId());
                                        listSelectedAddressBean.setName(children.get(positionCity).getName());
                                        addressBeanList.add(listSelectedAddressBean);
                                    } else {
                                        if (children.get(positionCity).getIsChecked().equals("0")) {
                                            children.get(positionCity).setIsChecked("1");
                                            if (addressBeanList.size() > 0) {
                                                Iterator<ListSelectedAddressBean> iterator = addressBeanList.iterator();
                                                while (iterator.hasNext()) {
                                                    String id = iterator.next().getId();
                                                    if (id.equals(children.get(positionCity).getId())) {
                                                        iterator.remove();
                                                    }
                                                }
                                            }
                                        } else {
                                            children.get(positionCity).setIsChecked("0");
                                            listSelectedAddressBean = new ListSelectedAddressBean();
                                            listSelectedAddressBean.setId(children.get(positionCity).getId());
                                            listSelectedAddressBean.setName(children.get(positionCity).getName());
                                            addressBeanList.add(listSelectedAddressBean);
                                        }
                                    }
                                }
                                // Only the city list is refreshed here; the chip list updates when
                                // the confirm button closes the overlay.
                                citysSelectAdapter.notifyDataSetChanged();
                            });
                        });
                    } else {
                        // A non-zero code leaves childrenX holding the parsed list without any
                        // click handlers, and no province list is bound.
                        RequestMsgUtil.checkCode(context, code, sysAreaListBean.getMsg());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }
}
