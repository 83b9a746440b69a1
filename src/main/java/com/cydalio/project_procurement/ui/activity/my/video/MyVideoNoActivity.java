/*
 * Screen with three buttons that start the expert-group apply, add-service-provider and
 * add-supplier screens. Each button starts its screen with "add" under a key that only that screen
 * uses.
 */
package com.cydalio.project_procurement.ui.activity.my.video;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.ui.activity.my.expert.ExpertGroupApplyActivity;
import com.cydalio.project_procurement.ui.activity.my.serviceprovider.AddServiceProviderActivity;
import com.cydalio.project_procurement.ui.activity.my.supplier.AddSupplierActivity;

/**
 * 名  称：我的视频 - 我的视频 - 没有视频
 */
public class MyVideoNoActivity extends BaseActivity {
    private static final String TAG = "MyVideoNoActivity";

    @BindView(R.id.tv_my_video_no_expert)
    TextView tvMyVideoNoExpert;
    @BindView(R.id.tv_my_video_no_fuwushang)
    TextView tvMyVideoNoFuwushang;
    @BindView(R.id.tv_my_video_no_gongyingshang)
    TextView tvMyVideoNoGongyingshang;
    private Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_video_no;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的视频");
        // mContext is set here and used only by onViewClicked, so clicks must come after initView.
        mContext=this;
    }


    /**
     * One handler for all three buttons, chosen by the clicked view's id; any other id does
     * nothing.
     */
    @OnClick({R.id.tv_my_video_no_expert, R.id.tv_my_video_no_fuwushang, R.id.tv_my_video_no_gongyingshang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_my_video_no_expert:
                Intent intent_expert=new Intent(mContext, ExpertGroupApplyActivity.class);
                // The receiving screens read different keys, so a key changed here must change in
                // its screen too.
                intent_expert.putExtra("expert","add");
                startActivity(intent_expert);
                break;
            case R.id.tv_my_video_no_fuwushang:
                Intent intent=new Intent(mContext, AddServiceProviderActivity.class);
                intent.putExtra("service_provider_type","add");
                startActivity(intent);
                break;
            case R.id.tv_my_video_no_gongyingshang:
                Intent intent_supplier=new Intent(mContext, AddSupplierActivity.class);
                intent_supplier.putExtra("supplier_type","add");
                startActivity(intent_supplier);
                break;
        }
    }
}
