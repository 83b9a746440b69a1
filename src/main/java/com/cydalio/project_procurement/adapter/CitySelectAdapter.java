/*
 * Binds city rows in the item_city_select layout and highlights the one row whose id matches the
 * stored selection.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.SysAreaListBean;

import java.util.List;

public class CitySelectAdapter extends BaseQuickAdapter<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean, BaseViewHolder> {
    private Context context;
    /**
     * Id of the highlighted city; it is null until setSelectedCity is called, and while it is null
     * no row matches, so every row gets the default colour.
     */
    private String selectedCity;


    public CitySelectAdapter(Context context, List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> data) {
        super(R.layout.item_city_select, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean item) {

        // Both branches set the colour because rows are recycled, and a highlight left from an
        // earlier bind would otherwise stay.
        if(item.getId().equals(selectedCity)){
            helper.setTextColor(R.id.tv_city_name,context.getResources().getColor(R.color.title));
        }else {
            helper.setTextColor(R.id.tv_city_name,context.getResources().getColor(R.color.color_text1));
        }
        helper.setText(R.id.tv_city_name,item.getName());
    }

    /**
     * Only stores the id; rows already on screen change colour only when the caller notifies the
     * adapter and they are bound again.
     */
    public void setSelectedCity(String cityId){
        this.selectedCity=cityId;
    }
}
