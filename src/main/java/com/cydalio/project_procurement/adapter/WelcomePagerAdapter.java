/*
 * Supplies welcome pages to a ViewPager, one WelcomeVPItemView per ViewBean in the list. Pages are
 * built on first request and cached by position in mHashMap. destroyItem does not detach them, so
 * a page is added to the container only once, and later requests reuse it and call loadInfo again.
 * Each page gets the whole list, its position and the type passed in at construction.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cydalio.project_procurement.bean.ViewBean;
import com.cydalio.project_procurement.ui.view.WelcomeVPItemView;

import java.util.HashMap;
import java.util.List;

public class WelcomePagerAdapter extends PagerAdapter {
    private List<ViewBean> arrayList;
    private Context mContext;
    private int type;
    /**
     * Keys are page positions, and values are the views already added to the ViewPager.
     */
    private HashMap<Integer, WelcomeVPItemView> mHashMap;

    public WelcomePagerAdapter(Context context, List<ViewBean> arrayList, int type) {
        this.arrayList = arrayList;
        mContext = context;
        this.type = type;
        mHashMap = new HashMap<>();
    }

    @Override
    public int getCount() {
        // The page count follows the list size at the time it is asked, so the list must not
        // change without notifying the adapter.
        return arrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        // The cast is the only step here, so the page stays in both the container and mHashMap.
        WelcomeVPItemView itemView = (WelcomeVPItemView) object;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        WelcomeVPItemView itemView;
        // A cached page is still attached, so it is only refreshed with loadInfo and not added to
        // the container again.
        if (mHashMap.containsKey(position)) {
            itemView = mHashMap.get(position);
            itemView.loadInfo();
        } else {
            // A new page is loaded, cached under its position, then added to the container, which
            // must be a ViewPager for the cast to succeed.
            itemView = new WelcomeVPItemView(mContext, position, arrayList, type);
            itemView.loadInfo();
            mHashMap.put(position, itemView);
            ((ViewPager) container).addView(itemView);
        }
        return itemView;
    }
}
