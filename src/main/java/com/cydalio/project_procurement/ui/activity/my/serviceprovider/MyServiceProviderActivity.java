/*
 * Shows the current service provider's own organization record and links to its follow-up screens.
 * Each time the screen resumes, getFacilitatorMySupplier fetches the record over HTTP and stores
 * it in data. It then fills the logo, name, type, area and counts, plus a wrapping chip list of
 * service categories. Two of the three clickable rows pass data's id, so they do nothing until a
 * successful response has arrived. An EventBus subscription, registered in initView and removed in
 * onDestroy, lets other screens close this one by posting a matching MessageEvent.
 */
package com.cydalio.project_procurement.ui.activity.my.serviceprovider;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.FuwuFanweiAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.FacilitatorMySupplierBean;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyServiceProviderActivity extends BaseActivity {
    /**
     * Log tag used by the request callbacks.
     */
    private static final String TAG = "MyServiceProviderActivity";
    @BindView(R.id.iv_my_service_provider_logo)
    CircleImageView ivMyServiceProviderLogo;
    @BindView(R.id.tv_my_service_provider_name)
    TextView tvMyServiceProviderName;
    @BindView(R.id.tv_my_service_provider_fuwuleixing)
    TextView tvMyServiceProviderFuwuleixing;
    @BindView(R.id.tv_my_service_provider_fuwuquyu)
    TextView tvMyServiceProviderFuwuquyu;
    @BindView(R.id.tv_my_service_provider_fuwushuliang)
    TextView tvMyServiceProviderFuwushuliang;
    @BindView(R.id.tv_my_service_provider_liulanrenshu)
    TextView tvMyServiceProviderLiulanrenshu;
    @BindView(R.id.tv_my_service_provider_goutongrenshu)
    TextView tvMyServiceProviderGoutongrenshu;
    @BindView(R.id.rv_my_service_provider_fuwufanwei)
    RecyclerView rvMyServiceProviderFuwufanwei;
    @BindView(R.id.ll_my_service_provider_fuwuliebiao)
    LinearLayout llMyServiceProviderFuwuliebiao;
    @BindView(R.id.ll_my_service_provider_fuwushangxinxi)
    LinearLayout llMyServiceProviderFuwushangxinxi;
    @BindView(R.id.ll_my_service_provider_zhuxiaofuwushang)
    LinearLayout llMyServiceProviderZhuxiaofuwushang;
    /**
     * Set to the activity itself so the anonymous callbacks and Glide can reach a Context.
     */
    private Context context;
    /**
     * Reused for whichever screen onClick launches.
     */
    private Intent intent;

    /**
     * Null until the first response with code 0, and replaced by each later successful fetch;
     * onClick reads the id extra from it.
     */
    private FacilitatorMySupplierBean.DataBean data;
    /**
     * Backing list for the service-category adapter; cleared and refilled on each successful
     * fetch.
     */
    private List<String> list_fuwu_fanwei = new ArrayList<String>();

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的服务机构");
        context = this;
        // Paired with the unregister in onDestroy; without this registration onMessageEvent is
        // never delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initView refreshes the details whenever the user comes back
        // from the list, info or logout screens.
        getFacilitatorMySupplier();//服务商自己服务机构详情接口
    }

    /**
     * Runs on the main thread because it calls finish; only the key "MyServiceProviderActivity"
     * closes the screen, and every other key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getKey().equals("MyServiceProviderActivity")) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding on to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    @OnClick({R.id.ll_my_service_provider_fuwuliebiao, R.id.ll_my_service_provider_fuwushangxinxi, R.id.ll_my_service_provider_zhuxiaofuwushang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_my_service_provider_fuwuliebiao:
                //服务列表
                if (data == null) break;
                intent = new Intent(context, MyServiceProviderListActivity.class);
                intent.putExtra("id", data.getId());
                startActivity(intent);
                break;
            case R.id.ll_my_service_provider_fuwushangxinxi:
                //服务商信息
                if (data == null) break;
                intent = new Intent(context, MyServiceProviderContentActivity.class);
                intent.putExtra("id", data.getId());
                startActivity(intent);
                break;
            case R.id.ll_my_service_provider_zhuxiaofuwushang:
                //注销服务商
                intent = new Intent(context, LogoutServiceProviderActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 服务商自己服务机构详情接口
     */
    public void getFacilitatorMySupplier() {
        // The loading dialog is dismissed on every exit path: in onFailure, at the start of
        // onResponse, and in the catch below.
        showFragmentDialog("");
        try {
            // Asynchronous GET: this method returns at once, and the results arrive in the two
            // callbacks.
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/facilitator/mySupplier", new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    // Hands the transport-level code and message to the shared handler, then
                    // closes the dialog.
                    RequestMsgUtil.checkCode(context, code, e);
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    // Dismissed before parsing, so the dialog closes even if handling the body
                    // fails later in this method.
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);

                    FacilitatorMySupplierBean facilitatorMySupplier = JsonUtils.json2Bean(json, FacilitatorMySupplierBean.class);
                    int code = facilitatorMySupplier.getCode();
                    // Code 0 means success at the application level; any other value goes to
                    // checkCode with the server's msg, and the views keep their old contents.
                    if (code == 0) {
                        data = facilitatorMySupplier.getData();
                        // With an empty logo the image view is left as it was. Otherwise Glide
                        // crops the image to fill the view, shows the placeholder while loading,
                        // and caches both the original and the transformed image on disk.
                        if (!StringUtil.isEmpty(data.getFlLogo())) {
                            RequestOptions options = new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.mipmap.icon_default_1)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);
                            Glide.with(context).load(data.getFlLogo())
                                    .apply(options)
                                    .into(ivMyServiceProviderLogo);
                        }

                        // "1" shows the individual label and "2" the enterprise label. Any other
                        // non-empty value matches no case and leaves the previous text in place;
                        // an empty value falls back to default_.
                        if (!StringUtil.isEmpty(data.getFlType())) {
                            //1：个人，2：企业
                            switch (data.getFlType()) {
                                case "1":
                                    //个人
                                    tvMyServiceProviderFuwuleixing.setText("个人");
                                    break;
                                case "2":
                                    tvMyServiceProviderFuwuleixing.setText("企业");
                                    break;
                            }
                        } else {
                            tvMyServiceProviderFuwuleixing.setText(context.getResources().getString(R.string.default_));
                        }

                        if (!StringUtil.isEmpty(data.getFlName())) {
                            tvMyServiceProviderName.setText(data.getFlName());
                        } else {
                            tvMyServiceProviderName.setText(context.getResources().getString(R.string.default_));
                        }
                        // Cleared before refilling so that a repeat fetch replaces the entries
                        // rather than appending to them.
                        list_fuwu_fanwei.clear();

                        if (!StringUtil.isEmpty(data.getFlServiceTypeName())) {
                            //服务范围
                            if (data.getFlServiceTypeName().contains(",")) {
                                String[] ss = data.getFlServiceTypeName().split(",");
                                for (int i = 0; i < ss.length; i++) {
                                    list_fuwu_fanwei.add(ss[i]);
                                }
                            } else {
                                list_fuwu_fanwei.add(data.getFlServiceTypeName());
                            }
                        }
                        // Each successful fetch attaches a new adapter and layout manager instead
                        // of notifying the old adapter.
                        FuwuFanweiAdapter fuwuFanweiAdapter = new FuwuFanweiAdapter(context, list_fuwu_fanwei);
                        // In Flexbox, 0 and 1 are the row direction and the wrap mode, so chips
                        // flow left to right and wrap onto new lines. Disabling vertical scrolling
                        // keeps the list from scrolling on its own.
                        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context, 0, 1) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        rvMyServiceProviderFuwufanwei.setLayoutManager(flexboxLayoutManager);
                        rvMyServiceProviderFuwufanwei.setAdapter(fuwuFanweiAdapter);

                        if (!StringUtil.isEmpty(data.getAreaName())) {
                            tvMyServiceProviderFuwuquyu.setText(data.getAreaName());
                        } else {
                            tvMyServiceProviderFuwuquyu.setText(context.getResources().getString(R.string.default_));
                        }
                        // The three counts arrive as strings; an empty value shows default_zero
                        // rather than default_.
                        if (!StringUtil.isEmpty(data.getCollectionNum())) {
                            tvMyServiceProviderFuwushuliang.setText(data.getCollectionNum());
                        } else {
                            tvMyServiceProviderFuwushuliang.setText(context.getResources().getString(R.string.default_zero));
                        }
                        if (!StringUtil.isEmpty(data.getBrowseNum())) {
                            tvMyServiceProviderLiulanrenshu.setText(data.getBrowseNum());
                        } else {
                            tvMyServiceProviderLiulanrenshu.setText(context.getResources().getString(R.string.default_zero));
                        }
                        if (!StringUtil.isEmpty(data.getCommunicationNum())) {
                            tvMyServiceProviderGoutongrenshu.setText(data.getCommunicationNum());
                        } else {
                            tvMyServiceProviderGoutongrenshu.setText(context.getResources().getString(R.string.default_zero));
                        }
                    } else {
                        RequestMsgUtil.checkCode(context, code, facilitatorMySupplier.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout whose view ids the @BindView fields and the binding class resolve.
        return R.layout.activity_my_service_provider;
    }
}
