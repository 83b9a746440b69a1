/*
 * Binds a list of plain industry strings into pill-style rows, giving the one equal to the stored
 * selection the selected background and white text. The selection is a single string set by the
 * owner. A null selection leaves every row in the unselected style, since equals with null returns
 * false.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;

import java.util.List;

public class SelectedIndustryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;
    private String selected;

    public SelectedIndustryAdapter(Context context, List<String> data) {
        super(R.layout.item_select_industry, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (item.equals(selected)) {
            helper.setBackgroundRes(R.id.ll_sub_selectname, R.drawable.bg_sub_selected);
            helper.setTextColor(R.id.tv_sub_selectname, context.getResources().getColor(R.color.color_white));
        } else {
            helper.setBackgroundRes(R.id.ll_sub_selectname, R.drawable.bg_sub_select);
            helper.setTextColor(R.id.tv_sub_selectname, context.getResources().getColor(R.color.color_text3));
        }
        helper.setText(R.id.tv_sub_selectname, item);
    }

    /**
     * Does not refresh the list itself, so call notifyDataSetChanged or a similar rebind after
     * changing it.
     */
    public void setSelected(String selected) {
        this.selected = selected;
    }

}
