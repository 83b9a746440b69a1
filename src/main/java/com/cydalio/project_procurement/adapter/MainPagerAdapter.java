/*
 * Pages through a fixed list of views that are built before the adapter is made. instantiateItem
 * adds the view at that position to the container and returns the same view as the page key, which
 * is why isViewFromObject compares by identity. destroyItem removes it again. The list must hold
 * one view per page, in display order.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class MainPagerAdapter extends PagerAdapter {

    private List<View> arrayList;
    private Context mContext;
    private LayoutInflater inflater;

    public MainPagerAdapter(Context context, List<View> arrayList, LayoutInflater inflater) {
        this.arrayList = arrayList;
        this.mContext = context;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    /**
     * Older overload that takes the container as a View; it casts it to ViewPager and does the
     * same removal as the ViewGroup version.
     */
    @Override
    public void destroyItem(View view, int position, Object object) {
        View view1 = (View) object;
        ((ViewPager) view).removeView(view1);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The object is the page view itself, as returned by instantiateItem, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View innerView = arrayList.get(position);
        //视图已有父布局时先从父布局移除，否则添加到viewpager时会抛出异常
        ViewGroup parent = (ViewGroup) innerView.getParent();
        if (parent != null) {
            // Detach only this page view from its old parent.
            parent.removeView(innerView);
        }
        container.addView(innerView);
        return innerView;
    }

}
