/*
 * Binds MySettingAccountActivity's seventeen view fields from its layout and routes clicks on six
 * of them to one onViewClicked handler. Binding can start from the activity itself, which searches
 * its window's decor view, or from any given root view. unbind may run only once: it clears the
 * activity's fields, detaches the six listeners and drops the held views.
 */
package com.cydalio.project_procurement.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.R;

public class MySettingAccountActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It is null after unbind, which guards against a second call.
   */
  private MySettingAccountActivity target;

  /**
   * Raw references to the six clickable views, kept only so unbind can detach their listeners
   * after the activity's fields are cleared.
   */
  private View ivMydataHeadpicView;

  private View tvMydataPhoneSetView;

  private View llMydataAddressView;

  private View tvMydataSaveView;

  private View tvMydataConfirmView;

  private View rlBindWxView;

  /**
   * Searches the whole window decor view, so the content layout must already be set. If this runs
   * earlier, the first required lookup fails with IllegalStateException.
   */
  public MySettingAccountActivity_ViewBinding(MySettingAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in statement order and throw on the first missing id or wrong class, leaving
   * earlier fields assigned. The listeners capture target, which is why unbind must remove them.
   */
  public MySettingAccountActivity_ViewBinding(final MySettingAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_mydata_headpic, "field 'ivMydataHeadpic' and method 'onViewClicked'");
    target.ivMydataHeadpic = Utils.castView(view, R.id.iv_mydata_headpic, "field 'ivMydataHeadpic'", CircleImageView.class);
    ivMydataHeadpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These EditTexts and TextViews get no listener, so typing in or tapping them never reaches
    // onViewClicked.
    target.etMydataName = Utils.findRequiredViewAsType(source, R.id.et_mydata_name, "field 'etMydataName'", EditText.class);
    target.tvMydataPhone = Utils.findRequiredViewAsType(source, R.id.tv_mydata_phone, "field 'tvMydataPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mydata_phone_set, "field 'tvMydataPhoneSet' and method 'onViewClicked'");
    target.tvMydataPhoneSet = Utils.castView(view, R.id.tv_mydata_phone_set, "field 'tvMydataPhoneSet'", TextView.class);
    tvMydataPhoneSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etMydataMailbox = Utils.findRequiredViewAsType(source, R.id.et_mydata_mailbox, "field 'etMydataMailbox'", EditText.class);
    target.tvMydataAddress = Utils.findRequiredViewAsType(source, R.id.tv_mydata_address, "field 'tvMydataAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mydata_address, "field 'llMydataAddress' and method 'onViewClicked'");
    target.llMydataAddress = Utils.castView(view, R.id.ll_mydata_address, "field 'llMydataAddress'", LinearLayout.class);
    llMydataAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etMydataTrade = Utils.findRequiredViewAsType(source, R.id.et_mydata_trade, "field 'etMydataTrade'", EditText.class);
    target.etMydataCompany = Utils.findRequiredViewAsType(source, R.id.et_mydata_company, "field 'etMydataCompany'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mydata_save, "field 'tvMydataSave' and method 'onViewClicked'");
    target.tvMydataSave = Utils.castView(view, R.id.tv_mydata_save, "field 'tvMydataSave'", TextView.class);
    tvMydataSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both lists are bound as generic RecyclerView; this class sets neither an adapter nor a
    // layout manager on them.
    target.rvMydataProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_mydata_provincelist, "field 'rvMydataProvincelist'", RecyclerView.class);
    target.rvMydataCitylist = Utils.findRequiredViewAsType(source, R.id.rv_mydata_citylist, "field 'rvMydataCitylist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_mydata_confirm, "field 'tvMydataConfirm' and method 'onViewClicked'");
    target.tvMydataConfirm = Utils.castView(view, R.id.tv_mydata_confirm, "field 'tvMydataConfirm'", TextView.class);
    tvMydataConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlMydataCitySelect = Utils.findRequiredViewAsType(source, R.id.rl_mydata_city_select, "field 'rlMydataCitySelect'", RelativeLayout.class);
    // The field and the id share the name rl_bind_wx_, but the raw view is held in rlBindWxView.
    // unbind uses that field to detach the listener.
    view = Utils.findRequiredView(source, R.id.rl_bind_wx_, "field 'rl_bind_wx_' and method 'onViewClicked'");
    target.rl_bind_wx_ = Utils.castView(view, R.id.rl_bind_wx_, "field 'rl_bind_wx_'", RelativeLayout.class);
    rlBindWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The status text and arrow icon for this row are bound last and without listeners, so only
    // the row at rl_bind_wx_ reacts to taps.
    target.tvBindWxStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx_status, "field 'tvBindWxStatus'", TextView.class);
    target.ivMbindWxMore = Utils.findRequiredViewAsType(source, R.id.iv_mbind_wx_more, "field 'ivMbindWxMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first, so a second unbind throws rather than
    // running on views that were already released.
    MySettingAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMydataHeadpic = null;
    target.etMydataName = null;
    target.tvMydataPhone = null;
    target.tvMydataPhoneSet = null;
    target.etMydataMailbox = null;
    target.tvMydataAddress = null;
    target.llMydataAddress = null;
    target.etMydataTrade = null;
    target.etMydataCompany = null;
    target.tvMydataSave = null;
    target.rvMydataProvincelist = null;
    target.rvMydataCitylist = null;
    target.tvMydataConfirm = null;
    target.rlMydataCitySelect = null;
    target.rl_bind_wx_ = null;
    target.tvBindWxStatus = null;
    target.ivMbindWxMore = null;

    // Only the six clickable views have listeners to detach; the other eleven fields were already
    // cleared above.
    ivMydataHeadpicView.setOnClickListener(null);
    ivMydataHeadpicView = null;
    tvMydataPhoneSetView.setOnClickListener(null);
    tvMydataPhoneSetView = null;
    llMydataAddressView.setOnClickListener(null);
    llMydataAddressView = null;
    tvMydataSaveView.setOnClickListener(null);
    tvMydataSaveView = null;
    tvMydataConfirmView.setOnClickListener(null);
    tvMydataConfirmView = null;
    rlBindWxView.setOnClickListener(null);
    rlBindWxView = null;
  }
}
