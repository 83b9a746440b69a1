/*
 * Shows each string in the item_scope_services layout and registers the row's delete icon as a
 * child click target, so the host learns which entry to remove from the tapped position.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;

import java.util.List;

public class ScopeServicesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public ScopeServicesAdapter(Context context, List<String> dataBeans) {
        super(R.layout.item_scope_services, dataBeans);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_scope_services, item);

        // Without this registration, taps on the delete icon would not reach the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.iv_scope_services_delete);
    }
}
