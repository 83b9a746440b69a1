/*
 * Shows date-sectioned footprints by handing every bind to a MyHistroyProjectListAdapter. The
 * section base class picks the header or row layout for each item, then calls convertHead or
 * convert, and both forward unchanged to the inner adapter's methods of the same name.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.MyHistroySectionBean;

import java.util.List;

/**
 * The first history screen's date-sectioned footprints, shown as MyHistroyProjectListAdapter shows its
 * rows (it draws both the headers and the footprints).
 */
public class MyHistroyAdapter extends BaseSectionQuickAdapter<MyHistroySectionBean, BaseViewHolder> {
    /**
     * Used only for its binding code, so it never needs data of its own: each call passes in the
     * holder and item.
     */
    private final MyHistroyProjectListAdapter rows;

    public MyHistroyAdapter(Context context, List<MyHistroySectionBean> data) {
        // The first layout is for footprint rows and the second for date headers, matching convert
        // and convertHead.
        super(R.layout.item_my_history_project_list, R.layout.item_my_history_header, data);
        rows = new MyHistroyProjectListAdapter(context, null);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MyHistroySectionBean item) {
        rows.convertHead(helper, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHistroySectionBean item) {
        rows.convert(helper, item);
    }
}
