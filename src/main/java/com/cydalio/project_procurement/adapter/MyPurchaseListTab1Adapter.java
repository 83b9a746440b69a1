/*
 * Fills a purchase row in item_my_purchase_list_tab1. Title, area, count and end date are shown as
 * given; the status and industry codes are turned into display text through MyUtils; the contact
 * count is shown as "N人已联系". An empty field shows default_, except the contact count, which shows
 * "0人已联系". The edit and cancel buttons are registered as child clicks, so the owner's child-click
 * listener handles them with the row position.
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

public class MyPurchaseListTab1Adapter extends BaseQuickAdapter<MyPurchaseListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * convert reads its strings through the base class's mContext, not through this field.
     */
    private Context context;

    public MyPurchaseListTab1Adapter(Context context, List<MyPurchaseListBean.DataBean.ListBean> data) {
        super(R.layout.item_my_purchase_list_tab1, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPurchaseListBean.DataBean.ListBean item) {

        // Every field below sets its view on both branches, so recycled rows never keep text from
        // an earlier item.
        if (!StringUtil.isEmpty(item.getCgTitle())){
            helper.setText(R.id.tv_item_my_purchase_list_tab1_title, item.getCgTitle());
        }else {
            helper.setText(R.id.tv_item_my_purchase_list_tab1_title, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getCgUseStatus())){
            // The status code itself is never shown; MyUtils.getPurchaseId2Text maps it to the
            // label text.
            helper.setText(R.id.tv_item_my_purchase_list_tab1_type, MyUtils.getPurchaseId2Text(item.getCgUseStatus()));
        }else {
            helper.setText(R.id.tv_item_my_purchase_list_tab1_type, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getCgIndustry())){
            // The industry code is likewise mapped to text by MyUtils.getIndustryId2Text.
            helper.setText(R.id.tv_item_my_purchase_list_tab1_cg_industry, MyUtils.getIndustryId2Text(item.getCgIndustry()));
        }else {
            helper.setText(R.id.tv_item_my_purchase_list_tab1_cg_industry, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getCgAreaName())){
            helper.setText(R.id.tv_item_my_purchase_list_tab1_area, item.getCgAreaName());
        }else{
            helper.setText(R.id.tv_item_my_purchase_list_tab1_area, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getCgNum())){
            // The count is shown as the raw string from the bean, with no unit added.
            helper.setText(R.id.tv_item_my_purchase_list_tab1_count, item.getCgNum());
        }else {
            helper.setText(R.id.tv_item_my_purchase_list_tab1_count, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getEndDate())){
            // The end date goes into the deadline view as received.
            helper.setText(R.id.tv_item_my_purchase_list_tab1_dead_line, item.getEndDate());
        }else {
            helper.setText(R.id.tv_item_my_purchase_list_tab1_dead_line, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getLinkNum())){
            // A linkNum of "3" shows as "3人已联系".
            helper.setText(R.id.tv_item_my_purchase_list_tab1_people, item.getLinkNum()+"人已联系");
        }else {
            // An empty count reads as zero contacts rather than default_.
            helper.setText(R.id.tv_item_my_purchase_list_tab1_people, "0人已联系");
        }

        //item中编辑按钮点击监听
        helper.addOnClickListener(R.id.tv_item_my_purchase_list_tab1_edit);
        //item中取消按钮点击监听
        helper.addOnClickListener(R.id.tv_item_my_purchase_list_tab1_cancel);

    }
}
