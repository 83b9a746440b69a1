/*
 * Fills the item_search_list_collection layout from ProjectListCollectionBean list items. The
 * intent string passed to the constructor picks the field set for all rows: "3" shows project
 * name, approval text and approval date, and any other value shows the name from getProName, the
 * procurement need and the publish date. Area name appears in both. Empty values show
 * R.string.default_. After the fields are filled, the collection icon is registered as a child
 * click target, so the host receives taps on it along with the row position.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ProjectListCollectionBean;

import java.util.List;

public class SearchListCollectionAdapter extends BaseQuickAdapter<ProjectListCollectionBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;
    /**
     * Fixed at construction and compared by exact string in convert; only "3" selects the approval
     * fields.
     */
    private String intent;

    /**
     * The layout and mode are chosen here once; every row bound by this adapter uses the same
     * mode.
     */
    public SearchListCollectionAdapter(Context context, List<ProjectListCollectionBean.DataBean.ListBean> dataBeans, String intent) {
        super(R.layout.item_search_list_collection, dataBeans);
        this.context = context;
        this.intent = intent;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectListCollectionBean.DataBean.ListBean item) {
        switch (intent) {
            case "3":
                // Approval mode reads the title from getProjectName, whereas the default branch
                // reads getProName.
                if (!StringUtil.isEmpty(item.getProjectName())) {
                    helper.setText(R.id.tv_search_list_collection_title, item.getProjectName());
                } else {
                    helper.setText(R.id.tv_search_list_collection_title, context.getResources().getString(R.string.default_));
                }

                if (!StringUtil.isEmpty(item.getApproval())) {
                    helper.setText(R.id.tv_search_list_collection_content, item.getApproval());
                } else {
                    helper.setText(R.id.tv_search_list_collection_content, context.getResources().getString(R.string.default_));
                }

                if (!StringUtil.isEmpty(item.getAreaName())) {
                    helper.setText(R.id.tv_search_list_collection_location, item.getAreaName());
                } else {
                    helper.setText(R.id.tv_search_list_collection_location, context.getResources().getString(R.string.default_));
                }

                // In this mode the time view carries the approval date.
                if (!StringUtil.isEmpty(item.getApprovalDate())) {
                    helper.setText(R.id.tv_search_list_collection_time, item.getApprovalDate());
                } else {
                    helper.setText(R.id.tv_search_list_collection_time, context.getResources().getString(R.string.default_));
                }

                break;
            // Any intent other than "3" lands here, so an unknown value still shows the
            // procurement fields.
            default:
                if (!StringUtil.isEmpty(item.getProName())) {
                    helper.setText(R.id.tv_search_list_collection_title, item.getProName());
                } else {
                    helper.setText(R.id.tv_search_list_collection_title, context.getResources().getString(R.string.default_));
                }

                if (!StringUtil.isEmpty(item.getProcurementNeed())) {
                    helper.setText(R.id.tv_search_list_collection_content, item.getProcurementNeed());
                } else {
                    helper.setText(R.id.tv_search_list_collection_content, context.getResources().getString(R.string.default_));
                }

                if (!StringUtil.isEmpty(item.getAreaName())) {
                    helper.setText(R.id.tv_search_list_collection_location, item.getAreaName());
                } else {
                    helper.setText(R.id.tv_search_list_collection_location, context.getResources().getString(R.string.default_));
                }

                // Every branch sets all four views on each bind, so recycled rows carry no text
                // over from earlier items.
                if (!StringUtil.isEmpty(item.getPublishDate())) {
                    helper.setText(R.id.tv_search_list_collection_time, item.getPublishDate());
                } else {
                    helper.setText(R.id.tv_search_list_collection_time, context.getResources().getString(R.string.default_));
                }
                break;
        }


        // Registered after the switch, so the collection icon is clickable in both modes.
        helper.addOnClickListener(R.id.iv_search_list_collection_collection);
    }
}
