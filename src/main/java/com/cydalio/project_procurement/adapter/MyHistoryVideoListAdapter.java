/*
 * Shows a viewing history of videos as a sectioned list. BaseSectionQuickAdapter inflates
 * item_my_history_header for header entries and passes them to convertHead; content entries get
 * item_my_history_video_list and go to convert. A content entry's t field holds the video record,
 * from which the title, cover image and a free/charged label are bound. Text resources come from
 * the context passed to the constructor, while Glide uses BaseQuickAdapter's mContext.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.view.RoundCornerImageView;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.MyHistroyVideoListBean;
import com.cydalio.project_procurement.bean.MyHistroyVideoListSectionBean;

import java.util.List;

public class MyHistoryVideoListAdapter extends BaseSectionQuickAdapter<MyHistroyVideoListSectionBean, BaseViewHolder> {
    private Context context;

    public MyHistoryVideoListAdapter(Context context, List<MyHistroyVideoListSectionBean> data) {
        // The first layout is for content rows and the second for section headers, so swapping the
        // arguments swaps the two row types.
        super(R.layout.item_my_history_video_list, R.layout.item_my_history_header, data);
        this.context = context;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MyHistroyVideoListSectionBean item) {
        // A header entry carries its title in header; an empty title shows default_.
        if (!StringUtil.isEmpty(item.header)) {
            helper.setText(R.id.tv_my_histroy_header_title, item.header);
        } else {
            helper.setText(R.id.tv_my_histroy_header_title, context.getResources().getString(R.string.default_));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHistroyVideoListSectionBean item) {
        // Only content entries reach convert, so the record is read from t rather than header.
        MyHistroyVideoListBean.DataBean.ListBeanX.ListBean t = item.t;

        if (!StringUtil.isEmpty(t.getTitle())) {
            helper.setText(R.id.tv_item_my_history_video_list_name, t.getTitle());
        } else {
            helper.setText(R.id.tv_item_my_history_video_list_name, context.getResources().getString(R.string.default_));
        }


        RoundCornerImageView iv_item_my_history_video_list_pic = helper.getView(R.id.iv_item_my_history_video_list_pic);
        // A non-empty cover loads through Glide, with headpic as the error and fallback image.
        if (!StringUtil.isEmpty(t.getCover())) {
            GlideApp.with(mContext.getApplicationContext())
                    .load(t.getCover())
                    .error(R.mipmap.headpic)
                    .fallback(R.mipmap.headpic)
                    .into(iv_item_my_history_video_list_pic);
        } else {
            // With no cover, the pending request on this recycled view is cleared before the
            // placeholder is set, so a late load cannot replace it.
            GlideApp.with(mContext.getApplicationContext()).clear(iv_item_my_history_video_list_pic);
            iv_item_my_history_video_list_pic.setImageResource(R.mipmap.headpic);
        }


        // isCharge "0" shows 免费 and "1" shows 收费. An empty value shows default_.
        if (!StringUtil.isEmpty(t.getIsCharge())) {
            switch (t.getIsCharge()) {
                case "0":
                    //免费
                    helper.setText(R.id.tv_item_my_history_video_list_price, "免费");
                    break;
                case "1":
                    //收费
                    helper.setText(R.id.tv_item_my_history_video_list_price, "收费");
                    break;

            }
        } else {
            helper.setText(R.id.tv_item_my_history_video_list_price, context.getResources().getString(R.string.default_));
        }


    }

}
