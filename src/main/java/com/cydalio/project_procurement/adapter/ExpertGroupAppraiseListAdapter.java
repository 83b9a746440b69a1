/*
 * Binds appraisal entries for the expert group appraisal list. Each row gets a round head picture,
 * nickname, creation date, appraisal text and a star rating taken from the level string. It uses
 * the same bean type as ExpertContentTab3Adapter and fills its own item_expert_group_appraise_list
 * layout the same way, writing default_ for empty text fields.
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

public class ExpertGroupAppraiseListAdapter extends BaseQuickAdapter<ExpertContentTab3Bean.DataBean.ListBean,BaseViewHolder> {

    private Context context;

    public ExpertGroupAppraiseListAdapter(Context context, List<ExpertContentTab3Bean.DataBean.ListBean> data) {
        super(R.layout.item_expert_group_appraise_list,data);
        
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertContentTab3Bean.DataBean.ListBean item) {

        // The cast requires the layout to declare a CircleImageView under this id.
        CircleImageView civ_expert_group_appraise_list_headpic = (CircleImageView) helper.getView(R.id.civ_expert_group_appraise_list_headpic);
        // An empty URL shows headpic. Otherwise a failed load shows headpic, and the request
        // lives on the application context.
        if(!StringUtil.isEmpty(item.getHeadUrl())){
            GlideApp.with(mContext.getApplicationContext())
                    .load(item.getHeadUrl())
                    .error(R.mipmap.headpic)
                    .fallback(R.mipmap.headpic)
                    .into(civ_expert_group_appraise_list_headpic);
        }else{
            // clear comes before setImageResource, so a request started for an item previously
            // bound to this view cannot finish later and replace the placeholder.
            GlideApp.with(mContext.getApplicationContext()).clear(civ_expert_group_appraise_list_headpic);
            civ_expert_group_appraise_list_headpic.setImageResource(R.mipmap.headpic);
        }

        // Both branches write the view, so a recycled row never keeps the previous item's text.
        if(!StringUtil.isEmpty(item.getNickName())){
            helper.setText(R.id.tv_expert_group_appraise_list_phone,item.getNickName());
        }else{
            helper.setText(R.id.tv_expert_group_appraise_list_phone,mContext.getResources().getString(R.string.default_));
        }
        if(!StringUtil.isEmpty(item.getCreateDate())){
            helper.setText(R.id.tv_expert_group_appraise_list_date,item.getCreateDate());
        }else{
            helper.setText(R.id.tv_expert_group_appraise_list_date,mContext.getResources().getString(R.string.default_));
        }
        if(!StringUtil.isEmpty(item.getContent())){
            helper.setText(R.id.tv_expert_group_appraise_list_appraise,item.getContent());
        }else{
            helper.setText(R.id.tv_expert_group_appraise_list_appraise,mContext.getResources().getString(R.string.default_));
        }

        RatingBar rb_expert_group_appraise_list = (RatingBar) helper.getView(R.id.rb_expert_group_appraise_list);
        // A non-numeric level throws NumberFormatException during binding. An empty level clears
        // the bar.
        if(!StringUtil.isEmpty(item.getLevel())){
            // Example: level "3" parses to 3 and shows as 3.0 on the bar, but "3.5" does not parse
            // as an integer.
            rb_expert_group_appraise_list.setRating(Integer.valueOf(item.getLevel()));
        }else{
            rb_expert_group_appraise_list.setRating(0);
        }
    }
}
