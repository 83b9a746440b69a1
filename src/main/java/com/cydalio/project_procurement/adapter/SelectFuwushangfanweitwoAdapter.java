/*
 * Binds second-level service entries as toggle-style rows whose look comes from each entry's own
 * select flag, so any number of rows can appear chosen at once. Selection state lives in the data
 * items, not in the adapter, so the owner flips the flags and then rebinds.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ServiceListBean;

import java.util.List;

public class SelectFuwushangfanweitwoAdapter extends BaseQuickAdapter<ServiceListBean.DataBean.Children, BaseViewHolder> {
    private Context context;

    public SelectFuwushangfanweitwoAdapter(Context context, List<ServiceListBean.DataBean.Children> data) {
        super(R.layout.item_fanweitwo_select, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceListBean.DataBean.Children item) {
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // highlight of the entry it showed before. Selected rows get a title-colour fill with
        // white text; unselected rows get a white fill with secondary text.
        if (item.isSelect()) {
            helper.setBackgroundColor(R.id.tv_city_name, context.getResources().getColor(R.color.title));
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundColor(R.id.tv_city_name, context.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.color_text3));
        }
        helper.setText(R.id.tv_city_name, item.getName());
    }
}
