/*
 * Binds approval result entries as a vertical sequence of rows, each showing date, approving
 * organisation, approval item, result and document number, with default_ for any empty field. A
 * connector line image shows on every row except the one holding the list's last element. That
 * element is found through the list stored at construction.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.CsprojectInfoBean;

import java.util.List;

public class CreateProjectContentAdapter extends BaseQuickAdapter<CsprojectInfoBean.DataBean.ProjectResultListBean,BaseViewHolder> {

    private Context context;
    /**
     * The same list object handed to the base adapter, kept so convert can look up the final
     * element.
     */
    private List<CsprojectInfoBean.DataBean.ProjectResultListBean> lists;

    public CreateProjectContentAdapter(Context context, List<CsprojectInfoBean.DataBean.ProjectResultListBean> data) {
        super(R.layout.item_create_project_content,data);
        
        this.context = context;
        this.lists = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CsprojectInfoBean.DataBean.ProjectResultListBean item) {

        // the last item has no connecting line
        if(item.equals(lists.get(lists.size()-1))){
            // setGone with false makes the line GONE, so it takes no space. The other branch makes
            // the line visible again on rows recycled from the last position. The test uses
            // equals, so any item equal to the last element also loses its line.
            helper.setGone(R.id.iv_item_create_project_content_line,false);
        }else{
            helper.setVisible(R.id.iv_item_create_project_content_line,true);
        }


        // Each of the five fields follows this pattern, writing in both branches so a recycled row
        // keeps no stale text.
        if(!StringUtil.isEmpty(item.getApprovalDate())){
            helper.setText(R.id.tv_item_create_project_content_date,item.getApprovalDate());
        }else{
            helper.setText(R.id.tv_item_create_project_content_date,context.getResources().getString(R.string.default_));
        }
        if(!StringUtil.isEmpty(item.getApprovalOrg())){
            helper.setText(R.id.tv_item_create_project_content_bumen,item.getApprovalOrg());
        }else{
            helper.setText(R.id.tv_item_create_project_content_bumen,context.getResources().getString(R.string.default_));
        }
        if(!StringUtil.isEmpty(item.getApproval())){
            helper.setText(R.id.tv_item_create_project_content_shixiang,item.getApproval());
        }else{
            helper.setText(R.id.tv_item_create_project_content_shixiang,context.getResources().getString(R.string.default_));
        }
        if(!StringUtil.isEmpty(item.getApprovalResult())){
            helper.setText(R.id.tv_item_create_project_content_jieguo,item.getApprovalResult());
        }else{
            helper.setText(R.id.tv_item_create_project_content_jieguo,context.getResources().getString(R.string.default_));
        }
        if(!StringUtil.isEmpty(item.getApprovalNum())){
            helper.setText(R.id.tv_item_create_project_content_wenhao,item.getApprovalNum());
        }else{
            helper.setText(R.id.tv_item_create_project_content_wenhao,context.getResources().getString(R.string.default_));
        }
    }
}
