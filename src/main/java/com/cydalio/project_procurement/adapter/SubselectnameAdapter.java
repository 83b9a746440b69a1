package com.cydalio.project_procurement.adapter;

import android.content.Context;

import java.util.List;

/**
 * Option chips with one selection (purchaser type, purchase type …): the same chips as SelectedIndustryAdapter.
 */
public class SubselectnameAdapter extends SelectedIndustryAdapter {

    public SubselectnameAdapter(Context context, List<String> data) {
        super(context, data);
    }
}
