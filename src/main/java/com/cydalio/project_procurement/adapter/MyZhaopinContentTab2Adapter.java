/*
 * Fills each row of item_my_zhaopin_content_tab2 with the entry's creation date and user phone,
 * using default_ for any empty value. It shares its layout and view ids with the job-seeking
 * contact adapter and differs only in its bean type. The call button is registered as a child
 * click for the owner's listener.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.MyZhaopinContentTab2Bean;

import java.util.List;

public class MyZhaopinContentTab2Adapter extends BaseQuickAdapter<MyZhaopinContentTab2Bean.DataBean.ListBean, BaseViewHolder> {

    /**
     * convert reads strings through the base class's mContext, not this field.
     */
    private Context context;

    public MyZhaopinContentTab2Adapter(Context context, List<MyZhaopinContentTab2Bean.DataBean.ListBean> data) {
        super(R.layout.item_my_zhaopin_content_tab2, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyZhaopinContentTab2Bean.DataBean.ListBean item) {

        // Both fields share one fallback: the value if non-empty, otherwise default_.
        if (!StringUtil.isEmpty(item.getCreateDate())){
            helper.setText(R.id.tv_item_my_purchase_content_tab2_time, item.getCreateDate());
        }else {
            helper.setText(R.id.tv_item_my_purchase_content_tab2_time, mContext.getResources().getString(R.string.default_));
        }

        // The phone number is shown as the bean holds it.
        if (!StringUtil.isEmpty(item.getUserPhone())){
            helper.setText(R.id.tv_item_my_purchase_content_tab2_phone, item.getUserPhone());
        }else {
            helper.setText(R.id.tv_item_my_purchase_content_tab2_phone, mContext.getResources().getString(R.string.default_));
        }

        //打电话按钮
        helper.addOnClickListener(R.id.tv_item_my_purchase_content_tab2_call);
    }
}
