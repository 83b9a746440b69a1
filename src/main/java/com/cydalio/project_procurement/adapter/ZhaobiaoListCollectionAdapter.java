/*
 * Binds each saved tender-notice record to one row of item_zhaobiao_collection_list. It fills the
 * title, the "采购单位："-prefixed purchaser, the area name and a release date formatted by
 * StringUtil.getDate_nyr, and each empty field falls back to the default_ resource text. It also
 * registers iv_zhaobiao_list_collection, so a tap on that icon reaches the host's
 * OnItemChildClickListener together with the row position.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ZhaobiaoCollectionListBean;

import java.util.List;

public class ZhaobiaoListCollectionAdapter extends BaseQuickAdapter<ZhaobiaoCollectionListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Used only to resolve the default_ text resource.
     */
    private Context context;

    public ZhaobiaoListCollectionAdapter(Context context, List<ZhaobiaoCollectionListBean.DataBean.ListBean> list) {
        super(R.layout.item_zhaobiao_collection_list, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhaobiaoCollectionListBean.DataBean.ListBean bean) {
        if (!StringUtil.isEmpty(bean.getZbTitle())){
            helper.setText(R.id.tv_zhaobiao_list_name,bean.getZbTitle());
        }else {
            // getText returns a CharSequence, and setText takes it directly, keeping any styling
            // in the resource.
            helper.setText(R.id.tv_zhaobiao_list_name,context.getResources().getText(R.string.default_));
        }
        if (!StringUtil.isEmpty(bean.getPurchaser())){
            // An empty purchaser shows default_ alone, without the "采购单位：" prefix.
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
            // releaseDate is passed as is to StringUtil.getDate_nyr, which decides the displayed
            // format.
            helper.setText(R.id.tv_zhaobiao_list_approvalDate,StringUtil.getDate_nyr(bean.getReleaseDate())
            );

        }else {
            helper.setText(R.id.tv_zhaobiao_list_approvalDate,context.getResources().getText(R.string.default_));
        }
        // Registered on every bind, so the icon of a recycled row reports the position of the item
        // currently bound to it.
        helper.addOnClickListener(R.id.iv_zhaobiao_list_collection);

    }
}
