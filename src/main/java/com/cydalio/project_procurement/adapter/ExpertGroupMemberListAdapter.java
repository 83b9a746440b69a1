/*
 * Binds expert group members into rows with a round head picture, name, organisation, title,
 * position and introduction, plus a change control whose taps go to the adapter's child-click
 * listener. It reads the same bean type as ExpertContentTab2Adapter. Pictures load through
 * GlideApp, with headpic for failed loads and empty URLs, and empty text fields show default_.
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

public class ExpertGroupMemberListAdapter extends BaseQuickAdapter<ExpertContentTab2Bean.DataBean.ListBean,BaseViewHolder> {

    private Context context;

    public ExpertGroupMemberListAdapter(Context context, List<ExpertContentTab2Bean.DataBean.ListBean> data) {
        super(R.layout.item_expert_group_member_list,data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertContentTab2Bean.DataBean.ListBean item) {

        // Registering the change view sends its taps to the OnItemChildClickListener set on this
        // adapter, which receives the adapter position. It is registered on every bind, so
        // recycled rows keep it.
        helper.addOnClickListener(R.id.tv_expert_group_member_list_change);

        CircleImageView civ_expert_group_member_list_headpic = (CircleImageView) helper.getView(R.id.civ_expert_group_member_list_headpic);

        // An empty URL clears any pending request and shows headpic. Failed
        // loads show headpic. The request uses the application context, so it is not cancelled
        // with the activity.
        if(!StringUtil.isEmpty(item.getEtmPicUrl())){
            GlideApp.with(mContext.getApplicationContext())
                    .load(item.getEtmPicUrl())
                    .error(R.mipmap.headpic)
                    .fallback(R.mipmap.headpic)
                    .into(civ_expert_group_member_list_headpic);
        }else{
            // clear cancels any load still aimed at this recycled view before headpic is set, so
            // an older picture cannot land on top of it.
            GlideApp.with(mContext.getApplicationContext()).clear(civ_expert_group_member_list_headpic);
            civ_expert_group_member_list_headpic.setImageResource(R.mipmap.headpic);
        }

        // Each field is written in both branches, so nothing from the previously bound item stays
        // visible.
        if(!StringUtil.isEmpty(item.getEtmName())){
            helper.setText(R.id.tv_expert_group_member_list_name,item.getEtmName());
        }else{
            helper.setText(R.id.tv_expert_group_member_list_name,mContext.getResources().getString(R.string.default_));
        }
        if(!StringUtil.isEmpty(item.getEtmOrg())){
            helper.setText(R.id.tv_expert_group_member_list_enterprise,item.getEtmOrg());
        }else{
            helper.setText(R.id.tv_expert_group_member_list_enterprise,mContext.getResources().getString(R.string.default_));
        }
        if(!StringUtil.isEmpty(item.getEtmTitle())){
            helper.setText(R.id.tv_expert_group_member_list_level,item.getEtmTitle());
        }else{
            helper.setText(R.id.tv_expert_group_member_list_level,mContext.getResources().getString(R.string.default_));
        }
        // Position goes to the zhiwu view and introduction to the industry view, matching the tab
        // 2 row.
        if(!StringUtil.isEmpty(item.getEtmPosition())){
            helper.setText(R.id.tv_expert_group_member_list_zhiwu,item.getEtmPosition());
        }else{
            helper.setText(R.id.tv_expert_group_member_list_zhiwu,mContext.getResources().getString(R.string.default_));
        }
        if(!StringUtil.isEmpty(item.getEtmIntroduction())){
            helper.setText(R.id.tv_expert_group_member_list_industry,item.getEtmIntroduction());
        }else{
            helper.setText(R.id.tv_expert_group_member_list_industry,mContext.getResources().getString(R.string.default_));
        }
    }
}
