/*
 * Binds a two-level list in which header rows and content rows share one section bean, using
 * BaseSectionQuickAdapter to send each item to the matching layout and bind method. convertHead
 * writes the section title. convert unwraps the inner list bean and writes its project name,
 * procurement need, area and publish date. Every text view gets either its value or the default_
 * string when StringUtil.isEmpty reports the value empty, so a recycled row never keeps text from
 * a previous item.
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

/**
 *  我的视频
 *
 */

public class MyHistroyVideoListAdapter extends BaseSectionQuickAdapter<MyHistroyProjectListSectionBean, BaseViewHolder> {

    /**
     * Read only to load the default_ string for empty fields.
     */
    private Context context;

    public MyHistroyVideoListAdapter(Context context, List<MyHistroyProjectListSectionBean> data) {
        // The first layout is used for content rows and the second for section headers; the base
        // class chooses per item from the bean's header flag.
        super(R.layout.item_my_history_video_list, R.layout.item_my_history_header, data);
        this.context = context;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MyHistroyProjectListSectionBean item) {
        //设置折叠item头
        if (!StringUtil.isEmpty(item.header)){
            // An empty header still gets a title, the default_ string, so every section shows a
            // label.
            helper.setText(R.id.tv_my_histroy_header_title, item.header);
        }else{
            helper.setText(R.id.tv_my_histroy_header_title,context.getResources().getString(R.string.default_));
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, MyHistroyProjectListSectionBean item) {
        // Content rows carry their data in t; header rows never reach this method because the base
        // class routes them to convertHead.
        MyHistroyProjectListBean.DataBean.ListBeanX.ListBean listBean = item.t;


        // Each of the four fields below follows the same rule: the bean value if non-empty,
        // otherwise default_.
        if (!StringUtil.isEmpty(listBean.getProName())){
            helper.setText(R.id.tv_my_histroy_content_title, listBean.getProName());
        }else {
            helper.setText(R.id.tv_my_histroy_content_title, context.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(listBean.getProcurementNeed())){
            helper.setText(R.id.tv_my_histroy_content_content, listBean.getProcurementNeed());
        }else {
            helper.setText(R.id.tv_my_histroy_content_content, context.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(listBean.getAreaName())){
            helper.setText(R.id.tv_my_histroy_content_location, listBean.getAreaName());
        }else {
            helper.setText(R.id.tv_my_histroy_content_location, context.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(listBean.getPublishDate())){
            helper.setText(R.id.tv_my_histroy_content_time, listBean.getPublishDate());
        }else {
            helper.setText(R.id.tv_my_histroy_content_time, context.getResources().getString(R.string.default_));
        }

    }
}
