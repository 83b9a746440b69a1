package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.YxprosubscribePageBean;

import java.util.List;

/**
 * The user's subscriptions ("订阅服务N" with keywords, areas, unit and unread count). Built without a
 * type (the first list) its rows hand ll_sublist_updata / ll_sublist_delete to the child-click
 * listener; built with a type (0 all, 1 keyword, 2 area, 3 unit lists) tv_sublist_updata,
 * tv_sublist_delete and ll_sublist_zhiding (pin).
 */
public class SubscriptionAdapter extends BaseQuickAdapter<YxprosubscribePageBean.DataBean.ListBean, BaseViewHolder> {
    private final Integer type;

    public SubscriptionAdapter(Context context, List<YxprosubscribePageBean.DataBean.ListBean> data) {
        super(R.layout.item_subscription_list, data);
        this.type = null;
    }

    public SubscriptionAdapter(Context context, List<YxprosubscribePageBean.DataBean.ListBean> data, int type) {
        super(R.layout.item_subscription_list, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, YxprosubscribePageBean.DataBean.ListBean item) {
        showSubscription(helper, item.getSubKeywords(), item.getAreaNames(), item.getProcurement(), item.getNotReadNum());
        helper.setGone(R.id.ll_sublist_zhiding, type != null);
        if (type == null) {
            helper.addOnClickListener(R.id.ll_sublist_updata).addOnClickListener(R.id.ll_sublist_delete);
        } else {
            helper.addOnClickListener(R.id.tv_sublist_updata).addOnClickListener(R.id.tv_sublist_delete)
                    .addOnClickListener(R.id.ll_sublist_zhiding);
        }
    }

    /** Fills the texts of a subscription row (shared with SubscriptionListTabAdapter). */
    static void showSubscription(BaseViewHolder helper, String keywords, String areas, String procurement, int notRead) {
        helper.setText(R.id.tv_sublist_name, "订阅服务" + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_sublist_keywords, "关键词：" + (StringUtil.isEmpty(keywords) ? "全部" : keywords));
        helper.setText(R.id.tv_sublist_area, "地区：" + (StringUtil.isEmpty(areas) ? "全部" : areas));
        helper.setText(R.id.tv_sublist_procurement, "采购单位：" + (StringUtil.isEmpty(procurement) ? "全部" : procurement));
        helper.setText(R.id.tv_sublist_not_read, notRead + "条未读");
        helper.setGone(R.id.tv_sublist_not_read, notRead > 0);
    }
}
