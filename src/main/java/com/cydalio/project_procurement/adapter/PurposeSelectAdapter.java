/*
 * Lists ChildrenBeanX entries by name and colours the text of the one whose id matches the stored
 * selection. The host sets the selection with setSelectedPurpose; rows only change colour the next
 * time they are bound.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.SysAreaListBean;

import java.util.List;

public class PurposeSelectAdapter extends BaseQuickAdapter<SysAreaListBean.DataBean.ChildrenBeanX, BaseViewHolder> {

    private Context context;
    private String selectedPurpose;

    public PurposeSelectAdapter(Context context, List<SysAreaListBean.DataBean.ChildrenBeanX> data) {
        super(R.layout.item_city_select, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SysAreaListBean.DataBean.ChildrenBeanX item) {
        // Comparing from the item's id means a null selection simply matches no row, so every row
        // gets the normal colour.
        if (item.getId().equals(selectedPurpose)) {
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.title));
        } else {
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.color_text1));
        }
        helper.setText(R.id.tv_city_name, item.getName());
    }

    /**
     * Only stores the id; the caller must refresh the adapter for visible rows to pick up the new
     * colour.
     */
    public void setSelectedPurpose(String selectedPurpose) {
        this.selectedPurpose = selectedPurpose;
    }
}
