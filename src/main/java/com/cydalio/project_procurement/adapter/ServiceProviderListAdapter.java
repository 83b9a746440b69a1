/*
 * Fills each row of a provider's service listings with a cover image, name, short description,
 * service type and price. It also exposes the edit and delete buttons as child click targets.
 * Empty text fields fall back to a shared default string, and an empty image falls back to a
 * placeholder icon. The price gets a currency prefix unless it is the negotiable marker. Clicks
 * are not handled here; the owner listens through the base adapter's child click listener and uses
 * the reported position to find the item.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ServcieConPageBySpIdBean;

import java.util.List;

public class ServiceProviderListAdapter extends BaseQuickAdapter<ServcieConPageBySpIdBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;
    /**
     * Refers to the same list object handed to the base adapter; convert receives its items from
     * the base class.
     */
    private List<ServcieConPageBySpIdBean.DataBean.ListBean> lists;

    public ServiceProviderListAdapter(Context context, List<ServcieConPageBySpIdBean.DataBean.ListBean> data) {
        super(R.layout.item_service_provider_list, data);
        this.context = context;
        this.lists = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ServcieConPageBySpIdBean.DataBean.ListBean item) {
        ImageView iv_service_provider_list_pic = helper.getView(R.id.iv_service_provider_list_pic);
        if (!StringUtil.isEmpty(item.getFsPic())) {
            String fsPic = "";
            // The picture field may hold several URLs joined by commas, and only the first is
            // loaded. For example, a.jpg,b.jpg loads a.jpg.
            if (item.getFsPic().contains(",")) {
                fsPic = item.getFsPic().split(",")[0];
            } else {
                fsPic = item.getFsPic();
            }
            // Centre-crops into the view and shows the default icon while loading.
            // DiskCacheStrategy.ALL keeps both the original data and the transformed image in the
            // disk cache.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.icon_default_1)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(fsPic).apply(options).into(iv_service_provider_list_pic);
        } else {
            // Clearing first cancels any load still pending for this recycled view, so an earlier
            // row's image cannot land on it after the default icon is set.
            Glide.with(context).clear(iv_service_provider_list_pic);
            iv_service_provider_list_pic.setImageResource(R.mipmap.icon_default_1);
        }
        if (!StringUtil.isEmpty(item.getFsName())) {
            helper.setText(R.id.tv_service_provider_list_name, item.getFsName());
        } else {
            helper.setText(R.id.tv_service_provider_list_name, context.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(item.getFsSketch())) {
            helper.setText(R.id.tv_service_provider_list_jianshu, item.getFsSketch());
        } else {
            helper.setText(R.id.tv_service_provider_list_jianshu, context.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(item.getFsServiceTypeName())) {
            helper.setText(R.id.tv_service_provider_list_fuwuleixing, item.getFsServiceTypeName());
        } else {
            helper.setText(R.id.tv_service_provider_list_fuwuleixing, context.getResources().getString(R.string.default_));
        }
        // The price is shown unchanged when it is the literal 面议 and otherwise gets a ￥ prefix;
        // for example, 200 becomes ￥200. An empty price shows the default text instead.
        if (!StringUtil.isEmpty(item.getFsPrice())) {
            if (item.getFsPrice().equals("面议")) {
                helper.setText(R.id.tv_service_provider_list_jiage, item.getFsPrice());
            } else {
                helper.setText(R.id.tv_service_provider_list_jiage, "￥" + item.getFsPrice());
            }
        } else {
            helper.setText(R.id.tv_service_provider_list_jiage, context.getResources().getString(R.string.default_));
        }

        //编辑
        helper.addOnClickListener(R.id.tv_service_provider_list_bianji);
        //删除
        helper.addOnClickListener(R.id.tv_service_provider_list_shanchu);

    }
}
