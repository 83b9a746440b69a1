/*
 * Binds each product record to one row of the item_supplier_list layout. For every row, convert
 * fills the thumbnail, name, sketch, industry label, sale/rent badge, special-offer badge and
 * price, and uses the default_ string resource when a field is empty. Rows are recycled, so each
 * branch writes every view it touches, including clearing the image and resetting the badge, so
 * that no value from an earlier item stays visible. Taps on tv_supplier_list_bianji and
 * tv_supplier_list_shanchu are registered per row and reach the host through the base adapter's
 * child-click listener.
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
import com.cydalio.project_procurement.bean.ProductPageBySpIdBean;
import com.cydalio.project_procurement.utils.MyUtils;

import java.util.List;

/**
 * 供应商信息列表适配器
 */

public class SupplierListAdapter extends BaseQuickAdapter<ProductPageBySpIdBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Used for Glide requests and for resolving the default_ string.
     */
    private Context context;
    private List<ProductPageBySpIdBean.DataBean.ListBean> lists;

    /**
     * The list goes to BaseQuickAdapter, which keeps it as the adapter's data, and every row
     * inflates item_supplier_list.
     */
    public SupplierListAdapter(Context context, List<ProductPageBySpIdBean.DataBean.ListBean> list) {
        super(R.layout.item_supplier_list, list);
        this.context = context;
        this.lists = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductPageBySpIdBean.DataBean.ListBean bean) {
        ImageView imageView = helper.getView(R.id.iv_supplier_list_pic);
        // pdPic may hold several URLs joined by commas, and only the first one is shown. For
        // example, "a.jpg,b.jpg" splits into ["a.jpg", "b.jpg"] and loads "a.jpg".
        if (!StringUtil.isEmpty(bean.getPdPic())) {
            //判断是否以逗号分隔
            boolean b = bean.getPdPic().contains(",");
            String images_url = "";
            if (b) {
                //多张图片取第一张
                String images = bean.getPdPic();
                String[] strings = images.split(",");
                images_url = strings[0];
            } else {
                images_url = bean.getPdPic();
            }
            // centerCrop fills the view, the placeholder shows until the load finishes, and
            // DiskCacheStrategy.ALL caches both the source and the transformed image.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.icon_default_1)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .load(images_url)
                    .apply(options)
                    .into(imageView);
        } else {
            // Clearing cancels any pending request on this recycled view, so a late load from an
            // earlier item cannot replace the default icon set on the next line.
            Glide.with(context).clear(imageView);
            imageView.setImageResource(R.mipmap.icon_default_1);
        }
        if (!StringUtil.isEmpty(bean.getPdName())) {
            helper.setText(R.id.tv_supplier_list_name, bean.getPdName());
        } else {
            helper.setText(R.id.tv_supplier_list_name, context.getResources().getString(R.string.default_));

        }
        if (!StringUtil.isEmpty(bean.getPdSketch())) {
            helper.setText(R.id.tv_supplier_list_jianshu, bean.getPdSketch());
        } else {
            helper.setText(R.id.tv_supplier_list_jianshu, context.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(bean.getPdIndustry())) {
            // The stored industry code is converted to display text by MyUtils.getIndustryId2Text.
            helper.setText(R.id.tv_supplier_list_leixing, MyUtils.getIndustryId2Text(bean.getPdIndustry()));
        } else {
            helper.setText(R.id.tv_supplier_list_leixing, context.getResources().getString(R.string.default_));
        }
        // Reset first, so that an empty saleRent, or any value other than "1" or "2", leaves the
        // badge blank instead of keeping a recycled row's icon.
        helper.setImageDrawable(R.id.iv_supplier_list_zushoufangshi, null);
        if (!StringUtil.isEmpty(bean.getSaleRent())) {
            //销售租赁标识(1,2)
            switch (bean.getSaleRent()) {
                case "1"://可售
                    helper.setImageResource(R.id.iv_supplier_list_zushoufangshi, R.mipmap.chushou);
                    break;
                case "2"://可租
                    helper.setImageResource(R.id.iv_supplier_list_zushoufangshi, R.mipmap.chuzu);
                    break;
            }
        }
        if (!StringUtil.isEmpty(bean.getSpecialOfferFlag())) {
            if (bean.getSpecialOfferFlag().equals("1")) {
                // setVisible switches between VISIBLE and INVISIBLE, so the badge keeps its space
                // when hidden. An empty flag hides it.
                helper.setVisible(R.id.iv_supplier_list_tejia, true);
            } else {
                helper.setVisible(R.id.iv_supplier_list_tejia, false);
            }
        } else {
            helper.setVisible(R.id.iv_supplier_list_tejia, false);
        }
        if (!StringUtil.isEmpty(bean.getPdPrice())) {
            // The literal "面议" is shown as is. Any other price gets the ￥ prefix, so "1200"
            // becomes "￥1200".
            if (bean.getPdPrice().equals("面议")) {
                helper.setText(R.id.tv_supplier_list_jiage, bean.getPdPrice());
            } else {
                helper.setText(R.id.tv_supplier_list_jiage, "￥" + bean.getPdPrice());
            }
        } else {
            helper.setText(R.id.tv_supplier_list_jiage, context.getResources().getString(R.string.default_));
        }
        // The base adapter reports taps on these two views to its OnItemChildClickListener
        // together with this row's position.
        helper.addOnClickListener(R.id.tv_supplier_list_bianji);
        helper.addOnClickListener(R.id.tv_supplier_list_shanchu);
    }
}
