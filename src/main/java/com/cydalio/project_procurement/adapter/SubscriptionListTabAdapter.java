package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.YxprosubscribeListTabBean;

import java.util.List;

/**
 * The user's subscriptions of one content type ("1".."7"), as SubscriptionAdapter shows them; the
 * unit name only for the notice and intent types 1-3, which match it. Rows hand tv_sublist_delete,
 * ll_sublist_zhiding (pin) and tv_sublist_updata to the child-click listener.
 */
public class SubscriptionListTabAdapter extends BaseQuickAdapter<YxprosubscribeListTabBean.DataBean.ListBean, BaseViewHolder> {
    private final String type;

    public SubscriptionListTabAdapter(Context context, List<YxprosubscribeListTabBean.DataBean.ListBean> data, String type) {
        super(R.layout.item_subscription_list, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, YxprosubscribeListTabBean.DataBean.ListBean item) {
        SubscriptionAdapter.showSubscription(helper, item.getSubKeywords(), item.getAreaNames(), item.getProcurement(), item.getNotReadNum());
        helper.setGone(R.id.tv_sublist_procurement, "123".contains(type));
        helper.addOnClickListener(R.id.tv_sublist_delete).addOnClickListener(R.id.ll_sublist_zhiding)
                .addOnClickListener(R.id.tv_sublist_updata);
    }
}
