/*
 * Binds each chosen area to a chip that shows its name, and registers the chip's delete icon with
 * the adapter's child-click listener.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ListSelectedAddressBean;

import java.util.List;

/**
 * The chosen areas as chips, each with a delete button (child click iv_key_list_key_delete).
 */
public class SubAddressAdapter extends BaseQuickAdapter<ListSelectedAddressBean, BaseViewHolder> {
    private Context context;

    public SubAddressAdapter(Context context, List<ListSelectedAddressBean> data) {
        super(R.layout.item_key_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListSelectedAddressBean item) {
        helper.setText(R.id.tv_key_list_key, item.getName());
        // Registering on every bind ties the icon to the row it is showing, so a tap reaches the
        // child-click listener with that row's position instead of being a plain click.
        helper.addOnClickListener(R.id.iv_key_list_key_delete);
    }
}
