/*
 * Binds contact search results into item_contacter_list_add rows with avatar, name, address and an
 * add button. Every field falls back to a default when empty, and taps on the button go to the
 * adapter's child-click listener.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ContacterOnlineListBean;

import java.util.List;

public class ContacterSearchListAdapter extends BaseQuickAdapter<ContacterOnlineListBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;

    public ContacterSearchListAdapter(Context context, List<ContacterOnlineListBean.DataBean.ListBean> data) {
        super(R.layout.item_contacter_list_add, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ContacterOnlineListBean.DataBean.ListBean item) {
        CircleImageView civ_contacter_list_add_head = helper.getView(R.id.civ_contacter_list_add_head);
        // An empty headUrl skips loading and shows the default avatar instead.
        if (!StringUtil.isEmpty(item.getHeadUrl())) {
            GlideApp.with(mContext).load(item.getHeadUrl())
                    .error(R.mipmap.headpic)//异常图片
                    .fallback(R.mipmap.headpic)//null时图片
                    .into(civ_contacter_list_add_head);
        } else {
            // Clearing before setting the default image cancels any load still pending on this
            // recycled view, which could otherwise show an earlier contact's picture.
            GlideApp.with(mContext).clear(civ_contacter_list_add_head);
            civ_contacter_list_add_head.setImageResource(R.mipmap.headpic);
        }

        if (!StringUtil.isEmpty(item.getName())) {
            helper.setText(R.id.tv_contacter_list_add_name, item.getName());
        } else {
            // No name gives "用户" plus the phone's last four characters; for example, "12345678"
            // shows "用户5678". This needs a phone of at least four characters.
            helper.setText(R.id.tv_contacter_list_add_name, "用户" + item.getPhone().substring(item.getPhone().length() - 4, item.getPhone().length()));
        }

        if (!StringUtil.isEmpty(item.getAddrName())) {
            helper.setText(R.id.tv_contacter_list_add_content, item.getAddrName());
        } else {
            // An empty address shows the default_ text resource, read through the adapter's own
            // context field rather than mContext.
            helper.setText(R.id.tv_contacter_list_add_content, context.getResources().getText(R.string.default_));
        }
        // Only the operation button is clickable; the listener receives its view id together with
        // the row position.
        helper.addOnClickListener(R.id.tv_contacter_list_add_operation);
    }
}
