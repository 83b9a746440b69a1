/*
 * Renders each service entry as one text line. That line is either the entry name alone or, when
 * the entry has children, the name followed by a full-width colon and the child names joined by
 * full-width commas.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ServiceProviderServiceBean;

import java.util.List;

public class SingleLineTextViewAdapter extends BaseQuickAdapter<ServiceProviderServiceBean.DataBean.ChildrenBeanX, BaseViewHolder> {

    public SingleLineTextViewAdapter(List<ServiceProviderServiceBean.DataBean.ChildrenBeanX> data, Context context) {

        super(R.layout.item_single_line_textview, data);
        // Stores the given context in the base adapter's own context field instead of keeping a
        // separate copy.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceProviderServiceBean.DataBean.ChildrenBeanX item) {
        String text = item.getName();
        // When the entry has child entries, their names are appended one by one, each followed by
        // a full-width comma.
        if (!StringUtil.isEmpty(item.getChildren())) {
            text = item.getName() + "：";
            for (int i = 0; i < item.getChildren().size(); i++) {
                text = text + item.getChildren().get(i).getName() + "，";
            }
            // The loop leaves a trailing comma, and cutting the last character removes it. For
            // example, name A with children x and y builds A：x，y， and shows A：x，y.
            helper.setText(R.id.tv_single_line_text, text.substring(0, text.length() - 1));
        } else {
            helper.setText(R.id.tv_single_line_text, text);
        }
    }
}
