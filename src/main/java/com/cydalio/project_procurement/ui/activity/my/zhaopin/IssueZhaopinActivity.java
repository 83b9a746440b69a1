/*
 * Drives a form that publishes a new recruitment post, edits an existing one, or republishes one
 * as a new post. The mode comes from the launching intent and decides whether stored details are
 * loaded and whether submit calls the save or the update endpoint. Three pickers share one overlay
 * (poster type, industry and area), and each keeps a pending copy of the choice that confirm
 * commits and cancel discards; selectedOpenType records which picker the overlay last opened. Area
 * choices live as "0"/"1" flags on the province and city tree from the area request and as two
 * address lists, pending and committed. On submit, isInput checks the fields in order and builds
 * the request bean; on success an EventBus event is posted and the screen closes.
 */
package com.cydalio.project_procurement.ui.activity.my.zhaopin;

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
import com.cydalio.project_procurement.adapter.SelectCaigouLeixingtwoAdapter;
import com.cydalio.project_procurement.adapter.SelectedIndustryAdapter;
import com.cydalio.project_procurement.adapter.SelectfanweioneAdapter;
import com.cydalio.project_procurement.adapter.SubAddressAdapter;
import com.cydalio.project_procurement.adapter.SubselectnameAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.ListSelectedAddressBean;
import com.cydalio.project_procurement.bean.RecruitmentInfoBean;
import com.cydalio.project_procurement.bean.RecruitmentSaveBean;
import com.cydalio.project_procurement.bean.SysAreaListBean;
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

public class IssueZhaopinActivity extends BaseActivity {
    private static final String TAG = "IssueZhaopinActivity";
    @BindView(R.id.et_issue_zhaopin_biaoti)
    EditText etIssueZhaopinBiaoti;
    @BindView(R.id.et_issue_zhaopin_neirong)
    EditText etIssueZhaopinNeirong;
    @BindView(R.id.et_issue_zhaopin_shuliang)
    EditText etIssueZhaopinShuliang;
    @BindView(R.id.et_issue_zhaopin_qiyename)
    EditText etIssueZhaopinQiyename;
    @BindView(R.id.et_issue_zhaopin_user)
    EditText etIssueZhaopinUser;
    @BindView(R.id.et_issue_zhaopin_userphone)
    EditText etIssueZhaopinUserphone;
    @BindView(R.id.rv_zhaopin_zhaopinrenleixing)
    RecyclerView rvZhaopinZhaopinrenleixing;
    @BindView(R.id.rl_zhaopin_city_select)
    RelativeLayout rlZhaopinCitySelect;
    @BindView(R.id.rv_zhaopin_provincelist)
    RecyclerView rvZhaopinProvincelist;
    @BindView(R.id.rv_zhaopin_citylist)
    RecyclerView rvZhaopinCitylist;
    @BindView(R.id.rv_issue_zhaopin_diqu)
    RecyclerView rvIssueZhaopinDiqu;
    @BindView(R.id.rv_zhaopin_selectfanweione)
    RecyclerView rvZhaopinSelectfanweione;
    @BindView(R.id.ll_zhaopin_leixing)
    LinearLayout llZhaopinLeixing;
    @BindView(R.id.ll_zhaopin_diqu)
    LinearLayout llZhaopinDiqu;
    @BindView(R.id.ll_zhaopin_zhaopinleixing)
    LinearLayout llZhaopinZhaopinleixing;
    @BindView(R.id.tv_zhaopin_cancel)
    TextView tvZhaopinCancel;
    @BindView(R.id.tv_zhaopin_confirm)
    TextView tvZhaopinConfirm;
    @BindView(R.id.tv_issue_zhaopin_leixing)
    TextView tvIssueZhaopinLeixing;
    @BindView(R.id.ll_issue_zhaopin_selectleixing)
    LinearLayout llIssueZhaopinSelectleixing;
    @BindView(R.id.ll_issue_zhaopin_selectdiqu)
    LinearLayout llIssueZhaopinSelectdiqu;
    @BindView(R.id.tv_issue_zhaopin_userleixing)
    TextView tvIssueZhaopinUserleixing;
    @BindView(R.id.ll_issue_zhaopin_qiyename)
    LinearLayout llIssueZhaopinQiyename;
    @BindView(R.id.ll_issue_zhaopin_selectuserleixing)
    LinearLayout llIssueZhaopinSelectuserleixing;
    @BindView(R.id.tv_issue_zhaopin_shijian)
    TextView tvIssueZhaopinShijian;
    @BindView(R.id.tv_issue_zhaopin_add)
    TextView tvIssueZhaopinAdd;
    /**
     * Set to this activity in initView and then used for toasts, adapters, dialogs and error
     * handling.
     */
    private Context context;

    /**
     * Holds "set", "add" or "again" from the intent; it picks the title, the button text, whether
     * details are fetched, and whether submit updates or saves.
     */
    private String type;
    /**
     * Record id from the intent in the "set" and "again" modes; it is sent as the query for the
     * detail request and put into the bean before an update.
     */
    private String id;
    /**
     * Query parameters for the detail request, cleared before each use so no stale key is sent.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Rebuilt by every call to isInput and then serialized by the save or update request.
     */
    private RecruitmentSaveBean recruitmentSaveBean;
    /**
     * Province-level entries taken from the area response, with the nationwide entry at index 0.
     * It stays null until that response arrives, so code that runs earlier must check it.
     */
    private List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX;
    /**
     * Cities of the province tapped last. The city click handler reads this field and not a
     * captured list, so it always acts on the latest province.
     */
    private List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = new ArrayList<>();
    /**
     * Stays null until the area list has loaded, which is why the cancel path checks it before
     * refreshing.
     */
    private PurposesSelectAdapter purposesSelectAdapter;
    private CitysSelectAdapter citysSelectAdapter = new CitysSelectAdapter(context,children);
    private ListSelectedAddressBean listSelectedAddressBean;
    /**
     * Committed areas: shown as chips below the form and sent as area ids on submit.
     */
    private List<ListSelectedAddressBean> addressBeanList = new ArrayList<>();
    /**
     * Pending areas edited by the picker; confirm copies them into the committed list and cancel
     * rebuilds them from it.
     */
    private List<ListSelectedAddressBean> addressBeanListNew = new ArrayList<>();
    private SubAddressAdapter subAddressAdapter = new SubAddressAdapter(context,addressBeanList);
    private SelectfanweioneAdapter selectfanweioneAdapter;
    private SelectCaigouLeixingtwoAdapter selectZhaopinLeixingtwoAdapter;
    private ArrayList<String> list_industry = new ArrayList<>();
    private ArrayList<String> list_industry_id = new ArrayList<>();
    private List<String> list_zhaopinrenLeixing = new ArrayList<>();
    /**
     * Committed industry label and code; isInput checks the label shown on screen but sends this
     * code.
     */
    private String zhaopinLeixing = "";
    private String zhaopinLeixingCode = "";
    private boolean isSelected = true;
    /**
     * Index of the province tapped before the current one (never 0, the nationwide entry), or -1
     * before any such tap; used to decide whether that province keeps its mark.
     */
    private int oldPosition=-1;
    /**
     * Scratch flag for that check: true by default, set false when a pending area belongs to the
     * old province, and reset to true once used.
     */
    private boolean oldProvince=true;
    /**
     * Pending industry label and code, set on each tap in the industry grid and copied to the
     * committed pair on confirm.
     */
    private String zhaopinLeixingNew;
    private String zhaopinLeixingCodeNew;
    /**
     * 1 for the industry picker, 2 for the area picker, 3 for the poster-type picker; set when a
     * picker opens and read by confirm and cancel. It keeps its last value after the overlay
     * closes.
     */
    private int selectedOpenType;
    /**
     * Name and id of the province tapped last; they become the pending entry when its "全部" row is
     * chosen.
     */
    private String areaName;
    private String areaId;
    /**
     * Pending and committed index into the poster-type list: 0 is the first label and 1 the
     * second. Both start at 0, and isInput maps 0 to user type "1" and 1 to "2".
     */
    private int selectedZhaopinrenLeixingNew;
    private int selectedZhaopinrenLeixing;

    //年，月，日
    private int mYear,mMonth,mDay;
    /**
     * Created in initView and reused by setDate to work out the earliest date the picker allows.
     */
    private Calendar calendar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_issue_zhaopin;
    }

    @Override
    protected void initView() {
        super.initView();
        context = IssueZhaopinActivity.this;

        // Runs asynchronously. The detail request may finish before or after it, so each callback
        // marks the picker from the committed list only if the other's data is already there.
        getSysAreaList();

        Intent intent = getIntent();
        // type 判断是发布、编辑还是再次招聘
        type = intent.getStringExtra("type");

        // Only these two labels exist, so index 0 or 1 is all the poster-type handlers can
        // produce.
        list_zhaopinrenLeixing.add("个人");
        list_zhaopinrenLeixing.add("企业");
        // Three columns, so both labels sit on one row.
        GridLayoutManager leixingSelectfanweioneLayoutManager = new GridLayoutManager(context,3);
        rvZhaopinZhaopinrenleixing.setLayoutManager(leixingSelectfanweioneLayoutManager);
        SubselectnameAdapter subselectnameAdapter = new SubselectnameAdapter(context,list_zhaopinrenLeixing);
        rvZhaopinZhaopinrenleixing.setAdapter(subselectnameAdapter);
        subselectnameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only moves the highlight and the pending index; the form label changes on
                // confirm.
                subselectnameAdapter.setSelected(list_zhaopinrenLeixing.get(position));
                subselectnameAdapter.notifyDataSetChanged();
                selectedZhaopinrenLeixingNew = position;
            }
        });

        // Flexbox wraps the area chips onto new rows. Vertical scrolling is turned off so the list
        // grows with its content inside the page.
        FlexboxLayoutManager flexboxLayoutManager13 = new FlexboxLayoutManager(IssueZhaopinActivity.this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvIssueZhaopinDiqu.setLayoutManager(flexboxLayoutManager13);
        rvIssueZhaopinDiqu.setAdapter(subAddressAdapter);
        // Only the delete icon on a chip is handled; other child clicks fall through the switch.
        subAddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // 地区删除
                    case R.id.iv_key_list_key_delete:
                        // Every city whose id equals the removed chip's id is unmarked in the
                        // picker tree. Province flags are left as they are. When the area tree has
                        // not loaded yet, only the lists change.
                        for (int i = 0; childrenX != null && i < childrenX.size(); i++) {
                            List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(i).getChildren();
                            for (int j = 0; j < children.size(); j++) {
                                // The chip's id is read inside the loop, before the removal
                                // further down, so the position still points at the tapped chip.
                                String id = addressBeanList.get(position).getId();
                                String idS = children.get(j).getId();
                                LogUtils.d("position:"+id);
                                if(id.equals(idS)){
                                    children.get(j).setIsChecked("1");
                                }
                            }
                        }
                        // The pending list is copied from the committed list after the removal, so
                        // the removed address stays out of the next confirm.
                        addressBeanList.remove(position);
                        addressBeanListNew.clear();
                        addressBeanListNew.addAll(addressBeanList);
                        subAddressAdapter.notifyDataSetChanged();
                        // Refreshes the open city list so an unmarked city shows at once if its
                        // province is on screen.
                        citysSelectAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // Today's year, month and day, later overwritten by the date chosen in the dialog.
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Names and ids come from two parallel resource arrays. Each gets an entry at index 0,
        // "全部" with an empty id, so both stay aligned: position 3, for example, maps to resource
        // index 2 in both arrays.
        list_industry = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_industry)));
        list_industry.add(0,"全部");
        list_industry_id = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_industry_id)));
        list_industry_id.add(0,"");
        FlexboxLayoutManager leixingSelectfanweioneLayoutManager2 = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvZhaopinSelectfanweione.setLayoutManager(leixingSelectfanweioneLayoutManager2);
        SelectedIndustryAdapter hangyelistAdapter = new SelectedIndustryAdapter(context, list_industry);
        rvZhaopinSelectfanweione.setAdapter(hangyelistAdapter);
        hangyelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the pending pair changes here; the form label waits for confirm.
                zhaopinLeixingCodeNew = list_industry_id.get(position);
                zhaopinLeixingNew = list_industry.get(position);
                hangyelistAdapter.setSelected(list_industry.get(position));
                hangyelistAdapter.notifyDataSetChanged();
            }
        });

        // "set" and "again" both load the stored record. They differ in button text and in the
        // request used on submit. A value other than these three leaves the default title and
        // button text.
        switch (type) {
            case "set":
                setTitle("编辑招聘");
                id = intent.getStringExtra("id");
                tvIssueZhaopinAdd.setText("重新发布");
                getRecruitmentInfo();
                break;
            case "add":
                setTitle("发布招聘");
                tvIssueZhaopinAdd.setText("发布招聘");
                break;
            case "again":
                setTitle("再次招聘");
                id = intent.getStringExtra("id");
                tvIssueZhaopinAdd.setText("发布招聘");
                getRecruitmentInfo();
                break;
        }
    }


    /**
     * Every opening case shows the shared overlay plus one panel and records which one. Cancel and
     * confirm both hide the overlay and all three panels.
     */
    @Override
    @OnClick({R.id.tv_issue_zhaopin_add, R.id.tv_issue_zhaopin_shijian,R.id.ll_issue_zhaopin_selectuserleixing,
                R.id.ll_issue_zhaopin_selectleixing, R.id.ll_issue_zhaopin_selectdiqu,
                R.id.tv_zhaopin_cancel, R.id.tv_zhaopin_confirm})
    public void onClick(View view) {
        // The keyboard is hidden first so it does not cover the overlay or the date dialog.
        hideInput();
        switch (view.getId()) {
            //选择招聘人类型
            case R.id.ll_issue_zhaopin_selectuserleixing:
                selectedOpenType = 3;
                rlZhaopinCitySelect.setVisibility(View.VISIBLE);
                llZhaopinZhaopinleixing.setVisibility(View.VISIBLE);
                break;
            //选择行业
            case R.id.ll_issue_zhaopin_selectleixing:
                selectedOpenType = 1;
                rlZhaopinCitySelect.setVisibility(View.VISIBLE);
                llZhaopinLeixing.setVisibility(View.VISIBLE);
                break;
            //选择地区
            case R.id.ll_issue_zhaopin_selectdiqu:
                selectedOpenType = 2;
                rlZhaopinCitySelect.setVisibility(View.VISIBLE);
                llZhaopinDiqu.setVisibility(View.VISIBLE);
                break;
            //招聘上报
            case R.id.tv_issue_zhaopin_add:
                // isInput builds the bean as it validates. "again" goes through save, so it
                // creates a new record from the loaded content, while "set" goes through update,
                // which adds the record id.
                if (isInput()) {
                    switch (type) {
                        case "set":
                            postRecruitmentUpdate();
                            break;
                        case "add":
                            postRecruitmentSave();
                            break;
                        case "again":
                            postRecruitmentSave();
                            break;
                    }
                }
                break;
            //弹框取消
            case R.id.tv_zhaopin_cancel:
                rlZhaopinCitySelect.setVisibility(View.GONE);
                llZhaopinDiqu.setVisibility(View.GONE);
                llZhaopinLeixing.setVisibility(View.GONE);
                llZhaopinZhaopinleixing.setVisibility(View.GONE);

                // Cancel on the area panel discards picker changes. Every flag is reset to "1".
                // Then, if either list has entries, the pending list is rebuilt from the committed list and
                // the matching provinces and cities are marked "0" again.
                if(selectedOpenType == 2 && childrenX != null){

                    for (int i = 0; i < childrenX.size(); i++) {
                        childrenX.get(i).setIsChecked("1");
                        List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(i).getChildren();
                        for (int j = 0; j < children.size(); j++) {
                            children.get(j).setIsChecked("1");
                        }
                    }
                    //改变为原选择的data
                    if(addressBeanListNew.size()>0 || addressBeanList.size()>0){
                        addressBeanListNew.clear();
                        addressBeanListNew.addAll(addressBeanList);

                        for (int i = 0; i < addressBeanListNew.size(); i++) {
                            String id = addressBeanListNew.get(i).getId();

                            for (int j = 0; j < childrenX.size(); j++) {
                                if( childrenX.get(j).getId().substring(0,2).equals(id.substring(0,2))) {
                                    childrenX.get(j).setIsChecked("0");
                                }
                                List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(j).getChildren();
                                for (int k = 0; k < children.size(); k++) {
                                    String idS = children.get(k).getId();
                                    LogUtils.d("position:"+id);
                                    if(id.equals(idS)){
                                        children.get(k).setIsChecked("0");
                                    }
                                }
                            }
                        }
                    }
                }
                // The province adapter is missing until the area list loads, so it is refreshed
                // only if present.
                if (purposesSelectAdapter != null) {
                    purposesSelectAdapter.notifyDataSetChanged();
                }
                citysSelectAdapter.notifyDataSetChanged();
                break;
            //弹框确认
            case R.id.tv_zhaopin_confirm:
                rlZhaopinCitySelect.setVisibility(View.GONE);
                llZhaopinDiqu.setVisibility(View.GONE);
                llZhaopinLeixing.setVisibility(View.GONE);
                llZhaopinZhaopinleixing.setVisibility(View.GONE);

                // Each case copies one picker's pending value into the committed state and the
                // form. Other pickers stay as they are.
                switch(selectedOpenType){
                    case 1:
                        zhaopinLeixing = zhaopinLeixingNew;
                        zhaopinLeixingCode = zhaopinLeixingCodeNew;
                        tvIssueZhaopinLeixing.setText(zhaopinLeixing);
                        break;
                    case 2:
                        addressBeanList.clear();
                        // The committed list becomes a copy of the pending one. Picker flags stay
                        // as they are, so reopening the picker shows the same marks.
                        addressBeanList.addAll(addressBeanListNew);
                        subAddressAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        selectedZhaopinrenLeixing = selectedZhaopinrenLeixingNew;
                        tvIssueZhaopinUserleixing.setText(list_zhaopinrenLeixing.get(selectedZhaopinrenLeixing));
                        // Index 1 shows the organisation name row and 0 hides it. Hiding the row
                        // keeps its text, and isInput sends any non-empty name.
                        if(selectedZhaopinrenLeixing == 1){
                            llIssueZhaopinQiyename.setVisibility(View.VISIBLE);
                        }else{
                            llIssueZhaopinQiyename.setVisibility(View.GONE);
                        }
                        break;
                }
                break;
            case R.id.tv_issue_zhaopin_shijian:
                // Opens the date dialog; the chosen date goes into the end-date label.
                setDate();
                break;
        }
    }

    /**
     * 传递内容判空
     * @return
     */
    public boolean isInput() {
        recruitmentSaveBean = new RecruitmentSaveBean();

        if (StringUtil.isEmpty(etIssueZhaopinBiaoti.getText().toString())) {
            ToastUtils.show(context, "请输入招聘标题");
            return false;
        }
        recruitmentSaveBean.setTitle(etIssueZhaopinBiaoti.getText().toString());
        if (StringUtil.isEmpty(etIssueZhaopinNeirong.getText().toString())) {
            ToastUtils.show(context, "请输入招聘内容");
            return false;
        }
        recruitmentSaveBean.setContent(etIssueZhaopinNeirong.getText().toString());

        // The label is checked but the code is sent. Choosing "全部" gives a non-empty label with
        // the empty code at index 0, so an empty industry code passes this check.
        if (StringUtil.isEmpty(tvIssueZhaopinLeixing.getText().toString())) {
            ToastUtils.show(context, "请选择招聘行业");
            return false;
        }
        recruitmentSaveBean.setIndustry(zhaopinLeixingCode);

        // Only the committed list counts; pending picks that were never confirmed are not
        // submitted.
        if(addressBeanList.size()<1){
            ToastUtils.show(context, "请选择地区");
            return false;
        }
        List<String> ids = new ArrayList<>();

        // Ids are sent in chip order. A province-wide pick carries the province id, and the
        // nationwide pick carries the id of the top-level area node.
        for (int i = 0; i < addressBeanList.size(); i++) {
            ids.add(addressBeanList.get(i).getId());
        }
        recruitmentSaveBean.setAreaIds(ids);

        if (StringUtil.isEmpty(etIssueZhaopinShuliang.getText().toString())) {
            ToastUtils.show(context, "请输入招聘数量");
            return false;
        }
        recruitmentSaveBean.setNumber(etIssueZhaopinShuliang.getText().toString());

        if (StringUtil.isEmpty(tvIssueZhaopinUserleixing.getText().toString())) {
            ToastUtils.show(context, "请选择招聘人类型");
            return false;
        }
        // Maps the committed index to the request code: 0 sends "1" and 1 sends "2". Any other
        // index would leave the user type unset.
        switch(selectedZhaopinrenLeixing){
            case 0:
                recruitmentSaveBean.setUserType("1");
                break;
            case 1:
                recruitmentSaveBean.setUserType("2");
                break;
        }
        // The organisation name is optional and sent only when the field has text.
        if (!StringUtil.isEmpty(etIssueZhaopinQiyename.getText().toString())) {
            recruitmentSaveBean.setOrgName(etIssueZhaopinQiyename.getText().toString());
        }

        if (StringUtil.isEmpty(tvIssueZhaopinShijian.getText().toString())) {
            ToastUtils.show(context, "请输入截止时间");
            return false;
        }
        // The text comes from the date dialog as year-month-day with zero-padded month and day, or
        // from the loaded record.
        recruitmentSaveBean.setEndDate(tvIssueZhaopinShijian.getText().toString());

        if (StringUtil.isEmpty(etIssueZhaopinUser.getText().toString())) {
            ToastUtils.show(context, "请输入联系人");
            return false;
        }
        recruitmentSaveBean.setLinkMan(etIssueZhaopinUser.getText().toString());

        if (StringUtil.isEmpty(etIssueZhaopinUserphone.getText().toString())) {
            ToastUtils.show(context, "请输入联系方式");
            return false;
        }
        recruitmentSaveBean.setLinkPhone(etIssueZhaopinUserphone.getText().toString());

        return true;
    }

    /**
     * 获取系统地址列表
     */
    public void getSysAreaList() {
        showFragmentDialog("");
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/sysArea/list", new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + message);
                    RequestMsgUtil.checkCode(context, code, message);
                }

                @Override
                public void onResponse(String s, Response response) throws IOException {
                    dismissFragmentDialog();
                    String json = s.toString();
                    LogUtils.d(TAG, "json:" + json);
                    SysAreaListBean sysAreaListBean = JsonUtils.json2Bean(json, SysAreaListBean.class);
                    int code = sysAreaListBean.getCode();
                    String msg = sysAreaListBean.getMsg();
                    if (code == 0) {
                        List<SysAreaListBean.DataBean> data = sysAreaListBean.getData();
                        // Only the first top-level node is used; its children are the list the
                        // picker shows and edits.
                        childrenX = data.get(0).getChildren();
                        //添加全国选项
                        if(!childrenX.get(0).getName().equals("全国")){
                            SysAreaListBean.DataBean.ChildrenBeanX childrenBeanX = new SysAreaListBean.DataBean.ChildrenBeanX();
                            childrenBeanX.setId(data.get(0).getId());
                            childrenBeanX.setName("全国");
                            childrenBeanX.setChildren(new ArrayList<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean>());
                            childrenX.add(0,childrenBeanX);
                            SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean c = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                            c.setId(childrenX.get(0).getId());
                            c.setName("全部");
                            childrenX.get(0).getChildren().add(0,c);
                        }
                        // Runs when the detail request finished first. Provinces and cities that
                        // match a committed id are marked "0", and the pending list is reset to
                        // the committed one.
                        if(addressBeanList.size()>0){
                            addressBeanListNew.clear();
                            addressBeanListNew.addAll(addressBeanList);

                            for (int i = 0; i < addressBeanListNew.size(); i++) {
                                String id = addressBeanListNew.get(i).getId();
                                for (int j = 0; j < childrenX.size(); j++) {
                                    // A province counts as matching when its id and the area id
                                    // share their first two characters. With ids "ab00" and
                                    // "ab12", the province "ab00" is marked.
                                    if( childrenX.get(j).getId().substring(0,2).equals(id.substring(0,2))) {
                                        childrenX.get(j).setIsChecked("0");
                                    }
                                    List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(j).getChildren();
                                    for (int k = 0; k < children.size(); k++) {
                                        String idS = children.get(k).getId();
                                        LogUtils.d("position:"+id);
                                        if(id.equals(idS)){
                                            children.get(k).setIsChecked("0");
                                        }
                                    }
                                }
                            }
                        }

                        // The adapter shares the list, so later flag changes on childrenX show
                        // after a notify without rebuilding.
                        purposesSelectAdapter = new PurposesSelectAdapter(context, childrenX);
                        rvZhaopinProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                        rvZhaopinProvincelist.setAdapter(purposesSelectAdapter);

                        purposesSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // This is the list stored inside the tree, so the "全部" row
                                // inserted here and any flag set on a city stay with the province
                                // for later taps.
                                children = childrenX.get(position).getChildren();
                                if(children.size()>0){
                                    // The name check adds the "全部" row once; later taps on the
                                    // same province find it already at index 0. A province with no
                                    // cities still gets the row.
                                    if(!children.get(0).getName().equals("全部")){
                                        SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean c = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                                        c.setId(childrenX.get(position).getId());
                                        c.setName("全部");
                                        children.add(0,c);
                                    }
                                }else{
                                    SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean c = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                                    c.setId(childrenX.get(position).getId());
                                    c.setName("全部");
                                    children.add(0,c);
                                }

                                // A new city adapter is built on every province tap, so the click
                                // listener further down must be set again each time.
                                citysSelectAdapter = new CitysSelectAdapter(context, children);
                                rvZhaopinCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                                rvZhaopinCitylist.setAdapter(citysSelectAdapter);

                                // Tapping the nationwide entry clears the pending list and unmarks
                                // every other province and every marked city. The entry is only
                                // highlighted; its "全部" row must still be tapped to add it.
                                if (position == 0) {
                                    addressBeanListNew.clear();
                                    childrenX.get(0).getChildren().get(0).setIsChecked("1");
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
                                    areaId = childrenX.get(position).getId();
                                    areaName = childrenX.get(position).getName();
                                    childrenX.get(position).setIsChecked("0");
                                    purposesSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());
                                }else{
                                    // Tapping a real province unmarks the nationwide entry and its
                                    // row and drops the nationwide id from the pending list, since
                                    // it cannot be combined with specific areas.
                                    childrenX.get(0).setIsChecked("1");
                                    childrenX.get(0).getChildren().get(0).setIsChecked("1");
                                    if(addressBeanListNew.size()>0){
                                        for (int i = 0; i < addressBeanListNew.size(); i++) {
                                            if(addressBeanListNew.get(i).getId().equals(childrenX.get(0).getId())){
                                                addressBeanListNew.remove(i);
                                            }
                                        }
                                    }
                                    //改变上一次选择的省
                                    if(oldPosition != -1){
                                        for (int i = 0; i < addressBeanListNew.size(); i++) {
                                            String id = addressBeanListNew.get(i).getId().substring(0, 2);
                                            if(id.equals(childrenX.get(oldPosition).getId().substring(0,2))){
                                                oldProvince = false;
                                            }
                                        }
                                        if(oldProvince == false){
                                            childrenX.get(oldPosition).setIsChecked("0");
                                            oldProvince = true;
                                        }else{
                                            childrenX.get(oldPosition).setIsChecked("1");
                                        }
                                    }
                                    // The tapped province is always marked "0" so it shows as the
                                    // current one, whether or not any of its cities are chosen.
                                    oldPosition = position;
                                    areaId = childrenX.get(position).getId();
                                    areaName = childrenX.get(position).getName();
                                    childrenX.get(position).setIsChecked("0");
                                    purposesSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());
                                }
                                purposesSelectAdapter.notifyDataSetChanged();
                                citysSelectAdapter.notifyDataSetChanged();
                                // The handler reads the children field and the areaId and areaName
                                // fields at click time, so it works with the province tapped last.
                                citysSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // The "全部" row replaces any single-city picks. It unmarks
                                        // every other city and removes each pending entry sharing
                                        // the province prefix, then toggles itself. If it was
                                        // marked it ends unmarked and nothing is added; otherwise
                                        // it is marked and one entry with the province id and name
                                        // is added. Example: with cities "ab12" and "ab34"
                                        // pending, tapping it leaves only the province entry
                                        // "ab00".
                                        if (position == 0) {
                                            for (int i = 0; i < children.size(); i++) {
                                                if (i > 0) {
                                                    children.get(i).setIsChecked("1");
                                                }
                                            }
                                            String substring = children.get(0).getId().substring(0, 2);
                                            LogUtils.d(TAG,"substring:"+substring);

                                            if (addressBeanListNew.size() > 0) {
                                                Iterator<ListSelectedAddressBean> it = addressBeanListNew.iterator();
                                                while(it.hasNext()){
                                                    String id2 = it.next().getId().substring(0, 2);
                                                    if(id2.equals(substring)){
                                                        it.remove();
                                                    }
                                                }
                                            }
                                            // An empty or missing flag counts as unmarked, so the
                                            // first tap on a row always selects it.
                                            if (!StringUtil.isEmpty(children.get(position).getIsChecked())) {
                                                if (children.get(position).getIsChecked().equals("0")) {
                                                    children.get(position).setIsChecked("1");
                                                } else {
                                                    children.get(position).setIsChecked("0");
                                                    listSelectedAddressBean = new ListSelectedAddressBean();
                                                    listSelectedAddressBean.setId(areaId);
                                                    listSelectedAddressBean.setName(areaName);

                                                    addressBeanListNew.add(listSelectedAddressBean);
                                                }
                                            }else{
                                                children.get(position).setIsChecked("0");
                                                listSelectedAddressBean = new ListSelectedAddressBean();
                                                listSelectedAddressBean.setId(areaId);
                                                listSelectedAddressBean.setName(areaName);

                                                addressBeanListNew.add(listSelectedAddressBean);
                                            }
                                        } else {
                                            children.get(0).setIsChecked("1");
                                            if (addressBeanListNew.size() > 0) {
                                                for (int i = 0; i < addressBeanListNew.size(); i++) {
                                                    if(addressBeanListNew.get(i).getId().equals(children.get(0).getId())){
                                                        addressBeanListNew.remove(i);
                                                    }
                                                }
                                            }
                                            if (!StringUtil.isEmpty(children.get(position).getIsChecked())) {
                                                if (children.get(position).getIsChecked().equals("0")) {
                                                    children.get(position).setIsChecked("1");
                                                    if (addressBeanListNew.size() > 0) {
                                                        Iterator<ListSelectedAddressBean> it = addressBeanListNew.iterator();
                                                        while(it.hasNext()){
                                                            if(it.next().getId().equals(children.get(position).getId())){
                                                                it.remove();
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    children.get(position).setIsChecked("0");
                                                    listSelectedAddressBean = new ListSelectedAddressBean();
                                                    listSelectedAddressBean.setId(children.get(position).getId());
                                                    listSelectedAddressBean.setName(children.get(position).getName());

                                                    addressBeanListNew.add(listSelectedAddressBean);
                                                }
                                            }else{
                                                children.get(position).setIsChecked("0");
                                                listSelectedAddressBean = new ListSelectedAddressBean();
                                                listSelectedAddressBean.setId(children.get(position).getId());
                                                listSelectedAddressBean.setName(children.get(position).getName());

                                                addressBeanListNew.add(listSelectedAddressBean);
                                            }
                                        }
                                        // Only the city list is refreshed here; the province marks
                                        // were set when the province was tapped.
                                        citysSelectAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        });
                    } else {
                        RequestMsgUtil.checkCode(context, code, msg);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * 获取招聘信息详情
     */
    public void getRecruitmentInfo() {
        map.clear();
        map.put("id",id);
        LogUtils.d(TAG, "getRecruitmentInfo.map=" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/recruitment/response", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    LogUtils.d(TAG, "onFailure错误" + code + message);
                    RequestMsgUtil.checkCode(context, code, message);
                }

                @Override
                public void onResponse(String s, Response response) throws IOException {
                    String json = s.toString();
                    LogUtils.d(TAG, "getRecruitmentInfo.json:" + json);
                    RecruitmentInfoBean infoBean = JsonUtils.json2Bean(json, RecruitmentInfoBean.class);
                    int code = infoBean.getCode();
                    String msg = infoBean.getMsg();
                    if (code == 0) {
                        RecruitmentInfoBean.DataBean data = infoBean.getData();
                        if (!StringUtil.isEmpty(data.getTitle())) {
                            etIssueZhaopinBiaoti.setText(data.getTitle());
                        }
                        if (!StringUtil.isEmpty(data.getContent())) {
                            etIssueZhaopinNeirong.setText(data.getContent());
                        }
                        if (!StringUtil.isEmpty(data.getIndustry())) {
                            // The code maps to its display label, and both the label and the code
                            // are kept so submit sends the stored code.
                            zhaopinLeixing = MyUtils.getIndustryId2Text(data.getIndustry());
                            zhaopinLeixingCode = data.getIndustry();
                            zhaopinLeixingNew = zhaopinLeixing;
                            zhaopinLeixingCodeNew = zhaopinLeixingCode;
                            tvIssueZhaopinLeixing.setText(zhaopinLeixing);
                        }
                        if (!StringUtil.isEmpty(data.getAreaName())) {
                            // The area text is a comma-separated list of "id_name" items;
                            // "a1_X,b2_Y", for example, becomes two chips a1/X and b2/Y. A single
                            // item without a comma goes through the else branch.
                            if (data.getAreaName().contains(",")) {
                                String[] addresses = data.getAreaName().split(",");

                                for (int i = 0; i < addresses.length; i++) {
                                    String[] address = addresses[i].split("_");

                                    listSelectedAddressBean = new ListSelectedAddressBean();
                                    listSelectedAddressBean.setId(address[0]);
                                    listSelectedAddressBean.setName(address[1]);

                                    // Items are appended to the committed list without clearing it
                                    // first.
                                    addressBeanList.add(listSelectedAddressBean);
                                }
                            } else {
                                String[] address = data.getAreaName().split("_");

                                listSelectedAddressBean = new ListSelectedAddressBean();

                                listSelectedAddressBean.setId(address[0]);
                                listSelectedAddressBean.setName(address[1]);

                                addressBeanList.add(listSelectedAddressBean);
                            }
                            subAddressAdapter.notifyDataSetChanged();
                            // The pending list starts as a copy of the loaded areas, so a cancel
                            // or a later pick begins from them.
                            addressBeanListNew.clear();
                            addressBeanListNew.addAll(addressBeanList);
                            // Marks the picker only if the area tree already arrived; otherwise
                            // the area callback marks it from the committed list.
                            if (childrenX != null) {
                                for (int i = 0; i < addressBeanListNew.size(); i++) {
                                    String id = addressBeanListNew.get(i).getId();
                                    for (int j = 0; j < childrenX.size(); j++) {
                                        if( childrenX.get(j).getId().substring(0,2).equals(id.substring(0,2))) {
                                            childrenX.get(j).setIsChecked("0");
                                        }
                                        List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(j).getChildren();
                                        for (int k = 0; k < children.size(); k++) {
                                            if(id.equals(children.get(k).getId())){
                                                children.get(k).setIsChecked("0");
                                            }
                                        }
                                    }
                                }
                                purposesSelectAdapter.notifyDataSetChanged();
                            }
                        }
                        if (!StringUtil.isEmpty(data.getNumber())) {
                            etIssueZhaopinShuliang.setText(data.getNumber());
                        }
                        if(!StringUtil.isEmpty(data.getUserType())){
                            switch(data.getUserType()){
                                // "1" selects index 0 and "2" index 1, the reverse of the mapping
                                // in isInput. Only "2" also sets the pending index and shows the
                                // organisation row.
                                case "1":
                                    selectedZhaopinrenLeixing = 0;
                                    tvIssueZhaopinUserleixing.setText("个人");
                                    break;
                                case "2":
                                    selectedZhaopinrenLeixing = 1;
                                    selectedZhaopinrenLeixingNew = 1;
                                    tvIssueZhaopinUserleixing.setText("企业");
                                    llIssueZhaopinQiyename.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                        if (!StringUtil.isEmpty(data.getOrgName())) {
                            etIssueZhaopinQiyename.setText(data.getOrgName());
                        }
                        if (!StringUtil.isEmpty(data.getEndDate())) {
                            tvIssueZhaopinShijian.setText(data.getEndDate());
                        }
                        if (!StringUtil.isEmpty(data.getLinkMan())) {
                            etIssueZhaopinUser.setText(data.getLinkMan());
                        }
                        if (!StringUtil.isEmpty(data.getLinkPhone())) {
                            etIssueZhaopinUserphone.setText(data.getLinkPhone());
                        }

                    } else {
                        RequestMsgUtil.checkCode(context, code, msg);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 招聘上报
     */
    private void postRecruitmentSave() {
        showFragmentDialog("");
        String json = new Gson().toJson(recruitmentSaveBean);
        LogUtils.d(TAG, "postRecruitmentSave.map=" + json);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/recruitment/save", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + message);
                    RequestMsgUtil.checkCode(context, code, message, "https://api.procurement.example/zfcg/app/api//api/recruitment/save");
                }

                @Override
                public void onResponse(String s, Response response) throws IOException {
                    dismissFragmentDialog();
                    String json = s.toString();
                    LogUtils.d(TAG, "postRecruitmentSave.json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    String msg = baseBean.getMsg();
                    if (code == 0) {
                        ToastUtils.show(context, "发布招聘成功");
                        EventBus.getDefault().post(new MessageEvent("MyZhaopinContentActivity"));
                        IssueZhaopinActivity.this.finish();
                    } else {
                        RequestMsgUtil.checkCode(context, code, msg, "https://api.procurement.example/zfcg/app/api//api/recruitment/save");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * 招聘修改
     */
    private void postRecruitmentUpdate(){
        showFragmentDialog("");
        // The id is added after validation because isInput creates a new bean that does not carry
        // it.
        recruitmentSaveBean.setId(id);
        String json = new Gson().toJson(recruitmentSaveBean);
        LogUtils.d(TAG,"postRecruitmentUpdate.map="+json);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/recruitment/update", json,new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG,"onFailure错误"+code+message);
                    RequestMsgUtil.checkCode(context, code, message,"https://api.procurement.example/zfcg/app/api//api/recruitment/update");
                }
                @Override
                public void onResponse(String s, Response response) throws IOException {
                    dismissFragmentDialog();
                    String json = s.toString();
                    LogUtils.d(TAG,"postRecruitmentUpdate.json:"+json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    String msg = baseBean.getMsg();
                    if(code==0){
                        ToastUtils.show(context,"编辑招聘成功");
                        EventBus.getDefault().post(new MessageEvent("MyZhaopinContentActivity"));
                        IssueZhaopinActivity.this.finish();
                    }else{
                        RequestMsgUtil.checkCode(context, code, msg,"https://api.procurement.example/zfcg/app/api//api/recruitment/update");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * 获取年月日数据
     *
     * @return
     */
    private int[] getYMD() {
        String patternString = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(patternString);
        Calendar c = Calendar.getInstance();
        String dateTime = format.format(c.getTime());
        int[] date = {Integer.parseInt(dateTime.substring(0, 4)), Integer.parseInt(dateTime
                .substring(dateTime.indexOf("-") + 1, dateTime.lastIndexOf("-"))) - 1, Integer
                .parseInt(dateTime.substring(dateTime.lastIndexOf("-") + 1, dateTime.length()))};
        Log.d(TAG, "YMD=" + date[0] + " " + date[1] + " " + date[2]);
        return date;
    }
    /**
     * 单击日期弹框
     */
    public void setDate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LinearLayout inflate = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_datepicker, null);
        final DatePicker datePicker = (DatePicker) inflate.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);

        /**
         * 获取现在的年月日时间戳
         */
        int[] ymd = getYMD();
        // Setting the current time first keeps today's time of day after the date is set, so the
        // minimum falls within today and today stays selectable.
        calendar.setTimeInMillis(System.currentTimeMillis());//获取当前时间戳
        calendar.set(ymd[0], ymd[1], ymd[2]);//设置最小值
        final Date time = calendar.getTime();

        // The picker always opens on today, not on a date chosen before.
        datePicker.init(this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH), this.calendar.get(Calendar.DATE), null);
        datePicker.setMinDate(time.getTime());
        builder.setView(inflate);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        StringBuffer sb = new StringBuffer();
                        // DatePicker months are zero-based, so one is added. For year Y, month
                        // index 0 and day 5 the label reads "Y-01-05".
                        sb.append(String.format("%d-%02d-%02d",
                                datePicker.getYear(),
                                datePicker.getMonth() + 1,
                                datePicker.getDayOfMonth()));
                        tvIssueZhaopinShijian.setText(sb);

                        // Keeps the chosen year, zero-based month and day in the fields set up in
                        // initView.
                        mYear = datePicker.getYear();
                        mMonth = datePicker.getMonth();
                        mDay = datePicker.getDayOfMonth();
                        dialog.cancel();
                    }
                });
        builder.setNegativeButton("取  消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        Dialog dialog = builder.create();
        dialog.show();
    }

}
