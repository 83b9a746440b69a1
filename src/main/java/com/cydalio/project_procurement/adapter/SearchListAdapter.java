/*
 * Fills the item_my_procurement_intent_list layout from ProjectListCollectionBean list items. The
 * intent string fixed at construction decides which of the bean's fields fill the title, content
 * and time views. For "3" the approval fields are used: project name, approval text and approval
 * date. Any other value uses the procurement fields: project name from getProName, procurement
 * need and publish date. Area name is shown in both modes. Every field falls back to
 * R.string.default_ when empty. The mode is set once per adapter, so every row of a list reads the
 * same field set.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ProjectListCollectionBean;

import java.util.List;

public class SearchListAdapter extends BaseQuickAdapter<ProjectListCollectionBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;
    /**
     * Compared as an exact string in convert, so only "3" selects the approval fields.
     */
    private String intent;

    /**
     * The intent argument is stored for the adapter's lifetime; a different mode needs a new
     * adapter.
     */
    public SearchListAdapter(Context context, List<ProjectListCollectionBean.DataBean.ListBean> dataBeans, String intent) {
        super(R.layout.item_my_procurement_intent_list, dataBeans);
        this.context = context;
        this.intent = intent;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectListCollectionBean.DataBean.ListBean item) {
        switch (intent) {
            case "3":
                // Approval mode reads getProjectName, while the other mode reads getProName for
                // the same title view.
                if (!StringUtil.isEmpty(item.getProjectName())) {
                    helper.setText(R.id.tv_my_histroy_content_title, item.getProjectName());
                } else {
                    helper.setText(R.id.tv_my_histroy_content_title, context.getResources().getString(R.string.default_));
                }

                if (!StringUtil.isEmpty(item.getApproval())) {
                    helper.setText(R.id.tv_my_histroy_content_content, item.getApproval());
                } else {
                    helper.setText(R.id.tv_my_histroy_content_content, context.getResources().getString(R.string.default_));
                }

                if (!StringUtil.isEmpty(item.getAreaName())) {
                    helper.setText(R.id.tv_my_histroy_content_location, item.getAreaName());
                } else {
                    helper.setText(R.id.tv_my_histroy_content_location, context.getResources().getString(R.string.default_));
                }

                // The time view here shows the approval date; in the other branch it shows the
                // publish date.
                if (!StringUtil.isEmpty(item.getApprovalDate())) {
                    helper.setText(R.id.tv_my_histroy_content_time, item.getApprovalDate());
                } else {
                    helper.setText(R.id.tv_my_histroy_content_time, context.getResources().getString(R.string.default_));
                }

                break;
            // Covers every intent other than "3", not only one specific value.
            default:
                if (!StringUtil.isEmpty(item.getProName())) {
                    helper.setText(R.id.tv_my_histroy_content_title, item.getProName());
                } else {
                    helper.setText(R.id.tv_my_histroy_content_title, context.getResources().getString(R.string.default_));
                }

                if (!StringUtil.isEmpty(item.getProcurementNeed())) {
                    helper.setText(R.id.tv_my_histroy_content_content, item.getProcurementNeed());
                } else {
                    helper.setText(R.id.tv_my_histroy_content_content, context.getResources().getString(R.string.default_));
                }

                if (!StringUtil.isEmpty(item.getAreaName())) {
                    helper.setText(R.id.tv_my_histroy_content_location, item.getAreaName());
                } else {
                    helper.setText(R.id.tv_my_histroy_content_location, context.getResources().getString(R.string.default_));
                }

                // Both branches write all four views on every bind, so a recycled row never keeps
                // text from an item shown earlier.
                if (!StringUtil.isEmpty(item.getPublishDate())) {
                    helper.setText(R.id.tv_my_histroy_content_time, item.getPublishDate());
                } else {
                    helper.setText(R.id.tv_my_histroy_content_time, context.getResources().getString(R.string.default_));
                }
                break;
        }

    }
}
