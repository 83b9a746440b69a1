/*
 * Binds third-level service type entries as a single-choice list. The row whose code matches the
 * stored selection is highlighted in the title colour, and the rest use the primary text colour.
 * Because the match uses codes, entries with equal names but different codes stay distinct. The
 * owner sets the code and then triggers a rebind.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ServiceTypeBean;

import java.util.List;

public class ServiceType3SelectAdapter extends BaseQuickAdapter<ServiceTypeBean.DataBean.ChildrenBeanX.ChildrenBean, BaseViewHolder> {
    private Context context;

    private String selectedCity;//已选

    public ServiceType3SelectAdapter(Context context, List<ServiceTypeBean.DataBean.ChildrenBeanX.ChildrenBean> data) {
        super(R.layout.item_city_select, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceTypeBean.DataBean.ChildrenBeanX.ChildrenBean item) {
        if (item.getCode().equals(selectedCity)) {
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.title));
        } else {
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.color_text1));
        }
        helper.setText(R.id.tv_city_name, item.getName());
    }

    /**
     * Stores a code only, and rows are not refreshed until the adapter is told its data changed.
     */
    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
    }
}
