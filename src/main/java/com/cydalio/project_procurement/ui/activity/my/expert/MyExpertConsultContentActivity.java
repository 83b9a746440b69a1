/*
 * Loads one consultation by its id and fills the detail screen according to its status. The expert
 * can agree to the consultation, or refuse it with a reason. initView reads the id and calls
 * getConsultContent; a reply with code 0 goes to initContentData, which sets the visibility of the
 * sections and fills their texts. Both agree and refuse go through setConsultStatus. On success it
 * posts the event and calls getConsultContent again, so the screen is redrawn from the server's
 * data rather than changed locally. consultId and userPhone are shared between the loading code
 * and the click handlers. onDestroy cancels both requests by their URLs.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydalio.myutilslibrary.utils.DialogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.OneImageAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.ConsultContentBean;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.PhotoViewActivity;
import com.cydalio.project_procurement.utils.MyUtils;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.OnClick;
import okhttp3.Response;

/**
 * The expert team's side of one consultation (extra "consultId"): the asker, the question and its
 * pictures, and by status (1 applied, 2 agreed, 3 refused, 4/6 completed, 5 cancelled) the agree /
 * refuse buttons, the agree time, the refusal reason, the order and the user's rating. Agree and
 * refuse PUT the new status; each change posts "MyExpertConsultContentActivity" for the lists.
 */
public class MyExpertConsultContentActivity extends BaseActivity {
    /**
     * Also serves as the request tag cancelled in onDestroy and as the endpoint passed to
     * checkCode.
     */
    private static final String URL_INFO = "https://api.procurement.example/zfcg/app/api//api/etConsult/info";
    /**
     * The same address receives the status update as a JSON PUT.
     */
    private static final String URL_CONSULT = "https://api.procurement.example/zfcg/app/api//api/etConsult";
    private Context mContext;
    /**
     * Read once in initView, and sent by both the detail request and the status update.
     */
    private String consultId;
    /**
     * Set again on every load; the call action reads it, so it is null until the first load has
     * succeeded.
     */
    private String userPhone;

    TextView tvMyExpertConsultContentRefuse;
    TextView tvMyExpertConsultContentAgree;
    LinearLayout llMyExpertConsultContentBottom;
    TextView tvMyConsultListNameCompleteTitle;
    CircleImageView civMyExpertConsultContentCompleteHeadpic;
    TextView tvMyExpertConsultContentCompleteName;
    TextView tvMyExpertConsultContentCompletePhone;
    ConstraintLayout clMyExpertConsultContentIntroduceComplete;
    TextView tvMyConsultListNameTitle;
    TextView tvMyExpertConsultContentName;
    CircleImageView civMyExpertConsultContentHeadpic;
    ConstraintLayout clMyExpertConsultContentIntroduceApply;
    TextView tvMyExpertConsultContentDate;
    TextView tvMyExpertConsultContentStatus;
    TextView tvMyExpertConsultContentIntroduces;
    TextView tvMyExpertConsultContentPic;
    TextView tvMyExpertConsultContentAgreetime;
    TextView tvMyExpertConsultContentOrdernum;
    TextView tvMyExpertConsultContentComplete;
    TextView tvMyExpertConsultContentAppraiseTime;
    TextView tvMyExpertConsultContentAppraiseTitle;
    TextView tvMyExpertConsultContentAppraise;
    TextView tv_my_expert_consult_content_agreetime_title;
    TextView tv_my_expert_consult_content_cancel_reason_title;
    TextView tv_my_expert_consult_content_cancel_reason;
    LinearLayout ll_my_expert_consult_content_appraise;
    RelativeLayout rl_my_expert_consult_content_time;
    RelativeLayout rl_my_expert_consult_content_reason;
    RatingBar rb_my_expert_consult_content;
    RecyclerView rv_my_expert_consult_content_pic;
    RelativeLayout rl_my_expert_consult_content_appraise_time;
    RelativeLayout rl_my_expert_consult_content_appraise_content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_expert_consult_content;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        setTitle("咨询详情");
        // getStringExtra returns null when the extra is absent; the request is then sent without
        // an id parameter.
        consultId = getIntent().getStringExtra("consultId");
        getConsultContent();
    }

    private void getConsultContent() {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        // A null or empty id leaves the id parameter out of the query.
        if (!StringUtil.isEmpty(consultId)) {
            map.put("id", consultId);
        }
        OkhttpUtil.okHttpGet(URL_INFO, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String msg) {
                dismissFragmentDialog();
                RequestMsgUtil.checkCode(mContext, code, msg, URL_INFO);
            }

            @Override
            public void onResponse(String response, Response response1) {
                dismissFragmentDialog();
                ConsultContentBean bean = JsonUtils.json2Bean(response, ConsultContentBean.class);
                // Code 0 fills the screen; any other code goes to checkCode, and the views keep
                // whatever they showed before.
                if (bean.getCode() == 0) {
                    initContentData(bean.getData());
                } else {
                    RequestMsgUtil.checkCode(mContext, bean.getCode(), bean.getMsg(), URL_INFO);
                }
            }
        });
    }

    private void initContentData(ConsultContentBean.DataBean data) {
        userPhone = data.getUserPhone();
        // A null status is mapped to "", because a switch on a null String throws
        // NullPointerException.
        String status = data.getStatus() == null ? "" : data.getStatus();
        boolean complete = "4".equals(status) || "6".equals(status);
        // The agree/refuse bar appears only for status "1". Example for status "3": the bar is
        // hidden, the apply intro is shown, the complete intro is hidden, the time row and reason
        // row are shown, and the rating block is hidden.
        llMyExpertConsultContentBottom.setVisibility("1".equals(status) ? View.VISIBLE : View.GONE);
        clMyExpertConsultContentIntroduceApply.setVisibility(complete ? View.GONE : View.VISIBLE);
        clMyExpertConsultContentIntroduceComplete.setVisibility(complete ? View.VISIBLE : View.GONE);
        // The time row is hidden only while the request is still in status "1".
        rl_my_expert_consult_content_time.setVisibility("1".equals(status) ? View.GONE : View.VISIBLE);
        rl_my_expert_consult_content_reason.setVisibility("3".equals(status) || "5".equals(status) ? View.VISIBLE : View.GONE);
        ll_my_expert_consult_content_appraise.setVisibility(complete ? View.VISIBLE : View.GONE);
        tvMyExpertConsultContentStatus.setText(MyUtils.getConsultStatusId2Text(status));
        // Picks the title and value of the time row; the texts of other rows are set only in the
        // branches that show those rows.
        switch (status) {
            case "2":
                tv_my_expert_consult_content_agreetime_title.setText("同意时间");
                tvMyExpertConsultContentAgreetime.setText(data.getAgreeDate());
                break;
            case "3":
            case "5":
                // Statuses "3" and "5" both take their time from getRefuseDate; only the two
                // titles depend on which status it is.
                tv_my_expert_consult_content_agreetime_title.setText("3".equals(status) ? "拒绝时间" : "取消时间");
                tvMyExpertConsultContentAgreetime.setText(data.getRefuseDate());
                tv_my_expert_consult_content_cancel_reason_title.setText("3".equals(status) ? "拒绝原因" : "取消原因");
                tv_my_expert_consult_content_cancel_reason.setText(data.getRefusalReason());
                break;
            // Handles "1", "4", "6" and any unknown status; only "4" and "6" fill anything here.
            default:
                if (!complete) {
                    break;
                }
                tv_my_expert_consult_content_agreetime_title.setText("同意时间");
                tvMyExpertConsultContentAgreetime.setText(data.getAgreeDate());
                tvMyExpertConsultContentOrdernum.setText(data.getOrderNum());
                tvMyExpertConsultContentComplete.setText(data.getFinishDate());
                // Whether the user has rated is decided by a non-empty rating date. Without one,
                // both rating rows are hidden, although their texts are still set below.
                boolean appraised = !StringUtil.isEmpty(data.getAppraiseCreateDate());
                tvMyExpertConsultContentAppraiseTitle.setText(appraised ? "用户评价" : "用户暂未评价");
                rl_my_expert_consult_content_appraise_time.setVisibility(appraised ? View.VISIBLE : View.GONE);
                rl_my_expert_consult_content_appraise_content.setVisibility(appraised ? View.VISIBLE : View.GONE);
                tvMyExpertConsultContentAppraiseTime.setText(data.getAppraiseCreateDate());
                tvMyExpertConsultContentAppraise.setText(data.getContent());
                // The level is read as a whole number, so "4" sets a rating of 4; with an empty
                // level the rating bar is left unchanged.
                if (!StringUtil.isEmpty(data.getLevel())) {
                    rb_my_expert_consult_content.setRating(Integer.valueOf(data.getLevel()));
                }
                break;
        }
        // The name goes into both intro blocks, because which block is visible depends on the
        // status.
        tvMyExpertConsultContentName.setText(data.getNickName());
        tvMyExpertConsultContentCompleteName.setText(data.getNickName());
        tvMyExpertConsultContentCompletePhone.setText(userPhone);
        // With no head URL, neither image is loaded and both keep what the layout shows. With a
        // URL, a failed load shows the default head picture.
        if (!StringUtil.isEmpty(data.getHeadUrl())) {
            GlideApp.with(mContext).load(data.getHeadUrl()).error(R.mipmap.headpic).fallback(R.mipmap.headpic).into(civMyExpertConsultContentHeadpic);
            GlideApp.with(mContext).load(data.getHeadUrl()).error(R.mipmap.headpic).fallback(R.mipmap.headpic).into(civMyExpertConsultContentCompleteHeadpic);
        }
        tvMyExpertConsultContentDate.setText(data.getCreateDate());
        tvMyExpertConsultContentIntroduces.setText(data.getEtcContent());
        // The picture string is turned into a list of URLs; when the list is empty, the pictures
        // label is hidden.
        List<String> pics = StringUtil.strToList(data.getEtcPicUrl());
        tvMyExpertConsultContentPic.setVisibility(pics.isEmpty() ? View.GONE : View.VISIBLE);
        // Each load builds a new two-column grid and a new adapter for the pictures.
        rv_my_expert_consult_content_pic.setLayoutManager(new GridLayoutManager(mContext, 2));
        OneImageAdapter oneImageAdapter = new OneImageAdapter(pics, mContext);
        // Tapping a child view of an item opens that item's picture full screen; the index i
        // selects the URL from pics.
        oneImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(mContext, PhotoViewActivity.class);
                intent.putExtra("photo", pics.get(i));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        rv_my_expert_consult_content_pic.setAdapter(oneImageAdapter);
    }

    /**
     * Unlike the settings screen, these taps do not pass through verifyClickTime.
     */
    @OnClick({R.id.tv_my_expert_consult_content_refuse, R.id.tv_my_expert_consult_content_agree, R.id.tv_my_expert_consult_content_complete_phone, R.id.tv_my_expert_consult_content_appraise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_my_expert_consult_content_agree:
                // Agreeing sends an empty reason, so the request body has no refusalReason key.
                setConsultStatus("2", "");
                break;
            case R.id.tv_my_expert_consult_content_refuse:
                showRefuseDialog();
                break;
            case R.id.tv_my_expert_consult_content_complete_phone:
                // Dials the phone number from the last successful load.
                DialogUtils.toCall(mContext, userPhone, this);
                break;
            case R.id.tv_my_expert_consult_content_appraise:
                // the rating text opens and folds its row
                rl_my_expert_consult_content_appraise_content.setVisibility(
                        rl_my_expert_consult_content_appraise_content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * The dialog cannot be cancelled from outside, so only its two buttons close it.
     */
    private void showRefuseDialog() {
        View popupwindowView = View.inflate(mContext, R.layout.pop_item_common_refuse, null);
        TextView tv1 = popupwindowView.findViewById(R.id.tv1);
        EditText et2 = popupwindowView.findViewById(R.id.et2);
        TextView cancel = popupwindowView.findViewById(R.id.tv_left);
        TextView ok = popupwindowView.findViewById(R.id.tv_right);
        tv1.setText("拒绝原因");
        et2.setHint("请输入拒绝原因");
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setCancelable(false).setView(popupwindowView).show();
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            String reason = et2.getText().toString().trim();
            // An empty reason, also one made only of spaces, shows a toast and leaves the dialog
            // open.
            if (StringUtil.isEmpty(reason)) {
                ToastUtils.show(mContext, "请输入拒绝原因！");
                return;
            }
            // The request starts before the dialog closes; its result arrives later in
            // setConsultStatus.
            setConsultStatus("3", reason);
            dialog.dismiss();
        });
    }

    /** status "2" agrees, "3" refuses with the reason. */
    private void setConsultStatus(String status, String refusalReason) {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        map.put("id", consultId);
        // The reason key is added only when a reason was given; agreeing sends only status and id,
        // e.g. {"status":"2","id":...}.
        if (!StringUtil.isEmpty(refusalReason)) {
            map.put("refusalReason", refusalReason);
        }
        // The map is sent as a JSON body through a PUT to the consult endpoint.
        OkhttpUtil.okHttpPutJson(URL_CONSULT, new Gson().toJson(map), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String msg) {
                dismissFragmentDialog();
                RequestMsgUtil.checkCode(mContext, code, msg, URL_CONSULT);
            }

            @Override
            public void onResponse(String response, Response response1) {
                dismissFragmentDialog();
                BaseBean baseBean = JsonUtils.json2Bean(response, BaseBean.class);
                if (baseBean.getCode() == 0) {
                    // The event text names this screen as the sender for its receivers; the
                    // details are then reloaded to show the new status.
                    EventBus.getDefault().post(new MessageEvent("MyExpertConsultContentActivity"));
                    getConsultContent();
                } else {
                    RequestMsgUtil.checkCode(mContext, baseBean.getCode(), baseBean.getMsg(), URL_CONSULT);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with either URL, so their callbacks do not run on a
        // destroyed screen.
        OkhttpUtil.cancelTag(URL_INFO);
        OkhttpUtil.cancelTag(URL_CONSULT);
    }
}
