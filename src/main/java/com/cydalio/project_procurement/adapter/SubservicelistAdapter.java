/*
 * Lists subscriptions one per line, numbered by adapter position from 1. The keywords are appended
 * when present, so a line can be told apart from the others.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.YxprosubscribePageBean;

import java.util.List;

/**
 * One line per subscription of the same type ("订阅服务N" and its keywords), to switch the result
 * screen to another subscription.
 */
public class SubservicelistAdapter extends BaseQuickAdapter<YxprosubscribePageBean.DataBean.ListBean, BaseViewHolder> {

    public SubservicelistAdapter(Context context, List<YxprosubscribePageBean.DataBean.ListBean> data) {
        super(R.layout.item_sub_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YxprosubscribePageBean.DataBean.ListBean item) {
        // With no keywords the name stands alone; otherwise two spaces separate the name from the
        // keywords. For example, keywords "钢材" at position 2 give "订阅服务3  钢材", because the
        // position is raised by one.
        String keywords = StringUtil.isEmpty(item.getSubKeywords()) ? "" : "  " + item.getSubKeywords();
        helper.setText(R.id.tv_sub_service_name, "订阅服务" + (helper.getAdapterPosition() + 1) + keywords);
    }
}
