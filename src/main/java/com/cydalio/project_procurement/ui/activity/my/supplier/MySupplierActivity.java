/*
 * Displays the supplier profile returned by the server along with its counters, and opens
 * MySupplierListActivity, MySupplierContentActivity or LogoutSupplierActivity from three entries.
 * Each onResume calls getSupplierMySupplier(), which fetches the profile under a progress dialog,
 * stores it in data and fills the views, putting default strings in for empty fields. The activity
 * registers with EventBus in initView and unregisters in onDestroy. While it is registered, it
 * finishes itself when a MessageEvent keyed with its TAG arrives, which LogoutSupplierActivity
 * posts after a successful status update.
 */
package com.cydalio.project_procurement.ui.activity.my.supplier;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.SupplierMySupplierBean;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.utils.MyUtils;

import java.io.IOException;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySupplierActivity extends BaseActivity {

    /**
     * Also serves as the EventBus key this screen responds to. LogoutSupplierActivity posts the
     * same literal, so renaming one without the other stops this screen from closing after logout.
     */
    private static final String TAG = "MySupplierActivity";
    private Context context;
    private Intent intent;
    /**
     * Null until the first successful fetch, and replaced by each later successful fetch; the list
     * and detail entries check it before reading the id.
     */
    private SupplierMySupplierBean.DataBean data;

    @BindView(R.id.iv_my_supplier_logo)
    CircleImageView ivMySupplierLogo;
    @BindView(R.id.tv_my_supplier_name)
    TextView tvMySupplierName;
    @BindView(R.id.tv_my_supplier_chanpinshuliang)
    TextView tvMySupplierChanpinshuliang;
    @BindView(R.id.tv_my_supplier_liulanrenshu)
    TextView tvMySupplierLiulanrenshu;
    @BindView(R.id.tv_my_supplier_goutongrenshu)
    TextView tvMySupplierGoutongrenshu;
    @BindView(R.id.ll_my_supplier_chanpinliebiao)
    LinearLayout llMySupplierChanpinliebiao;
    @BindView(R.id.ll_my_supplier_xinxi)
    LinearLayout llMySupplierXinxi;
    @BindView(R.id.ll_my_supplier_zhuxiao)
    LinearLayout llMySupplierZhuxiao;
    @BindView(R.id.tv_my_supplier_hangye)
    TextView tv_my_supplier_hangye;
    @BindView(R.id.tv_my_supplier_lexing)
    TextView tvMySupplierLexing;
    @BindView(R.id.tv_my_supplier_quyu)
    TextView tvMySupplierQuyu;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_supplier;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的供应商");
        context = this;
        // Pairs with the unregister in onDestroy. EventBus rejects a second registration of the
        // same subscriber, so this must stay in a step that runs once per instance.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume rather than once means the counters and fields are reloaded
        // whenever the user comes back from another screen.
        getSupplierMySupplier();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the key is compared, so any MessageEvent carrying this key closes the screen,
        // whoever posted it.
        if (event.getKey().equals(TAG)) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops events from reaching a destroyed activity and drops EventBus's reference to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    @OnClick({R.id.ll_my_supplier_chanpinliebiao, R.id.ll_my_supplier_xinxi, R.id.ll_my_supplier_zhuxiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_my_supplier_chanpinliebiao:
                // This entry and the next both need the supplier id from data, so taps before the
                // first successful response do nothing. The logout entry needs no id and always
                // opens its screen.
                if (data == null) break;
                intent = new Intent(context, MySupplierListActivity.class);
                intent.putExtra("id", data.getId());
                startActivity(intent);
                break;
            case R.id.ll_my_supplier_xinxi:
                if (data == null) break;
                intent = new Intent(context, MySupplierContentActivity.class);
                intent.putExtra("id", data.getId());
                startActivity(intent);
                break;
            case R.id.ll_my_supplier_zhuxiao:
                intent = new Intent(context, LogoutSupplierActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    public void getSupplierMySupplier() {
        // The dialog is dismissed on every path: in the failure callback, at the start of
        // onResponse, and in the catch block if okHttpGet throws.
        showFragmentDialog("");
        String url = "https://api.procurement.example/zfcg/app/api//api/supplier/mySupplier";
        try {
            OkhttpUtil.okHttpGet(url, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(context, code, errorMessage);
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    SupplierMySupplierBean supplierMySupplierBean = JsonUtils.json2Bean(json, SupplierMySupplierBean.class);
                    int code = supplierMySupplierBean.getCode();
                    // Only code 0 fills the views. Other codes pass code and msg to
                    // RequestMsgUtil.checkCode and leave the earlier data and views untouched.
                    if (code == 0) {
                        data = supplierMySupplierBean.getData();
                        // An empty logo leaves the image view unchanged. Otherwise Glide loads the
                        // logo center-cropped, shows a placeholder while it loads, and caches both
                        // the source and the transformed image on disk.
                        if (!StringUtil.isEmpty(data.getSlLogo())) {
                            RequestOptions mRequestOptions = new RequestOptions().centerCrop().placeholder(R.mipmap.icon_default_1).diskCacheStrategy(DiskCacheStrategy.ALL);
                            Glide.with(context).load(data.getSlLogo()).apply(mRequestOptions).into(ivMySupplierLogo);
                        }
                        if (!StringUtil.isEmpty(data.getSlType())) {
                            // Only "1" and "2" map to labels. Any other non-empty value falls to
                            // default and keeps whatever text the view showed before, while an
                            // empty value shows the default_ string.
                            switch (data.getSlType()) {
                                case "1":
                                    tvMySupplierLexing.setText("个人");
                                    break;
                                case "2":
                                    tvMySupplierLexing.setText("企业");
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            tvMySupplierLexing.setText(context.getResources().getString(R.string.default_));
                        }
                        if (!StringUtil.isEmpty(data.getSlName())) {
                            tvMySupplierName.setText(data.getSlName());
                        } else {
                            tvMySupplierName.setText(context.getResources().getString(R.string.default_));
                        }
                        if (!StringUtil.isEmpty(data.getSlIndustry())) {
                            String industry = MyUtils.getIndustryId2Text(data.getSlIndustry());
                            tv_my_supplier_hangye.setText(industry);
                        } else {
                            tv_my_supplier_hangye.setText(context.getResources().getString(R.string.default_));
                        }
                        if (!StringUtil.isEmpty(data.getAreaName())) {
                            tvMySupplierQuyu.setText(data.getAreaName());
                        } else {
                            tvMySupplierQuyu.setText(context.getResources().getString(R.string.default_));
                        }
                        // The three counters arrive as strings. An empty one falls back to
                        // default_zero, unlike the text fields above, which fall back to default_.
                        if (!StringUtil.isEmpty(data.getCollectionNum())) {
                            tvMySupplierChanpinshuliang.setText(data.getCollectionNum());
                        } else {
                            tvMySupplierChanpinshuliang.setText(context.getResources().getString(R.string.default_zero));
                        }
                        if (!StringUtil.isEmpty(data.getBrowseNum())) {
                            tvMySupplierLiulanrenshu.setText(data.getBrowseNum());
                        } else {
                            tvMySupplierLiulanrenshu.setText(context.getResources().getString(R.string.default_zero));
                        }
                        if (!StringUtil.isEmpty(data.getCommunicationNum())) {
                            tvMySupplierGoutongrenshu.setText(data.getCommunicationNum());
                        } else {
                            tvMySupplierGoutongrenshu.setText(context.getResources().getString(R.string.default_zero));
                        }

                    } else {
                        // This checkCode overload receives no url, unlike the one
                        // LogoutSupplierActivity calls.
                        RequestMsgUtil.checkCode(context, code, supplierMySupplierBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }
}
