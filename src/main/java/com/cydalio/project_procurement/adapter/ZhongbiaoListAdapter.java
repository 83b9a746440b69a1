/*
 * Binds winning-bid search results to item_zhongbiao_list rows: title, winning units, area name
 * and release date. Each field falls back to the default_ string read through the constructor's
 * context when its value is empty. Text is set on both branches, so recycled rows never show a
 * previous item's values.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ZhongbiaoListBean;

import java.util.List;

public class ZhongbiaoListAdapter extends BaseQuickAdapter<ZhongbiaoListBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public ZhongbiaoListAdapter(Context context, List<ZhongbiaoListBean.DataBean.ListBean> data) {
        super(R.layout.item_zhongbiao_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhongbiaoListBean.DataBean.ListBean item) {

        // getText returns a CharSequence, which setText accepts, so any styling in the default_
        // resource is kept.
        if (!StringUtil.isEmpty(item.getZbTitle())) {
            helper.setText(R.id.tv_zhongbiao_list_name, item.getZbTitle());
        } else {
            helper.setText(R.id.tv_zhongbiao_list_name, context.getResources().getText(R.string.default_));
        }

        // Only the winning-unit field carries a label, e.g. orgNames "A" shows as "中标单位：A".
        if (!StringUtil.isEmpty(item.getOrgNames())) {
            helper.setText(R.id.tv_zhongbiao_list_approval, "中标单位：" + item.getOrgNames());
        } else {
            helper.setText(R.id.tv_zhongbiao_list_approval, context.getResources().getText(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getAreaName())) {
            helper.setText(R.id.tv_zhongbiao_list_sheng, item.getAreaName());
        } else {
            helper.setText(R.id.tv_zhongbiao_list_sheng, context.getResources().getText(R.string.default_));
        }

        // The raw release date goes through StringUtil.getDate_nyr before display, so the shown
        // format comes from that helper.
        if (!StringUtil.isEmpty(item.getReleaseDate())) {
            helper.setText(R.id.tv_zhongbiao_list_approvalDate, StringUtil.getDate_nyr(item.getReleaseDate()));
        } else {
            helper.setText(R.id.tv_zhongbiao_list_approvalDate, context.getResources().getText(R.string.default_));
        }


    }
}
