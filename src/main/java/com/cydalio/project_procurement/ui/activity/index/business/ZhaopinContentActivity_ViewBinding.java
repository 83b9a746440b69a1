/*
 * Connects ZhaopinContentActivity's annotated fields and its click handler to views under a source
 * view, and undoes that on unbind. The one-argument constructor uses the window's decor view as
 * the source. Each field is looked up by id with Utils.findRequiredViewAsType, which fails when a
 * view is missing or has another type. The call and collection views also get a
 * DebouncingOnClickListener that forwards to target.onClick. unbind clears every field and both
 * listeners, and may run only once.
 */
package com.cydalio.project_procurement.ui.activity.index.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class ZhaopinContentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which unbind uses to detect a second call.
   */
  private ZhaopinContentActivity target;

  /**
   * Kept so unbind can detach the listener from the call view.
   */
  private View view7f090673;

  /**
   * Kept so unbind can detach the listener from the collection view.
   */
  private View view7f090674;

  public ZhaopinContentActivity_ViewBinding(ZhaopinContentActivity target) {
    // The decor view contains the whole window, so any id in the activity's content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public ZhaopinContentActivity_ViewBinding(final ZhaopinContentActivity target, View source) {
    this.target = target;

    View view;
    target.tvMyZhaopinContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_zhaopin_content_title, "field 'tvMyZhaopinContentTitle'", TextView.class);
    target.tvMyZhaopinContentContent = Utils.findRequiredViewAsType(source, R.id.tv_my_zhaopin_content_content, "field 'tvMyZhaopinContentContent'", TextView.class);
    target.tvMyZhaopinContentZhaopinType = Utils.findRequiredViewAsType(source, R.id.tv_my_zhaopin_content_zhaopin_type, "field 'tvMyZhaopinContentZhaopinType'", TextView.class);
    target.tvMyZhaopinContentArea = Utils.findRequiredViewAsType(source, R.id.tv_my_zhaopin_content_area, "field 'tvMyZhaopinContentArea'", TextView.class);
    target.tvMyZhaopinContentCount = Utils.findRequiredViewAsType(source, R.id.tv_my_zhaopin_content_count, "field 'tvMyZhaopinContentCount'", TextView.class);
    target.tvMyZhaopinContentType = Utils.findRequiredViewAsType(source, R.id.tv_my_zhaopin_content_type, "field 'tvMyZhaopinContentType'", TextView.class);
    target.tvMyZhaopinContentName = Utils.findRequiredViewAsType(source, R.id.tv_my_zhaopin_content_name, "field 'tvMyZhaopinContentName'", TextView.class);
    target.llMyZhaopinContentName = Utils.findRequiredViewAsType(source, R.id.ll_my_zhaopin_content_name, "field 'llMyZhaopinContentName'", LinearLayout.class);
    target.tvMyZhaopinContentPersonName = Utils.findRequiredViewAsType(source, R.id.tv_my_zhaopin_content_person_name, "field 'tvMyZhaopinContentPersonName'", TextView.class);
    target.tvMyZhaopinContentPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_zhaopin_content_person_phone, "field 'tvMyZhaopinContentPersonPhone'", TextView.class);
    target.tvMyZhaopinContentStartDate = Utils.findRequiredViewAsType(source, R.id.tv_my_zhaopin_content_start_date, "field 'tvMyZhaopinContentStartDate'", TextView.class);
    target.tvMyZhaopinContentDeadLine = Utils.findRequiredViewAsType(source, R.id.tv_my_zhaopin_content_dead_line, "field 'tvMyZhaopinContentDeadLine'", TextView.class);
    // Found and cast in two steps because the same view is both stored in a field and given a
    // listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_my_zhaopin_content_person_call, "field 'tvMyZhaopinContentPersonCall' and method 'onClick'");
    target.tvMyZhaopinContentPersonCall = Utils.castView(view, R.id.tv_my_zhaopin_content_person_call, "field 'tvMyZhaopinContentPersonCall'", TextView.class);
    view7f090673 = view;
    // The debouncing listener ignores rapid repeat clicks, so one quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_zhaopin_content_person_collection, "field 'tvMyZhaopinContentPersonCollection' and method 'onClick'");
    target.tvMyZhaopinContentPersonCollection = Utils.castView(view, R.id.tv_my_zhaopin_content_person_collection, "field 'tvMyZhaopinContentPersonCollection'", TextView.class);
    view7f090674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llMyZhaopinContentButton = Utils.findRequiredViewAsType(source, R.id.ll_my_zhaopin_content_button, "field 'llMyZhaopinContentButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZhaopinContentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyZhaopinContentTitle = null;
    target.tvMyZhaopinContentContent = null;
    target.tvMyZhaopinContentZhaopinType = null;
    target.tvMyZhaopinContentArea = null;
    target.tvMyZhaopinContentCount = null;
    target.tvMyZhaopinContentType = null;
    target.tvMyZhaopinContentName = null;
    target.llMyZhaopinContentName = null;
    target.tvMyZhaopinContentPersonName = null;
    target.tvMyZhaopinContentPersonPhone = null;
    target.tvMyZhaopinContentStartDate = null;
    target.tvMyZhaopinContentDeadLine = null;
    target.tvMyZhaopinContentPersonCall = null;
    target.tvMyZhaopinContentPersonCollection = null;
    target.llMyZhaopinContentButton = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    view7f090673.setOnClickListener(null);
    view7f090673 = null;
    view7f090674.setOnClickListener(null);
    view7f090674 = null;
  }
}
