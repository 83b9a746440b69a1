/*
 * Fills each row of item_my_zhaopin_content_tab2 with the entry's creation date and user phone,
 * using default_ for any empty value. The view ids carry the purchase_content_tab2 names, so that
 * layout must define them. The call button is registered as a child click for the owner's
 * listener.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.MyQiuzhiContentTab2Bean;

import java.util.List;

public class MyQiuzhiContentTab2Adapter extends BaseQuickAdapter<MyQiuzhiContentTab2Bean.DataBean.ListBean, BaseViewHolder> {

    /**
     * convert reads strings through the base class's mContext, not this field.
     */
    private Context context;

    public MyQiuzhiContentTab2Adapter(Context context, List<MyQiuzhiContentTab2Bean.DataBean.ListBean> data) {
        super(R.layout.item_my_zhaopin_content_tab2, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyQiuzhiContentTab2Bean.DataBean.ListBean item) {

        // Both fields use the same fallback: the value if non-empty, otherwise default_.
        if (!StringUtil.isEmpty(item.getCreateDate())){
            helper.setText(R.id.tv_item_my_purchase_content_tab2_time, item.getCreateDate());
        }else {
            helper.setText(R.id.tv_item_my_purchase_content_tab2_time, mContext.getResources().getString(R.string.default_));
        }

        // The phone number is shown exactly as the bean holds it.
        if (!StringUtil.isEmpty(item.getUserPhone())){
            helper.setText(R.id.tv_item_my_purchase_content_tab2_phone, item.getUserPhone());
        }else {
            helper.setText(R.id.tv_item_my_purchase_content_tab2_phone, mContext.getResources().getString(R.string.default_));
        }

        //打电话按钮
        helper.addOnClickListener(R.id.tv_item_my_purchase_content_tab2_call);
    }
}
