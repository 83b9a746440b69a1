/*
 * Shows a screen with two text views, each of which opens an add form: one starts
 * AddServiceProviderActivity and the other AddSupplierActivity. Each start passes the string "add"
 * under its own extra key. The views and the click routing are wired up by
 * MyBusinessActivity_ViewBinding.
 */
package com.cydalio.project_procurement.ui.activity.index.business;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.ui.activity.my.serviceprovider.AddServiceProviderActivity;
import com.cydalio.project_procurement.ui.activity.my.supplier.AddSupplierActivity;

public class MyBusinessActivity extends BaseActivity {
    /**
     * Set to this activity in initView; onClick uses it as the origin of both intents.
     */
    private Context context;
    /**
     * Holds only the most recent intent; each click replaces it with a new one.
     */
    private Intent intent;
    @BindView(R.id.tv_my_business_add_fuwushang)
    TextView tvMyBusinessAddFuwushang;
    @BindView(R.id.tv_my_business_add_gongyingshang)
    TextView tvMyBusinessAddGongyingshang;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_business;
    }

    @Override
    protected void initView() {
        super.initView();
        context = this;
        setTitle("我的商机");
    }

    @Override
    @OnClick({R.id.tv_my_business_add_fuwushang, R.id.tv_my_business_add_gongyingshang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_my_business_add_fuwushang:     //添加服务商
                intent = new Intent(context, AddServiceProviderActivity.class);
                intent.putExtra("service_provider_type", "add");
                startActivity(intent);
                break;
            case R.id.tv_my_business_add_gongyingshang: //添加供应商
                intent = new Intent(context, AddSupplierActivity.class);
                intent.putExtra("supplier_type", "add");
                startActivity(intent);
                break;
        }
    }
}
