/*
 * Binds each earnings record to a row of item_my_expert_group_money_tab1, showing order number,
 * creation date and amount. Each field falls back to the default_ string when empty, which also
 * overwrites text left behind by a recycled row.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.MyExpertGroupMoneyShouyiBean;

import java.util.List;

public class MyExpertGroupMoneyTab1Adapter extends BaseQuickAdapter<MyExpertGroupMoneyShouyiBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;

    public MyExpertGroupMoneyTab1Adapter(Context context, List<MyExpertGroupMoneyShouyiBean.DataBean.ListBean> data) {
        super(R.layout.item_my_expert_group_money_tab1, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyExpertGroupMoneyShouyiBean.DataBean.ListBean item) {

        // Resources are read through BaseQuickAdapter's mContext, not the context field set in the
        // constructor.
        if (!StringUtil.isEmpty(item.getOrderNum())) {
            helper.setText(R.id.tv_my_expert_group_money_tab1_ordernum, item.getOrderNum());
        } else {
            helper.setText(R.id.tv_my_expert_group_money_tab1_ordernum, mContext.getResources().getString(R.string.default_));
        }


        if (!StringUtil.isEmpty(item.getCreateDate())) {
            helper.setText(R.id.tv_my_expert_group_money_tab1_date, item.getCreateDate());
        } else {
            helper.setText(R.id.tv_my_expert_group_money_tab1_date, mContext.getResources().getString(R.string.default_));
        }


        // The amount is shown as a gain by prefixing a plus sign: "12.50" becomes "+12.50". The
        // default string gets no prefix.
        if (!StringUtil.isEmpty(item.getEteAmount())) {
            helper.setText(R.id.tv_my_expert_group_money_tab1_change, "+" + item.getEteAmount());

        } else {
            helper.setText(R.id.tv_my_expert_group_money_tab1_change, mContext.getResources().getString(R.string.default_));
        }


    }

}
