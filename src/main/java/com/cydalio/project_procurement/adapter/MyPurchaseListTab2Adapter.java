/*
 * Fills a purchase row in item_my_purchase_list_tab2 from the same bean type and with the same
 * field rules as the tab 1 adapter. Title, area, count and end date are shown as given, status and
 * industry codes are mapped to text through MyUtils, and empty fields show default_, except the
 * contact count, which falls back to "0人已联系". No child clicks are registered, so these rows have
 * no button handling of their own.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.MyPurchaseListBean;
import com.cydalio.project_procurement.utils.MyUtils;

import java.util.List;

/**
 *  采购列表
 *
 */

public class MyPurchaseListTab2Adapter extends BaseQuickAdapter<MyPurchaseListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * convert uses the base class's mContext for its strings instead of this field.
     */
    private Context context;

    public MyPurchaseListTab2Adapter(Context context, List<MyPurchaseListBean.DataBean.ListBean> data) {
        super(R.layout.item_my_purchase_list_tab2, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPurchaseListBean.DataBean.ListBean item) {

        // Every branch sets its view, so a recycled row is fully overwritten on each bind.
        if (!StringUtil.isEmpty(item.getCgTitle())){
            helper.setText(R.id.tv_item_my_purchase_list_tab2_title, item.getCgTitle());
        }else {
            helper.setText(R.id.tv_item_my_purchase_list_tab2_title, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getCgUseStatus())){
            // The status code is shown only as the label returned by MyUtils.getPurchaseId2Text.
            helper.setText(R.id.tv_item_my_purchase_list_tab2_type, MyUtils.getPurchaseId2Text(item.getCgUseStatus()));
        }else {
            helper.setText(R.id.tv_item_my_purchase_list_tab2_type, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getCgIndustry())){
            // The industry code is shown only as the text returned by MyUtils.getIndustryId2Text.
            helper.setText(R.id.tv_item_my_purchase_list_tab2_cg_industry, MyUtils.getIndustryId2Text(item.getCgIndustry()));
        }else {
            helper.setText(R.id.tv_item_my_purchase_list_tab2_cg_industry, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getCgAreaName())){
            helper.setText(R.id.tv_item_my_purchase_list_tab2_area, item.getCgAreaName());
        }else{
            helper.setText(R.id.tv_item_my_purchase_list_tab2_area, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getCgNum())){
            // The count is the raw string from the bean.
            helper.setText(R.id.tv_item_my_purchase_list_tab2_count, item.getCgNum());
        }else {
            helper.setText(R.id.tv_item_my_purchase_list_tab2_count, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getEndDate())){
            // The end date is placed in the deadline view unchanged.
            helper.setText(R.id.tv_item_my_purchase_list_tab2_dead_line, item.getEndDate());
        }else {
            helper.setText(R.id.tv_item_my_purchase_list_tab2_dead_line, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getLinkNum())){
            // A linkNum of "5" shows as "5人已联系".
            helper.setText(R.id.tv_item_my_purchase_list_tab2_people, item.getLinkNum()+"人已联系");
        }else {
            // An empty count shows "0人已联系" rather than default_.
            helper.setText(R.id.tv_item_my_purchase_list_tab2_people, "0人已联系");
        }
    }
}
