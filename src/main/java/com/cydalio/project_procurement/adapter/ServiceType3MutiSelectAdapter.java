/*
 * Binds third-level service type entries for multi-choice picking, showing each name and colouring
 * the row from the item's select flag, so any number of rows can be marked. The adapter holds no
 * selection of its own. The owner updates the flags on the list items and rebinds the rows.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ServiceTypeBean;

import java.util.List;

public class ServiceType3MutiSelectAdapter extends BaseQuickAdapter<ServiceTypeBean.DataBean.ChildrenBeanX.ChildrenBean, BaseViewHolder> {

    private Context context;

    public ServiceType3MutiSelectAdapter(Context context, List<ServiceTypeBean.DataBean.ChildrenBeanX.ChildrenBean> data) {
        super(R.layout.item_city_select, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceTypeBean.DataBean.ChildrenBeanX.ChildrenBean item) {
        // Chosen rows only get the title text colour. Unchosen rows also get a white fill and
        // secondary text.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.title));
        } else {
            helper.setBackgroundColor(R.id.tv_city_name, context.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.color_text3));
        }
        helper.setText(R.id.tv_city_name, item.getName());
    }
}
