/*
 * Binds the user's collected winning-bid entries to item_zhongbiao_collection_list rows, filling
 * title, winning units, area and release date. Each empty field shows the default_ string read
 * through the stored context. Each bind also registers the collection icon for child clicks, so
 * the hosting screen can react to taps on it through the adapter.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ZhongbiaoCollectionListBean;

import java.util.List;

public class ZhongbiaoListCollectionAdapter extends BaseQuickAdapter<ZhongbiaoCollectionListBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public ZhongbiaoListCollectionAdapter(Context context, List<ZhongbiaoCollectionListBean.DataBean.ListBean> data) {
        super(R.layout.item_zhongbiao_collection_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhongbiaoCollectionListBean.DataBean.ListBean item) {

        // Text is set on both branches because rows are recycled; skipping the else would leave
        // the previous item's title in place.
        if(!StringUtil.isEmpty(item.getZbTitle())){
            helper.setText(R.id.tv_zhongbiao_list_name, item.getZbTitle());
        }else{
            helper.setText(R.id.tv_zhongbiao_list_name, context.getResources().getText(R.string.default_));

        }

        // The label is joined to the value with no separator, so orgNames "A" shows as "中标单位A".
        if(!StringUtil.isEmpty(item.getOrgNames())){
            helper.setText(R.id.tv_zhongbiao_list_caigoudanwei,  "中标单位" +item.getOrgNames());
        }else{
            helper.setText(R.id.tv_zhongbiao_list_caigoudanwei, context.getResources().getText(R.string.default_));
        }

        if(!StringUtil.isEmpty(item.getAreaName())){
            helper.setText(R.id.tv_zhongbiao_list_area,item.getAreaName());
        }else{
            helper.setText(R.id.tv_zhongbiao_list_area, context.getResources().getText(R.string.default_));
        }

        if(!StringUtil.isEmpty(item.getReleaseDate())){
            helper.setText(R.id.tv_zhongbiao_list_approvalDate, StringUtil.getDate_nyr(item.getReleaseDate()));
        }else{
            helper.setText(R.id.tv_zhongbiao_list_approvalDate, context.getResources().getText(R.string.default_));
        }

        // Hands the icon's id to BaseQuickAdapter's child-click handling, so a tap on it is
        // delivered to the adapter's OnItemChildClickListener along with the row position.
        helper.addOnClickListener(R.id.iv_zhongbiao_list_collection);

    }
}
