/*
 * Binds city rows in the item_city_select layout and colours each name by the item's own isChecked
 * string, not by a selection held in the adapter.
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

public class CitysSelectAdapter extends BaseQuickAdapter<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean, BaseViewHolder> {
    private Context context;

    public CitysSelectAdapter(Context context, List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> data) {
        super(R.layout.item_city_select, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean item) {

        // Only an isChecked value of exactly "0" gives the accent colour #FF7C59; any other value,
        // an empty value or null gets color_text1. Every path sets the colour explicitly, so
        // recycled rows never keep an old highlight.
        if (!StringUtil.isEmpty(item.getIsChecked())) {
            if (item.getIsChecked().equals("0")) {
                helper.setTextColor(R.id.tv_city_name, Color.parseColor("#FF7C59"));
            } else {
                helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.color_text1));
            }
        } else {
            helper.setTextColor(R.id.tv_city_name, context.getResources().getColor(R.color.color_text1));
        }
        helper.setText(R.id.tv_city_name, item.getName());
    }

}
