/*
 * Binds the views of the contact-add screen to the fields of a ContacterAddActivity and sends
 * clicks on three of them to its onViewClicked method, and unbind reverses this. The constructor
 * looks up each view by id in the source view tree (the window's decor view by default) and casts
 * it to the field's type. For each clickable view it also keeps a private reference so that its
 * listener can be removed later. Binding happens once, before the activity reads its fields, and
 * unbind can succeed only once after that.
 */
package com.cydalio.project_procurement.ui.activity.contacter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.R;

public class ContacterAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null and uses that null to detect a
   * second call.
   */
  private ContacterAddActivity target;

  /**
   * The search button view, kept only so that unbind can clear its click listener.
   */
  private View view7f0904e2;

  /**
   * The operation text view, kept only so that unbind can clear its click listener.
   */
  private View view7f0904e1;

  /**
   * The invite layout, kept only so that unbind can clear its click listener.
   */
  private View view7f090205;

  /**
   * Binds against the activity's whole window, so each id below must exist in the layout already
   * set on the activity.
   */
  public ContacterAddActivity_ViewBinding(ContacterAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContacterAddActivity_ViewBinding(final ContacterAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.etContacterAddSearch = Utils.findRequiredViewAsType(source, R.id.et_contacter_add_search, "field 'etContacterAddSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_contacter_add_search, "field 'tvContacterAddSearch' and method 'onViewClicked'");
    target.tvContacterAddSearch = Utils.castView(view, R.id.tv_contacter_add_search, "field 'tvContacterAddSearch'", TextView.class);
    view7f0904e2 = view;
    // The debouncing listener ignores further clicks until its reset has been posted back to the
    // main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.civContacterAddHead = Utils.findRequiredViewAsType(source, R.id.civ_contacter_add_head, "field 'civContacterAddHead'", CircleImageView.class);
    target.tvContacterAddName = Utils.findRequiredViewAsType(source, R.id.tv_contacter_add_name, "field 'tvContacterAddName'", TextView.class);
    target.tvContacterAddContent = Utils.findRequiredViewAsType(source, R.id.tv_contacter_add_content, "field 'tvContacterAddContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contacter_add_operation, "field 'tvContacterAddOperation' and method 'onViewClicked'");
    target.tvContacterAddOperation = Utils.castView(view, R.id.tv_contacter_add_operation, "field 'tvContacterAddOperation'", TextView.class);
    view7f0904e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv_contacter_add_user = Utils.findRequiredViewAsType(source, R.id.rv_contacter_add_user, "field 'rv_contacter_add_user'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_contacter_add_wechat_invite, "field 'll_contacter_add_wechat_invite' and method 'onViewClicked'");
    target.ll_contacter_add_wechat_invite = Utils.castView(view, R.id.ll_contacter_add_wechat_invite, "field 'll_contacter_add_wechat_invite'", LinearLayout.class);
    view7f090205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_contacter_add_no_people = Utils.findRequiredViewAsType(source, R.id.ll_contacter_add_no_people, "field 'll_contacter_add_no_people'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContacterAddActivity target = this.target;
    // A second call fails here and leaves the views alone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContacterAddSearch = null;
    target.tvContacterAddSearch = null;
    target.civContacterAddHead = null;
    target.tvContacterAddName = null;
    target.tvContacterAddContent = null;
    target.tvContacterAddOperation = null;
    target.rv_contacter_add_user = null;
    target.ll_contacter_add_wechat_invite = null;
    target.ll_contacter_add_no_people = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // the activity.
    view7f0904e2.setOnClickListener(null);
    view7f0904e2 = null;
    view7f0904e1.setOnClickListener(null);
    view7f0904e1 = null;
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
  }
}
