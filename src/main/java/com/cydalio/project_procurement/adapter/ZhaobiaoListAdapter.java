/*
 * Binds each record in a list of tender notices to one row of item_zhaobiao_list. It fills the
 * title, the purchaser with the "采购单位：" prefix, the area name and the release date formatted by
 * StringUtil.getDate_nyr. Any empty field falls back to the default_ resource text. No child views
 * are registered for clicks, so taps reach the host only as whole-row item clicks.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ZhaobiaoListBean;

import java.util.List;

public class ZhaobiaoListAdapter extends BaseQuickAdapter<ZhaobiaoListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Used to resolve the default_ text resource.
     */
    private Context context;

    public ZhaobiaoListAdapter(Context context, List<ZhaobiaoListBean.DataBean.ListBean> list) {
        super(R.layout.item_zhaobiao_list, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhaobiaoListBean.DataBean.ListBean bean) {
        if (!StringUtil.isEmpty(bean.getZbTitle())){
            helper.setText(R.id.tv_zhaobiao_list_name,bean.getZbTitle());
        }else {
            // getText returns a CharSequence, which setText accepts, so any styling in the
            // resource is kept.
            helper.setText(R.id.tv_zhaobiao_list_name,context.getResources().getText(R.string.default_));
        }
        if (!StringUtil.isEmpty(bean.getPurchaser())){
            // The prefix is added only when a purchaser exists, and an empty value shows default_
            // without the prefix.
            helper.setText(R.id.tv_zhaobiao_list_caigoudanwei,"采购单位：" + bean.getPurchaser());
        }else {
            helper.setText(R.id.tv_zhaobiao_list_caigoudanwei,context.getResources().getText(R.string.default_));
        }

        if (!StringUtil.isEmpty(bean.getAreaName())){
            helper.setText(R.id.tv_zhaobiao_list_area,bean.getAreaName());
        }else {
            helper.setText(R.id.tv_zhaobiao_list_area,context.getResources().getText(R.string.default_));
        }

        if (!StringUtil.isEmpty(bean.getReleaseDate())){
            // The raw releaseDate string is converted by StringUtil.getDate_nyr, and its format
            // rules belong to that utility.
            helper.setText(R.id.tv_zhaobiao_list_approvalDate,StringUtil.getDate_nyr(bean.getReleaseDate())
            );

        }else {
            helper.setText(R.id.tv_zhaobiao_list_approvalDate,context.getResources().getText(R.string.default_));
        }


    }
}
