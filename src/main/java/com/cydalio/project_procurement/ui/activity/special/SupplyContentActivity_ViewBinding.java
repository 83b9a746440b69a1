/*
 * Binds the views of a SupplyContentActivity layout to that activity's fields and sends clicks on
 * three text views to the activity's single onClick method. The constructor looks up each view by
 * resource id inside a source view and casts it to the field's type. It also keeps the three
 * clickable views in private fields so that unbind can detach their listeners later. unbind nulls
 * every field it set and can run only once per binding; a second call throws.
 */
package com.cydalio.project_procurement.ui.activity.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.R;
import com.stx.xhb.xbanner.XBanner;

public class SupplyContentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; unbind uses that null state to detect a repeated call.
   */
  private SupplyContentActivity target;

  /**
   * Holds the shanchu text view so that unbind can remove its click listener.
   */
  private View view7f090763;

  /**
   * Holds the content text view so that unbind can remove its click listener.
   */
  private View view7f09075b;

  /**
   * Holds the bianji text view so that unbind can remove its click listener.
   */
  private View view7f090756;

  /**
   * Binds against the activity's window decor view. The activity's layout must already be in
   * place, or the required lookups in the other constructor throw.
   */
  public SupplyContentActivity_ViewBinding(SupplyContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplyContentActivity_ViewBinding(final SupplyContentActivity target, View source) {
    this.target = target;

    // A scratch variable reused for the three clickable views, each of which needs both the raw
    // View (for the listener) and the cast field.
    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class. The quoted text only names the field in that error message.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
    target.tvSupplyContentName = Utils.findRequiredViewAsType(source, R.id.tv_supply_content_name, "field 'tvSupplyContentName'", TextView.class);
    target.tvSupplyContentChanpinjianshu = Utils.findRequiredViewAsType(source, R.id.tv_supply_content_chanpinjianshu, "field 'tvSupplyContentChanpinjianshu'", TextView.class);
    target.tvSupplyContentChanpinjiage = Utils.findRequiredViewAsType(source, R.id.tv_supply_content_chanpinjiage, "field 'tvSupplyContentChanpinjiage'", TextView.class);
    target.tvSupplyContentChanpinjieshao = Utils.findRequiredViewAsType(source, R.id.tv_supply_content_chanpinjieshao, "field 'tvSupplyContentChanpinjieshao'", TextView.class);
    // Clickable views are looked up first and cast afterwards, so the same View object both fills
    // the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_supply_content_bianji, "field 'tvSupplyContentBianji' and method 'onClick'");
    target.tvSupplyContentBianji = Utils.castView(view, R.id.tv_supply_content_bianji, "field 'tvSupplyContentBianji'", TextView.class);
    view7f090756 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending.
    // All three listeners call the same target.onClick and pass the clicked view, so that one
    // handler has to tell the views apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_supply_content_shanchu, "field 'tvSupplyContentShanchu' and method 'onClick'");
    target.tvSupplyContentShanchu = Utils.castView(view, R.id.tv_supply_content_shanchu, "field 'tvSupplyContentShanchu'", TextView.class);
    view7f090763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvSupplyContentJieshaopic = Utils.findRequiredViewAsType(source, R.id.rv_supply_content_jieshaopic, "field 'rvSupplyContentJieshaopic'", RecyclerView.class);
    target.ivSupplyContentZushoufangshi = Utils.findRequiredViewAsType(source, R.id.iv_supply_content_zushoufangshi, "field 'ivSupplyContentZushoufangshi'", ImageView.class);
    target.ivSupplyContentTejia = Utils.findRequiredViewAsType(source, R.id.iv_supply_content_tejia, "field 'ivSupplyContentTejia'", ImageView.class);
    target.civSupplyContentHeadpic = Utils.findRequiredViewAsType(source, R.id.civ_supply_content_headpic, "field 'civSupplyContentHeadpic'", CircleImageView.class);
    target.tvSupplyContentCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_supply_content_company_name, "field 'tvSupplyContentCompanyName'", TextView.class);
    target.tvSupplyContentEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_supply_content_enterprise, "field 'tvSupplyContentEnterprise'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_supply_content_content, "field 'tvSupplyContentContent' and method 'onClick'");
    target.tvSupplyContentContent = Utils.castView(view, R.id.tv_supply_content_content, "field 'tvSupplyContentContent'", TextView.class);
    view7f09075b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Binding resumes with plain lookups; none of the remaining views get a listener here.
    target.clSupplyContent = Utils.findRequiredViewAsType(source, R.id.cl_supply_content, "field 'clSupplyContent'", ConstraintLayout.class);
    target.tvSupplyContentEnterpriseType = Utils.findRequiredViewAsType(source, R.id.tv_supply_content_enterprise_type, "field 'tvSupplyContentEnterpriseType'", TextView.class);
    target.tvSupplyContentEnterpriseFiled = Utils.findRequiredViewAsType(source, R.id.tv_supply_content_enterprise_filed, "field 'tvSupplyContentEnterpriseFiled'", TextView.class);
    target.tvSupplyContentEnterpriseDistance = Utils.findRequiredViewAsType(source, R.id.tv_supply_content_enterprise_distance, "field 'tvSupplyContentEnterpriseDistance'", TextView.class);
    target.tvSupplyContentEnterpriseLocation = Utils.findRequiredViewAsType(source, R.id.tv_supply_content_enterprise_location, "field 'tvSupplyContentEnterpriseLocation'", TextView.class);
    target.llSupplyContent = Utils.findRequiredViewAsType(source, R.id.ll_supply_content, "field 'llSupplyContent'", LinearLayout.class);
    target.tv_supply_content_industry = Utils.findRequiredViewAsType(source, R.id.tv_supply_content_industry, "field 'tv_supply_content_industry'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view is released, so any
    // later call fails at the null check.
    SupplyContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no references to views after unbinding.
    target.mBanner = null;
    target.tvSupplyContentName = null;
    target.tvSupplyContentChanpinjianshu = null;
    target.tvSupplyContentChanpinjiage = null;
    target.tvSupplyContentChanpinjieshao = null;
    target.tvSupplyContentBianji = null;
    target.tvSupplyContentShanchu = null;
    target.rvSupplyContentJieshaopic = null;
    target.ivSupplyContentZushoufangshi = null;
    target.ivSupplyContentTejia = null;
    target.civSupplyContentHeadpic = null;
    target.tvSupplyContentCompanyName = null;
    target.tvSupplyContentEnterprise = null;
    target.tvSupplyContentContent = null;
    target.clSupplyContent = null;
    target.tvSupplyContentEnterpriseType = null;
    target.tvSupplyContentEnterpriseFiled = null;
    target.tvSupplyContentEnterpriseDistance = null;
    target.tvSupplyContentEnterpriseLocation = null;
    target.llSupplyContent = null;
    target.tv_supply_content_industry = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // holding the activity.
    view7f090756.setOnClickListener(null);
    view7f090756 = null;
    view7f090763.setOnClickListener(null);
    view7f090763 = null;
    view7f09075b.setOnClickListener(null);
    view7f09075b = null;
  }
}
