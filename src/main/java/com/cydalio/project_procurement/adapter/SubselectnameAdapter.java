package com.cydalio.project_procurement.adapter;

import android.content.Context;

import java.util.List;

/**
 * The single-choice name chips of the filter panels: the same adapter as SelectedIndustryAdapter
 * (setSelected, item ll_sub_selectname/tv_sub_selectname) under the name the filter screens use.
 */
public class SubselectnameAdapter extends SelectedIndustryAdapter {

    public SubselectnameAdapter(Context context, List<String> data) {
        super(context, data);
    }
}
