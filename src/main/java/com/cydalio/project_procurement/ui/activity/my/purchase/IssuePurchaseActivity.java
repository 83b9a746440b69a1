/*
 * Runs a form for creating, editing or republishing a purchase request, picked by the "type"
 * extra: "add" starts empty, while "set" and "again" first load the record by id and fill the
 * fields. Four pickers share one overlay, rlPurchaseCitySelect; opening one records
 * selectedOpenType, picker taps change only pending *New fields or addressBeanListNew, and the
 * confirm button copies the pending value of that picker into the committed field, while cancel
 * rolls the area picker back to the committed list. The area tree is fetched at start and may
 * arrive before or after the record being edited, so each response marks the confirmed areas on
 * the tree if it exists. Publishing runs isInput to check the fields and fill purchaseSaveBean,
 * then posts it as JSON to the save or update endpoint, posts a MessageEvent and closes the screen
 * on success.
 */
package com.cydalio.project_procurement.ui.activity.my.purchase;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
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
import com.cydalio.project_procurement.adapter.SelectedIndustryAdapter;
import com.cydalio.project_procurement.adapter.SelectfanweioneAdapter;
import com.cydalio.project_procurement.adapter.SubAddressAdapter;
import com.cydalio.project_procurement.adapter.SubselectnameAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.ListSelectedAddressBean;
import com.cydalio.project_procurement.bean.PurchaseInfoBean;
import com.cydalio.project_procurement.bean.PurchaseSaveBean;
import com.cydalio.project_procurement.bean.ServiceListBean;
import com.cydalio.project_procurement.bean.SysAreaListBean;
import com.cydalio.project_procurement.common.MyApplication;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.utils.MyUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布采购  activity_issue_purchase
 */
public class IssuePurchaseActivity extends BaseActivity {
    private static final String TAG = "IssuePurchaseActivity";
    /**
     * Views are bound by ButterKnife from the ids in the layout returned by getLayoutId; isInput
     * reads them directly and getPurchaseInfo fills them.
     */
    @BindView(R.id.et_issue_purchase_qiyename)
    EditText etIssuePurchaseQiyename;
    @BindView(R.id.et_issue_purchase_user)
    EditText etIssuePurchaseUser;
    @BindView(R.id.et_issue_purchase_userphone)
    EditText etIssuePurchaseUserphone;
    @BindView(R.id.tv_issue_purchase_leixing)
    TextView tvIssuePurchaseLeixing;
    @BindView(R.id.tv_issue_purchase_hangye)
    TextView tvIssuePurchaseHangye;
    /**
     * Holds the deadline as text, either written by setDate in yyyy-MM-dd form or loaded by
     * getPurchaseInfo; isInput submits this text unchanged as the end date.
     */
    @BindView(R.id.tv_issue_purchase_shijian)
    TextView tvIssuePurchaseShijian;
    @BindView(R.id.rv_purchase_provincelist)
    RecyclerView rvPurchaseProvincelist;
    @BindView(R.id.rv_purchase_citylist)
    RecyclerView rvPurchaseCitylist;
    @BindView(R.id.tv_issue_purchase_add)
    TextView tvIssuePurchaseAdd;
    @BindView(R.id.et_issue_purchase_biaoti)
    EditText etIssuePurchaseBiaoti;
    @BindView(R.id.et_issue_purchase_neirong)
    EditText etIssuePurchaseNeirong;
    @BindView(R.id.et_issue_purchase_shuliang)
    EditText etIssuePurchaseShuliang;
    @BindView(R.id.tv_purchase_confirm)
    TextView tvPurchaseConfirm;
    @BindView(R.id.rv_purchase_caigouleixing)
    RecyclerView rv_purchase_caigouleixing;
    @BindView(R.id.rv_purchase_caigourenleixing)
    RecyclerView rvPurchaseCaigourenleixing;
    /**
     * Its text only gates validation; the submitted value comes from selectedCaigourenLeixing, so
     * the text and that index must be kept in step.
     */
    @BindView(R.id.tv_issue_purchase_userleixing)
    TextView tvIssuePurchaseUserleixing;
    @BindView(R.id.rv_issue_purchase_diqu)
    RecyclerView rvIssuePurchaseDiqu;
    @BindView(R.id.ll_issue_purchase_diqu)
    LinearLayout llIssuePurchaseDiqu;
    @BindView(R.id.rv_purchase_caigouhangye)
    RecyclerView rvPurchaseCaigouhangye;
    /**
     * Row for the organisation name, made visible when the committed index into
     * list_caigourenLeixing is 1 (企业), either on confirm or when a loaded record has code "2".
     */
    @BindView(R.id.ll_issue_purchase_qiyename)
    LinearLayout llIssuePurchaseQiyename;
    @BindView(R.id.ll_purchase_caigouleixing)
    LinearLayout llPurchaseCaigouleixing;
    @BindView(R.id.ll_purchase_caigourenleixing)
    LinearLayout llPurchaseCaigourenleixing;
    @BindView(R.id.ll_purchase_caigouhangye)
    LinearLayout llPurchaseCaigouhangye;
    /**
     * Overlay that hosts all four picker panels; each opener shows it plus one panel, and confirm
     * and cancel both hide it together with every panel.
     */
    @BindView(R.id.rl_purchase_city_select)
    RelativeLayout rlPurchaseCitySelect;
    @BindView(R.id.ll_issue_purchase_userleixing)
    LinearLayout llIssuePurchaseUserleixing;
    @BindView(R.id.ll_issue_purchase_selectleixing)
    LinearLayout llIssuePurchaseSelectleixing;
    @BindView(R.id.ll_issue_purchase_selecthangye)
    LinearLayout llIssuePurchaseSelecthangye;
    @BindView(R.id.ll_issue_purchase_selectdiqu)
    LinearLayout llIssuePurchaseSelectdiqu;
    /**
     * Query parameters for getPurchaseInfo; cleared before each use so only the current id is
     * sent.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Province list adapter; it stays null until the area list response arrives, which is why
     * cancel checks it before notifying.
     */
    private PurposesSelectAdapter purposesSelectAdapter;
    /**
     * Province-level nodes from the first data element of the area response, with a 全国 node made
     * here at index 0; null until that response is parsed. isChecked "0" means selected and "1"
     * means not selected, and city children use the same convention.
     */
    private List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX;
    /**
     * City list of the province tapped last; the province listener reassigns it and the city
     * listener reads this field, so city taps always act on the province currently shown.
     */
    private List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = new ArrayList<>();
    /**
     * Placeholder adapter over the initially empty list; each province tap replaces it with a new
     * adapter over that province's cities.
     */
    private CitysSelectAdapter citysSelectAdapter = new CitysSelectAdapter(this.context, children);
    /**
     * Scratch reference to the most recently built selection entry; each use creates a fresh
     * object before adding it to a list.
     */
    private ListSelectedAddressBean listSelectedAddressBean;
    /**
     * addressBeanList is the confirmed area selection, shown as chips and submitted.
     * addressBeanListNew is the working copy edited in the picker. Confirm copies the working copy
     * into the confirmed list. Cancel, when either list is not empty, resets it from the
     * confirmed list.
     */
    private List<ListSelectedAddressBean> addressBeanList = new ArrayList<>();
    private List<ListSelectedAddressBean> addressBeanListNew = new ArrayList<>();
    /**
     * Reused by setDate to compute today's date as the picker's minimum.
     */
    private Calendar calendar;
    /**
     * Last date confirmed in the dialog, with mMonth 0-based as DatePicker reports it.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Committed index into list_caigourenLeixing, 0 or 1; isInput submits it plus one.
     */
    private int selectedCaigourenLeixing;
    /**
     * Pending index from the last grid tap, copied to selectedCaigourenLeixing only when panel 3
     * is confirmed.
     */
    private int selectedCaigourenLeixingNew;
    /**
     * Mode from the "type" extra: "add", "set" or "again". It picks the title, the button text,
     * whether the record is loaded, and whether publishing calls save or update.
     */
    private String type;
    /**
     * Id and name of the province tapped last; used when its 全部 city entry is selected, so the
     * province itself becomes the selection entry.
     */
    private String areaId;
    private String areaName;
    private ServiceListBean.DataBean.Children leixingData1;
    private List<ServiceListBean.DataBean.Children> leixingData2 = new ArrayList<>();

    private List<ServiceListBean.DataBean> caigouLeixingData = new ArrayList<>();
    private List<ServiceListBean.DataBean.Children> leixingData;
    private List<String> list_caigourenLeixing = new ArrayList<>();
    private List<String> list_caigouLeixing = new ArrayList<>();
    /**
     * Committed code and label from panel 1; an empty code makes isInput reject the form. Codes
     * are "1" or "2", derived from the grid position.
     */
    private String caigouLeixing = "";
    private String caigouLeixingCode = "";
    /**
     * Committed label and code from panel 4; isInput derives the submitted id from the label shown
     * in tvIssuePurchaseHangye rather than from these fields.
     */
    private String caigouHangye = "";
    private String caigouHangyeCode = "";
    /**
     * Request body rebuilt on each isInput call; it is complete only when isInput returned true.
     */
    private PurchaseSaveBean purchaseSaveBean;
    private SelectfanweioneAdapter selectfanweioneAdapter;
    private boolean isSelected = true;
    /**
     * Index of the previous tap on a province other than 全国, or -1 before the first one; used to
     * decide whether that province keeps its selected mark once another province is tapped.
     */
    private int oldPosition = -1;
    /**
     * Scratch flag: set false during the scan when a working entry shares the old province's
     * two-character id prefix, and reset to true after it is used.
     */
    private boolean oldProvince = true;

    /**
     * Set to this in initView; callbacks use it for toasts, adapters and error handling.
     */
    private Context context;
    /**
     * Record id from the intent, used to load the record in "set" and "again" modes and sent with
     * update.
     */
    private String id;
    /**
     * Industry labels and ids loaded from parallel string arrays; the same position is read from
     * both, so the arrays must stay aligned and of equal length.
     */
    private ArrayList<String> list_industry = new ArrayList<>();
    private ArrayList<String> list_industry_id = new ArrayList<>();
    /**
     * Adapter over addressBeanList itself, so that list is changed in place with clear, addAll and
     * remove and then notified, never replaced.
     */
    private SubAddressAdapter subAddressAdapter = new SubAddressAdapter(context, addressBeanList);
    /**
     * Pending picker values from taps, copied into the committed fields only by confirm for their
     * own panel.
     */
    private String caigouHangyeNew;
    private String caigouHangyeCodeNew;
    private String caigouLeixingNew;
    private String caigouLeixingCodeNew;
    /**
     * Which panel the overlay shows: 1 llPurchaseCaigouleixing, 2 llIssuePurchaseDiqu, 3
     * llPurchaseCaigourenleixing, 4 llPurchaseCaigouhangye; confirm and cancel branch on it.
     */
    private int selectedOpenType;

    @Override
    protected void initView() {
        super.initView();
        context = this;
        // Area loading starts before the mode switch, so in "set" and "again" two requests run at
        // once and either may answer first.
        getSysAreaList();

        //若是编辑就进这里
        //编辑就传 set \ 再发布就传 again \ 新增就是add
        Intent intent = getIntent();
        // The accepted values are "set", "again" and "add"; "set" and "again" both load the record
        // by id but differ in title and button text.
        type = intent.getStringExtra("type");
        switch (type) {
            case "set":
                //编辑
                setTitle("编辑采购");
                id = intent.getStringExtra("id");
                tvIssuePurchaseAdd.setText("重新发布");
                getPurchaseInfo();
                break;
            case "again":
                //再次发布
                setTitle("再次发布");
                id = intent.getStringExtra("id");
                tvIssuePurchaseAdd.setText("发布采购");
                getPurchaseInfo();
                break;
            case "add":
                setTitle("发布采购");
                tvIssuePurchaseAdd.setText("发布采购");
                break;
        }

        // Position matters: index 0 is 个人 and index 1 is 企业, and confirm shows the organisation
        // name row only for index 1.
        list_caigourenLeixing.add("个人");
        list_caigourenLeixing.add("企业");

        // Three-column grid; a tap only marks the chosen label and stores the pending index.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        rvPurchaseCaigourenleixing.setLayoutManager(gridLayoutManager);
        SubselectnameAdapter subselectnameAdapter = new SubselectnameAdapter(context, list_caigourenLeixing);
        rvPurchaseCaigourenleixing.setAdapter(subselectnameAdapter);
        subselectnameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //设置选中状态
                subselectnameAdapter.setSelected(list_caigourenLeixing.get(position));
                subselectnameAdapter.notifyDataSetChanged();

                selectedCaigourenLeixingNew = position;
            }
        });

        // Position maps to the submitted code: 货物 at 0 gives "1" and 服务 at 1 gives "2".
        list_caigouLeixing.add("货物");
        list_caigouLeixing.add("服务");

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context, 3);
        rv_purchase_caigouleixing.setLayoutManager(gridLayoutManager2);
        SubselectnameAdapter subselectname2Adapter = new SubselectnameAdapter(context, list_caigouLeixing);
        rv_purchase_caigouleixing.setAdapter(subselectname2Adapter);
        subselectname2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //设置选中状态
                subselectname2Adapter.setSelected(list_caigouLeixing.get(position));
                subselectname2Adapter.notifyDataSetChanged();

                // Kept as a string because isInput tests it with StringUtil.isEmpty and sends it
                // as is; confirm turns it back into a label with MyUtils.getPurchaseId2Text.
                caigouLeixingCodeNew = "" + (position + 1);

            }
        });

        //采购地区
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvIssuePurchaseDiqu.setLayoutManager(flexboxLayoutManager);
        rvIssuePurchaseDiqu.setAdapter(subAddressAdapter);
        // Chip delete: the matching city in the area tree is unchecked first, using the chip id
        // before removal, then the chip leaves the committed list and the working list is
        // re-copied so both stay equal.
        subAddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_key_list_key_delete:

                        // The tree may still be null if the area list has not arrived; the null
                        // test lets the chip be removed anyway. Only city nodes are unchecked
                        // here, not their province.
                        for (int i = 0; childrenX != null && i < childrenX.size(); i++) {
                            //改变成未选择状态1
                            List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(i).getChildren();
                            for (int k = 0; k < children.size(); k++) {
                                String s = addressBeanList.get(position).getId();
                                String s1 = children.get(k).getId();
                                LogUtils.d("position:" + s);
                                if (s.equals(s1)) {
                                    children.get(k).setIsChecked("1");
                                }
                            }
                        }

                        //删除
                        addressBeanList.remove(position);
                        // Re-copying keeps addressBeanListNew equal to the confirmed list, so a
                        // later picker confirm or cancel starts from the list without the deleted
                        // chip.
                        addressBeanListNew.clear();
                        addressBeanListNew.addAll(addressBeanList);
                        subAddressAdapter.notifyDataSetChanged();
                        citysSelectAdapter.notifyDataSetChanged();

                        break;
                }
            }
        });

        // Today's date is captured once here; setDate recomputes the minimum each time it opens.
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        //采购行业
        list_industry = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_industry)));
        list_industry_id = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_industry_id)));

        FlexboxLayoutManager industryBox = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvPurchaseCaigouhangye.setLayoutManager(industryBox);

        SelectedIndustryAdapter industryAdapter = new SelectedIndustryAdapter(context, list_industry);
        rvPurchaseCaigouhangye.setAdapter(industryAdapter);

        //设置点击事件
        industryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                caigouHangyeCodeNew = list_industry_id.get(position);
                caigouHangyeNew = list_industry.get(position);
                //设置选中状态
                industryAdapter.setSelected(list_industry.get(position));
                industryAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Single handler for the four picker openers, the date field, the publish button and the
     * overlay's confirm and cancel buttons, bound by ButterKnife.
     */
    @OnClick({R.id.ll_issue_purchase_selecthangye, R.id.ll_issue_purchase_selectdiqu,
            R.id.ll_issue_purchase_userleixing, R.id.ll_issue_purchase_selectleixing,
            R.id.tv_issue_purchase_add, R.id.tv_issue_purchase_shijian, R.id.tv_purchase_confirm, R.id.tv_purchase_cancel})
    @Override
    public void onClick(View v) {
        // Every click hides the soft keyboard before acting.
        hideInput();
        switch (v.getId()) {
            case R.id.ll_issue_purchase_selectleixing:
                //采购类型
                selectedOpenType = 1;
                rlPurchaseCitySelect.setVisibility(View.VISIBLE);
                llPurchaseCaigouleixing.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_issue_purchase_selecthangye:
                //采购行业
                selectedOpenType = 4;
                rlPurchaseCitySelect.setVisibility(View.VISIBLE);
                llPurchaseCaigouhangye.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_issue_purchase_selectdiqu:
                //选择地区
                selectedOpenType = 2;
                rlPurchaseCitySelect.setVisibility(View.VISIBLE);
                llIssuePurchaseDiqu.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_issue_purchase_userleixing:
                //采购人类型
                selectedOpenType = 3;
                rlPurchaseCitySelect.setVisibility(View.VISIBLE);
                llPurchaseCaigourenleixing.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_issue_purchase_shijian:
                //选择日期
                setDate();
                break;
            case R.id.tv_issue_purchase_add:
                //发布采购
                if (isInput()) {
                    //调用接口发布采购信息
                    switch (type) {
                        case "add":
                            postPurchaseSave();
                            break;
                        case "set":
                            postPurchaseUpdate();
                            break;
                        case "again":
                            postPurchaseSave();
                            break;
                    }
                }
                break;
            case R.id.tv_purchase_confirm:
                //选择地区、采购类型、采购人、采购行业后的确定
                rlPurchaseCitySelect.setVisibility(View.GONE);
                llPurchaseCaigouhangye.setVisibility(View.GONE);
                llIssuePurchaseDiqu.setVisibility(View.GONE);
                llPurchaseCaigouleixing.setVisibility(View.GONE);
                llPurchaseCaigourenleixing.setVisibility(View.GONE);
                switch (selectedOpenType) {
                    case 1:
                        //采购类型
                        caigouLeixingCode = caigouLeixingCodeNew;
                        caigouLeixing = MyUtils.getPurchaseId2Text(caigouLeixingCode);
                        tvIssuePurchaseLeixing.setText(caigouLeixing);
                        break;
                    case 2:
                        //选择地区
                        addressBeanList.clear();
                        addressBeanList.addAll(addressBeanListNew);
                        subAddressAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        //采购人类型
                        selectedCaigourenLeixing = selectedCaigourenLeixingNew;
                        tvIssuePurchaseUserleixing.setText(list_caigourenLeixing.get(selectedCaigourenLeixing));
                        if (selectedCaigourenLeixing == 1) {//企业弹出企业名称输入框
                            llIssuePurchaseQiyename.setVisibility(View.VISIBLE);
                        } else {
                            llIssuePurchaseQiyename.setVisibility(View.GONE);
                        }
                        break;
                    case 4:
                        //采购行业
                        caigouHangye = caigouHangyeNew;
                        caigouHangyeCode = caigouHangyeCodeNew;
                        tvIssuePurchaseHangye.setText(caigouHangye);
                        break;
                }
                subAddressAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_purchase_cancel:
                rlPurchaseCitySelect.setVisibility(View.GONE);
                llIssuePurchaseDiqu.setVisibility(View.GONE);
                llPurchaseCaigouleixing.setVisibility(View.GONE);
                llPurchaseCaigourenleixing.setVisibility(View.GONE);
                llPurchaseCaigouhangye.setVisibility(View.GONE);
                //选择地区取消
                if (selectedOpenType == 2 && childrenX != null) {
                    for (int i = 0; i < childrenX.size(); i++) {
                        //改变成未选择状态1
                        childrenX.get(i).setIsChecked("1");
                        List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(i).getChildren();
                        for (int k = 0; k < children.size(); k++) {
                            children.get(k).setIsChecked("1");
                        }
                    }
                    //恢复已确定的选择
                    if (addressBeanListNew.size() > 0 || addressBeanList.size() > 0) {
                        addressBeanListNew.clear();
                        addressBeanListNew.addAll(addressBeanList);
                        for (int j = 0; j < addressBeanListNew.size(); j++) {
                            String addressId = addressBeanListNew.get(j).getId();
                            for (int i = 0; i < childrenX.size(); i++) {
                                //改变成选择状态0
                                if (childrenX.get(i).getId().substring(0, 2).equals(addressId.substring(0, 2))) {
                                    childrenX.get(i).setIsChecked("0");
                                }

                                List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(i).getChildren();
                                // A city is marked only on an exact id match, so a province-wide
                                // entry added through 全部 marks the province and the 全部 city entry
                                // that carries the province's id.
                                for (int k = 0; k < children.size(); k++) {
                                    String id = children.get(k).getId();
                                    LogUtils.d("addressId:" + addressId);
                                    if (addressId.equals(id)) {
                                        children.get(k).setIsChecked("0");
                                    }
                                }
                            }
                        }
                    }
                }

                // Adapters are refreshed after every cancel; the province adapter may still be
                // null if the area list has not loaded.
                if (purposesSelectAdapter != null) {
                    purposesSelectAdapter.notifyDataSetChanged();
                }
                citysSelectAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 输入是否正确判断
     *
     * @return
     */
    public boolean isInput() {
        // Checks fields in a fixed order and stops at the first missing one with a toast, so the
        // user sees one message at a time. A fresh bean is filled along the way, so a false return
        // leaves a partial bean. Only the organisation name is optional; it is sent whenever its
        // field has text.
        purchaseSaveBean = new PurchaseSaveBean();

        if (!StringUtil.isEmpty(etIssuePurchaseBiaoti.getText().toString())) {
            purchaseSaveBean.setCgTitle(etIssuePurchaseBiaoti.getText().toString());
        } else {
            ToastUtils.show(context, "请输入采购标题");
            return false;
        }

        if (!StringUtil.isEmpty(etIssuePurchaseNeirong.getText().toString())) {
            purchaseSaveBean.setCgContent(etIssuePurchaseNeirong.getText().toString());
        } else {
            ToastUtils.show(context, "请输入采购内容");
            return false;
        }

        // Checks the committed code, not the label shown in tvIssuePurchaseLeixing.
        if (!StringUtil.isEmpty(caigouLeixingCode)) {
            purchaseSaveBean.setCgUseStatus(caigouLeixingCode);
        } else {
            ToastUtils.show(context, "请选择采购类型");
            return false;
        }

        // The id is mapped back from the displayed label, which confirm or getPurchaseInfo's
        // getIndustryId2Text filled, so the label must convert back through
        // MyUtils.getIndustryText2Id.
        if (!StringUtil.isEmpty(tvIssuePurchaseHangye.getText().toString())) {
            //传Id
            purchaseSaveBean.setCgIndustry(MyUtils.getIndustryText2Id(tvIssuePurchaseHangye.getText().toString()));
        } else {
            ToastUtils.show(context, "请选择采购行业");
            return false;
        }

        //采购地区
        if (addressBeanList.size() < 1) {
            ToastUtils.show(context, "请选择地区");
            return false;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < addressBeanList.size(); i++) {
            list.add(addressBeanList.get(i).getId());
        }
        purchaseSaveBean.setCgAreaIds(list);

        if (!StringUtil.isEmpty(etIssuePurchaseShuliang.getText().toString())) {
            purchaseSaveBean.setCgNum(etIssuePurchaseShuliang.getText().toString());
        } else {
            ToastUtils.show(context, "请输入采购数量");
            return false;
        }

        if (!StringUtil.isEmpty(tvIssuePurchaseUserleixing.getText().toString())) {
            //传1-2
            purchaseSaveBean.setCgPersonType((selectedCaigourenLeixing + 1) + "");
        } else {
            ToastUtils.show(context, "请选择采购人类型");
            return false;
        }

        // Optional field: set whenever it has text, whichever person entry is chosen.
        if (!StringUtil.isEmpty(etIssuePurchaseQiyename.getText().toString())) {
            purchaseSaveBean.setOrgName(etIssuePurchaseQiyename.getText().toString());
        }

        if (!StringUtil.isEmpty(tvIssuePurchaseShijian.getText().toString())) {
            // Sent as the displayed text, in setDate's yyyy-MM-dd form or as the loaded value.
            purchaseSaveBean.setEndDate(tvIssuePurchaseShijian.getText().toString());
        } else {
            ToastUtils.show(context, "请输入截止时间");
            return false;
        }

        if (!StringUtil.isEmpty(etIssuePurchaseUser.getText().toString())) {
            purchaseSaveBean.setLinkMan(etIssuePurchaseUser.getText().toString());
        } else {
            ToastUtils.show(context, "请输入联系人");
            return false;
        }

        if (!StringUtil.isEmpty(etIssuePurchaseUserphone.getText().toString())) {
            purchaseSaveBean.setLinkPhone(etIssuePurchaseUserphone.getText().toString());
        } else {
            ToastUtils.show(context, "请输入联系方式");
            return false;
        }
        return true;
    }

    /**
     * 获取省市
     */
    public void getSysAreaList() {
        // Runs once from initView. The loading dialog is dismissed in both callbacks and when the
        // request cannot be started.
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
                    SysAreaListBean bean = JsonUtils.json2Bean(json, SysAreaListBean.class);
                    int code = bean.getCode();
                    // Any other code goes to RequestMsgUtil.checkCode with the server message, and
                    // the tree stays null.
                    if (code == 0) {//0表示请求正常
                        SysAreaListBean.DataBean dataBeans = bean.getData().get(0);
                        childrenX = dataBeans.getChildren();
                        //加一个全国
                        if (!childrenX.get(0).getName().equals("全国")) {
                            SysAreaListBean.DataBean.ChildrenBeanX childrenBeanX = new SysAreaListBean.DataBean.ChildrenBeanX();
                            childrenBeanX.setId(dataBeans.getId());
                            childrenBeanX.setName("全国");
                            childrenBeanX.setChildren(new ArrayList<>());
                            childrenX.add(0, childrenBeanX);

                            //选择全部
                            SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                            childrenBean.setId(childrenX.get(0).getId());
                            childrenBean.setName("全部");
                            childrenX.get(0).getChildren().add(0, childrenBean);
                        }

                        //回填已选地区的选中状态
                        if (addressBeanList.size() > 0) {
                            addressBeanListNew.clear();
                            addressBeanListNew.addAll(addressBeanList);

                            for (int j = 0; j < addressBeanListNew.size(); j++) {
                                String addressId = addressBeanListNew.get(j).getId();
                                for (int i = 0; i < childrenX.size(); i++) {
                                    //改变成选择状态0
                                    if (childrenX.get(i).getId().substring(0, 2).equals(addressId.substring(0, 2))) {
                                        childrenX.get(i).setIsChecked("0");
                                    }

                                    List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(i).getChildren();
                                    for (int k = 0; k < children.size(); k++) {
                                        String id = children.get(k).getId();
                                        LogUtils.d("addressId:" + addressId);
                                        if (addressId.equals(id)) {
                                            children.get(k).setIsChecked("0");
                                        }
                                    }
                                }
                            }

                        }
                        purposesSelectAdapter = new PurposesSelectAdapter(context, childrenX);
                        rvPurchaseProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                        rvPurchaseProvincelist.setAdapter(purposesSelectAdapter);

                        //省
                        purposesSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                children = childrenX.get(position).getChildren();
                                // The 全部 entry is inserted into the model's own list; the name
                                // check stops a second insert on later taps of the same province.
                                if (children.size() > 0) {
                                    if (!children.get(0).getName().equals("全部")) {
                                        SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean childrenBeanBean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                                        childrenBeanBean.setId(childrenX.get(position).getId());
                                        childrenBeanBean.setName("全部");
                                        children.add(0, childrenBeanBean);
                                    }
                                } else {
                                    SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                                    childrenBean.setId(childrenX.get(position).getId());
                                    childrenBean.setName("全部");
                                    children.add(0, childrenBean);
                                }
                                citysSelectAdapter = new CitysSelectAdapter(context, children);
                                rvPurchaseCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                                rvPurchaseCitylist.setAdapter(citysSelectAdapter);

                                // Position 0 is the 全国 node: choosing it clears the working
                                // selection, unchecks every other province and every checked city,
                                // and marks only 全国. Nothing joins the working list until its 全部
                                // city entry is tapped.
                                if (position == 0) {//全部
                                    addressBeanListNew.clear();
                                    // 全国's 全部 entry is reset to unchecked, so the next tap on it
                                    // adds the root entry.
                                    childrenX.get(0).getChildren().get(0).setIsChecked("1");
                                    for (int k = 1; k < childrenX.size(); k++) {
                                        childrenX.get(k).setIsChecked("1");
                                        List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(k).getChildren();
                                        for (int j = 0; j < children.size(); j++) {
                                            if (!StringUtil.isEmpty(children.get(j).getIsChecked()) && children.get(j).getIsChecked().equals("0")) {
                                                //city设置成未选择
                                                children.get(j).setIsChecked("1");
                                            }
                                        }
                                    }

                                    // Root id and name become the entry created if the 全部 city is
                                    // then tapped.
                                    areaId = childrenX.get(position).getId();
                                    areaName = childrenX.get(position).getName();


                                    childrenX.get(position).setIsChecked("0");
                                    //省
                                    purposesSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());

                                } else {
                                    //非全部
                                    //先改变全国的状态
                                    childrenX.get(0).setIsChecked("1");
                                    childrenX.get(0).getChildren().get(0).setIsChecked("1");

                                    //1、取消全国中已选择的数据
                                    if (addressBeanListNew.size() > 0) {
                                        for (int j = 0; j < addressBeanListNew.size(); j++) {
                                            if (addressBeanListNew.get(j).getId().equals(childrenX.get(0).getId())) {
                                                addressBeanListNew.remove(j);
                                            }
                                        }
                                    }
                                    // The previous province stays marked only if some working
                                    // entry still shares its two-character id prefix; e.g. after
                                    // choosing one of its cities and tapping another province it
                                    // keeps "0", otherwise it reverts to "1".
                                    if (oldPosition != -1) {
                                        //2、点击另一个省时，上一个省没有已选城市则取消已选状态
                                        for (int j = 0; j < addressBeanListNew.size(); j++) {
                                            if (addressBeanListNew.get(j).getId().substring(0, 2).equals(childrenX.get(oldPosition).getId().substring(0, 2))) {
                                                //有则false
                                                oldProvince = false;
                                            }
                                        }

                                        if (!oldProvince) {
                                            //false也是选中状态
                                            childrenX.get(oldPosition).setIsChecked("0");
                                            oldProvince = true;
                                        } else {
                                            childrenX.get(oldPosition).setIsChecked("1");
                                        }
                                    }
                                    // Recorded for the next province tap. The tapped province is
                                    // marked "0" while its cities are shown, even before any city
                                    // is chosen.
                                    oldPosition = position;


                                    areaId = childrenX.get(position).getId();
                                    areaName = childrenX.get(position).getName();

                                    //省
                                    childrenX.get(position).setIsChecked("0");
                                    purposesSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());
                                }

                                purposesSelectAdapter.notifyDataSetChanged();

                                citysSelectAdapter.notifyDataSetChanged();

                                //市
                                citysSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                        // 全部 entry: every other city of this province is unchecked
                                        // and every working entry sharing the province's
                                        // two-character prefix is removed, then 全部 toggles; only
                                        // when it turns on is one entry for the whole province
                                        // added. Example: with two of its cities chosen, tapping
                                        // 全部 replaces them with a single province entry.
                                        if (position == 0) {//全部
                                            for (int k = 0; k < children.size(); k++) {
                                                //改变为未选择状态1
                                                if (k > 0) {
                                                    children.get(k).setIsChecked("1");
                                                }
                                            }

                                            // children.get(0) is the 全部 entry, whose id is the
                                            // province id, so its first two characters identify
                                            // that province's entries.
                                            String substring = children.get(0).getId().substring(0, 2);
                                            LogUtils.d(TAG, "substring:" + substring);
                                            if (addressBeanListNew.size() > 0) {
                                                Iterator<ListSelectedAddressBean> iterator = addressBeanListNew.iterator();
                                                while (iterator.hasNext()) {
                                                    if (iterator.next().getId().substring(0, 2).equals(substring)) {
                                                        iterator.remove();
                                                    }
                                                }
                                            }

                                            // A null or empty isChecked counts as unchecked, so
                                            // the first tap selects.
                                            if (!StringUtil.isEmpty(children.get(position).getIsChecked())) {
                                                if (children.get(position).getIsChecked().equals("0")) {
                                                    children.get(position).setIsChecked("1");
                                                } else {
                                                    children.get(position).setIsChecked("0");
                                                    //创建一个id
                                                    listSelectedAddressBean = new ListSelectedAddressBean();
                                                    listSelectedAddressBean.setId(areaId);
                                                    listSelectedAddressBean.setName(areaName);
                                                    addressBeanListNew.add(listSelectedAddressBean);
                                                }
                                            } else {
                                                children.get(position).setIsChecked("0");
                                                //创建一个id
                                                listSelectedAddressBean = new ListSelectedAddressBean();
                                                listSelectedAddressBean.setId(areaId);
                                                listSelectedAddressBean.setName(areaName);
                                                addressBeanListNew.add(listSelectedAddressBean);
                                            }
                                        } else {//非全部
                                            //取消全部的选择状态
                                            children.get(0).setIsChecked("1");

                                            //1、取消全部中已选择的数据
                                            if (addressBeanListNew.size() > 0) {
                                                // Looks for the entry whose id equals the province
                                                // id, which is the one added through 全部.
                                                for (int j = 0; j < addressBeanListNew.size(); j++) {
                                                    if (addressBeanListNew.get(j).getId().equals(children.get(0).getId())) {
                                                        addressBeanListNew.remove(j);
                                                    }
                                                }
                                            }

                                            //选定的改成选择或未选择状态
                                            if (!StringUtil.isEmpty(children.get(position).getIsChecked())) {
                                                if (children.get(position).getIsChecked().equals("0")) {
                                                    children.get(position).setIsChecked("1");

                                                    //清除已选中城市Id
                                                    if (addressBeanListNew.size() > 0) {
                                                        Iterator<ListSelectedAddressBean> iterator = addressBeanListNew.iterator();
                                                        while (iterator.hasNext()) {
                                                            if (iterator.next().getId().equals(children.get(position).getId())) {
                                                                iterator.remove();
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    children.get(position).setIsChecked("0");
                                                    //创建一个id
                                                    listSelectedAddressBean = new ListSelectedAddressBean();
                                                    listSelectedAddressBean.setId(children.get(position).getId());
                                                    listSelectedAddressBean.setName(children.get(position).getName());
                                                    addressBeanListNew.add(listSelectedAddressBean);
                                                }
                                            } else {
                                                children.get(position).setIsChecked("0");
                                                //创建一个id
                                                listSelectedAddressBean = new ListSelectedAddressBean();
                                                listSelectedAddressBean.setId(children.get(position).getId());
                                                listSelectedAddressBean.setName(children.get(position).getName());
                                                addressBeanListNew.add(listSelectedAddressBean);
                                            }
                                        }

                                        citysSelectAdapter.notifyDataSetChanged();

                                    }
                                });
                            }
                        });
                    } else {//不為0，處理異常
                        RequestMsgUtil.checkCode(context, code, bean.getMsg());
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * Loads the record for "set" and "again" and copies each non-empty field into the form,
     * leaving empty ones at their defaults. No loading dialog is shown for this request.
     */
    public void getPurchaseInfo() {
        map.clear();
        map.put("id", id);
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/purchase/response", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(context, code, errorMessage);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    PurchaseInfoBean bean = JsonUtils.json2Bean(json, PurchaseInfoBean.class);
                    int code = bean.getCode();
                    if (code == 0) {//0表示请求正常
                        PurchaseInfoBean.DataBean data = bean.getData();
                        if (!StringUtil.isEmpty(data.getCgTitle())) {
                            etIssuePurchaseBiaoti.setText(data.getCgTitle());
                        }
                        if (!StringUtil.isEmpty(data.getCgContent())) {
                            etIssuePurchaseNeirong.setText(data.getCgContent());
                        }
                        // The label is shown and later converted back to an id by isInput;
                        // caigouHangye and its pending values are not set here.
                        if (!StringUtil.isEmpty(data.getCgIndustry())) {
                            tvIssuePurchaseHangye.setText(MyUtils.getIndustryId2Text(data.getCgIndustry()));
                        }
                        if (!StringUtil.isEmpty(data.getCgUseStatus())) {
                            // Both committed and pending values are set, so opening and confirming
                            // panel 1 without a tap keeps the loaded code.
                            caigouLeixing=MyUtils.getPurchaseId2Text(data.getCgUseStatus());
                            caigouLeixingCode= data.getCgUseStatus();
                            caigouLeixingNew = caigouLeixing;
                            caigouLeixingCodeNew = caigouLeixingCode;
                            tvIssuePurchaseLeixing.setText(caigouLeixing);
                        }
                        // The area string is a comma-separated list of id_name pairs; e.g.
                        // "A_x,B_y" gives entries (A, x) and (B, y), and a string without a comma
                        // is one pair. Entries are appended to the confirmed list, then the
                        // working copy is synced from it.
                        if (!StringUtil.isEmpty(data.getCgAreaName())) {
                            if (data.getCgAreaName().contains(",")) {
                                String[] split = data.getCgAreaName().split(",");
                                for (int i = 0; i < split.length; i++) {
                                    String[] split1 = split[i].split("_");
                                    listSelectedAddressBean = new ListSelectedAddressBean();
                                    listSelectedAddressBean.setId(split1[0]);
                                    listSelectedAddressBean.setName(split1[1]);
                                    addressBeanList.add(listSelectedAddressBean);

                                }
                            } else {
                                String[] split = data.getCgAreaName().split("_");
                                listSelectedAddressBean = new ListSelectedAddressBean();
                                listSelectedAddressBean.setId(split[0]);
                                listSelectedAddressBean.setName(split[1]);
                                addressBeanList.add(listSelectedAddressBean);
                            }
                            subAddressAdapter.notifyDataSetChanged();
                            addressBeanListNew.clear();
                            addressBeanListNew.addAll(addressBeanList);
                            // If the area tree already arrived, the loaded areas are marked now;
                            // otherwise getSysAreaList marks them when it parses the tree.
                            if (childrenX != null) {
                                for (int j = 0; j < addressBeanListNew.size(); j++) {
                                    String addressId = addressBeanListNew.get(j).getId();
                                    for (int i = 0; i < childrenX.size(); i++) {
                                        if (childrenX.get(i).getId().substring(0, 2).equals(addressId.substring(0, 2))) {
                                            childrenX.get(i).setIsChecked("0");
                                        }
                                        List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(i).getChildren();
                                        for (int k = 0; k < children.size(); k++) {
                                            if (addressId.equals(children.get(k).getId())) {
                                                children.get(k).setIsChecked("0");
                                            }
                                        }
                                    }
                                }
                                purposesSelectAdapter.notifyDataSetChanged();
                            }
                        }
                        if (!StringUtil.isEmpty(data.getCgNum())) {
                            etIssuePurchaseShuliang.setText(data.getCgNum());
                        }
                        if (!StringUtil.isEmpty(data.getCgPersonType())) {
                            // Codes match isInput's index plus one: "1" is index 0 and "2" is
                            // index 1. Only "2" also sets the pending index and shows the
                            // organisation name row; any other code leaves the defaults.
                            switch (data.getCgPersonType()) {
                                case "1":
                                    //传1-2
                                    selectedCaigourenLeixing = 0;
                                    tvIssuePurchaseUserleixing.setText("个人");
                                    break;
                                case "2":
                                    selectedCaigourenLeixing = 1;
                                    selectedCaigourenLeixingNew = 1;
                                    tvIssuePurchaseUserleixing.setText("企业");
                                    llIssuePurchaseQiyename.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                        if (!StringUtil.isEmpty(data.getOrgName())) {
                            etIssuePurchaseQiyename.setText(data.getOrgName());
                        }
                        if (!StringUtil.isEmpty(data.getEndDate())) {
                            tvIssuePurchaseShijian.setText(data.getEndDate());
                        }
                        if (!StringUtil.isEmpty(data.getLinkMan())) {
                            etIssuePurchaseUser.setText(data.getLinkMan());
                        }
                        if (!StringUtil.isEmpty(data.getLinkPhone())) {
                            etIssuePurchaseUserphone.setText(data.getLinkPhone());
                        }

                    } else {//不為0，處理異常
                        // Errors here are reported with the application context rather than the
                        // activity.
                        RequestMsgUtil.checkCode(MyApplication.getContext(), code, bean.getMsg());
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发布采购
     */
    private void postPurchaseSave() {
        // Must run after a successful isInput, since it serializes purchaseSaveBean as built
        // there. Used for both "add" and "again".
        showFragmentDialog("");

        String jsonObject = new Gson().toJson(purchaseSaveBean);

        LogUtils.d(TAG, "postPurchaseSave.map=" + jsonObject);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/purchase/save", jsonObject, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(context, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/purchase/save");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "postPurchaseSave.json:" + json);
                    BaseBean bean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = bean.getCode();
                    if (code == 0) {//0表示请求正常
                        ToastUtils.show(context, "发布采购成功");

                        //通知采购内容页面需更新
                        EventBus.getDefault().post(new MessageEvent("MyPurchaseContentActivity"));
                        IssuePurchaseActivity.this.finish();
                    } else {//不為0，處理異常
                        RequestMsgUtil.checkCode(context, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/purchase/save");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * 编辑发布采购
     */
    private void postPurchaseUpdate() {
        // Same flow as postPurchaseSave but sent to the update endpoint, with the record id from
        // the intent set on the bean first.
        showFragmentDialog("");
        // Set after isInput because isInput creates a fresh bean on each call.
        purchaseSaveBean.setId(id);
        String jsonObject = new Gson().toJson(purchaseSaveBean);

        LogUtils.d(TAG, "postPurchaseUpdate.map=" + jsonObject);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/purchase/update", jsonObject, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(context, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/purchase/update");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "postPurchaseUpdate.json:" + json);
                    BaseBean bean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = bean.getCode();
                    if (code == 0) {//0表示请求正常
                        ToastUtils.show(context, "编辑采购成功");

                        //通知采购内容页面需更新
                        EventBus.getDefault().post(new MessageEvent("MyPurchaseContentActivity"));
                        IssuePurchaseActivity.this.finish();
                    } else {//不為0，處理異常
                        RequestMsgUtil.checkCode(context, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/purchase/update");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    //获取日期
    private int[] getYMD() {
        // Returns today's year, 0-based month and day by formatting the current time as yyyy-MM-dd
        // and cutting the string at its dashes. Example: a month part of 03 parses as 3 and is
        // stored as 2, the value Calendar and DatePicker use.
        int[] mYMDInt = new int[3];
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        String mDateYMDStr = sdf.format(cal.getTime());
        mYMDInt[0] = Integer.parseInt(mDateYMDStr.substring(0, 4));
        mYMDInt[1] = Integer.parseInt(mDateYMDStr.substring(mDateYMDStr.indexOf("-") + 1, mDateYMDStr.lastIndexOf("-"))) - 1;
        mYMDInt[2] = Integer.parseInt(mDateYMDStr.substring(mDateYMDStr.lastIndexOf("-") + 1, mDateYMDStr.length()));
        Log.d(TAG, "YMD=" + mYMDInt[0] + " " + mYMDInt[1] + " " + mYMDInt[2]);
        return mYMDInt;
    }

    /**
     * 选择日期
     */
    public void setDate() {
        // Builds a new date dialog each time it opens, starting at today and refusing earlier
        // days; only the positive button writes the date.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_datepicker, null);

        final DatePicker datePicker = layout.findViewById(R.id.date_picker);

        //不显示日历
        datePicker.setCalendarViewShown(false);

        //最小时间
        int[] mYMDInt = getYMD();
        //获取当前时间
        calendar.setTimeInMillis(System.currentTimeMillis());
        //设置当前时间
        calendar.set(mYMDInt[0], mYMDInt[1], mYMDInt[2]);
        //当前时间调用getTime()会返回date
        Date minDate = calendar.getTime();
        //当前时间
        datePicker.init(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                null);
        //最小时间是当前时间
        datePicker.setMinDate(minDate.getTime());

        builder.setView(layout);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {

            //确定按钮响应事件
            public void onClick(DialogInterface dialog, int whichButton) {

                StringBuffer date = new StringBuffer();
                // Month is shifted back to 1-based and zero-padded; e.g. picker month 0 and day 5
                // give "-01-05" after the year, the form isInput submits.
                date.append(String.format("%d-%02d-%02d", datePicker.getYear(),
                        datePicker.getMonth() + 1, datePicker.getDayOfMonth()));

                tvIssuePurchaseShijian.setText(date);
                mYear = datePicker.getYear();
                mMonth = datePicker.getMonth();
                mDay = datePicker.getDayOfMonth();
                dialog.cancel();
            }
        });
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {

            //取消按钮响应事件
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_issue_purchase;
    }

}
