/*
 * Binds appraisal entries into rows with a round head picture, nickname, creation date, appraisal
 * text and a RatingBar. The picture loads through GlideApp on the application context, with
 * headpic as the error image. Text fields show default_ when empty, and the level string becomes
 * the star rating.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ExpertContentTab3Bean;

import java.util.List;

public class ExpertContentTab3Adapter extends BaseQuickAdapter<ExpertContentTab3Bean.DataBean.ListBean,BaseViewHolder> {

    private Context context;

    public ExpertContentTab3Adapter(Context context, List<ExpertContentTab3Bean.DataBean.ListBean> data) {
        super(R.layout.item_expert_content_tab3,data);
        
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertContentTab3Bean.DataBean.ListBean item) {

        CircleImageView civ_expert_content_tab3_headpic = (CircleImageView) helper.getView(R.id.civ_expert_content_tab3_headpic);
        // A non-empty head URL starts a load whose failure shows headpic. An empty URL first
        // clears any earlier request on this recycled view and then sets headpic, so a late result
        // cannot replace it.
        if(!StringUtil.isEmpty(item.getHeadUrl())){
            GlideApp.with(mContext.getApplicationContext())
                    .load(item.getHeadUrl())
                    .error(R.mipmap.headpic)
                    .fallback(R.mipmap.headpic)
                    .into(civ_expert_content_tab3_headpic);
        }else{
            GlideApp.with(mContext.getApplicationContext()).clear(civ_expert_content_tab3_headpic);
            civ_expert_content_tab3_headpic.setImageResource(R.mipmap.headpic);
        }

        if(!StringUtil.isEmpty(item.getNickName())){
            helper.setText(R.id.tv_expert_content_tab3_phone,item.getNickName());
        }else{
            helper.setText(R.id.tv_expert_content_tab3_phone, mContext.getResources().getString(R.string.default_));
        }
        // Each text field is set in both branches, so recycled rows keep no stale text.
        if(!StringUtil.isEmpty(item.getCreateDate())){
            helper.setText(R.id.tv_expert_content_tab3_date,item.getCreateDate());
        }else{
            helper.setText(R.id.tv_expert_content_tab3_date,mContext.getResources().getString(R.string.default_));
        }
        if(!StringUtil.isEmpty(item.getContent())){
            helper.setText(R.id.tv_expert_content_tab3_appraise,item.getContent());
        }else{
            helper.setText(R.id.tv_expert_content_tab3_appraise,mContext.getResources().getString(R.string.default_));
        }

        RatingBar rb_expert_content_tab3 = (RatingBar) helper.getView(R.id.rb_expert_content_tab3);
        // level must be a decimal integer string, otherwise Integer.valueOf throws
        // NumberFormatException. When it is empty the bar shows no rating.
        if(!StringUtil.isEmpty(item.getLevel())){
            // The parsed Integer is unboxed and widened to the float that setRating takes, so
            // level "4" gives 4.0 stars. The bar clamps the result to its maximum.
            rb_expert_content_tab3.setRating(Integer.valueOf(item.getLevel()));
        }else{
            // Resetting to 0 matters because the bar may be recycled from a row that had a rating.
            rb_expert_content_tab3.setRating(0);
        }
    }
}
