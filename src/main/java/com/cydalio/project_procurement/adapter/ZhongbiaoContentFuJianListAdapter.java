/*
 * Binds attachment entries to rows of item_zhongbiao_content_fujian_list, showing each
 * attachment's name or hiding its text view when the name is empty.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ZhongbiaoContentFujianBean;

import java.util.List;

public class ZhongbiaoContentFuJianListAdapter extends BaseQuickAdapter<ZhongbiaoContentFujianBean, BaseViewHolder> {

    private Context context;

    public ZhongbiaoContentFuJianListAdapter(Context context, List<ZhongbiaoContentFujianBean> data) {
        super(R.layout.item_zhongbiao_content_fujian_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhongbiaoContentFujianBean item) {

        // In BaseViewHolder, setGone(id, true) makes the view VISIBLE and false sets it GONE. The
        // empty branch leaves a recycled row's old text in place, but the view is hidden, so that
        // text never shows.
        if (!StringUtil.isEmpty(item.getFj_name())) {
            helper.setText(R.id.tv_zhongbiao_fujian, item.getFj_name());
            helper.setGone(R.id.tv_zhongbiao_fujian, true);
        } else {
            helper.setGone(R.id.tv_zhongbiao_fujian, false);
        }


    }
}
