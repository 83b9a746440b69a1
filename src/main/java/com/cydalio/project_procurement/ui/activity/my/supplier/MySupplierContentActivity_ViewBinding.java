/*
 * Binds MySupplierContentActivity's view fields to its layout and routes clicks on the update text
 * to the activity's no-argument onClick. The constructor performs every lookup immediately and
 * fails on a missing or mistyped view. unbind undoes this once by clearing the fields and the
 * single listener, and throws if it is called again.
 */
package com.cydalio.project_procurement.ui.activity.my.supplier;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.R;

public class MySupplierContentActivity_ViewBinding implements Unbinder {
  private MySupplierContentActivity target;

  /**
   * Retained only so unbind can detach the click listener.
   */
  private View updateClickView;

  public MySupplierContentActivity_ViewBinding(MySupplierContentActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MySupplierContentActivity_ViewBinding(final MySupplierContentActivity target,
      View source) {
    this.target = target;

    View view;
    // Twelve typed required lookups. Each throws if the id is absent or the view has a different
    // type, and the quoted text names the field in the error.
    target.ivSupplierContentLogo = Utils.findRequiredViewAsType(source, R.id.iv_supplier_content_logo, "field 'ivSupplierContentLogo'", CircleImageView.class);
    target.tvSupplierContentName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_content_name, "field 'tvSupplierContentName'", TextView.class);
    target.tvSupplierContentLeixing = Utils.findRequiredViewAsType(source, R.id.tv_supplier_content_leixing, "field 'tvSupplierContentLeixing'", TextView.class);
    target.tvSupplierContentDiqu = Utils.findRequiredViewAsType(source, R.id.tv_supplier_content_diqu, "field 'tvSupplierContentDiqu'", TextView.class);
    target.tvSupplierContentHangye = Utils.findRequiredViewAsType(source, R.id.tv_supplier_content_hangye, "field 'tvSupplierContentHangye'", TextView.class);
    target.tvSupplierContentDizhi = Utils.findRequiredViewAsType(source, R.id.tv_supplier_content_dizhi, "field 'tvSupplierContentDizhi'", TextView.class);
    target.tvSupplierContentLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_supplier_content_lianxiren, "field 'tvSupplierContentLianxiren'", TextView.class);
    target.tvSupplierContentLianxifangshi = Utils.findRequiredViewAsType(source, R.id.tv_supplier_content_lianxifangshi, "field 'tvSupplierContentLianxifangshi'", TextView.class);
    target.tvSupplierContentJieshao = Utils.findRequiredViewAsType(source, R.id.tv_supplier_content_jieshao, "field 'tvSupplierContentJieshao'", TextView.class);
    target.rvSupplierContentJieshaopic = Utils.findRequiredViewAsType(source, R.id.rv_supplier_content_jieshaopic, "field 'rvSupplierContentJieshaopic'", RecyclerView.class);
    target.tvSupplierContentYoushi = Utils.findRequiredViewAsType(source, R.id.tv_supplier_content_youshi, "field 'tvSupplierContentYoushi'", TextView.class);
    target.rvSupplierContentYoushipic = Utils.findRequiredViewAsType(source, R.id.rv_supplier_content_youshipic, "field 'rvSupplierContentYoushipic'", RecyclerView.class);
    // Fetched untyped so the same view can be cast into the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_supplier_content_update, "field 'tvSupplierContentUpdate' and method 'onClick'");
    target.tvSupplierContentUpdate = Utils.castView(view, R.id.tv_supplier_content_update, "field 'tvSupplierContentUpdate'", TextView.class);
    updateClickView = view;
    // Rapid repeat clicks are filtered before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the parameterless onClick and ignores the clicked view, since only one view is
        // wired here.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MySupplierContentActivity target = this.target;
    // Reading and clearing target first makes a second call fail here rather than on the
    // already-nulled updateClickView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSupplierContentLogo = null;
    target.tvSupplierContentName = null;
    target.tvSupplierContentLeixing = null;
    target.tvSupplierContentDiqu = null;
    target.tvSupplierContentHangye = null;
    target.tvSupplierContentDizhi = null;
    target.tvSupplierContentLianxiren = null;
    target.tvSupplierContentLianxifangshi = null;
    target.tvSupplierContentJieshao = null;
    target.rvSupplierContentJieshaopic = null;
    target.tvSupplierContentYoushi = null;
    target.rvSupplierContentYoushipic = null;
    target.tvSupplierContentUpdate = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // holds the activity.
    updateClickView.setOnClickListener(null);
    updateClickView = null;
  }
}
