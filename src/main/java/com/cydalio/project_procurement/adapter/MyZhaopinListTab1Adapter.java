/*
 * Fills each row of the item_my_zhaopin_list_tab1 layout from one MyZhaopinListBean list item:
 * title, industry, area, number, end date and contact count. Every text field falls back to the
 * shared R.string.default_ string when its value is empty, except the contact count, which falls
 * back to a zero count. The edit and cancel buttons are registered as child click targets, so the
 * hosting screen receives those taps through the adapter's child-click listener, with the row
 * position, rather than as ordinary row clicks.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.MyZhaopinListBean;
import com.cydalio.project_procurement.utils.MyUtils;

import java.util.List;

public class MyZhaopinListTab1Adapter extends BaseQuickAdapter<MyZhaopinListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Kept from the constructor, but the fallbacks in convert read the base class's mContext field
     * instead.
     */
    private Context context;

    /**
     * The data list goes straight to the base adapter, which binds one row per element.
     */
    public MyZhaopinListTab1Adapter(Context context, List<MyZhaopinListBean.DataBean.ListBean> dataBeans) {
        super(R.layout.item_my_zhaopin_list_tab1, dataBeans);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyZhaopinListBean.DataBean.ListBean item) {
        if (!StringUtil.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_item_my_purchase_list_tab1_title, item.getTitle());
        } else {
            helper.setText(R.id.tv_item_my_purchase_list_tab1_title, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getIndustry())) {
            // The industry arrives as an id and MyUtils.getIndustryId2Text turns it into display
            // text; an empty id skips that lookup entirely.
            helper.setText(R.id.tv_item_my_purchase_list_tab1_type, MyUtils.getIndustryId2Text(item.getIndustry()));
        } else {
            helper.setText(R.id.tv_item_my_purchase_list_tab1_type, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getAreaName())) {
            helper.setText(R.id.tv_item_my_purchase_list_tab1_area, item.getAreaName());
        } else {
            helper.setText(R.id.tv_item_my_purchase_list_tab1_area, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getNumber())) {
            helper.setText(R.id.tv_item_my_purchase_list_tab1_count, item.getNumber());
        } else {
            helper.setText(R.id.tv_item_my_purchase_list_tab1_count, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getEndDate())) {
            helper.setText(R.id.tv_item_my_purchase_list_tab1_dead_line, item.getEndDate());
        } else {
            helper.setText(R.id.tv_item_my_purchase_list_tab1_dead_line, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getLinkNum())) {
            // The raw count is joined to a fixed suffix, so a linkNum of "3" shows as "3人已联系".
            helper.setText(R.id.tv_item_my_purchase_list_tab1_people, item.getLinkNum() + "人已联系");
        } else {
            // An empty count shows a literal zero with the same suffix, not the default string, so
            // this field never shows the placeholder.
            helper.setText(R.id.tv_item_my_purchase_list_tab1_people, "0" + "人已联系");
        }
        // Both ids must exist in the row layout for these registrations to attach a listener.
        helper.addOnClickListener(R.id.tv_item_my_purchase_list_tab1_edit);
        helper.addOnClickListener(R.id.tv_item_my_purchase_list_tab1_cancel);
    }
}
