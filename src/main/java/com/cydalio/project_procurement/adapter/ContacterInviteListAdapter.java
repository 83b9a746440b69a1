/*
 * Binds pending circle invitations. Each row shows the inviter's avatar and name, the circle name
 * with its count, and agree, refuse and circle-name buttons whose taps go to the adapter's
 * child-click listener.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ContacterInviteBean;

import java.util.List;

public class ContacterInviteListAdapter extends BaseQuickAdapter<ContacterInviteBean.DataBean, BaseViewHolder> {
    private Context context;

    public ContacterInviteListAdapter(Context context, List<ContacterInviteBean.DataBean> data) {
        super(R.layout.item_contacter_list_invite, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ContacterInviteBean.DataBean item) {
        CircleImageView circleImageView= helper.getView(R.id.civ_contacter_list_invite_head);
        // An empty inviter avatar URL skips loading and shows the default image.
        if(!StringUtil.isEmpty(item.getMheadUrl())){
            GlideApp.with(mContext).load(item.getMheadUrl())
                    .error(R.mipmap.icon_contacter_group_bg)//异常图片
                    .fallback(R.mipmap.icon_contacter_group_bg)//null时图片
                    .into(circleImageView);
        } else {
            // clear stops any pending load on this recycled view, so a late image for an earlier
            // item cannot replace the default picture.
            GlideApp.with(mContext).clear(circleImageView);
            circleImageView.setImageResource(R.mipmap.icon_contacter_group_bg);
        }
        // getMname fills the inviter text and falls back to the default_ string when it is empty.
        if(!StringUtil.isEmpty(item.getMname())){
            helper.setText(R.id.tv_contacter_list_invite_content, item.getMname());
        }else {
            helper.setText(R.id.tv_contacter_list_invite_content, mContext.getResources().getString(R.string.default_));
        }

        if(!StringUtil.isEmpty(item.getName())){
            // The count is appended in full-width brackets; for example, a name of "A" with num
            // "12" shows "A（12）". An empty name shows only the default_ string, without the count.
            helper.setText(R.id.tv_contacter_list_invite_circle_name, item.getName()+"（"+item.getNum()+"）");
        }else {
            helper.setText(R.id.tv_contacter_list_invite_circle_name, mContext.getResources().getString(R.string.default_));
        }

        // Registers the three clickable children so the listener can tell agree, refuse and a tap
        // on the circle name apart by view id.
        helper.addOnClickListener(R.id.tv_contacter_list_invite_agree);
        helper.addOnClickListener(R.id.tv_contacter_list_invite_refuse);
        helper.addOnClickListener(R.id.tv_contacter_list_invite_circle_name);

    }
}
