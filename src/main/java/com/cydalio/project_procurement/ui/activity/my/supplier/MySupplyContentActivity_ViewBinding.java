/*
 * Finds the supply-detail screen's views in a root view, stores them in the activity's fields and
 * sends clicks on the edit and delete text views to the activity's onClick. The constructor does
 * every lookup at once, and a lookup throws, naming the quoted field, when its id is missing or
 * the view has the wrong type. unbind reverses all of this: it clears every field it set and
 * detaches both click listeners, and it may run only once, since a second call throws
 * IllegalStateException.
 */
package com.cydalio.project_procurement.ui.activity.my.supplier;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.stx.xhb.xbanner.XBanner;

public class MySupplyContentActivity_ViewBinding implements Unbinder {
  private MySupplyContentActivity target;

  /**
   * Edit view, kept so unbind can detach its click listener.
   */
  private View view2131298134;

  /**
   * Delete view, kept for the same reason as the edit view.
   */
  private View view2131298147;

  /**
   * Binds against the window's decor view, so the activity's content must already be set or the
   * required lookups fail.
   */
  public MySupplyContentActivity_ViewBinding(MySupplyContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySupplyContentActivity_ViewBinding(final MySupplyContentActivity target, View source) {
    this.target = target;

    View view;
    // Plain lookups like this one set a field but attach no listener.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
    target.tvSupplyContentName = Utils.findRequiredViewAsType(source, R.id.tv_supply_content_name, "field 'tvSupplyContentName'", TextView.class);
    target.tvSupplyContentChanpinjianshu = Utils.findRequiredViewAsType(source, R.id.tv_supply_content_chanpinjianshu, "field 'tvSupplyContentChanpinjianshu'", TextView.class);
    target.tvSupplyContentChanpinjiage = Utils.findRequiredViewAsType(source, R.id.tv_supply_content_chanpinjiage, "field 'tvSupplyContentChanpinjiage'", TextView.class);
    target.tvSupplyContentChanpinjieshao = Utils.findRequiredViewAsType(source, R.id.tv_supply_content_chanpinjieshao, "field 'tvSupplyContentChanpinjieshao'", TextView.class);
    // The view is found once and then cast, so one lookup serves both the field and the listener
    // below.
    view = Utils.findRequiredView(source, R.id.tv_supply_content_bianji, "field 'tvSupplyContentBianji' and method 'onClick'");
    target.tvSupplyContentBianji = Utils.castView(view, R.id.tv_supply_content_bianji, "field 'tvSupplyContentBianji'", TextView.class);
    view2131298134 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap on edit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Edit and delete both call the same onClick, which has to tell them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_supply_content_shanchu, "field 'tvSupplyContentShanchu' and method 'onClick'");
    target.tvSupplyContentShanchu = Utils.castView(view, R.id.tv_supply_content_shanchu, "field 'tvSupplyContentShanchu'", TextView.class);
    view2131298147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvSupplyContentJieshaopic = Utils.findRequiredViewAsType(source, R.id.rv_supply_content_jieshaopic, "field 'rvSupplyContentJieshaopic'", RecyclerView.class);
    target.ivSupplyContentZushoufangshi = Utils.findRequiredViewAsType(source, R.id.iv_supply_content_zushoufangshi, "field 'ivSupplyContentZushoufangshi'", ImageView.class);
    target.tvSupplyContentIndustry = Utils.findRequiredViewAsType(source, R.id.tv_supply_content_industry, "field 'tvSupplyContentIndustry'", TextView.class);
    target.ivSupplyContentTejia = Utils.findRequiredViewAsType(source, R.id.iv_supply_content_tejia, "field 'ivSupplyContentTejia'", ImageView.class);
  }

  @Override
  public void unbind() {
    MySupplyContentActivity target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.tvSupplyContentName = null;
    target.tvSupplyContentChanpinjianshu = null;
    target.tvSupplyContentChanpinjiage = null;
    target.tvSupplyContentChanpinjieshao = null;
    target.tvSupplyContentBianji = null;
    target.tvSupplyContentShanchu = null;
    target.rvSupplyContentJieshaopic = null;
    target.ivSupplyContentZushoufangshi = null;
    target.tvSupplyContentIndustry = null;
    target.ivSupplyContentTejia = null;

    // The anonymous listeners hold the activity, so they are removed to stop the views keeping it
    // after unbind.
    view2131298134.setOnClickListener(null);
    view2131298134 = null;
    view2131298147.setOnClickListener(null);
    view2131298147 = null;
  }
}
