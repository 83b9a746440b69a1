/*
 * Shows one summary row per project entry, with name, approval, area name and approval date each
 * in its own text view. Any field that StringUtil.isEmpty reports as empty shows the default_
 * string resource instead.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.CsprojectPageBean;

import java.util.List;

public class CreateProjectAdapter extends BaseQuickAdapter<CsprojectPageBean.DataBean.ListBean,BaseViewHolder> {

    private Context context;

    public CreateProjectAdapter(Context context, List<CsprojectPageBean.DataBean.ListBean> data) {

        // The row layout is item_create_project. The base adapter keeps data and calls convert
        // once for each row it binds.
        super(R.layout.item_create_project,data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CsprojectPageBean.DataBean.ListBean item) {

        // Every field is written in both branches, because rows are recycled and a skipped setText
        // would leave the previous item's text showing.
        if(!StringUtil.isEmpty(item.getProjectName())){
            helper.setText(R.id.tv_project_name,item.getProjectName());
        }else{
            helper.setText(R.id.tv_project_name,context.getResources().getText(R.string.default_));
        }

        if(!StringUtil.isEmpty(item.getApproval())){
            helper.setText(R.id.tv_project_approval,item.getApproval());
        }else{
            helper.setText(R.id.tv_project_approval,context.getResources().getText(R.string.default_));
        }

        if(!StringUtil.isEmpty(item.getAreaName())){
            helper.setText(R.id.tv_project_sheng,item.getAreaName());
        }else{
            helper.setText(R.id.tv_project_sheng,context.getResources().getText(R.string.default_));
        }

        if(!StringUtil.isEmpty(item.getApprovalDate())){
            helper.setText(R.id.tv_project_approvalDate,item.getApprovalDate());
        }else{
            helper.setText(R.id.tv_project_approvalDate,context.getResources().getText(R.string.default_));
        }

    }
}
