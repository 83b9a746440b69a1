/*
 * Binds second-level service range entries as toggle rows in the range row layout. Each row's fill
 * and text colour follow the item's select flag, so several entries can be highlighted together.
 * The owner changes the selection by editing the items and rebinding.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ServiceListBean;

import java.util.List;

public class SelectfanweitwoAdapter extends BaseQuickAdapter<ServiceListBean.DataBean.Children, BaseViewHolder> {
    private Context context;

    public SelectfanweitwoAdapter(Context context, List<ServiceListBean.DataBean.Children> data) {
        super(R.layout.item_fanwei_select, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceListBean.DataBean.Children item) {
        // Background and text colour are set in both branches so recycled views do not carry
        // another entry's highlight.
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
