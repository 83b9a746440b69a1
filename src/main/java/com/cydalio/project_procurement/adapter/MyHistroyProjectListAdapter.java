/*
 * Shows a history of projects as a sectioned list. Header entries go to convertHead with
 * item_my_history_header, and content entries go to convert with item_my_history_project_list.
 * From each content entry's t record it binds the project name, procurement need, area name and
 * publish date. Each falls back to the default_ string when empty, so recycled rows keep no stale
 * text.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.MyHistroyProjectListBean;
import com.cydalio.project_procurement.bean.MyHistroyProjectListSectionBean;

import java.util.List;

public class MyHistroyProjectListAdapter extends BaseSectionQuickAdapter<MyHistroyProjectListSectionBean, BaseViewHolder> {
    private Context context;

    public MyHistroyProjectListAdapter(Context context, List<MyHistroyProjectListSectionBean> data) {
        // The first layout is for content rows and the second for section headers; the same header
        // layout serves the video history list.
        super(R.layout.item_my_history_project_list, R.layout.item_my_history_header, data);
        this.context = context;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MyHistroyProjectListSectionBean item) {
        // A header entry carries its title in header; an empty title shows default_.
        if (!StringUtil.isEmpty(item.header)) {
            helper.setText(R.id.tv_my_histroy_header_title, item.header);
        } else {
            helper.setText(R.id.tv_my_histroy_header_title, context.getResources().getString(R.string.default_));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHistroyProjectListSectionBean item) {
        // Only content entries reach convert, so t holds the project record. Resources are read
        // through the context passed to the constructor.
        MyHistroyProjectListBean.DataBean.ListBeanX.ListBean t = item.t;
        if (!StringUtil.isEmpty(t.getProName())) {
            helper.setText(R.id.tv_my_histroy_content_title, t.getProName());
        } else {
            helper.setText(R.id.tv_my_histroy_content_title, context.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(t.getProcurementNeed())) {
            helper.setText(R.id.tv_my_histroy_content_content, t.getProcurementNeed());
        } else {
            helper.setText(R.id.tv_my_histroy_content_content, context.getResources().getString(R.string.default_));
        }


        if (!StringUtil.isEmpty(t.getAreaName())) {
            helper.setText(R.id.tv_my_histroy_content_location, t.getAreaName());
        } else {
            helper.setText(R.id.tv_my_histroy_content_location, context.getResources().getString(R.string.default_));
        }


        // The publish date is shown as given.
        if (!StringUtil.isEmpty(t.getPublishDate())) {
            helper.setText(R.id.tv_my_histroy_content_time, t.getPublishDate());
        } else {
            helper.setText(R.id.tv_my_histroy_content_time, context.getResources().getString(R.string.default_));
        }
    }

}
