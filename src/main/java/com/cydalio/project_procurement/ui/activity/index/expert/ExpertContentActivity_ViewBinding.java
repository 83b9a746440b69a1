/*
 * Connects the views of ExpertContentActivity's layout to the activity's fields and sends clicks
 * on the collection row and the ask text to the activity's onViewClicked; unbind undoes all of it.
 * The one-argument constructor searches from the window's decor view and hands off to the
 * two-argument constructor. That constructor looks up each required view by id and casts it to its
 * field's type. Two of those views are also kept here so that unbind can detach their click
 * listeners. unbind works once only, and afterwards every view field of the activity is null.
 */
package com.cydalio.project_procurement.ui.activity.index.expert;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cydalio.project_procurement.R;

public class ExpertContentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays set until unbind, and null here marks bindings that were
   * already cleared.
   */
  private ExpertContentActivity target;

  /**
   * Collection row view, kept only so that unbind can remove its click listener.
   */
  private View view7f09020d;

  /**
   * Ask text view, kept for the same reason as the collection row.
   */
  private View view7f09050d;

  @UiThread
  public ExpertContentActivity_ViewBinding(ExpertContentActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content view
    // lies beneath it; the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertContentActivity_ViewBinding(final ExpertContentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.ivExpertContentCollection = Utils.findRequiredViewAsType(source, R.id.iv_expert_content_collection, "field 'ivExpertContentCollection'", ImageView.class);
    target.tvExpertContentCollection = Utils.findRequiredViewAsType(source, R.id.tv_expert_content_collection, "field 'tvExpertContentCollection'", TextView.class);
    // This view is both a field and a click source, so it is first found as a plain View and
    // stored, and only then cast for the field.
    view7f09020d = Utils.findRequiredView(source, R.id.ll_expert_content_collection, "field 'llExpertContentCollection' and method 'onViewClicked'");
    target.llExpertContentCollection = Utils.castView(view7f09020d, R.id.ll_expert_content_collection, "field 'llExpertContentCollection'", LinearLayout.class);
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
    view7f09020d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both click sources call the same onViewClicked, so the activity must tell them apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.ivExpertContentHeadpic = Utils.findRequiredViewAsType(source, R.id.iv_expert_content_headpic, "field 'ivExpertContentHeadpic'", ImageView.class);
    target.tvExpertContentName = Utils.findRequiredViewAsType(source, R.id.tv_expert_content_name, "field 'tvExpertContentName'", TextView.class);
    target.tvExpertContentEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_expert_content_enterprise, "field 'tvExpertContentEnterprise'", TextView.class);
    target.tvExpertContentIndustry = Utils.findRequiredViewAsType(source, R.id.tv_expert_content_industry, "field 'tvExpertContentIndustry'", TextView.class);
    target.tvExpertContentCount = Utils.findRequiredViewAsType(source, R.id.tv_expert_content_count, "field 'tvExpertContentCount'", TextView.class);
    target.clExpertlist1 = Utils.findRequiredViewAsType(source, R.id.cl_expertlist1, "field 'clExpertlist1'", ConstraintLayout.class);
    view7f09050d = Utils.findRequiredView(source, R.id.tv_expert_content_ask, "field 'tvExpertContentAsk' and method 'onViewClicked'");
    target.tvExpertContentAsk = Utils.castView(view7f09050d, R.id.tv_expert_content_ask, "field 'tvExpertContentAsk'", TextView.class);
    view7f09050d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_expert_content_recomment = Utils.findRequiredViewAsType(source, R.id.tv_expert_content_recomment, "field 'tv_expert_content_recomment'", TextView.class);
    target.rb_expert_content_score = Utils.findRequiredViewAsType(source, R.id.rb_expert_content_score, "field 'rb_expert_content_score'", RatingBar.class);
    target.tlTaskTabs = Utils.findRequiredViewAsType(source, R.id.tl_expert_content_tabs, "field 'tlTaskTabs'", TabLayout.class);
    target.vpTaskContent = Utils.findRequiredViewAsType(source, R.id.vp_expert_content_content, "field 'vpTaskContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertContentActivity target = this.target;
    // A second call throws instead of silently nulling fields again; clearing target first makes
    // any later call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExpertContentCollection = null;
    target.tvExpertContentCollection = null;
    target.llExpertContentCollection = null;
    target.ivExpertContentHeadpic = null;
    target.tvExpertContentName = null;
    target.tvExpertContentEnterprise = null;
    target.tvExpertContentIndustry = null;
    target.tvExpertContentCount = null;
    target.clExpertlist1 = null;
    target.tvExpertContentAsk = null;
    target.tv_expert_content_recomment = null;
    target.rb_expert_content_score = null;
    target.tlTaskTabs = null;
    target.vpTaskContent = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view7f09020d.setOnClickListener(null);
    view7f09020d = null;
    view7f09050d.setOnClickListener(null);
    view7f09050d = null;
  }
}
