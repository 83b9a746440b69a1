/*
 * Binds second-level service type entries for multi-choice picking, colouring each row from the
 * item's own select flag so several can be highlighted together. Selection state lives in the
 * items, so the owner toggles their flags and rebinds to update the rows.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ServiceTypeBean;

import java.util.List;

public class ServiceType2MutiSelectAdapter extends BaseQuickAdapter<ServiceTypeBean.DataBean.ChildrenBeanX, BaseViewHolder> {
    private Context context;

    private String selected;//已选

    public ServiceType2MutiSelectAdapter(Context context, List<ServiceTypeBean.DataBean.ChildrenBeanX> data) {
        super(R.layout.item_city_select, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceTypeBean.DataBean.ChildrenBeanX item) {
        // A selected row gets title-coloured text, and its background is not touched here. An
        // unselected row is reset to a white fill with secondary text.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.title));
        } else {
            helper.setBackgroundColor(R.id.tv_city_name, context.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.color_text3));
        }
        helper.setText(R.id.tv_city_name, item.getName());
    }
}
