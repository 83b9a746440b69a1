/*
 * Lists ChildrenBeanX entries by name with two separate visual states. The background marks the
 * single entry whose id equals the selection stored by setSelectedPurpose. The text colour follows
 * each item's own isChecked flag. Rows take a new selection only when they are next bound, so the
 * host has to refresh after calling the setter.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.SysAreaListBean;

import java.util.List;

public class PurposesSelectAdapter extends BaseQuickAdapter<SysAreaListBean.DataBean.ChildrenBeanX, BaseViewHolder> {

    private Context context;
    private String selectedPurpose;

    public PurposesSelectAdapter(Context context, List<SysAreaListBean.DataBean.ChildrenBeanX> data) {
        super(R.layout.item_city_select, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SysAreaListBean.DataBean.ChildrenBeanX item) {
        // A null selection equals no id, leaving every row on the plain background.
        if (item.getId().equals(selectedPurpose)) {
            helper.setBackgroundColor(R.id.tv_city_name, Color.parseColor("#20FF7C59"));
        } else {
            helper.setBackgroundColor(R.id.tv_city_name, Color.parseColor("#FFFFFF"));
        }

        // Only an isChecked of exactly "0" gets the highlight text colour. Any other non-empty
        // value, such as "1", and an empty flag both get the same default colour, so the two
        // fallback branches stay in step.
        if (!StringUtil.isEmpty(item.getIsChecked())) {
            switch (item.getIsChecked()) {
                case "0":
                    helper.setTextColor(R.id.tv_city_name, Color.parseColor("#FF5C00"));
                    break;
                default:
                    helper.setTextColor(R.id.tv_city_name, Color.parseColor("#333333"));
                    break;
            }
        } else {
            helper.setTextColor(R.id.tv_city_name, Color.parseColor("#333333"));
        }

        helper.setText(R.id.tv_city_name, item.getName());
    }

    /**
     * Stores the id only; rows keep their old background until they are rebound.
     */
    public void setSelectedPurpose(String selectedPurpose) {
        this.selectedPurpose = selectedPurpose;
    }
}
