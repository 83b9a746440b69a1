/*
 * Binds expert list entries into rows showing a round head picture, name, organisation, industry
 * text, service field, rating, consult count, price, a recommend badge and a consult button. The
 * industry value passes through MyUtils.getIndustryId2Text before display, and several values get
 * fixed labels around them. The recommend flag sets the badge's visibility, and the consult status
 * sets the button text. Taps on the consult button go to the adapter's child-click listener, which
 * gets the row position.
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
import com.cydalio.project_procurement.bean.ExpertListBean;
import com.cydalio.project_procurement.utils.MyUtils;

import java.util.List;

public class ExpertListAdapter extends BaseQuickAdapter<ExpertListBean.DataBean.ListBean,BaseViewHolder> {

    private Context context;

    public ExpertListAdapter(Context context, List<ExpertListBean.DataBean.ListBean> data) {
        super(R.layout.item_expertlist_list,data);
        
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertListBean.DataBean.ListBean item) {

        CircleImageView civ_expert_headpic = (CircleImageView) helper.getView(R.id.civ_expertlist_headpic);

        // A non-empty URL loads through GlideApp on the application context, with headpic on
        // failure. An empty URL first clears any request left on the recycled view, so that
        // request cannot overwrite the placeholder.
        if(!StringUtil.isEmpty(item.getEtPicUrl())){
            GlideApp.with(mContext.getApplicationContext())
                    .load(item.getEtPicUrl())
                    .error(R.mipmap.headpic)
                    .fallback(R.mipmap.headpic)
                    .into(civ_expert_headpic);
        }else{
            GlideApp.with(mContext.getApplicationContext()).clear(civ_expert_headpic);
            civ_expert_headpic.setImageResource(R.mipmap.headpic);
        }

        if(!StringUtil.isEmpty(item.getEtName())){
            helper.setText(R.id.tv_expertlist_name,item.getEtName());
        }else{
            helper.setText(R.id.tv_expertlist_name,mContext.getResources().getString(R.string.default_));
        }

        if(!StringUtil.isEmpty(item.getEtOrg())){
            helper.setText(R.id.tv_expertlist_enterprise,item.getEtOrg());
        }else{
            helper.setText(R.id.tv_expertlist_enterprise,mContext.getResources().getString(R.string.default_));
        }


        if(!StringUtil.isEmpty(item.getEtIndustry())){
            // The stored value is passed through MyUtils.getIndustryId2Text, and that result is
            // shown instead of the raw value.
            helper.setText(R.id.tv_expertlist_industry,MyUtils.getIndustryId2Text(item.getEtIndustry()));
        }else{
            helper.setText(R.id.tv_expertlist_industry,mContext.getResources().getString(R.string.default_));
        }

        if(!StringUtil.isEmpty(item.getEtServics())){
            // A fixed label goes before the service field. The empty case shows default_ without
            // the label.
            helper.setText(R.id.tv_expertlist_field,"所属领域："+item.getEtServics());
        }else{
            helper.setText(R.id.tv_expertlist_field,mContext.getResources().getString(R.string.default_));
        }

        RatingBar rb_expertlist = (RatingBar) helper.getView(R.id.rb_expertlist);
        if(!StringUtil.isEmpty(item.getAppraiseLevel())){
            // The appraise level must parse as an integer, or NumberFormatException is thrown.
            // When it is empty the rating is reset to zero.
            rb_expertlist.setRating(Integer.valueOf(item.getAppraiseLevel()));
        }else{
            // Zero is set explicitly because the RatingBar may still hold the rating of an item
            // bound earlier.
            rb_expertlist.setRating(0);
        }
        if(!StringUtil.isEmpty(item.getConsultNum())){
            // The consult count follows a fixed label. An empty count shows default_ without the
            // label.
            helper.setText(R.id.tv_expertlist_count,"咨询量"+item.getConsultNum());
        }else{
            helper.setText(R.id.tv_expertlist_count,mContext.getResources().getString(R.string.default_));
        }

        if(!StringUtil.isEmpty(item.getEtPrice())){
            // The price gets a currency sign in front and a unit suffix after it, so "200" becomes
            // "¥200元".
            helper.setText(R.id.tv_expertlist_price,"¥"+item.getEtPrice()+"元");
        }else{
            helper.setText(R.id.tv_expertlist_price,mContext.getResources().getString(R.string.default_));
        }


        // "1" shows the recommend badge, and "0" makes it INVISIBLE, so it still takes up its
        // space. Any other non-empty value sets nothing and leaves the badge as the recycled row
        // had it.
        if(!StringUtil.isEmpty(item.getIsRecommend())){
            switch (item.getIsRecommend()){
                case "0":
                    helper.setVisible(R.id.tv_expertlist_recomment,false);
                    break;
                case "1":
                    helper.setVisible(R.id.tv_expertlist_recomment,true);
                    break;
            }
        }else{
            helper.setVisible(R.id.tv_expertlist_recomment,false);
        }


        // button text depends on the consult status
        if(!StringUtil.isEmpty(item.getConsultStatus())){
            // Statuses "1", "2" and "6" each have their own button text, while "3", "4", "5" and
            // an empty status all share one text. A status outside 1 to 6 changes nothing, so the
            // previous row's text stays.
            switch (item.getConsultStatus()){
                case "1":
                    helper.setText(R.id.tv_expertlist_consult,"已发起咨询，等待专家处理");
                    break;
                case "2":
                    helper.setText(R.id.tv_expertlist_consult,"专家已同意，请支付费用");
                    break;
                case "3":
                    helper.setText(R.id.tv_expertlist_consult,"立即咨询");
                    break;
                case "4":
                    helper.setText(R.id.tv_expertlist_consult,"立即咨询");
                    break;
                case "5":
                    helper.setText(R.id.tv_expertlist_consult,"立即咨询");
                    break;
                case "6":
                    helper.setText(R.id.tv_expertlist_consult,"立即电话沟通");
                    break;
            }
        }else{
            helper.setText(R.id.tv_expertlist_consult,"立即咨询");
        }


        //添加点击事件
        helper.addOnClickListener(R.id.tv_expertlist_consult);
    }
}
