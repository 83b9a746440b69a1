/*
 * Binds second-level service type entries as a single-choice list. The row whose code equals the
 * stored selection is shown in the title colour, and the rest use the primary text colour. The
 * selection is kept by code, not name, and the owner sets it and then rebinds to repaint.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ServiceTypeBean;

import java.util.List;

public class ServiceType2SelectAdapter extends BaseQuickAdapter<ServiceTypeBean.DataBean.ChildrenBeanX, BaseViewHolder> {
    private Context context;

    private String selectedCity;//已选

    public ServiceType2SelectAdapter(Context context, List<ServiceTypeBean.DataBean.ChildrenBeanX> data) {
        super(R.layout.item_city_select, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceTypeBean.DataBean.ChildrenBeanX item) {
        if (item.getCode().equals(selectedCity)) {
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.title));
        } else {
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.color_text1));
        }
        helper.setText(R.id.tv_city_name, item.getName());
    }

    /**
     * Takes an entry code. A null leaves no row highlighted, because equals with null is false,
     * and nothing is repainted until a rebind.
     */
    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
    }
}
