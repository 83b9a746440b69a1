/*
 * Binds top-level service range entries into rows, showing each entry's name in the range row
 * layout. The one whose name equals the stored chosen range is marked with the title colour. Only
 * names are compared, so two entries sharing a name would both be highlighted.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ServiceListBean;

import java.util.List;

public class SelectfanweioneAdapter extends BaseQuickAdapter<ServiceListBean.DataBean, BaseViewHolder> {

    private Context context;
    private String fuwufanwei;//已选的服务范围

    public SelectfanweioneAdapter(Context context, List<ServiceListBean.DataBean> data) {
        super(R.layout.item_fanwei_select, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceListBean.DataBean item) {
        if (item.getName().equals(fuwufanwei)) {
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.title));
        } else {
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.color_text3));
        }
        helper.setText(R.id.tv_city_name, item.getName());
    }

    /**
     * No rebind happens here, so rows bound earlier keep their old colour until the adapter is
     * refreshed.
     */
    public void setFuwufanwei(String fuwufanwei) {
        this.fuwufanwei = fuwufanwei;
    }
}
