/*
 * Binds special-offer listings into one row layout that serves two kinds of item, chosen by the
 * type string. Type 1 reads the pd product fields, and type 2 reads the fs service fields. Both
 * paths fill the same image, name, description, category, price and area views, with a default
 * string wherever a field is empty. After the type-specific part, a special-offer badge is shown
 * only when the flag equals 1. Changing the type through the setter repaints every row at once.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.SpecialPriceListBean;
import com.cydalio.project_procurement.utils.MyUtils;

import java.util.List;

public class SpecialListAdapter extends BaseQuickAdapter<SpecialPriceListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Values other than 1 or 2 match neither case, so only the special-offer badge is set for the
     * row.
     */
    private String type;//1-采购   2-供应
    private Context context;
    private List<SpecialPriceListBean.DataBean.ListBean> lists;

    public SpecialListAdapter(Context context, List<SpecialPriceListBean.DataBean.ListBean> data,String type) {
        super(R.layout.item_special_list, data);
        this.context = context;
        this.lists = data;
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SpecialPriceListBean.DataBean.ListBean item) {

        ImageView iv_special_list_pic = helper.getView(R.id.iv_special_list_pic);
        ImageView iv_special_list_tejia = helper.getView(R.id.iv_special_list_tejia);
        // The type must not be null, since switching on a null String throws NullPointerException.
        switch (type){
            case "1"://采购
                if (!StringUtil.isEmpty(item.getPdPic())) {
                    String default_index_pic = "";
                    // A comma-joined picture list loads only its first URL. For example,
                    // p1.png,p2.png loads p1.png.
                    if (item.getPdPic().contains(",")) {
                        default_index_pic = item.getPdPic().split(",")[0];
                    } else {
                        default_index_pic = item.getPdPic();
                    }
                    // Centre-crops into the view, shows the default icon while loading, and caches
                    // both original and transformed images on disk.
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.icon_default_1)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(context).load(default_index_pic).apply(options).into(iv_special_list_pic);
                } else {
                    // Cancelling the pending load before setting the placeholder stops an earlier
                    // row's request from overwriting this recycled view.
                    Glide.with(context).clear(iv_special_list_pic);
                    iv_special_list_pic.setImageResource(R.mipmap.icon_default_1);
                }
                if (!StringUtil.isEmpty(item.getPdName())) {
                    helper.setText(R.id.tv_special_list_name, item.getPdName());
                } else {
                    helper.setText(R.id.tv_special_list_name, context.getResources().getString(R.string.default_));
                }
                if (!StringUtil.isEmpty(item.getPdSketch())) {
                    helper.setText(R.id.tv_special_list_jianshu, item.getPdSketch());
                } else {
                    helper.setText(R.id.tv_special_list_jianshu, context.getResources().getString(R.string.default_));
                }
                if (!StringUtil.isEmpty(item.getPdIndustry())) {
                    // The industry value goes through MyUtils.getIndustryId2Text before display
                    // instead of being shown raw.
                    helper.setText(R.id.tv_special_list_hangye,MyUtils.getIndustryId2Text(item.getPdIndustry()));
                } else {
                    helper.setText(R.id.tv_special_list_hangye, context.getResources().getString(R.string.default_));
                }
                // The literal 面议 appears unchanged, and any other value gets a ￥ prefix; for
                // example, 88 becomes ￥88. An empty price falls back to the default text.
                if (!StringUtil.isEmpty(item.getPdPrice())) {
                    if (item.getPdPrice().equals("面议")){
                        helper.setText(R.id.tv_special_list_jiage, item.getPdPrice());
                    }else {
                        helper.setText(R.id.tv_special_list_jiage, "￥" + item.getPdPrice());
                    }
                } else {
                    helper.setText(R.id.tv_special_list_jiage, context.getResources().getString(R.string.default_));
                }
                if (!StringUtil.isEmpty(item.getAreaName())) {
                    helper.setText(R.id.tv_special_list_address, item.getAreaName());
                } else {
                    helper.setText(R.id.tv_special_list_address, context.getResources().getString(R.string.default_));
                }
                break;
            // This branch fills the same views from the service fields, with the same comma split
            // and price rules as the product branch.
            case "2"://供应
                if (!StringUtil.isEmpty(item.getFsPic())) {
                    String fsPic = "";
                    if (item.getFsPic().contains(",")) {
                        fsPic = item.getFsPic().split(",")[0];
                    } else {
                        fsPic = item.getFsPic();
                    }
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.icon_default_1)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(context).load(fsPic).apply(options).into(iv_special_list_pic);
                }
                if (!StringUtil.isEmpty(item.getFsName())) {
                    helper.setText(R.id.tv_special_list_name, item.getFsName());
                } else {
                    helper.setText(R.id.tv_special_list_name, context.getResources().getString(R.string.default_));
                }
                if (!StringUtil.isEmpty(item.getFsSketch())) {
                    helper.setText(R.id.tv_special_list_jianshu, item.getFsSketch());
                } else {
                    helper.setText(R.id.tv_special_list_jianshu, context.getResources().getString(R.string.default_));
                }
                if (!StringUtil.isEmpty(item.getFsServiceTypeName())) {
                    // Here the category view shows the service type name, whereas the product
                    // branch shows the converted industry.
                    helper.setText(R.id.tv_special_list_hangye, item.getFsServiceTypeName());
                } else {
                    helper.setText(R.id.tv_special_list_hangye, context.getResources().getString(R.string.default_));
                }
                if (!StringUtil.isEmpty(item.getFsPrice())) {
                    if (item.getFsPrice().equals("面议")){
                        helper.setText(R.id.tv_special_list_jiage, item.getFsPrice());
                    }else {
                        helper.setText(R.id.tv_special_list_jiage, "￥" + item.getFsPrice());
                    }
                } else {
                    helper.setText(R.id.tv_special_list_jiage, context.getResources().getString(R.string.default_));
                }
                // An empty area name shows the default text, as in the product branch.
                if (!StringUtil.isEmpty(item.getAreaName())) {
                    helper.setText(R.id.tv_special_list_address, item.getAreaName());
                } else {
                    helper.setText(R.id.tv_special_list_address, context.getResources().getString(R.string.default_));
                }
                break;
        }
        // The badge is decided after the switch for both types. Only the exact string 1 makes it
        // visible, while an empty flag or any other value hides it, which also clears a badge left
        // by a recycled row.
        if (!StringUtil.isEmpty(item.getSpecialOfferFlag())){
            if (item.getSpecialOfferFlag().equals("1")){
                iv_special_list_tejia.setVisibility(View.VISIBLE);
            }else {
                iv_special_list_tejia.setVisibility(View.GONE);
            }
        } else {
            iv_special_list_tejia.setVisibility(View.GONE);
        }


    }

    /**
     * Unlike the selection setters in the other adapters, this calls notifyDataSetChanged, so
     * every visible row is rebound at once with the fields of the new type.
     */
    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }
}
