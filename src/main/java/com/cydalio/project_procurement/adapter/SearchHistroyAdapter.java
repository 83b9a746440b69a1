/*
 * Shows saved search terms, one per row, using R.string.default_ for an empty term, and exposes
 * each row's delete icon as a child click target for the host.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;

import java.util.List;

public class SearchHistroyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public SearchHistroyAdapter(Context context, List<String> dataBeans) {
        super(R.layout.item_search_history, dataBeans);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (!StringUtil.isEmpty(item)) {
            helper.setText(R.id.tv_search_histroy, item);
        } else {
            // An empty entry still gets a row, with the placeholder text, rather than being
            // skipped.
            helper.setText(R.id.tv_search_histroy, context.getResources().getString(R.string.default_));
        }

        // The host removes an entry by matching the tapped view id and row position.
        helper.addOnClickListener(R.id.iv_search_histroy_delete);
    }
}
