/*
 * Shows the detail of one consultation request and lets the user act on it according to its
 * status. initView reads consultId from the launching intent, registers with EventBus and calls
 * getConsultContent. getConsultContent fetches the record and passes its data to initContentData,
 * which fills the views and sets which rows and buttons are visible for the status code. The click
 * handler opens an appraisal dialog, a call prompt or the payment screen. A "PayActivity" bus
 * event and a successful appraisal both call getConsultContent again, so the screen refreshes in
 * place; linkPhone and expertId are filled only by a successful load and are read by the click
 * handlers.
 */
package com.cydalio.project_procurement.ui.activity.my.consult;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.DialogUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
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
import com.cydalio.project_procurement.ui.activity.PayActivity;
import com.cydalio.project_procurement.ui.activity.PhotoViewActivity;
import com.cydalio.project_procurement.utils.MyUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的咨询内容
 */
public class MyConsultContentActivity extends BaseActivity {
    /**
     * Tag prefixed to every debug log from this screen, including request maps and raw response
     * JSON.
     */
    private static final String TAG = "MyConsultContentActivity";
    /**
     * Set to this activity in initView; the network callbacks, Glide, toasts and the appraisal
     * dialog all use it.
     */
    private Context mContext;
    @BindView(R.id.civ_item_my_consult_list_headpic)
    CircleImageView civItemMyConsultListHeadpic;
    @BindView(R.id.tv_my_consult_list_name_title)
    TextView tvMyConsultListNameTitle;
    @BindView(R.id.tv_my_consult_content_status)
    TextView tvMyConsultContentStatus;
    @BindView(R.id.tv_my_consult_content_name)
    TextView tvMyConsultContentName;
    @BindView(R.id.tv_my_consult_content_enterprise)
    TextView tvMyConsultContentEnterprise;
    @BindView(R.id.tv_my_consult_content_industry)
    TextView tvMyConsultContentIndustry;
    @BindView(R.id.tv_my_consult_content_date)
    TextView tvMyConsultContentDate;
    @BindView(R.id.tv_my_consult_content_price)
    TextView tvMyConsultContentPrice;
    @BindView(R.id.tv_my_consult_content_introduces)
    TextView tvMyConsultContentIntroduces;
    /**
     * Two-column picture grid; it only gets a layout manager and adapter when the record carries
     * picture URLs.
     */
    @BindView(R.id.rv_my_consult_content_pic)
    RecyclerView rv_my_consult_content_pic;
    @BindView(R.id.rl_my_consult_content_time)
    RelativeLayout rlMyConsultContentTime;
    @BindView(R.id.tv_my_consult_content_time_title)
    TextView tvMyConsultContentTimeTitle;
    @BindView(R.id.tv_my_consult_content_time)
    TextView tvMyConsultContentTime;
    @BindView(R.id.rl_my_consult_content_reason)
    RelativeLayout rlMyConsultContentReason;
    @BindView(R.id.tv_my_consult_content_reason_title)
    TextView tvMyConsultContentReasonTitle;
    @BindView(R.id.tv_my_consult_content_reason)
    TextView tvMyConsultContentReason;
    @BindView(R.id.tv_my_consult_content_pic)
    TextView tvMyConsultContentPic;
    @BindView(R.id.ll_my_consult_content_complete)
    LinearLayout llMyConsultContentComplete;
    @BindView(R.id.tv_my_consult_content_ordernum)
    TextView tvMyConsultContentOrdernum;
    /**
     * Shows the finish date for completed statuses 4 and 6, not a button.
     */
    @BindView(R.id.tv_my_consult_content_complete)
    TextView tvMyConsultContentComplete;
    /**
     * Appraisal time and content rows start hidden per layout and are revealed only once the
     * record has an appraisal date.
     */
    @BindView(R.id.rl_my_consult_content_appraise_time)
    RelativeLayout rl_my_consult_content_appraise_time;
    @BindView(R.id.tv_my_consult_content_appraise_title)
    TextView tvMyConsultContentAppraiseTitle;
    @BindView(R.id.tv_my_consult_content_appraise_time)
    TextView tvMyConsultContentAppraiseTime;
    @BindView(R.id.rl_my_consult_content_appraise_content)
    RelativeLayout rl_my_consult_content_appraise_content;
    @BindView(R.id.tv_my_consult_content_appraise_content)
    TextView tvMyConsultContentAppraiseContent;
    @BindView(R.id.rb_my_consult_content_appraise)
    RatingBar rb_my_consult_content_appraise;
    @BindView(R.id.ll_my_consult_content_bottom)
    LinearLayout llMyConsultContentBottom;
    @BindView(R.id.tv_my_consult_content_appraise)
    TextView tvMyConsultContentAppraise;
    /**
     * Pay button, hidden at the start of every load and made visible only for status "2".
     */
    @BindView(R.id.tv_my_consult_content_commit)
    TextView tvMyConsultContentCommit;
    @BindView(R.id.tv_my_consult_content_phone)
    TextView tvMyConsultContentPhone;

    /**
     * Id from the "consultId" intent extra; sent as "id" when fetching, and as "consultId" to the
     * payment screen and in the appraisal body.
     */
    private String consultId;
    /**
     * Contact number taken from each successful load and used by the phone button; it stays null
     * until the first load succeeds.
     */
    private String linkPhone;
    /**
     * Expert id taken from the record's etId on each load and sent as "etId" with an appraisal.
     */
    private String expertId;
    /**
     * Holds the most recent appraisal dialog so its own button listeners can dismiss it; every
     * showAppraiseDialog call replaces it.
     */
    private AlertDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_consult_content;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // Placeholder title; initContentData replaces it with the status label once the record
        // loads.
        setTitle("咨询详情");
        //注册EvenBus
        consultId = getIntent().getStringExtra("consultId");
        // Paired with the unregister in onDestroy; registering here means payment results posted
        // while this screen is alive trigger a reload.
        EventBus.getDefault().register(this);
        getConsultContent();

    }

    /**
     * Runs on the main thread because the reload shows a loading dialog and later updates views.
     * Only the "PayActivity" key is handled, so the "appraise" event this class posts itself does
     * not cause a second reload here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 0)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getKey().equals("PayActivity")) {
            LogUtils.d(TAG, "收到了支付");
            getConsultContent();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering lets the bus drop its reference to the finished activity so no further
        // events reach it.
        super.onDestroy();
        //注销
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows a loading dialog, then GETs the consultation record; the dialog is dismissed on every
     * outcome (failure, response or setup exception). If consultId is empty the request goes out
     * with no "id" parameter.
     */
    private void getConsultContent() {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(consultId)) {
            map.put("id", consultId);
        }
        LogUtils.d(TAG, "getConsultContent.map" + new Gson().toJson(map));
        try {
            // Failures report the transport code and message through RequestMsgUtil.checkCode;
            // responses are parsed as ConsultContentBean and code 0 is treated as success.
            OkhttpUtil.okHttpGet("https://api.example/zfcg/app/api//api/etConsult/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int i, String s) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + i + s);
                    RequestMsgUtil.checkCode(mContext, i, s, "https://api.example/zfcg/app/api//api/etConsult/info");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    // The callback already delivers the body as a String, so toString returns the
                    // same text.
                    String json = response.toString();
                    LogUtils.d(TAG, "getConsultContent.json:" + json);
                    ConsultContentBean bean = JsonUtils.json2Bean(json, ConsultContentBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        initContentData(bean.getData());
                    } else {
                        // A non-zero code is passed with the server's msg to the shared code
                        // handler, and the views keep their previous content.
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.example/zfcg/app/api//api/etConsult/info");

                    }
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while setting up the request, so the loading dialog does
            // not stay on screen.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Applies one loaded record to the views: the status switch sets the title, status text and
     * status-specific rows, then the shared expert, order and picture fields are filled. It runs
     * again on every reload, so it only changes what each branch touches.
     */
    private void initContentData(ConsultContentBean.DataBean data) {
        linkPhone = data.getLinkPhone();
        expertId = data.getEtId();
        // Only the pay button is reset before the switch; other rows keep the visibility an
        // earlier load gave them unless the new status case sets them again.
        tvMyConsultContentCommit.setVisibility(View.GONE);
        //1：已申请，2：已同意，3：已拒绝，4、6：已完成，5：已取消
        switch (data.getStatus()) {
            case "1":
                setTitle("已申请");
                tvMyConsultContentStatus.setText("已申请");
                break;
            case "2":
                setTitle("已同意");
                tvMyConsultContentCommit.setVisibility(View.VISIBLE);
                tvMyConsultContentStatus.setText("已同意");
                rlMyConsultContentTime.setVisibility(View.VISIBLE);
                tvMyConsultContentTimeTitle.setText("同意时间");
                // Each optional text is written only when present; an empty value leaves whatever
                // text the view already had.
                if (!StringUtil.isEmpty(data.getAgreeDate())) {
                    tvMyConsultContentTime.setText(data.getAgreeDate());
                }
                break;
            case "3":
                setTitle("已拒绝");
                tvMyConsultContentStatus.setText("已拒绝");
                // Refusal reuses the time row with the title "refusal time" and also reveals the
                // reason row.
                rlMyConsultContentTime.setVisibility(View.VISIBLE);
                tvMyConsultContentTimeTitle.setText("拒绝时间");
                rlMyConsultContentReason.setVisibility(View.VISIBLE);
                tvMyConsultContentReasonTitle.setText("拒绝原因");
                if (!StringUtil.isEmpty(data.getRefuseDate())) {
                    tvMyConsultContentTime.setText(data.getRefuseDate());
                }
                if (!StringUtil.isEmpty(data.getRefusalReason())) {
                    tvMyConsultContentReason.setText(data.getRefusalReason());
                }
                break;
            case "4":
                setTitle("已完成");
                tvMyConsultContentStatus.setText("已完成");
                // An appraisal date means the user has already appraised, so the appraise button
                // is hidden; without one it is offered. The phone button is hidden in this status.
                if (!StringUtil.isEmpty(data.getAppraiseCreateDate())) {
                    tvMyConsultContentAppraise.setVisibility(View.GONE);
                } else {
                    tvMyConsultContentAppraise.setVisibility(View.VISIBLE);
                }
                rlMyConsultContentTime.setVisibility(View.VISIBLE);
                tvMyConsultContentPhone.setVisibility(View.GONE);
                tvMyConsultContentTimeTitle.setText("同意时间");
                if (!StringUtil.isEmpty(data.getAgreeDate())) {
                    tvMyConsultContentTime.setText(data.getAgreeDate());
                }
                llMyConsultContentComplete.setVisibility(View.VISIBLE);

                if (!StringUtil.isEmpty(data.getOrderNum())) {
                    tvMyConsultContentOrdernum.setText(data.getOrderNum());
                }
                if (!StringUtil.isEmpty(data.getFinishDate())) {
                    tvMyConsultContentComplete.setText(data.getFinishDate());
                }
                // The appraisal time and content rows are revealed only when an appraisal date
                // exists.
                if (!StringUtil.isEmpty(data.getAppraiseCreateDate())) {
                    tvMyConsultContentAppraiseTime.setText(data.getAppraiseCreateDate());
                    rl_my_consult_content_appraise_time.setVisibility(View.VISIBLE);
                    rl_my_consult_content_appraise_content.setVisibility(View.VISIBLE);
                }
                if (!StringUtil.isEmpty(data.getContent())) {
                    tvMyConsultContentAppraiseContent.setText(data.getContent());
                }
                if (!StringUtil.isEmpty(data.getLevel())) {
                    // The level string is parsed as an int; "4" sets four stars, while text such
                    // as "4.5" throws NumberFormatException.
                    rb_my_consult_content_appraise.setRating(Integer.valueOf(data.getLevel()));
                }
                break;
            case "5":
                setTitle("已取消");
                tvMyConsultContentStatus.setText("已取消");
                rlMyConsultContentTime.setVisibility(View.VISIBLE);
                tvMyConsultContentTimeTitle.setText("取消时间");
                rlMyConsultContentReason.setVisibility(View.VISIBLE);
                tvMyConsultContentReasonTitle.setText("取消原因");
                // Cancellation shows its time and reason from the same refuseDate and
                // refusalReason fields that refusal uses.
                if (!StringUtil.isEmpty(data.getRefuseDate())) {
                    tvMyConsultContentTime.setText(data.getRefuseDate());
                }
                if (!StringUtil.isEmpty(data.getRefusalReason())) {
                    tvMyConsultContentReason.setText(data.getRefusalReason());
                }
                break;
            // Same as status "4" except that the phone button stays visible and the appraisal rows
            // are revealed together with hiding the appraise button.
            case "6":
                setTitle("已完成");
                tvMyConsultContentStatus.setText("已完成");
                if (!StringUtil.isEmpty(data.getAppraiseCreateDate())) {
                    tvMyConsultContentAppraise.setVisibility(View.GONE);
                    rl_my_consult_content_appraise_time.setVisibility(View.VISIBLE);
                    rl_my_consult_content_appraise_content.setVisibility(View.VISIBLE);
                } else {
                    tvMyConsultContentAppraise.setVisibility(View.VISIBLE);
                }
                rlMyConsultContentTime.setVisibility(View.VISIBLE);
                tvMyConsultContentPhone.setVisibility(View.VISIBLE);
                tvMyConsultContentTimeTitle.setText("同意时间");
                if (!StringUtil.isEmpty(data.getAgreeDate())) {
                    tvMyConsultContentTime.setText(data.getAgreeDate());
                }
                llMyConsultContentComplete.setVisibility(View.VISIBLE);

                if (!StringUtil.isEmpty(data.getOrderNum())) {
                    tvMyConsultContentOrdernum.setText(data.getOrderNum());
                }
                if (!StringUtil.isEmpty(data.getFinishDate())) {
                    tvMyConsultContentComplete.setText(data.getFinishDate());
                }
                if (!StringUtil.isEmpty(data.getAppraiseCreateDate())) {
                    tvMyConsultContentAppraiseTime.setText(data.getAppraiseCreateDate());
                }
                if (!StringUtil.isEmpty(data.getContent())) {
                    tvMyConsultContentAppraiseContent.setText(data.getContent());
                }
                if (!StringUtil.isEmpty(data.getLevel())) {
                    rb_my_consult_content_appraise.setRating(Integer.valueOf(data.getLevel()));
                }
                break;
        }
        // Fields shared by every status are filled after the switch, each only when non-empty.
        if (!StringUtil.isEmpty(data.getEtName())) {
            tvMyConsultContentName.setText(data.getEtName());
        }
        if (!StringUtil.isEmpty(data.getEtOrg())) {
            tvMyConsultContentEnterprise.setText(data.getEtOrg());
        }
        if (!StringUtil.isEmpty(data.getEtIndustry())) {
            // The stored industry value is an id that MyUtils converts to display text.
            tvMyConsultContentIndustry.setText(MyUtils.getIndustryId2Text(data.getEtIndustry()));
        }
        if (!StringUtil.isEmpty(data.getEtPicUrl())) {
            // The default head picture is shown if the image fails to load or the URL resolves to
            // null.
            GlideApp.with(mContext).load(data.getEtPicUrl()).error(R.mipmap.headpic).fallback(R.mipmap.headpic).into(civItemMyConsultListHeadpic);
        }
        if (!StringUtil.isEmpty(data.getCreateDate())) {
            tvMyConsultContentDate.setText(data.getCreateDate());
        }
        if (!StringUtil.isEmpty(data.getOrderPrice())) {
            // The price is shown with a yuan sign prefix, so "200" becomes "¥200".
            tvMyConsultContentPrice.setText("¥" + data.getOrderPrice());
        }
        if (!StringUtil.isEmpty(data.getEtcContent())) {
            tvMyConsultContentIntroduces.setText(data.getEtcContent());
        }
        if (!StringUtil.isEmpty(data.getEtcPicUrl())) {
            // Picture URLs arrive as one comma-separated string; "a.jpg,b.jpg" becomes two items
            // laid out in the two-column grid.
            List<String> list = StringUtil.splitStrToList(data.getEtcPicUrl(), ",");
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            rv_my_consult_content_pic.setLayoutManager(gridLayoutManager);
            OneImageAdapter oneImageAdapter = new OneImageAdapter(list, mContext);
            oneImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    // Only taps on the image child open the viewer; the position indexes the same
                    // list, so the tapped image's URL is passed as "photo".
                    if (view.getId() == R.id.iv_one_img) {
                        Intent intent = new Intent(mContext, PhotoViewActivity.class);
                        intent.putExtra("photo", list.get(i));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                }
            });
            rv_my_consult_content_pic.setAdapter(oneImageAdapter);
        }

    }

    /**
     * One handler for the three action buttons; the ids it passes come from the last successful
     * load.
     */
    @OnClick({R.id.tv_my_consult_content_appraise, R.id.tv_my_consult_content_phone, R.id.tv_my_consult_content_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_my_consult_content_appraise:
                showAppraiseDialog(expertId, consultId);
                break;
            case R.id.tv_my_consult_content_phone:
                // Hands the stored contact number to the shared call dialog.
                DialogUtils.toCall(mContext, linkPhone, MyConsultContentActivity.this);
                break;
            case R.id.tv_my_consult_content_commit:
                // Opens payment for this consultation; "payFrom" is set to "content", and a later
                // "PayActivity" bus event makes this screen reload.
                Intent intent = new Intent(mContext, PayActivity.class);
                intent.putExtra("consultId", consultId);
                intent.putExtra("payFrom", "content");
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds and shows the appraisal dialog from a custom layout. A character counter tracks the
     * text, and the OK button checks for non-empty text, at most 100 characters and a rating above
     * zero before it posts. Cancel only dismisses.
     */
    private void showAppraiseDialog(String etId, String consultId) {
        //获取LayoutInflater对象
        View dialogview = LayoutInflater.from(mContext).inflate(R.layout.dialog_appraise, null);
        //获取自定义Dialog布局中的控件
        EditText et_dialog_appraise_introduce = (EditText) dialogview.findViewById(R.id.et_dialog_appraise_introduce);
        TextView tv_dialog_appraise_cancel = (TextView) dialogview.findViewById(R.id.tv_dialog_appraise_cancel);
        TextView tv_dialog_appraise_ok = (TextView) dialogview.findViewById(R.id.tv_dialog_appraise_ok);
        TextView tv_dialog_appraise_count = (TextView) dialogview.findViewById(R.id.tv_dialog_appraise_count);
        RatingBar rb_dialog_appraise = (RatingBar) dialogview.findViewById(R.id.rb_dialog_appraise);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        //设置dialog的布局
        builder.setView(dialogview);
        // Stored in the field before the listeners are attached, since both button listeners
        // dismiss it through that field.
        dialog = builder.create();
        et_dialog_appraise_introduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts raw characters, including spaces, after each edit; typing 12 characters
                // shows "12/100".
                tv_dialog_appraise_count.setText(editable.toString().length() + "/100");
            }
        });
        //取消按钮
        tv_dialog_appraise_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_dialog_appraise_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order (empty text, length over 100, no rating), and only the first
                // failing one shows a toast.
                if (StringUtil.isEmpty(et_dialog_appraise_introduce.getText().toString())) {
                    ToastUtils.show(mContext, "请输入评价内容");
                } else if (et_dialog_appraise_introduce.getText().toString().length() > 100) {
                    ToastUtils.show(mContext, "评价内容超过最大限制");
                } else if (rb_dialog_appraise.getRating() <= 0) {
                    ToastUtils.show(mContext, "请选择评分");
                } else {
                    Map<String, String> map = new HashMap<>();
                    if (!StringUtil.isEmpty(rb_dialog_appraise.getRating() + "")) {
                        // The rating is truncated to an int, so 3.5 stars is sent as "3".
                        map.put("level", (int) rb_dialog_appraise.getRating() + "");
                    }
                    if (!StringUtil.isEmpty(etId)) {
                        map.put("etId", etId);
                    }
                    if (!StringUtil.isEmpty(consultId)) {
                        map.put("consultId", consultId);
                    }
                    // Content is trimmed before sending, while the length check above uses the
                    // untrimmed text.
                    if (!StringUtil.isEmpty(et_dialog_appraise_introduce.getText().toString().trim())) {
                        map.put("content", et_dialog_appraise_introduce.getText().toString().trim());
                    }
                    // The map is serialized to a JSON object body for the POST.
                    String jsonString = new Gson().toJson(map);
                    setAppraise(jsonString);
                    // The dialog closes as soon as the request is started; the result is reported
                    // later by setAppraise through a toast or checkCode.
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        // Keeps the keyboard hidden when the dialog opens until the user taps the text field.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // 去掉Dialog默认的padding
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * POSTs the appraisal JSON with a loading dialog that is dismissed on every outcome, and
     * reports failures through the shared code handler.
     */
    private void setAppraise(String map) {
        showFragmentDialog("");
        LogUtils.d(TAG, "setAppraise.map" + map);
        try {
            OkhttpUtil.okHttpPostJson("https://api.example/zfcg/app/api//api/etAppraise", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int i, String s) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + i + s);
                    RequestMsgUtil.checkCode(mContext, i, s, "https://api.example/zfcg/app/api//api/etAppraise");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setAppraise.json:" + json);
                    BaseBean bean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = bean.getCode();
                    // On success the record is reloaded so the appraisal rows appear, and an
                    // "appraise" event carrying "4" is posted for other subscribers.
                    if (code == 0) {
                        ToastUtils.show(mContext, "评价成功");
                        getConsultContent();
                        EventBus.getDefault().post(new MessageEvent("appraise", "4"));
                    } else {
                        // Any non-zero code is passed with the server's message to the shared
                        // handler, and the screen is not reloaded.
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.example/zfcg/app/api//api/etAppraise");
                    }
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while setting up the request, so the loading dialog is
            // dismissed here as well.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
}
