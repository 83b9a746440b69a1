/*
 * Binds each withdrawal record to a row of item_my_expert_group_money_tab2: amount, date, and a
 * status label whose text and colour depend on the status code. Amount and date fall back to
 * default_ when empty.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.MyExpertGroupMoneyTixianBean;

import java.util.List;

public class MyExpertGroupMoneyTab2Adapter extends BaseQuickAdapter<MyExpertGroupMoneyTixianBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;

    public MyExpertGroupMoneyTab2Adapter(Context context, List<MyExpertGroupMoneyTixianBean.DataBean.ListBean> data) {
        super(R.layout.item_my_expert_group_money_tab2, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyExpertGroupMoneyTixianBean.DataBean.ListBean item) {

        // The amount is shown exactly as given, with no sign prefix.
        if (!StringUtil.isEmpty(item.getAmount())) {
            helper.setText(R.id.tv_my_expert_group_money_tab2_money, item.getAmount());
        } else {
            helper.setText(R.id.tv_my_expert_group_money_tab2_money, mContext.getResources().getString(R.string.default_));
        }


        if (!StringUtil.isEmpty(item.getCreateDate())) {
            helper.setText(R.id.tv_my_expert_group_money_tab2_date, item.getCreateDate());
        } else {
            helper.setText(R.id.tv_my_expert_group_money_tab2_date, mContext.getResources().getString(R.string.default_));
        }


        // Status "1" shows 提现成功 in #FE5A5A and "2" shows 提现失败 in #666666. The colour is set
        // together with the text because a recycled row may still carry the other colour.
        if (!StringUtil.isEmpty(item.getStatus())) {
            switch (item.getStatus()) {
                case "1":
                    helper.setText(R.id.tv_my_expert_group_money_tab2_status, "提现成功");
                    helper.setTextColor(R.id.tv_my_expert_group_money_tab2_status, Color.parseColor("#FE5A5A"));
                    break;
                case "2":
                    helper.setText(R.id.tv_my_expert_group_money_tab2_status, "提现失败");
                    helper.setTextColor(R.id.tv_my_expert_group_money_tab2_status, Color.parseColor("#666666"));

                    break;
            }
        } else {
            // An empty status also resets the colour to #666666, so a row that last showed a
            // #FE5A5A label does not show the default text in that colour.
            helper.setText(R.id.tv_my_expert_group_money_tab2_status, mContext.getResources().getString(R.string.default_));
            helper.setTextColor(R.id.tv_my_expert_group_money_tab2_status, Color.parseColor("#666666"));
        }


    }

}
