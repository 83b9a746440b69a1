/*
 * Binds each training-video record to one row of item_training_video_list. It fills the cover,
 * title, link count, industry label, a video-type tag coloured by type, the identity name, and a
 * recommend block shown only for isRecommend "1". Empty text fields fall back to the default_
 * string, and an empty link count shows "0". Both cover branches go through GlideApp with the
 * application context.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.view.RoundCornerImageView;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.TrainingVideoListBean;
import com.cydalio.project_procurement.utils.MyUtils;

import java.util.List;

public class TraniningVideoListAdapter extends BaseQuickAdapter<TrainingVideoListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Used for string and color resources, while image loads use the base adapter's mContext.
     */
    private Context context;

    public TraniningVideoListAdapter(Context context, List<TrainingVideoListBean.DataBean.ListBean> list) {
        super(R.layout.item_training_video_list, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainingVideoListBean.DataBean.ListBean bean) {
        RoundCornerImageView imageView = helper.getView(R.id.riv_item_my_video_list_headpic);
        if (!StringUtil.isEmpty(bean.getCover())){
            // A failed load shows headpic through error, and a null model shows it through
            // fallback.
            GlideApp.with(mContext.getApplicationContext())
                    .load(bean.getCover())
                    .error(R.mipmap.headpic)
                    .fallback(R.mipmap.headpic)
                    .into(imageView);
        }else {
            // Loading the icon through Glide starts a new request for this view, which replaces
            // any cover request still pending from a recycled row.
            GlideApp.with(mContext.getApplicationContext())
                    .load(R.mipmap.headpic)
                    .into(imageView);
        }
        if (!StringUtil.isEmpty(bean.getTitle())){
            helper.setText(R.id.tv_item_my_video_list_name,bean.getTitle());
        }else {
            helper.setText(R.id.tv_item_my_video_list_name,context.getResources().getString(R.string.default_));
        }
        // Raw linkNum text, or "0" when empty.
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
        // Type "1" is styled blue with color_text15 and "2" green with color_text17. Other
        // non-empty values keep the previous styling and get only the text from
        // MyUtils.getVideoType2Id2Text.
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
            // The empty case sets only the text, not the background or color.
            helper.setText(R.id.tv_item_my_video_list_type,context.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(bean.getIdentityName())){
            helper.setText(R.id.tv_item_my_video_list_enterprise_name,bean.getIdentityName());
        }else {
            helper.setText(R.id.tv_item_my_video_list_enterprise_name,context.getResources().getString(R.string.default_));
        }

        //推荐榜单推荐位
        if (!StringUtil.isEmpty(bean.getIsRecommend())){
            // setGone(id, true) shows the block (VISIBLE) and false hides it (GONE), so only "1"
            // displays it.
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
