/*
 * Binds circle rows. Each row shows the circle's head image twice, blurred as the background and
 * round as the avatar, with its name and member count. mContext is the context kept by
 * BaseQuickAdapter.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.myutilslibrary.view.RoundCornerImageView;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ContacterCircleListBean;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ContacterGroupAdapter extends BaseQuickAdapter<ContacterCircleListBean.DataBean, BaseViewHolder> {
    private Context context;

    public ContacterGroupAdapter(Context context, List<ContacterCircleListBean.DataBean> data) {
        super(R.layout.item_contacter_circle_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContacterCircleListBean.DataBean item) {

        //设置圈子背景
        RoundCornerImageView rciv_item_contacter_circle_list_group_bg = helper.getView(R.id.rciv_item_contacter_circle_list_group_bg);
        // Same URL as the avatar below, blurred with radius 25. error applies when loading fails
        // and fallback when the URL is null. Using the view's current drawable as placeholder
        // keeps whatever is shown until the new image arrives.
        GlideApp.with(mContext).load(item.getHeadUrl())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25)))
                .error(R.mipmap.icon_contacter_group_bg)//异常图片
                .fallback(R.mipmap.icon_contacter_group_bg)//null时图片
                .placeholder(rciv_item_contacter_circle_list_group_bg.getDrawable())
                .into(rciv_item_contacter_circle_list_group_bg);

        //设置圈子图片
        CircleImageView civ_item_contacter_circle_list_group_pic = helper.getView(R.id.civ_item_contacter_circle_list_group_pic);
        // Unblurred load of the same headUrl into the round avatar, with its own error and
        // fallback image.
        GlideApp.with(mContext).load(item.getHeadUrl())
                .error(R.mipmap.icon_contacter_group_pic)//异常图片
                .fallback(R.mipmap.icon_contacter_group_pic)//null时图片
                .placeholder(civ_item_contacter_circle_list_group_pic.getDrawable())
                .into(civ_item_contacter_circle_list_group_pic);

        //设置名称
        if (!StringUtil.isEmpty(item.getName())) {
            helper.setText(R.id.tv_item_contacter_circle_list_group_name, item.getName());
        } else {
            helper.setText(R.id.tv_item_contacter_circle_list_group_name, mContext.getResources().getString(R.string.default_));
        }

        //设置人数
        if (!StringUtil.isEmpty(item.getNum())) {
            helper.setText(R.id.tv_item_contacter_circle_person, item.getNum());
        } else {
            helper.setText(R.id.tv_item_contacter_circle_person, mContext.getResources().getString(R.string.default_));
        }
    }
}
