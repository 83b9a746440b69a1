/*
 * Connects ContacterContentChangeActivity's fields to its layout views and routes confirm-button
 * clicks to onViewClicked through a debouncing listener. The one-argument constructor looks up
 * views from the window's decor view. unbind reverses every assignment and may run only once.
 */
package com.cydalio.project_procurement.ui.activity.contacter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class ContacterContentChangeActivity_ViewBinding implements Unbinder {
  private ContacterContentChangeActivity target;

  /**
   * Keeps the confirm view so unbind can detach its listener after the activity's fields are
   * nulled.
   */
  private View view7f0904e7;

  public ContacterContentChangeActivity_ViewBinding(ContacterContentChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContacterContentChangeActivity_ViewBinding(final ContacterContentChangeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that error.
    target.etContacterContentChangeNickname = Utils.findRequiredViewAsType(source, R.id.et_contacter_content_change_nickname, "field 'etContacterContentChangeNickname'", EditText.class);
    target.rvContacterContentChangeHead = Utils.findRequiredViewAsType(source, R.id.rv_contacter_content_change_head, "field 'rvContacterContentChangeHead'", RecyclerView.class);
    // The confirm view is first found as a plain View, because it also serves as the click source,
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_contacter_content_change_confirm, "field 'tvContacterContentChangeConfirm' and method 'onViewClicked'");
    target.tvContacterContentChangeConfirm = Utils.castView(view, R.id.tv_contacter_content_change_confirm, "field 'tvContacterContentChangeConfirm'", TextView.class);
    view7f0904e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContacterContentChangeActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of touching
    // nulled state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContacterContentChangeNickname = null;
    target.rvContacterContentChangeHead = null;
    target.tvContacterContentChangeConfirm = null;

    view7f0904e7.setOnClickListener(null);
    view7f0904e7 = null;
  }
}
