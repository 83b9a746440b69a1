/*
 * Lists nearby points of interest, showing each PoiItem's title, snippet and a distance label.
 */
package com.cydalio.project_procurement.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.project_procurement.R;

public class PoiAroundAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    private static final String TAG = PoiAroundAdapter.class.getSimpleName();

    /**
     * Starts with no items passed in.
     */
    public PoiAroundAdapter(){
        super(R.layout.item_shanghu_map_page);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        final String title = item.getTitle();
        final int distance = item.getDistance();
        final String text = item.getSnippet();
        helper.setText(R.id.tv_name, title);
        // Under 1000 the distance is shown in metres, e.g. 850 gives "850m". From 1000 up it is
        // divided by 1000.0 and formatted to one decimal, so 1530 gives "1.5km" and 1000 gives
        // "1.0km".
        if (distance < 1000) {
            helper.setText(R.id.tv_distance, distance + "m");
        } else {
            helper.setText(R.id.tv_distance, String.format("%.1f", distance / 1000.0) + "km");
        }
        helper.setText(R.id.tv_address, text);
    }
}
