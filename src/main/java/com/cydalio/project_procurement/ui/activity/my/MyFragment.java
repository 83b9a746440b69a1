package com.cydalio.project_procurement.ui.activity.my;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseFragment;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.ExpertContentBean;
import com.cydalio.project_procurement.bean.FacilitatorMySupplierBean;
import com.cydalio.project_procurement.bean.SupplierMySupplierBean;
import com.cydalio.project_procurement.bean.UserInfoBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.collection.CollectionActivity;
import com.cydalio.project_procurement.ui.activity.index.business.MyBusinessActivity;
import com.cydalio.project_procurement.ui.activity.index.business.MyBusinessIsAddActivity;
import com.cydalio.project_procurement.ui.activity.my.consult.MyConsultListActivity;
import com.cydalio.project_procurement.ui.activity.my.expert.MyExpertGroupActivity;
import com.cydalio.project_procurement.ui.activity.my.expert.MyExpertGroupApplyingActivity;
import com.cydalio.project_procurement.ui.activity.my.expert.MyExpertGroupNotApplyActivity;
import com.cydalio.project_procurement.ui.activity.my.history.MyHistoryNewActivity;
import com.cydalio.project_procurement.ui.activity.my.notice.NoticeListActivity;
import com.cydalio.project_procurement.ui.activity.my.purchase.MyPurchaseListActivity;
import com.cydalio.project_procurement.ui.activity.my.qiuzhi.MyQiuzhiListActivity;
import com.cydalio.project_procurement.ui.activity.my.serviceprovider.AddServiceProviderActivity;
import com.cydalio.project_procurement.ui.activity.my.serviceprovider.MyServiceProviderActivity;
import com.cydalio.project_procurement.ui.activity.my.supplier.AddSupplierActivity;
import com.cydalio.project_procurement.ui.activity.my.supplier.MySupplierActivity;
import com.cydalio.project_procurement.ui.activity.my.video.MyVideoActivity;
import com.cydalio.project_procurement.ui.activity.my.video.MyVideoNoActivity;
import com.cydalio.project_procurement.ui.activity.my.zhaopin.MyZhaopinListActivity;

import java.io.IOException;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MyFragment extends BaseFragment {
    private static final String TAG = "MyFragment";

    @BindView(R.id.ll_my_caigou)
    LinearLayout llMyCaigou;
    @BindView(R.id.ll_my_zixun)
    LinearLayout llMyZixun;
    @BindView(R.id.ll_my_qiuzhi)
    LinearLayout llMyQiuzhi;
    @BindView(R.id.ll_my_zhaopin)
    LinearLayout llMyZhaopin;
    @BindView(R.id.ll_my_shoucang)
    LinearLayout llMyShoucang;
    @BindView(R.id.ll_my_llzj)
    LinearLayout llMyLlzj;
    @BindView(R.id.ll_my_yjfk)
    LinearLayout llMyYjfk;
    @BindView(R.id.ll_my_lxkf)
    LinearLayout llMyLxkf;
    @BindView(R.id.ll_my_gywm)
    LinearLayout llMyGywm;
    @BindView(R.id.iv_my_shezhi)
    ImageView ivMyShezhi;
    @BindView(R.id.ll_my_headmsg)
    LinearLayout llMyHeadmsg;
    @BindView(R.id.ll_my_grzl)
    LinearLayout llMyGrzl;
    @BindView(R.id.ll_my_shangji)
    LinearLayout llMyShangji;
    @BindView(R.id.ll_my_gongyingshang)
    LinearLayout llMyGongyingshang;
    @BindView(R.id.ll_my_fuwushang)
    LinearLayout llMyFuwushang;
    @BindView(R.id.ll_my_shipin)
    LinearLayout llMyShipin;
    @BindView(R.id.ll_my_upbutton)
    LinearLayout llMyUpbutton;
    @BindView(R.id.iv_my_headpic)
    CircleImageView ivMyHeadpic;

    @BindView(R.id.tv_my_phone)
    TextView tvMyPhone;
    @BindView(R.id.ll_my_zhuanjia)
    LinearLayout llMyZhuanjia;
    @BindView(R.id.iv_my_xiaoxi)
    ImageView ivMyXiaoxi;
    private Intent intent;
    private Context mContext;


    private boolean isAddSupplier = false;
    private boolean isAddFacilitator = false;

    private Badge badgeView1;

    @Override
    protected void initView() {
        mContext = getContext();
        EventBus.getDefault().register(this);

        getUserInfo();
        badgeView1 = new QBadgeView(mContext).bindTarget(ivMyXiaoxi)
                .setBadgeTextSize(2, true)
                .setBadgeBackground(mContext.getDrawable(R.drawable.bg_red_circle_10))
                .setBadgeNumber(0);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!StringUtil.isEmpty(Config.Login_TOKEN)) {
            getNoticeNotRead();
        }

        getFacilitatorMySupplier();
        getSupplierMySupplier();
    }

    public void getNoticeNotRead() {
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/notice/notReadNum",
                    new CallBackUtil.CallBackString() {
                        @Override
                        public void onFailure(int code, String message) {
                            LogUtils.d(TAG,"onFailure错误"+code+message);

                            RequestMsgUtil.checkCode(mContext,code,message,"https://api.procurement.example/zfcg/app/api//api/notice/notReadNum");
                        }

                        @Override
                        public void onResponse(String response, Response response2) throws IOException {
                            String json = response.toString();
                            LogUtils.d(TAG,"getNoticeNotRead.json=" + json);
                            BaseBean bean = JsonUtils.json2Bean(json, BaseBean.class);
                            int code = bean.getCode();
                            if (code == 0) {

                                if (!bean.getData().equals("0")) {
                                    badgeView1.hide(false);
                                    badgeView1.setBadgeText("");
                                } else {
                                    badgeView1.setBadgeNumber(0);

                                }
                            }else{
                                RequestMsgUtil.checkCode(mContext,code,bean.getMsg(),"https://api.procurement.example/zfcg/app/api//api/notice/notReadNum");

                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getKey()) {
            case "notice_not_read_my":
                if (event.getDraft().equals("0")) {
                    badgeView1.setBadgeText("");
                    badgeView1.hide(false);
                } else {
                    badgeView1.setBadgeText("");

                }
                break;
            case "PhonesetActivity":
                getUserInfo();
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ll_my_lxkf, R.id.ll_my_shipin, R.id.ll_my_fuwushang, R.id.ll_my_qiuzhi, R.id.ll_my_grzl, R.id.ll_my_shangji, R.id.ll_my_gongyingshang, R.id.ll_my_shoucang, R.id.ll_my_llzj, R.id.ll_my_yjfk, R.id.ll_my_gywm, R.id.ll_my_zhuanjia, R.id.ll_my_zixun, R.id.ll_my_caigou, R.id.ll_my_zhaopin, R.id.iv_my_shezhi, R.id.iv_my_xiaoxi})
    public void onViewClicked(View view) {
        //防止按钮多次点击
        if (verifyClickTime()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_my_lxkf:
                toKefuRexian();
                break;
            case R.id.ll_my_shipin:
                getMyType();
                break;
            case R.id.ll_my_fuwushang:
                if (isAddFacilitator) {
                    intent = new Intent(getContext(), MyServiceProviderActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getContext(), AddServiceProviderActivity.class);
                    intent.putExtra("service_provider_type", "add");
                    startActivity(intent);
                }
                break;
            case R.id.ll_my_qiuzhi:
                intent = new Intent(getContext(), MyQiuzhiListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_grzl:
                intent = new Intent(getContext(), MydataActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_shangji:
                if (isAddFacilitator || isAddSupplier) {
                    intent = new Intent(getContext(), MyBusinessIsAddActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getContext(), MyBusinessActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_my_gongyingshang:
                if (isAddSupplier) {
                    intent = new Intent(getContext(), MySupplierActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getContext(), AddSupplierActivity.class);
                    intent.putExtra("supplier_type", "add");
                    startActivity(intent);
                }
                break;
            case R.id.ll_my_shoucang:
                intent = new Intent(getContext(), CollectionActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_llzj:
                intent = new Intent(getContext(), MyHistoryNewActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_yjfk:
                intent = new Intent(getContext(), FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_gywm:
                intent = new Intent(getContext(), AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_my_shezhi:
                intent = new Intent(getContext(), MySettingActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_zixun:
                intent = new Intent(getContext(), MyConsultListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_caigou:
                intent = new Intent(getContext(), MyPurchaseListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_zhaopin:
                intent = new Intent(getContext(), MyZhaopinListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_zhuanjia:
                getExpertContent();
                break;
            case R.id.iv_my_xiaoxi:
                intent = new Intent(getContext(), NoticeListActivity.class);
                startActivity(intent);
                break;
            default:
        }
    }

    private void getMyType() {
        showFragmentDialog("");
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api/api/sys/user/getidentitytype",
                    new CallBackUtil.CallBackString() {
                        @Override
                        public void onFailure(int code, String message) {
                            dismissFragmentDialog();
                            LogUtils.d(TAG,"onFailure错误"+code+message);

                            RequestMsgUtil.checkCode(mContext,code,message,"https://api.procurement.example/zfcg/app/api/api/sys/user/getidentitytype");
                        }

                        @Override
                        public void onResponse(String response, Response response2) throws IOException {
                            dismissFragmentDialog();
                            String json = response.toString();
                            LogUtils.d(TAG,"getMyType.json:" + json);
                            BaseBean bean = JsonUtils.json2Bean(json, BaseBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                if (!StringUtil.isEmpty(bean.getData())) {

                                    intent = new Intent(getContext(), MyVideoActivity.class);
                                    startActivity(intent);
                                } else {
                                    intent = new Intent(getContext(), MyVideoNoActivity.class);
                                    startActivity(intent);
                                }
                            }else{
                                RequestMsgUtil.checkCode(mContext,code,bean.getMsg(),"https://api.procurement.example/zfcg/app/api/api/sys/user/getidentitytype");

                            }
                        }
                    });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }


    }

    public void toKefuRexian() {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
        View view2 = View.inflate(mContext, R.layout.pop_item_common, null);
        TextView tv1 = view2.findViewById(R.id.tv1);
        TextView tv2 = view2.findViewById(R.id.tv2);
        TextView tvLeft = view2.findViewById(R.id.tv_left);
        TextView tvRight = view2.findViewById(R.id.tv_right);


        builder1.setView(view2).create();
        final AlertDialog dialog1 = builder1.show();

        tv1.setText("是否拨打客服电话？");
        tv2.setText(R.string.kefurexian_haoma);
        tvLeft.setText("取消");
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog1.dismiss();
            }
        });
        tvRight.setText("拨打");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:0000-0000000");
                        intent.setData(data);
                        startActivity(intent);
                    }
                }
                dialog1.dismiss();
            }
        });
    }

    public void getUserInfo() {
        showFragmentDialog("");
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api/api/sys/user/info",
                    new CallBackUtil.CallBackString() {
                        @Override
                        public void onFailure(int code, String message) {
                            LogUtils.d(TAG,"onFailure错误"+code+message);
                            dismissFragmentDialog();
                            RequestMsgUtil.checkCode(getContext(),code,message,"https://api.procurement.example/zfcg/app/api/api/sys/user/info");
                        }

                        @Override
                        public void onResponse(String response, Response response2) throws IOException {
                            dismissFragmentDialog();
                            String json = response.toString();
                            LogUtils.d(TAG,"json:" + json);
                            UserInfoBean bean = JsonUtils.json2Bean(json, UserInfoBean.class);
                            int code = bean.getCode();
                            if (code == 0) {

                                UserInfoBean.DataBean data = bean.getData();
                                if (!StringUtil.isEmpty(data.getHeadUrl())) {
                                    RequestOptions options = new RequestOptions()
                                            .centerCrop()
                                            .placeholder(R.mipmap.icon_default_1)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL);

                                    Glide.with(mContext)
                                            .load(data.getHeadUrl())
                                            .apply(options)
                                            .into(ivMyHeadpic);
                                }
                                tvMyPhone.setText("电话：" + bean.getData().getPhone());
                                Config.MOBILE = bean.getData().getPhone();

                            }else{
                                RequestMsgUtil.checkCode(getContext(),code,bean.getMsg(),"https://api.procurement.example/zfcg/app/api/api/sys/user/info");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    private void getExpertContent() {
        showFragmentDialog("");
        try {


            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/expertTeam/myInfo",
                    new CallBackUtil.CallBackString() {
                        @Override
                        public void onFailure(int code, String message) {
                            dismissFragmentDialog();
                            LogUtils.d(TAG,"onFailure错误"+code+message);
                            RequestMsgUtil.checkCode(mContext,code,message,"https://api.procurement.example/zfcg/app/api//api/expertTeam/myInfo");
                        }

                        @Override
                        public void onResponse(String response, Response response2) throws IOException {
                            dismissFragmentDialog();
                            String json = response.toString();
                            LogUtils.d(TAG,"getExpertContent.json:" + json);
                            ExpertContentBean bean = JsonUtils.json2Bean(json, ExpertContentBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                if (bean.getData() == null || bean.getData().getCreateStatus().equals("3")) {
                                    intent = new Intent(getContext(), MyExpertGroupNotApplyActivity.class);
                                    startActivity(intent);
                                } else {
                                    switch (bean.getData().getCreateStatus()) {
                                        case "1":
                                            intent = new Intent(getContext(), MyExpertGroupApplyingActivity.class);
                                            intent.putExtra("bean", bean.getData());
                                            startActivity(intent);
                                            break;
                                        case "2":
                                            intent = new Intent(getContext(), MyExpertGroupActivity.class);
                                            intent.putExtra("bean", bean.getData());
                                            startActivity(intent);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }else{
                                RequestMsgUtil.checkCode(mContext,code,bean.getMsg(),"https://api.procurement.example/zfcg/app/api//api/expertTeam/myInfo");

                            }
                        }
                    });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }


    //    获取供应商资质（是否填写供应商）
    public void getSupplierMySupplier() {
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/supplier/mySupplier",
                    new CallBackUtil.CallBackString() {
                        @Override
                        public void onFailure(int code, String message) {
                            LogUtils.d(TAG,"onFailure错误"+code+message);
                            RequestMsgUtil.checkCode(getContext(),code,message);
                        }

                        @Override
                        public void onResponse(String response, Response response2) throws IOException {
                            String json = response.toString();
                            LogUtils.d(TAG,"json:" + json);
                            SupplierMySupplierBean bean = JsonUtils.json2Bean(json, SupplierMySupplierBean.class);
                            int code = bean.getCode();
                            if (code == 0) {

                                isAddSupplier = true;
                            } else {
                                isAddSupplier = false;
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取服务商资质（是否填写服务商）
    public void getFacilitatorMySupplier() {
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/facilitator/mySupplier",
                    new CallBackUtil.CallBackString() {
                        @Override
                        public void onFailure(int code, String message) {
                            LogUtils.d(TAG,"onFailure错误"+code+message);
                            RequestMsgUtil.checkCode(getContext(),code,message);
                        }

                        @Override
                        public void onResponse(String response, Response response2) throws IOException {
                            String json = response.toString();
                            LogUtils.d(TAG,"json:" + json);
                            FacilitatorMySupplierBean bean = JsonUtils.json2Bean(json, FacilitatorMySupplierBean.class);
                            int code = bean.getCode();
                            if (code == 0) {

                                isAddFacilitator = true;
                            } else {
                                isAddFacilitator = false;
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }
}
