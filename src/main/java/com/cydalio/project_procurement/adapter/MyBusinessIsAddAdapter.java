/*
 * Binds the user's purchase posts into rows, one per record. Each bind sets the region and
 * quantity labels, then fills the title, region, quantity, person type, purchase status, industry,
 * contact count and end date. Status and industry ids go through MyUtils for their display text.
 * Empty values fall back to the shared default string, except the contact count, which falls back
 * to zero. The phone icon is registered as a child click, so the screen holding the adapter reacts
 * to taps on it.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.PurchaseBusinessBean;
import com.cydalio.project_procurement.utils.MyUtils;

import java.util.List;

public class MyBusinessIsAddAdapter extends BaseQuickAdapter<PurchaseBusinessBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;
    private List<PurchaseBusinessBean.DataBean.ListBean> lists;
    private String type = "1";

    public MyBusinessIsAddAdapter(Context context, List<PurchaseBusinessBean.DataBean.ListBean> list) {
        super(R.layout.item_my_business_is_add, list);
        this.context = context;
        this.lists = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseBusinessBean.DataBean.ListBean item) {
        // The two labels are written here on every bind rather than left to the row layout.
        helper.setText(R.id.tv_my_business_is_add_list_diqu_title, "采购地区：");
        helper.setText(R.id.tv_my_business_is_add_list_shuliang_title, "采购数量：");
        if (!StringUtil.isEmpty(item.getCgTitle())) {
            helper.setText(R.id.tv_my_business_is_add_list_name, item.getCgTitle());
        } else {
            helper.setText(R.id.tv_my_business_is_add_list_name, context.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(item.getCgAreaName())) {
            helper.setText(R.id.tv_my_business_is_add_list_diqu, item.getCgAreaName());
        } else {
            helper.setText(R.id.tv_my_business_is_add_list_diqu, context.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(item.getCgNum())) {
            // The quantity is shown exactly as stored, with no unit appended.
            helper.setText(R.id.tv_my_business_is_add_list_shuliang, item.getCgNum());
        } else {
            helper.setText(R.id.tv_my_business_is_add_list_shuliang, context.getResources().getString(R.string.default_));
        }
        // Person type "2" is an enterprise, as in the purchase forms; any other value shows "个人".
        if ("2".equals(item.getCgPersonType())
        ) {
            // A null person type also takes the else branch, since "2".equals(null) is false.
            helper.setText(R.id.tv_my_business_is_add_list_userleixing, "企业");
        } else {
            helper.setText(R.id.tv_my_business_is_add_list_userleixing, "个人");
        }
        if (!StringUtil.isEmpty(item.getCgUseStatus())) {
            // cgUseStatus holds an id that MyUtils.getPurchaseId2Text converts into the purchase
            // status text.
            helper.setText(R.id.tv_my_business_is_add_list_cg_type, MyUtils.getPurchaseId2Text(item.getCgUseStatus()));
        } else {
            helper.setText(R.id.tv_my_business_is_add_list_cg_type, context.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(item.getCgIndustry())) {
            helper.setText(R.id.tv_my_business_is_add_list_leixing, MyUtils.getIndustryId2Text(item.getCgIndustry()));
        } else {
            helper.setText(R.id.tv_my_business_is_add_list_leixing, context.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(item.getLinkNum())) {
            // For example "3" shows 3人联系; an empty count shows 0人联系 rather than the default
            // string, so the row always carries a number.
            helper.setText(R.id.tv_my_business_is_add_list_lianxirenshu, item.getLinkNum() + "人联系");
        } else {
            helper.setText(R.id.tv_my_business_is_add_list_lianxirenshu, "0人联系");
        }
        if (!StringUtil.isEmpty(item.getEndDate())) {
            helper.setText(R.id.tv_my_business_is_add_list_endtime, item.getEndDate());
        } else {
            helper.setText(R.id.tv_my_business_is_add_list_endtime, context.getResources().getString(R.string.default_));
        }
        // Taps reach the adapter's item-child-click listener together with the row position, which
        // tells the screen which record to use.
        helper.addOnClickListener(R.id.iv_my_business_is_add_list_phone);
    }
}
