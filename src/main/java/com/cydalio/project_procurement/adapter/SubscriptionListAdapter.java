package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.SubscribeProjectBean;

import java.util.List;

/**
 * The items a subscription matched, of one content type (selectType "1".."7": tender and award
 * notices, intents, planned projects, purchases, recruitment, job wanted): title, unit, area and
 * date; the market posts (5-7) show their contact and a phone icon (iv_sublist_item2_phone, handed
 * to the child-click listener).
 */
public class SubscriptionListAdapter extends BaseQuickAdapter<SubscribeProjectBean.DataBean.ListBean, BaseViewHolder> {
    private final Context context;
    private final String selectType;

    public SubscriptionListAdapter(Context context, List<SubscribeProjectBean.DataBean.ListBean> data, String selectType) {
        super(R.layout.item_subscription_result, data);
        this.context = context;
        this.selectType = selectType;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubscribeProjectBean.DataBean.ListBean item) {
        String none = context.getResources().getString(R.string.default_);
        helper.setText(R.id.tv_sublist_item_title, StringUtil.isEmpty(item.getTitle()) ? none : item.getTitle());
        helper.setText(R.id.tv_sublist_item_unit, StringUtil.isEmpty(item.getProcurement()) ? none : item.getProcurement());
        helper.setText(R.id.tv_sublist_item_area, StringUtil.isEmpty(item.getAreaName()) ? none : item.getAreaName());
        helper.setText(R.id.tv_sublist_item_date, StringUtil.isEmpty(item.getReleaseDate()) ? none : item.getReleaseDate());
        boolean market = "567".contains(selectType);
        helper.setGone(R.id.ll_sublist_item2, market);
        helper.setText(R.id.tv_sublist_item2_contact, StringUtil.isEmpty(item.getLinkMan()) ? none : item.getLinkMan());
        helper.addOnClickListener(R.id.iv_sublist_item2_phone);
    }
}
