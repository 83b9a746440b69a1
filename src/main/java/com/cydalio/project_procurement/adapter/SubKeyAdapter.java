package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;

import java.util.List;

/**
 * Keyword chips of a subscription, each with a delete icon (iv_key_list_key_delete, handed to the
 * child-click listener).
 */
public class SubKeyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SubKeyAdapter(Context context, List<String> data) {
        super(R.layout.item_key_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_key_list_key, item);
        helper.addOnClickListener(R.id.iv_key_list_key_delete);
    }
}
