/*
 * Binds notice rows from NoticeListBean list items, toggling an unread marker from the item's read
 * flag and filling title, content and creation date. Empty text fields show R.string.default_.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.NoticeListBean;

import java.util.List;

public class NoticeListAdapter extends BaseQuickAdapter<NoticeListBean.DataBean.ListBean, BaseViewHolder> {
    public NoticeListAdapter(List<NoticeListBean.DataBean.ListBean> data, Context mContext) {
        super(R.layout.item_notice_list, data);
        // Assigns the base class's mContext field directly, which the fallback strings in convert
        // read.
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, NoticeListBean.DataBean.ListBean item) {

        final ImageView iv_notread = helper.getView(R.id.iv_item_notice_list_notread);

        // A flag of "0" shows the unread marker and "1" hides it. Any other value leaves the
        // marker's visibility as the view last held it.
        switch (item.getIsRead()) {
            case "0":
                iv_notread.setVisibility(View.VISIBLE);
                break;

            case "1":
                // INVISIBLE rather than GONE keeps the marker's space, so the text beside it does
                // not shift between read and unread rows.
                iv_notread.setVisibility(View.INVISIBLE);
                break;
        }

        if (!StringUtil.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_item_notice_list_title, item.getTitle());
        } else {
            helper.setText(R.id.tv_item_notice_list_title, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getContent())) {
            helper.setText(R.id.tv_item_notice_list_content, item.getContent());
        } else {
            helper.setText(R.id.tv_item_notice_list_content, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getCreateDate())) {
            helper.setText(R.id.tv_item_notice_list_date, item.getCreateDate());
        } else {
            helper.setText(R.id.tv_item_notice_list_date, mContext.getResources().getString(R.string.default_));
        }


    }
}
