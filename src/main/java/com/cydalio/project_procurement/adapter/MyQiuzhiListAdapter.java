/*
 * Fills a row of item_my_qiuzhi_list. Title, area, work age and creation date are shown as given,
 * and the industry code is mapped to text through MyUtils. The status code sets two views: the
 * status label, and the label of the status button, which MyUtils derives from the same code.
 * Empty fields show default_. The edit, cancel and status buttons are each registered as child
 * clicks, so the owner's listener can tell them apart by view id and row position.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.MyQiuzhiListBean;
import com.cydalio.project_procurement.utils.MyUtils;

import java.util.List;

public class MyQiuzhiListAdapter extends BaseQuickAdapter<MyQiuzhiListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Strings are read through the base class's mContext, not this field.
     */
    private Context context;

    public MyQiuzhiListAdapter(Context context, List<MyQiuzhiListBean.DataBean.ListBean> data) {
        super(R.layout.item_my_qiuzhi_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyQiuzhiListBean.DataBean.ListBean item) {

        if (!StringUtil.isEmpty(item.getTitle())){
            helper.setText(R.id.tv_item_my_qiuzhi_list_title, item.getTitle());
        }else {
            helper.setText(R.id.tv_item_my_qiuzhi_list_title, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getIndustry())){
            // The industry code is shown only through MyUtils.getIndustryId2Text.
            helper.setText(R.id.tv_item_my_qiuzhi_list_hangye, MyUtils.getIndustryId2Text(item.getIndustry()));
        }else {
            helper.setText(R.id.tv_item_my_qiuzhi_list_hangye, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getStatus())){
            // One status value drives both the status text and the button text, so the two always
            // describe the same state.
            helper.setText(R.id.tv_item_my_qiuzhi_list_status, MyUtils.getQiuzhiStatusId2Text(item.getStatus()));
            helper.setText(R.id.tv_item_my_qiuzhi_list_qiuzhitype_btn, MyUtils.getQiuzhiStatusBtnId2Text(item.getStatus()));
        }else {
            // In this branch only the status label is written; the button text is left untouched.
            helper.setText(R.id.tv_item_my_qiuzhi_list_status, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getAreaName())){
            helper.setText(R.id.tv_item_my_qiuzhi_list_area, item.getAreaName());
        }else{
            helper.setText(R.id.tv_item_my_qiuzhi_list_area, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getWorkAge())){
            // The work age is shown in the view named count, unchanged.
            helper.setText(R.id.tv_item_my_qiuzhi_list_count, item.getWorkAge());
        }else {
            helper.setText(R.id.tv_item_my_qiuzhi_list_count, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getCreateDate())){
            // The creation date goes into the view named dead_line.
            helper.setText(R.id.tv_item_my_qiuzhi_list_dead_line, item.getCreateDate());
        }else {
            helper.setText(R.id.tv_item_my_qiuzhi_list_dead_line, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getLinkNum())){
            // A linkNum of "2" shows as "2人已联系"; an empty value shows default_ rather than a zero
            // count.
            helper.setText(R.id.tv_item_my_qiuzhi_list_people, item.getLinkNum()+"人已联系");
        }else {
            helper.setText(R.id.tv_item_my_qiuzhi_list_people, mContext.getResources().getString(R.string.default_));
        }

        //item中编辑按钮点击监听
        helper.addOnClickListener(R.id.tv_item_my_qiuzhi_list_edit);
        //item中取消按钮点击监听
        helper.addOnClickListener(R.id.tv_item_my_qiuzhi_list_cancel);
        //item中状态按钮点击监听
        helper.addOnClickListener(R.id.tv_item_my_qiuzhi_list_qiuzhitype_btn);
    }
}
