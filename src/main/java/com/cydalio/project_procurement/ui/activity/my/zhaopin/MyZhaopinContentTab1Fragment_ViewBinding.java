/*
 * Binds the fragment's view fields to its layout and wires the call and bookmark text views to
 * onViewClicked, then reverses all of it in unbind. The constructor looks up each id under source
 * and fails if a required view is missing or has the wrong type. It keeps the two clickable views
 * in view7f090633 and view7f090634 so unbind can remove their listeners. unbind is meant to run
 * once: it nulls every bound field, and a second call throws.
 */
package com.cydalio.project_procurement.ui.activity.my.zhaopin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class MyZhaopinContentTab1Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private MyZhaopinContentTab1Fragment target;

  /**
   * Holds the call view so that unbind can clear its click listener; view7f090634 does the same
   * for the bookmark view.
   */
  private View view7f090633;

  private View view7f090634;

  /**
   * Must run on the UI thread with source being the inflated layout. Each description string names
   * the field in the error raised when its id is missing or has another type.
   */
  @UiThread
  public MyZhaopinContentTab1Fragment_ViewBinding(final MyZhaopinContentTab1Fragment target,
      View source) {
    this.target = target;

    View view;
    target.tvMyPurchaseContentTab1Title = Utils.findRequiredViewAsType(source, R.id.tv_my_purchase_content_tab1_title, "field 'tvMyPurchaseContentTab1Title'", TextView.class);
    target.tvMyPurchaseContentTab1Content = Utils.findRequiredViewAsType(source, R.id.tv_my_purchase_content_tab1_content, "field 'tvMyPurchaseContentTab1Content'", TextView.class);
    target.tvMyPurchaseContentTab1PurchaseType = Utils.findRequiredViewAsType(source, R.id.tv_my_purchase_content_tab1_purchase_type, "field 'tvMyPurchaseContentTab1PurchaseType'", TextView.class);
    target.tvMyPurchaseContentTab1Area = Utils.findRequiredViewAsType(source, R.id.tv_my_purchase_content_tab1_area, "field 'tvMyPurchaseContentTab1Area'", TextView.class);
    target.tvMyPurchaseContentTab1Count = Utils.findRequiredViewAsType(source, R.id.tv_my_purchase_content_tab1_count, "field 'tvMyPurchaseContentTab1Count'", TextView.class);
    target.tvMyPurchaseContentTab1Type = Utils.findRequiredViewAsType(source, R.id.tv_my_purchase_content_tab1_type, "field 'tvMyPurchaseContentTab1Type'", TextView.class);
    target.tvMyPurchaseContentTab1Name = Utils.findRequiredViewAsType(source, R.id.tv_my_purchase_content_tab1_name, "field 'tvMyPurchaseContentTab1Name'", TextView.class);
    target.tvMyPurchaseContentTab1PersonName = Utils.findRequiredViewAsType(source, R.id.tv_my_purchase_content_tab1_person_name, "field 'tvMyPurchaseContentTab1PersonName'", TextView.class);
    target.tvMyPurchaseContentTab1PersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_purchase_content_tab1_person_phone, "field 'tvMyPurchaseContentTab1PersonPhone'", TextView.class);
    target.tvMyPurchaseContentTab1StartDate = Utils.findRequiredViewAsType(source, R.id.tv_my_purchase_content_tab1_start_date, "field 'tvMyPurchaseContentTab1StartDate'", TextView.class);
    target.tvMyPurchaseContentTab1DeadLine = Utils.findRequiredViewAsType(source, R.id.tv_my_purchase_content_tab1_dead_line, "field 'tvMyPurchaseContentTab1DeadLine'", TextView.class);
    // For the clickable views, the lookup and the cast are separate steps, so the same View is
    // both assigned to the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_my_purchase_content_tab1_person_call, "field 'tv_my_purchase_content_tab1_person_call' and method 'onViewClicked'");
    target.tv_my_purchase_content_tab1_person_call = Utils.castView(view, R.id.tv_my_purchase_content_tab1_person_call, "field 'tv_my_purchase_content_tab1_person_call'", TextView.class);
    view7f090633 = view;
    // DebouncingOnClickListener suppresses clicks that come in quick succession, so a double tap
    // does not start two requests or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_purchase_content_tab1_person_collection, "field 'tv_my_purchase_content_tab1_person_collection' and method 'onViewClicked'");
    target.tv_my_purchase_content_tab1_person_collection = Utils.castView(view, R.id.tv_my_purchase_content_tab1_person_collection, "field 'tv_my_purchase_content_tab1_person_collection'", TextView.class);
    view7f090634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMyPurchaseContentTab1Button = Utils.findRequiredViewAsType(source, R.id.ll_my_purchase_content_tab1_button, "field 'llMyPurchaseContentTab1Button'", LinearLayout.class);
    // The organisation-name row is bound here too, because initContentData switches its
    // visibility.
    target.ll_my_purchase_content_tab1_name = Utils.findRequiredViewAsType(source, R.id.ll_my_purchase_content_tab1_name, "field 'll_my_purchase_content_tab1_name'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZhaopinContentTab1Fragment target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of touching stale
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call hits the check above.
    this.target = null;

    target.tvMyPurchaseContentTab1Title = null;
    target.tvMyPurchaseContentTab1Content = null;
    target.tvMyPurchaseContentTab1PurchaseType = null;
    target.tvMyPurchaseContentTab1Area = null;
    target.tvMyPurchaseContentTab1Count = null;
    target.tvMyPurchaseContentTab1Type = null;
    target.tvMyPurchaseContentTab1Name = null;
    target.tvMyPurchaseContentTab1PersonName = null;
    target.tvMyPurchaseContentTab1PersonPhone = null;
    target.tvMyPurchaseContentTab1StartDate = null;
    target.tvMyPurchaseContentTab1DeadLine = null;
    target.tv_my_purchase_content_tab1_person_call = null;
    target.tv_my_purchase_content_tab1_person_collection = null;
    target.llMyPurchaseContentTab1Button = null;
    target.ll_my_purchase_content_tab1_name = null;

    // Removing the listeners keeps the views from holding the fragment through their click
    // callbacks after unbinding.
    view7f090633.setOnClickListener(null);
    view7f090633 = null;
    view7f090634.setOnClickListener(null);
    view7f090634 = null;
  }
}
