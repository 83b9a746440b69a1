/*
 * Binds each winning-bid supplier entry to one row of item_zhongbiao_content_company_list, filling
 * the supplier name, address and organization code. BaseQuickAdapter inflates the row and calls
 * convert for each item it binds. The context given to the constructor supplies the default_
 * string for empty fields.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ZhongbiaoContentBean;

import java.util.List;

public class ZhongbiaoContentCompanyListAdapter extends BaseQuickAdapter<ZhongbiaoContentBean.DataBean.ListBean, BaseViewHolder>{

    /**
     * Read in convert only to fetch the default_ string resource for empty fields.
     */
    private Context context;

    public ZhongbiaoContentCompanyListAdapter(Context context, List<ZhongbiaoContentBean.DataBean.ListBean> data) {
        super(R.layout.item_zhongbiao_content_company_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhongbiaoContentBean.DataBean.ListBean item) {

        // Every field sets text on both branches, so a recycled row never keeps the previous
        // supplier's value. Empty fields show default_ with no label, while a filled address or
        // code gets a label in front, e.g. address "A" shows as "地址：A".
        if (!StringUtil.isEmpty(item.getSupplier())) {
            helper.setText(R.id.tv_zhongbiao_company_title, item.getSupplier());
        } else {
            helper.setText(R.id.tv_zhongbiao_company_title, context.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getSupplierAddr())) {
            helper.setText(R.id.tv_zhongbiao_company_address, "地址：" + item.getSupplierAddr());
        } else {
            helper.setText(R.id.tv_zhongbiao_company_address, context.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getSupplierCode())) {
            helper.setText(R.id.tv_zhongbiao_company_code, "组织机构代码：" + item.getSupplierCode());
        } else {
            helper.setText(R.id.tv_zhongbiao_company_code, context.getResources().getString(R.string.default_));
        }

    }
}
