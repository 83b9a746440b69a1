/*
 * Shows a list of ListSelectedTypeBean entries as selectable chips in item_select_industry. Each
 * row's look follows only the bean's isSelected flag: selected rows get the bg_sub_selected
 * background and white text, and unselected rows get bg_sub_select and color_text3. A change to a
 * flag shows only after the adapter is notified to rebind.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ListSelectedTypeBean;

import java.util.List;

public class TypeSelectAdapter extends BaseQuickAdapter<ListSelectedTypeBean,BaseViewHolder>{
    /**
     * Used to resolve the text colors.
     */
    private Context context;
    private String selected;

    public TypeSelectAdapter(Context context,List<ListSelectedTypeBean> list){
        super(R.layout.item_select_industry,list);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListSelectedTypeBean bean) {
        // Both branches set the background and the text color, so a recycled row never keeps the
        // other state's style.
        if (bean.isSelected()){
            helper.setBackgroundRes(R.id.ll_sub_selectname,R.drawable.bg_sub_selected);
            helper.setTextColor(R.id.tv_sub_selectname,context.getResources().getColor(R.color.color_white));
        }else {
            helper.setBackgroundRes(R.id.ll_sub_selectname,R.drawable.bg_sub_select);
            helper.setTextColor(R.id.tv_sub_selectname,context.getResources().getColor(R.color.color_text3));
        }
        helper.setText(R.id.tv_sub_selectname,bean.getName());
    }
}
