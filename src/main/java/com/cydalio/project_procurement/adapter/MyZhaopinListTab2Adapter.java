/*
 * Fills each row of the item_my_zhaopin_list_tab2 layout from one MyZhaopinListBean list item,
 * showing title, industry, area, number, end date and contact count. Each field is shown as given
 * when non-empty, otherwise R.string.default_ is used, read through the base class's mContext. No
 * child views are registered for clicks, so only whole-row clicks reach the host through the
 * adapter's item-click listener.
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

public class MyZhaopinListTab2Adapter extends BaseQuickAdapter<MyZhaopinListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Stored from the constructor; convert uses the inherited mContext for its fallback strings.
     */
    private Context context;

    public MyZhaopinListTab2Adapter(Context context, List<MyZhaopinListBean.DataBean.ListBean> dataBeans) {
        super(R.layout.item_my_zhaopin_list_tab2, dataBeans);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyZhaopinListBean.DataBean.ListBean item) {
        if (!StringUtil.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_item_my_purchase_list_tab2_title, item.getTitle());
        } else {
            helper.setText(R.id.tv_item_my_purchase_list_tab2_title, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getIndustry())) {
            // The industry field holds an id, mapped to readable text by
            // MyUtils.getIndustryId2Text; only non-empty ids are looked up.
            helper.setText(R.id.tv_item_my_purchase_list_tab2_type, MyUtils.getIndustryId2Text(item.getIndustry()));
        } else {
            helper.setText(R.id.tv_item_my_purchase_list_tab2_type, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getAreaName())) {
            helper.setText(R.id.tv_item_my_purchase_list_tab2_area, item.getAreaName());
        } else {
            helper.setText(R.id.tv_item_my_purchase_list_tab2_area, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getNumber())) {
            helper.setText(R.id.tv_item_my_purchase_list_tab2_count, item.getNumber());
        } else {
            helper.setText(R.id.tv_item_my_purchase_list_tab2_count, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getEndDate())) {
            helper.setText(R.id.tv_item_my_purchase_list_tab2_dead_line, item.getEndDate());
        } else {
            helper.setText(R.id.tv_item_my_purchase_list_tab2_dead_line, mContext.getResources().getString(R.string.default_));
        }

        // The count is concatenated with a fixed suffix, for example "12" becomes "12人已联系".
        if (!StringUtil.isEmpty(item.getLinkNum())) {
            helper.setText(R.id.tv_item_my_purchase_list_tab2_people, item.getLinkNum() + "人已联系");
        } else {
            // An empty count falls back to a zero count with the suffix rather than the default
            // string.
            helper.setText(R.id.tv_item_my_purchase_list_tab2_people, "0" + "人已联系");
        }

    }
}
