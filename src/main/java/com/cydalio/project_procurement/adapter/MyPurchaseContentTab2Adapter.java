/*
 * Fills each row of item_my_purchase_content_tab2 with the entry's creation date and user phone,
 * using the default_ string for any empty value. The call button is registered as a child click,
 * so the owner's child-click listener receives the tap together with the row position.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.MyPurchaseContentTab2Bean;

import java.util.List;

public class MyPurchaseContentTab2Adapter extends BaseQuickAdapter<MyPurchaseContentTab2Bean.DataBean.ListBean, BaseViewHolder> {

    /**
     * convert reads strings through the base class's mContext rather than this field.
     */
    private Context context;

    public MyPurchaseContentTab2Adapter(Context context, List<MyPurchaseContentTab2Bean.DataBean.ListBean> data) {
        super(R.layout.item_my_purchase_content_tab2, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPurchaseContentTab2Bean.DataBean.ListBean item) {

        // Both fields below follow the same rule: the bean value if non-empty, otherwise default_.
        if (!StringUtil.isEmpty(item.getCreateDate())){
            helper.setText(R.id.tv_item_my_purchase_content_tab2_time, item.getCreateDate());
        }else {
            helper.setText(R.id.tv_item_my_purchase_content_tab2_time, mContext.getResources().getString(R.string.default_));
        }

        // The phone number is shown as received, with no formatting.
        if (!StringUtil.isEmpty(item.getUserPhone())){
            helper.setText(R.id.tv_item_my_purchase_content_tab2_phone, item.getUserPhone());
        }else {
            helper.setText(R.id.tv_item_my_purchase_content_tab2_phone, mContext.getResources().getString(R.string.default_));
        }

        //打电话按钮
        helper.addOnClickListener(R.id.tv_item_my_purchase_content_tab2_call);

    }
}
