/*
 * Binds first-level service type entries into rows of the city-style list layout, showing each
 * name and marking the chosen one with the title colour. Matching uses the entry's code rather
 * than its name, so the owner must pass a code to the setter and rebind afterwards.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ServiceTypeBean;

import java.util.List;

public class ServiceType1SelectAdapter extends BaseQuickAdapter<ServiceTypeBean.DataBean, BaseViewHolder> {
    private Context context;

    private String selectedPurpose;//已选采购目的

    public ServiceType1SelectAdapter(Context context, List<ServiceTypeBean.DataBean> data) {
        super(R.layout.item_city_select, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceTypeBean.DataBean item) {
        // Unmatched rows are reset to the primary text colour on every bind, so a recycled row
        // does not keep the highlight.
        if (item.getCode().equals(selectedPurpose)) {
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.title));
        } else {
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.color_text1));
        }
        helper.setText(R.id.tv_city_name, item.getName());
    }

    public void setSelectedPurpose(String selectedPurpose) {
        this.selectedPurpose = selectedPurpose;
    }
}
