package com.cydalio.project_procurement.ui.activity.subscription;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.my.AccountTestSupport;

import com.google.android.material.tabs.TabLayout;

/** The account screens' support, plus layout, list rows and the subscription tab (favourite, history, notice and subscription screens). */
public abstract class ScreenTestSupport extends AccountTestSupport {

    /** Lays the view out as a screen would (also when it is hidden), which creates list rows and pages. */
    protected static void layout(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at position of a list, laid out. */
    protected static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The bottom tab of the subscriptions ("订阅", with the unread count when there is one). */
    protected static TextView subscriptionTab(MainActivity main) {
        LinearLayout bar = main.findViewById(R.id.ll_main_tabs);
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView tab = (TextView) bar.getChildAt(i);
            if (tab.getText().toString().startsWith("订阅")) return tab;
        }
        throw new AssertionError("no subscription tab");
    }

    /** Opens the subscription tab and its page of a content type ("1".."7"): the subscriptions list, loaded. */
    protected static RecyclerView subscriptions(MainActivity main, String type) {
        tap(subscriptionTab(main));
        Fragment page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof SubscriptionNewFragment) page = f;
        int index = Integer.parseInt(type) - 1;
        ((TabLayout) page.getView().findViewById(R.id.tl_sub_tabs)).getTabAt(index).select();
        layout(page.getView());
        idleUntilAnswered();
        return page.getChildFragmentManager().findFragmentByTag("f" + index).getView().findViewById(R.id.recyclerView);
    }
}
