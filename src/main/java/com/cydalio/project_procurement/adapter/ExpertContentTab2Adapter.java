/*
 * Binds expert entries into rows with a round head picture and five text fields: name,
 * organisation, title, position and introduction. Pictures load through GlideApp on the
 * application context. Text fields fall back to the default_ string resource when
 * StringUtil.isEmpty reports them empty. Binding uses mContext, the context held by the base
 * adapter.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ExpertContentTab2Bean;

import java.util.List;

public class ExpertContentTab2Adapter extends BaseQuickAdapter<ExpertContentTab2Bean.DataBean.ListBean,BaseViewHolder> {

    private Context context;

    public ExpertContentTab2Adapter(Context context, List<ExpertContentTab2Bean.DataBean.ListBean> data) {
        super(R.layout.item_expert_content_tab2,data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertContentTab2Bean.DataBean.ListBean item) {

        // The head picture view is cast to CircleImageView, so the layout must declare that type
        // under this id or the cast fails.
        CircleImageView civ_expert_content_tab2_headpic = (CircleImageView) helper.getView(R.id.civ_expert_content_tab2_headpic);

        // The request is tied to the application context, so it does not follow the activity
        // lifecycle. A failed load shows the headpic mipmap. With an empty URL no request is made,
        // and the view shows the headpic mipmap.
        if(!StringUtil.isEmpty(item.getEtmPicUrl())){
            GlideApp.with(mContext.getApplicationContext())
                    .load(item.getEtmPicUrl())
                    .error(R.mipmap.headpic)
                    .fallback(R.mipmap.headpic)
                    .into(civ_expert_content_tab2_headpic);
        }else{
            // clear cancels any request still aimed at this recycled view, so a picture for an
            // earlier item cannot arrive after the placeholder is set.
            GlideApp.with(mContext.getApplicationContext()).clear(civ_expert_content_tab2_headpic);
            civ_expert_content_tab2_headpic.setImageResource(R.mipmap.headpic);
        }

        // Text is set in both branches, so a recycled row shows nothing from the item bound before
        // it.
        if(!StringUtil.isEmpty(item.getEtmName())){
            helper.setText(R.id.tv_expert_content_tab2_name,item.getEtmName());
        }else{
            helper.setText(R.id.tv_expert_content_tab2_name,mContext.getResources().getString(R.string.default_));
        }
        if(!StringUtil.isEmpty(item.getEtmOrg())){
            helper.setText(R.id.tv_expert_content_tab2_enterprise,item.getEtmOrg());
        }else{
            helper.setText(R.id.tv_expert_content_tab2_enterprise,mContext.getResources().getString(R.string.default_));
        }
        if(!StringUtil.isEmpty(item.getEtmTitle())){
            helper.setText(R.id.tv_expert_content_tab2_level,item.getEtmTitle());
        }else{
            helper.setText(R.id.tv_expert_content_tab2_level,mContext.getResources().getString(R.string.default_));
        }
        // Position goes to the zhiwu view and introduction goes to the industry view.
        if(!StringUtil.isEmpty(item.getEtmPosition())){
            helper.setText(R.id.tv_expert_content_tab2_zhiwu,item.getEtmPosition());
        }else{
            helper.setText(R.id.tv_expert_content_tab2_zhiwu,mContext.getResources().getString(R.string.default_));
        }
        if(!StringUtil.isEmpty(item.getEtmIntroduction())){
            helper.setText(R.id.tv_expert_content_tab2_industry,item.getEtmIntroduction());
        }else{
            helper.setText(R.id.tv_expert_content_tab2_industry,mContext.getResources().getString(R.string.default_));
        }
    }
}
