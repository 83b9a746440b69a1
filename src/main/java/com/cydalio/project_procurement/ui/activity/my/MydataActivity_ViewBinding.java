/*
 * Binds the profile screen's views into the matching fields of MydataActivity, checking both that
 * each id exists and that its view has the expected type. Five of those views also get a
 * debouncing listener that forwards to onViewClicked, and each of those five is kept in a private
 * field of its own. unbind clears every target field and detaches the five listeners. A second
 * unbind throws, so unbind must be called only once per binding.
 */
package com.cydalio.project_procurement.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.R;

/**
 * Binds the profile views into MydataActivity's fields. Five of them are clickable and forward to
 * onViewClicked.
 */
public class MydataActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; once it is null, a further unbind throws.
   */
  private MydataActivity target;

  /**
   * The clickable views are kept here as well as in the target's fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View ivMydataHeadpicView;

  private View tvMydataPhoneSetView;

  private View tvMydataSaveView;

  private View llMydataAddressView;

  private View tvMydataConfirmView;

  public MydataActivity_ViewBinding(MydataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MydataActivity_ViewBinding(final MydataActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first looked up as a plain View, then cast and stored,
    // then given a listener.
    View view;
    // Throws if the id is missing; the quoted text names the field and method in that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_mydata_headpic, "field 'ivMydataHeadpic' and method 'onViewClicked'");
    // castView checks that the view is a CircleImageView and fails with the field name if it is
    // not.
    target.ivMydataHeadpic = Utils.castView(view, R.id.iv_mydata_headpic, "field 'ivMydataHeadpic'", CircleImageView.class);
    ivMydataHeadpicView = view;
    // Each clickable view gets its own listener instance here, unlike the single shared listener
    // of the settings binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are never clicked are bound in one step, with the lookup and the type check done
    // together.
    target.etMydataName = Utils.findRequiredViewAsType(source, R.id.et_mydata_name, "field 'etMydataName'", EditText.class);
    target.etMydataMailbox = Utils.findRequiredViewAsType(source, R.id.et_mydata_mailbox, "field 'etMydataMailbox'", EditText.class);
    target.etMydataTrade = Utils.findRequiredViewAsType(source, R.id.et_mydata_trade, "field 'etMydataTrade'", EditText.class);
    target.etMydataCompany = Utils.findRequiredViewAsType(source, R.id.et_mydata_company, "field 'etMydataCompany'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mydata_save, "field 'tvMydataSave' and method 'onViewClicked'");
    target.tvMydataSave = Utils.castView(view, R.id.tv_mydata_save, "field 'tvMydataSave'", TextView.class);
    tvMydataSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMydataPhone = Utils.findRequiredViewAsType(source, R.id.tv_mydata_phone, "field 'tvMydataPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mydata_phone_set, "field 'tvMydataPhoneSet' and method 'onViewClicked'");
    target.tvMydataPhoneSet = Utils.castView(view, R.id.tv_mydata_phone_set, "field 'tvMydataPhoneSet'", TextView.class);
    tvMydataPhoneSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMydataAddress = Utils.findRequiredViewAsType(source, R.id.tv_mydata_address, "field 'tvMydataAddress'", TextView.class);
    // The city picker panel and its two lists (provinces and cities) are bound here, but none of
    // them gets a listener from this class.
    target.rlMydataCitySelect = Utils.findRequiredViewAsType(source, R.id.rl_mydata_city_select, "field 'rlMydataCitySelect'", RelativeLayout.class);
    target.rvMydataProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_mydata_provincelist, "field 'rvMydataProvincelist'", RecyclerView.class);
    target.rvMydataCitylist = Utils.findRequiredViewAsType(source, R.id.rv_mydata_citylist, "field 'rvMydataCitylist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_mydata_confirm, "field 'tvMydataConfirm' and method 'onViewClicked'");
    target.tvMydataConfirm = Utils.castView(view, R.id.tv_mydata_confirm, "field 'tvMydataConfirm'", TextView.class);
    tvMydataConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address row is bound last, after the confirm button of the city picker.
    view = Utils.findRequiredView(source, R.id.ll_mydata_address, "field 'llMydataAddress' and method 'onViewClicked'");
    target.llMydataAddress = Utils.castView(view, R.id.ll_mydata_address, "field 'llMydataAddress'", LinearLayout.class);
    llMydataAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the target's fields be cleared after this.target has already been set to
    // null.
    MydataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding on to views that it no longer shows.
    target.ivMydataHeadpic = null;
    target.etMydataName = null;
    target.etMydataMailbox = null;
    target.etMydataTrade = null;
    target.etMydataCompany = null;
    target.tvMydataSave = null;
    target.tvMydataPhone = null;
    target.tvMydataPhoneSet = null;
    target.tvMydataAddress = null;
    target.rlMydataCitySelect = null;
    target.rvMydataProvincelist = null;
    target.rvMydataCitylist = null;
    target.tvMydataConfirm = null;
    target.llMydataAddress = null;

    // Only the five views that were given listeners need them removed.
    ivMydataHeadpicView.setOnClickListener(null);
    ivMydataHeadpicView = null;
    tvMydataSaveView.setOnClickListener(null);
    tvMydataSaveView = null;
    tvMydataPhoneSetView.setOnClickListener(null);
    tvMydataPhoneSetView = null;
    tvMydataConfirmView.setOnClickListener(null);
    tvMydataConfirmView = null;
    llMydataAddressView.setOnClickListener(null);
    llMydataAddressView = null;
  }
}
