package com.cydalio.project_procurement.adapter;

import android.content.Context;

import java.util.List;

/**
 * Content-type chips of a subscription, each with a delete icon: the same chips as SubKeyAdapter.
 */
public class SubTypeAdapter extends SubKeyAdapter {

    public SubTypeAdapter(Context context, List<String> data) {
        super(context, data);
    }
}
