/*
 * Connects ConsultSubmitActivity's annotated fields to views in its layout and wires the commit
 * button to onViewClicked. unbind later clears those fields and the listener, and may be called
 * only once.
 */
package com.cydalio.project_procurement.ui.activity.my.consult;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class ConsultSubmitActivity_ViewBinding implements Unbinder {
  private ConsultSubmitActivity target;

  /**
   * Keeps the commit button so unbind can detach its click listener.
   */
  private View view7f0904dc;

  public ConsultSubmitActivity_ViewBinding(ConsultSubmitActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultSubmitActivity_ViewBinding(final ConsultSubmitActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description when the view is missing or of another
    // type, so layout ids and field types must agree.
    target.tvConsultSubmitCount = Utils.findRequiredViewAsType(source, R.id.tv_consult_submit_count, "field 'tvConsultSubmitCount'", TextView.class);
    target.etConsultSubmit = Utils.findRequiredViewAsType(source, R.id.et_consult_submit, "field 'etConsultSubmit'", EditText.class);
    target.tvConsultSubmitPicCount = Utils.findRequiredViewAsType(source, R.id.tv_consult_submit_pic_count, "field 'tvConsultSubmitPicCount'", TextView.class);
    target.rvConsultSubmitPic = Utils.findRequiredViewAsType(source, R.id.rv_consult_submit_pic, "field 'rvConsultSubmitPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_consult_submit_commit, "field 'tvConsultSubmitCommit' and method 'onViewClicked'");
    target.tvConsultSubmitCommit = Utils.castView(view, R.id.tv_consult_submit_commit, "field 'tvConsultSubmitCommit'", TextView.class);
    view7f0904dc = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked, which
    // adds its own verifyClickTime check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConsultSubmitActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConsultSubmitCount = null;
    target.etConsultSubmit = null;
    target.tvConsultSubmitPicCount = null;
    target.rvConsultSubmitPic = null;
    target.tvConsultSubmitCommit = null;

    view7f0904dc.setOnClickListener(null);
    view7f0904dc = null;
  }
}
