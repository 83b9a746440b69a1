/*
 * Binds project rows from ProjectListBean list items into the item_project_no_content_list layout,
 * showing only name, area and publish date. Each field shows its value when non-empty and
 * otherwise the shared R.string.default_ string, read through the context passed to the
 * constructor.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ProjectListBean;

import java.util.List;

public class ProjectNoContentListAdapter extends BaseQuickAdapter<ProjectListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Used by convert for every fallback string, so the constructor must receive a non-null
     * context.
     */
    private Context context;
    private String servr;

    public ProjectNoContentListAdapter(Context context, List<ProjectListBean.DataBean.ListBean> dataBeans) {
        super(R.layout.item_project_no_content_list, dataBeans);
        this.context = context;
    }

    /**
     * All three fields share one rule: show the value when StringUtil.isEmpty is false, else the
     * default string. A row whose project name is empty but whose area is set therefore shows the
     * placeholder title next to the real area.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProjectListBean.DataBean.ListBean item) {
        if (!StringUtil.isEmpty(item.getProName())) {
            helper.setText(R.id.tv_item_project_no_content_name, item.getProName());
        } else {
            helper.setText(R.id.tv_item_project_no_content_name, context.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getAreaName())) {
            helper.setText(R.id.tv_item_project_no_content_location, item.getAreaName());
        } else {
            helper.setText(R.id.tv_item_project_no_content_location, context.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getPublishDate())) {
            helper.setText(R.id.tv_item_project_no_content_date, item.getPublishDate());
        } else {
            helper.setText(R.id.tv_item_project_no_content_date, context.getResources().getString(R.string.default_));
        }
    }
}
