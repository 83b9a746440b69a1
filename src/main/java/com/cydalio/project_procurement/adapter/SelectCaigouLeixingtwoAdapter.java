/*
 * Binds second-level service entries into rows and shows each name. The row whose name equals the
 * stored purchase service type gets the title colour, and every other row gets the secondary text
 * colour. The adapter keeps only that one string, so every entry with that exact name is
 * highlighted.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ServiceListBean;

import java.util.List;

public class SelectCaigouLeixingtwoAdapter extends BaseQuickAdapter<ServiceListBean.DataBean.Children, BaseViewHolder> {
    private Context context;

    private String caigouleixing;//已选的采购服务类型

    public SelectCaigouLeixingtwoAdapter(Context context, List<ServiceListBean.DataBean.Children> data) {
        super(R.layout.item_fanweitwo_select, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceListBean.DataBean.Children item) {
        if (item.getName().equals(caigouleixing)) {
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.title));
        } else {
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.color_text3));
        }
        helper.setText(R.id.tv_city_name, item.getName());
    }

    /**
     * Only stores the name. Rows already bound keep their old colours until the owner triggers a
     * rebind, for example with notifyDataSetChanged.
     */
    public void setCaigouleixing(String caigouleixing) {
        this.caigouleixing = caigouleixing;
    }
}
