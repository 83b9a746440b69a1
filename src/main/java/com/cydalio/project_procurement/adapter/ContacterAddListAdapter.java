/*
 * Binds a list of strings to item_contacter_list_add rows. convert sets nothing, so each row shows
 * the layout exactly as it was inflated.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;

import java.util.List;

public class ContacterAddListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public ContacterAddListAdapter(Context context, List<String> data) {
        super(R.layout.item_contacter_list_add, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
