/*
 * Lists the cities under one region entry for selection. The row whose id equals the stored
 * selection gets the title color as background with white text; every other row gets a white
 * background with the color_text3 text color. Both colors are set on each bind because the row
 * views are reused.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.SysAreaListBean;

import java.util.List;

public class LocationCitySelectAdapter extends BaseQuickAdapter<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean, BaseViewHolder> {

    private Context context;
    /**
     * Starts as an empty string rather than null, so convert can call equals on it before any city
     * is chosen.
     */
    private String selectedCity = "";

    public LocationCitySelectAdapter(Context context, List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> list) {
        super(R.layout.item_fanweitwo_select, list);
        this.context = context;
    }

    /**
     * Only stores the id; rows change color when they are bound again, so the caller has to
     * refresh the adapter for the highlight to move.
     */
    public void setSelectedCity(String s) {
        selectedCity = s;
    }

    @Override
    protected void convert(BaseViewHolder helper, SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean item) {
        if (selectedCity.equals(item.getId())) {
            helper.setBackgroundColor(R.id.tv_city_name, context.getResources().getColor(R.color.title));
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundColor(R.id.tv_city_name, context.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.color_text3));
        }
        helper.setText(R.id.tv_city_name, item.getName());
    }
}
