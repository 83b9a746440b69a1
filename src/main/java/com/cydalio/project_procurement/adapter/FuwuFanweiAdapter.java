/*
 * Shows a list of plain strings, one row each, writing every string into the single text view of
 * the row layout as BaseQuickAdapter binds each position.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;

import java.util.List;

public class FuwuFanweiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public FuwuFanweiAdapter(Context context, List<String> list) {
        super(R.layout.item_fuwu_fanwei_list, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_fuwu_fanwei_list_fuwuleixing, item);
    }
}
