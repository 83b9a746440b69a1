package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ListSelectedAddressBean;

import java.util.List;

/**
 * Picked areas as chips showing the area name, each with a delete icon (iv_key_list_key_delete,
 * handed to the child-click listener). Callers may build it before they have a context.
 */
public class SubAddressAdapter extends BaseQuickAdapter<ListSelectedAddressBean, BaseViewHolder> {

    public SubAddressAdapter(Context context, List<ListSelectedAddressBean> data) {
        super(R.layout.item_key_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListSelectedAddressBean item) {
        helper.setText(R.id.tv_key_list_key, item.getName());
        helper.addOnClickListener(R.id.iv_key_list_key_delete);
    }
}
