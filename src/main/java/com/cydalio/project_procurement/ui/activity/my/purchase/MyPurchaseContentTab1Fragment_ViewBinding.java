/*
 * Connects MyPurchaseContentTab1Fragment's annotated fields to views in its layout and routes
 * clicks on the call and collection views to onViewClicked. The constructor looks up each id in
 * source, and ButterKnife's Utils throws if a required view is absent or of the wrong type. unbind
 * reverses every assignment. The two clickable views are kept in fields so their listeners can be
 * removed during unbind.
 */
package com.cydalio.project_procurement.ui.activity.my.purchase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class MyPurchaseContentTab1Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null once unbind has run, which marks the binding as spent.
   */
  private MyPurchaseContentTab1Fragment target;

  /**
   * Call view, held so unbind can detach its click listener.
   */
  private View view1058;

  /**
   * Collection view, held for the same reason.
   */
  private View view1059;

  /**
   * source must be the fragment's inflated root. The description strings name the field and method
   * in the error raised when a lookup fails.
   */
  public MyPurchaseContentTab1Fragment_ViewBinding(final MyPurchaseContentTab1Fragment target,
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
    // The call view is found as a plain View first because it serves both a field and the click
    // method, then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_my_purchase_content_tab1_person_call, "field 'tv_my_purchase_content_tab1_person_call' and method 'onViewClicked'");
    target.tv_my_purchase_content_tab1_person_call = Utils.castView(view, R.id.tv_my_purchase_content_tab1_person_call, "field 'tv_my_purchase_content_tab1_person_call'", TextView.class);
    view1058 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_purchase_content_tab1_person_collection, "field 'tv_my_purchase_content_tab1_person_collection' and method 'onViewClicked'");
    target.tv_my_purchase_content_tab1_person_collection = Utils.castView(view, R.id.tv_my_purchase_content_tab1_person_collection, "field 'tv_my_purchase_content_tab1_person_collection'", TextView.class);
    view1059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMyPurchaseContentTab1Button = Utils.findRequiredViewAsType(source, R.id.ll_my_purchase_content_tab1_button, "field 'llMyPurchaseContentTab1Button'", LinearLayout.class);
    target.ll_my_purchase_content_tab1_name = Utils.findRequiredViewAsType(source, R.id.ll_my_purchase_content_tab1_name, "field 'll_my_purchase_content_tab1_name'", LinearLayout.class);
    target.tv_my_purchase_content_tab1_hangye = Utils.findRequiredViewAsType(source, R.id.tv_my_purchase_content_tab1_hangye, "field 'tv_my_purchase_content_tab1_hangye'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPurchaseContentTab1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.tv_my_purchase_content_tab1_hangye = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which call
    // back into target.
    view1058.setOnClickListener(null);
    view1058 = null;
    view1059.setOnClickListener(null);
    view1059 = null;
  }
}
