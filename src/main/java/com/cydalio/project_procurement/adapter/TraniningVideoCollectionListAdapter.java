/*
 * Binds each collected training-video record to one row of item_training_video_collection_list. It
 * shows the cover, title, link count, industry label, a styled video-type tag, the identity name,
 * and a recommend block that appears only when isRecommend is "1". Empty text fields fall back to
 * the default_ string, and an empty link count falls back to "0". Image loads go through GlideApp
 * using the application context.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.view.RoundCornerImageView;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.TrainingVideoCollectionListBean;
import com.cydalio.project_procurement.utils.MyUtils;

import java.util.List;

public class TraniningVideoCollectionListAdapter extends BaseQuickAdapter<TrainingVideoCollectionListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Used only for resources (strings and colors). Image loads use the base adapter's mContext
     * instead.
     */
    private Context context;

    public TraniningVideoCollectionListAdapter(Context context, List<TrainingVideoCollectionListBean.DataBean.ListBean> list) {
        super(R.layout.item_training_video_collection_list, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainingVideoCollectionListBean.DataBean.ListBean bean) {
        RoundCornerImageView imageView = helper.getView(R.id.riv_item_my_video_list_headpic);
        if (!StringUtil.isEmpty(bean.getCover())){
            // error covers a failed load and fallback covers a null model, so either case shows
            // the headpic icon.
            GlideApp.with(mContext.getApplicationContext())
                    .load(bean.getCover())
                    .error(R.mipmap.headpic)
                    .fallback(R.mipmap.headpic)
                    .into(imageView);
        }else {
            // Cancels any pending load on the recycled view before the icon is set, so an earlier
            // item's cover cannot arrive later and replace it.
            GlideApp.with(mContext.getApplicationContext()).clear(imageView);
            imageView.setImageResource(R.mipmap.headpic);
        }
        if (!StringUtil.isEmpty(bean.getTitle())){
            helper.setText(R.id.tv_item_my_video_list_name,bean.getTitle());
        }else {
            helper.setText(R.id.tv_item_my_video_list_name,context.getResources().getString(R.string.default_));
        }
        // linkNum is shown as raw text, and an empty value shows "0".
        if (!StringUtil.isEmpty(bean.getLinkNum())){
            helper.setText(R.id.tv_item_my_video_list_count,bean.getLinkNum());
        }else {
            helper.setText(R.id.tv_item_my_video_list_count,"0");
        }
        if (!StringUtil.isEmpty(bean.getIndustry())){
            helper.setText(R.id.tv_item_my_video_list_field, MyUtils.getIndustryId2Text(bean.getIndustry()));
        }else {
            helper.setText(R.id.tv_item_my_video_list_field,context.getResources().getString(R.string.default_));
        }
        // "1" gets the blue background with color_text15 and "2" gets the green background with
        // color_text17. Other values leave the background and text color unchanged, and only the
        // text comes from MyUtils.getVideoType2Id2Text.
        if (!StringUtil.isEmpty(bean.getVideoType())){
            switch (bean.getVideoType()){
                case "1":
                    helper.setBackgroundRes(R.id.tv_item_my_video_list_type,R.drawable.bg_button_blue);
                    helper.setTextColor(R.id.tv_item_my_video_list_type,context.getResources().getColor(R.color.color_text15));
                    break;
                case "2":
                    helper.setBackgroundRes(R.id.tv_item_my_video_list_type,R.drawable.bg_button_green);
                    helper.setTextColor(R.id.tv_item_my_video_list_type,context.getResources().getColor(R.color.color_text17));
                    break;
            }
            helper.setText(R.id.tv_item_my_video_list_type, MyUtils.getVideoType2Id2Text(bean.getVideoType()));
        }else {
            // Only the text is set here, and the tag's background and color stay as they were.
            helper.setText(R.id.tv_item_my_video_list_type,context.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(bean.getIdentityName())){
            helper.setText(R.id.tv_item_my_video_list_enterprise_name,bean.getIdentityName());
        }else {
            helper.setText(R.id.tv_item_my_video_list_enterprise_name,context.getResources().getString(R.string.default_));
        }

        //推荐榜单推荐位
        if (!StringUtil.isEmpty(bean.getIsRecommend())){
            // In BaseViewHolder, setGone(id, true) makes the view VISIBLE and false makes it GONE.
            // So only "1" shows the block, and any other or empty value removes it from the
            // layout.
            if (bean.getIsRecommend().equals("1")){
                helper.setGone(R.id.rl_item_my_video_list_recommend,true);
            }else {
                helper.setGone(R.id.rl_item_my_video_list_recommend,false);
            }

        }else {
            helper.setGone(R.id.rl_item_my_video_list_recommend,false);
        }
    }
}
