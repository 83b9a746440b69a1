/*
 * Assigns the two text views of ExpertContentTab1Fragment's layout from the given root view, and
 * sets them back to null in unbind. Each lookup throws if its id is absent or is not a TextView.
 */
package com.cydalio.project_procurement.ui.activity.index.expert;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class ExpertContentTab1Fragment_ViewBinding implements Unbinder {
  private ExpertContentTab1Fragment target;

  @UiThread
  public ExpertContentTab1Fragment_ViewBinding(ExpertContentTab1Fragment target, View source) {
    this.target = target;

    target.tvExpertContentTab1Field = Utils.findRequiredViewAsType(source, R.id.tv_expert_content_tab1_field, "field 'tvExpertContentTab1Field'", TextView.class);
    target.tvExpertContentTab1Introduce = Utils.findRequiredViewAsType(source, R.id.tv_expert_content_tab1_introduce, "field 'tvExpertContentTab1Introduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertContentTab1Fragment target = this.target;
    // Calling unbind a second time throws IllegalStateException, because target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpertContentTab1Field = null;
    target.tvExpertContentTab1Introduce = null;
  }
}
