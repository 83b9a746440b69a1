/*
 * Lists the second-level area entries for selection. The entry whose id equals the stored
 * selection is painted with the title color and white text, the rest with a light literal fill and
 * the color_text3 text color. Both colors are written on every bind since rows are reused.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.SysAreaListBean;

import java.util.List;

public class LocationPurposeSelectAdapter extends BaseQuickAdapter<SysAreaListBean.DataBean.ChildrenBeanX, BaseViewHolder> {

    private Context context;
    /**
     * Null until set; convert compares item.getId().equals(selectedPurpose), so a null selection
     * matches no row, while every item id must be non-null.
     */
    private String selectedPurpose;

    public LocationPurposeSelectAdapter(Context context, List<SysAreaListBean.DataBean.ChildrenBeanX> list) {
        super(R.layout.item_fanwei_select, list);
        this.context = context;
    }


    /**
     * Only stores the id; the highlight changes once the rows are bound again.
     */
    public void setSelectedPurpose(String selectedPurpose) {
        this.selectedPurpose = selectedPurpose;
    }

    @Override
    protected void convert(BaseViewHolder helper, SysAreaListBean.DataBean.ChildrenBeanX item) {
        if (item.getId().equals(selectedPurpose)) {
            helper.setBackgroundColor(R.id.tv_city_name, context.getResources().getColor(R.color.title));
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.white));
        } else {
            // The unselected fill is a literal color, not a resource, unlike the white used in the
            // city list.
            helper.setBackgroundColor(R.id.tv_city_name, Color.parseColor("#F1F1F1"));
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.color_text3));
        }
        helper.setText(R.id.tv_city_name, item.getName());
    }
}
