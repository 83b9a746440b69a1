/*
 * Connects CollectionVideoListFragment's annotated fields to views in the inflated layout and
 * routes clicks on its two filter headers to onViewClicked. The constructor looks up each required
 * view by id, casting it to the field's type, and keeps the two clickable views so unbind can
 * clear their listeners. unbind nulls every bound field and stored view, then calls the base
 * unbind; a second call throws IllegalStateException because target is already null.
 */
package com.cydalio.project_procurement.ui.activity.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListFragment_ViewBinding;

public class CollectionVideoListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private CollectionVideoListFragment target;

  /**
   * Kept only so unbind can remove the click listener set on the type header.
   */
  private View view7f0902ad;

  /**
   * Kept only so unbind can remove the click listener set on the industry header.
   */
  private View view7f0902ac;

  public CollectionVideoListFragment_ViewBinding(final CollectionVideoListFragment target,
      View source) {
    // The base binding handles the views declared in the base list class before this class binds
    // its own.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of another type fails the lookup, and the quoted text names the field
    // in that error.
    target.etTitleSearch = Utils.findRequiredViewAsType(source, R.id.et_title_search, "field 'etTitleSearch'", EditText.class);
    target.tvTrainingVideoType = Utils.findRequiredViewAsType(source, R.id.tv_training_video_type, "field 'tvTrainingVideoType'", TextView.class);
    target.tv_training_video_industry = Utils.findRequiredViewAsType(source, R.id.tv_training_video_industry, "field 'tv_training_video_industry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_training_video_list_type, "field 'll_training_video_list_type' and method 'onViewClicked'");
    target.ll_training_video_list_type = Utils.castView(view, R.id.ll_training_video_list_type, "field 'll_training_video_list_type'", LinearLayout.class);
    view7f0902ad = view;
    // Both headers call the same onViewClicked, which switches on the clicked view's id; the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_training_video_list_industry, "field 'll_training_video_list_industry' and method 'onViewClicked'");
    target.ll_training_video_list_industry = Utils.castView(view, R.id.ll_training_video_list_industry, "field 'll_training_video_list_industry'", LinearLayout.class);
    view7f0902ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTrainingVideoList = Utils.findRequiredViewAsType(source, R.id.rl_training_video_list, "field 'rlTrainingVideoList'", RelativeLayout.class);
    target.rvTrainingVideoListHangyelist = Utils.findRequiredViewAsType(source, R.id.rv_training_video_list_hangyelist, "field 'rvTrainingVideoListHangyelist'", RecyclerView.class);
    target.rvTrainingVideoListLeixinglist = Utils.findRequiredViewAsType(source, R.id.rv_training_video_list_leixinglist, "field 'rvTrainingVideoListLeixinglist'", RecyclerView.class);
    target.rlTrainingVideoListSelect = Utils.findRequiredViewAsType(source, R.id.rl_training_video_list_select, "field 'rlTrainingVideoListSelect'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CollectionVideoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitleSearch = null;
    target.tvTrainingVideoType = null;
    target.tv_training_video_industry = null;
    target.ll_training_video_list_type = null;
    target.ll_training_video_list_industry = null;
    target.rlTrainingVideoList = null;
    target.rvTrainingVideoListHangyelist = null;
    target.rvTrainingVideoListLeixinglist = null;
    target.rlTrainingVideoListSelect = null;

    // Listeners are cleared before the references are dropped so the header views stop calling
    // into the fragment.
    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;

    super.unbind();
  }
}
