/*
 * Binds views from a layout into the fields of ZhongbiaoContentActivity, and later releases them.
 * The constructor finds each required view by resource ID, checks its type and assigns it to the
 * matching activity field. It also gives the link and collection text views a click listener that
 * forwards to onViewClicked. Those two views are kept here so unbind can detach their listeners.
 * unbind clears every binding and may run only once.
 */
package com.cydalio.project_procurement.ui.activity.index.zhaotoubiao;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class ZhongbiaoContentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ZhongbiaoContentActivity target;

  /**
   * Holds the link view so unbind can remove its click listener.
   */
  private View view7f0907be;

  /**
   * Holds the collection view so unbind can remove its click listener.
   */
  private View view7f0907bb;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the required lookups below fail.
   */
  public ZhongbiaoContentActivity_ViewBinding(ZhongbiaoContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhongbiaoContentActivity_ViewBinding(final ZhongbiaoContentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing under source or the view is not a
    // TextView. The quoted string names the field in that error message.
    target.tvZhongbiaoContentName = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiao_content_name, "field 'tvZhongbiaoContentName'", TextView.class);
    target.tvZhongbiaoContentArea = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiao_content_area, "field 'tvZhongbiaoContentArea'", TextView.class);
    target.tvZhongbiaoContentDate = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiao_content_date, "field 'tvZhongbiaoContentDate'", TextView.class);
    // Fetched untyped first because this view is both a field and a click target. castView then
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_zhongbiao_content_link, "field 'tvZhongbiaoContentLink' and method 'onViewClicked'");
    target.tvZhongbiaoContentLink = Utils.castView(view, R.id.tv_zhongbiao_content_link, "field 'tvZhongbiaoContentLink'", TextView.class);
    view7f0907be = view;
    // A debouncing listener suppresses rapid repeat clicks, so a quick double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked with the clicked view, so the activity must
        // tell them apart by view ID.
        target.onViewClicked(p0);
      }
    });
    target.tvZhongbiaoContentProjectNum = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiao_content_project_num, "field 'tvZhongbiaoContentProjectNum'", TextView.class);
    target.tv_zhongbiao_content_project_name = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiao_content_project_name, "field 'tv_zhongbiao_content_project_name'", TextView.class);
    target.rvZhongbiaoCompany = Utils.findRequiredViewAsType(source, R.id.rv_zhongbiao_company, "field 'rvZhongbiaoCompany'", RecyclerView.class);
    target.rvZhongbiaoBiao = Utils.findRequiredViewAsType(source, R.id.rv_zhongbiao_biao, "field 'rvZhongbiaoBiao'", RecyclerView.class);
    target.tvZhongbiaoContentPingshenzhuanjia = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiao_content_pingshenzhuanjia, "field 'tvZhongbiaoContentPingshenzhuanjia'", TextView.class);
    target.tvZhongbiaoContentDailifei = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiao_content_dailifei, "field 'tvZhongbiaoContentDailifei'", TextView.class);
    target.tvZhongbiaoContentCaigourenName = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiao_content_caigouren_name, "field 'tvZhongbiaoContentCaigourenName'", TextView.class);
    target.tvZhongbiaoContentCaigourenAddress = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiao_content_caigouren_address, "field 'tvZhongbiaoContentCaigourenAddress'", TextView.class);
    target.tvZhongbiaoContentCaigourenPhone = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiao_content_caigouren_phone, "field 'tvZhongbiaoContentCaigourenPhone'", TextView.class);
    target.tvZhongbiaoContentCaigoudailiName = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiao_content_caigoudaili_name, "field 'tvZhongbiaoContentCaigoudailiName'", TextView.class);
    target.tvZhongbiaoContentCaigoudailiAddress = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiao_content_caigoudaili_address, "field 'tvZhongbiaoContentCaigoudailiAddress'", TextView.class);
    target.tvZhongbiaoContentCaigoudailiPhone = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiao_content_caigoudaili_phone, "field 'tvZhongbiaoContentCaigoudailiPhone'", TextView.class);
    target.tvZhongbiaoContentProjectPerson = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiao_content_project_person, "field 'tvZhongbiaoContentProjectPerson'", TextView.class);
    target.tvZhongbiaoContentProjectPhone = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiao_content_project_phone, "field 'tvZhongbiaoContentProjectPhone'", TextView.class);
    target.rvZhongbiaoFujian = Utils.findRequiredViewAsType(source, R.id.rv_zhongbiao_fujian, "field 'rvZhongbiaoFujian'", RecyclerView.class);
    // Same pattern as the link view: the view is looked up once, typed for the field and given a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_zhongbiao_content_collection, "field 'tvZhongbiaoContentCollection' and method 'onViewClicked'");
    target.tvZhongbiaoContentCollection = Utils.castView(view, R.id.tv_zhongbiao_content_collection, "field 'tvZhongbiaoContentCollection'", TextView.class);
    view7f0907bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhongbiaoContentActivity target = this.target;
    // After a first unbind, target is null, so any repeat call fails here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views. Any use of these fields after unbind will
    // throw a NullPointerException.
    target.tvZhongbiaoContentName = null;
    target.tvZhongbiaoContentArea = null;
    target.tvZhongbiaoContentDate = null;
    target.tvZhongbiaoContentLink = null;
    target.tvZhongbiaoContentProjectNum = null;
    target.tv_zhongbiao_content_project_name = null;
    target.rvZhongbiaoCompany = null;
    target.rvZhongbiaoBiao = null;
    target.tvZhongbiaoContentPingshenzhuanjia = null;
    target.tvZhongbiaoContentDailifei = null;
    target.tvZhongbiaoContentCaigourenName = null;
    target.tvZhongbiaoContentCaigourenAddress = null;
    target.tvZhongbiaoContentCaigourenPhone = null;
    target.tvZhongbiaoContentCaigoudailiName = null;
    target.tvZhongbiaoContentCaigoudailiAddress = null;
    target.tvZhongbiaoContentCaigoudailiPhone = null;
    target.tvZhongbiaoContentProjectPerson = null;
    target.tvZhongbiaoContentProjectPhone = null;
    target.rvZhongbiaoFujian = null;
    target.tvZhongbiaoContentCollection = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    view7f0907be.setOnClickListener(null);
    view7f0907be = null;
    view7f0907bb.setOnClickListener(null);
    view7f0907bb = null;
  }
}
