/*
 * Binds MyFragment's view fields to views found under a given root view, and routes clicks on
 * seventeen of them to the fragment's single onViewClicked handler. The constructor looks up each
 * view by resource id, casts it to the field's declared type and stores it on the fragment; the
 * clickable views are also kept in this object's own View fields. unbind undoes all of this
 * exactly once: it clears the fragment's fields, detaches every listener and drops the held views,
 * so the fragment must not use these fields afterwards.
 */
package com.cydalio.project_procurement.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MyFragment target;

  /**
   * Each ...View field keeps the raw clicked view so unbind can remove its listener even after the
   * fragment's matching field has been cleared. Only the seventeen clickable views have such a
   * field.
   */
  private View llMyCaigouView;

  private View llMyZixunView;

  private View llMyZhaopinView;

  private View llMyZhuanjiaView;

  private View llMyGongyingshangView;

  private View llMyFuwushangView;

  private View llMyShangjiView;

  private View ivMyXiaoxiView;

  private View llMyShoucangView;

  private View llMyQiuzhiView;

  private View llMyShipinView;

  private View llMyGrzlView;

  private View llMyLlzjView;

  private View llMyYjfkView;

  private View llMyLxkfView;

  private View llMyGywmView;

  private View ivMyShezhiView;

  /**
   * source is the root searched for every id. If an id is absent, findRequiredView throws
   * IllegalStateException carrying the quoted description; if a view has the wrong class, castView
   * throws. The layout and the fragment's field types must therefore stay in step. Binding runs in
   * statement order, so a failure leaves earlier fields set and later ones unset.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused holder: each block overwrites it, so its value must be copied into the matching
    // ...View field before the next lookup.
    View view;
    // Every clickable view follows the same pattern: find it, cast it into the fragment field,
    // remember the raw view, then attach a listener.
    view = Utils.findRequiredView(source, R.id.ll_my_caigou, "field 'llMyCaigou' and method 'onViewClicked'");
    target.llMyCaigou = Utils.castView(view, R.id.ll_my_caigou, "field 'llMyCaigou'", LinearLayout.class);
    llMyCaigouView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicking, so a double tap runs the handler once. The flag is shared by all such listeners,
    // so a tap on another bound view in that window is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler with itself as the argument, so the passed
        // view is the only thing that tells the fragment which entry was tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_zixun, "field 'llMyZixun' and method 'onViewClicked'");
    target.llMyZixun = Utils.castView(view, R.id.ll_my_zixun, "field 'llMyZixun'", LinearLayout.class);
    llMyZixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_zhaopin, "field 'llMyZhaopin' and method 'onViewClicked'");
    target.llMyZhaopin = Utils.castView(view, R.id.ll_my_zhaopin, "field 'llMyZhaopin'", LinearLayout.class);
    llMyZhaopinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_zhuanjia, "field 'llMyZhuanjia' and method 'onViewClicked'");
    target.llMyZhuanjia = Utils.castView(view, R.id.ll_my_zhuanjia, "field 'llMyZhuanjia'", LinearLayout.class);
    llMyZhuanjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_gongyingshang, "field 'llMyGongyingshang' and method 'onViewClicked'");
    target.llMyGongyingshang = Utils.castView(view, R.id.ll_my_gongyingshang, "field 'llMyGongyingshang'", LinearLayout.class);
    llMyGongyingshangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_fuwushang, "field 'llMyFuwushang' and method 'onViewClicked'");
    target.llMyFuwushang = Utils.castView(view, R.id.ll_my_fuwushang, "field 'llMyFuwushang'", LinearLayout.class);
    llMyFuwushangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_shangji, "field 'llMyShangji' and method 'onViewClicked'");
    target.llMyShangji = Utils.castView(view, R.id.ll_my_shangji, "field 'llMyShangji'", LinearLayout.class);
    llMyShangjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the LinearLayout rows around it, this view is cast to ImageView, so the layout
    // element must be an ImageView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.iv_my_xiaoxi, "field 'ivMyXiaoxi' and method 'onViewClicked'");
    target.ivMyXiaoxi = Utils.castView(view, R.id.iv_my_xiaoxi, "field 'ivMyXiaoxi'", ImageView.class);
    ivMyXiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_shoucang, "field 'llMyShoucang' and method 'onViewClicked'");
    target.llMyShoucang = Utils.castView(view, R.id.ll_my_shoucang, "field 'llMyShoucang'", LinearLayout.class);
    llMyShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_qiuzhi, "field 'llMyQiuzhi' and method 'onViewClicked'");
    target.llMyQiuzhi = Utils.castView(view, R.id.ll_my_qiuzhi, "field 'llMyQiuzhi'", LinearLayout.class);
    llMyQiuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_shipin, "field 'llMyShipin' and method 'onViewClicked'");
    target.llMyShipin = Utils.castView(view, R.id.ll_my_shipin, "field 'llMyShipin'", LinearLayout.class);
    llMyShipinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views are bound without listeners. They therefore have no ...View field here and
    // appear in unbind only where the fragment's fields are cleared.
    target.llMyHeadmsg = Utils.findRequiredViewAsType(source, R.id.ll_my_headmsg, "field 'llMyHeadmsg'", LinearLayout.class);
    target.llMyUpbutton = Utils.findRequiredViewAsType(source, R.id.ll_my_upbutton, "field 'llMyUpbutton'", LinearLayout.class);
    // The cast targets the utility library's CircleImageView, so it fails if the layout declares a
    // plain ImageView at this id.
    target.ivMyHeadpic = Utils.findRequiredViewAsType(source, R.id.iv_my_headpic, "field 'ivMyHeadpic'", CircleImageView.class);
    target.tvMyPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tvMyPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_grzl, "field 'llMyGrzl' and method 'onViewClicked'");
    target.llMyGrzl = Utils.castView(view, R.id.ll_my_grzl, "field 'llMyGrzl'", LinearLayout.class);
    llMyGrzlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_llzj, "field 'llMyLlzj' and method 'onViewClicked'");
    target.llMyLlzj = Utils.castView(view, R.id.ll_my_llzj, "field 'llMyLlzj'", LinearLayout.class);
    llMyLlzjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_yjfk, "field 'llMyYjfk' and method 'onViewClicked'");
    target.llMyYjfk = Utils.castView(view, R.id.ll_my_yjfk, "field 'llMyYjfk'", LinearLayout.class);
    llMyYjfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_lxkf, "field 'llMyLxkf' and method 'onViewClicked'");
    target.llMyLxkf = Utils.castView(view, R.id.ll_my_lxkf, "field 'llMyLxkf'", LinearLayout.class);
    llMyLxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_gywm, "field 'llMyGywm' and method 'onViewClicked'");
    target.llMyGywm = Utils.castView(view, R.id.ll_my_gywm, "field 'llMyGywm'", LinearLayout.class);
    llMyGywmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup. Adding a clickable view needs a block like this one, a matching ...View field,
    // and both clearing steps in unbind.
    view = Utils.findRequiredView(source, R.id.iv_my_shezhi, "field 'ivMyShezhi' and method 'onViewClicked'");
    target.ivMyShezhi = Utils.castView(view, R.id.iv_my_shezhi, "field 'ivMyShezhi'", ImageView.class);
    ivMyShezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the field into a local lets this.target be cleared before any other work. A second
    // call then sees null and throws, instead of dereferencing views that were already released.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's references lets the old view tree be collected while the fragment
    // object itself stays alive.
    target.llMyCaigou = null;
    target.llMyZixun = null;
    target.llMyZhaopin = null;
    target.llMyZhuanjia = null;
    target.llMyGongyingshang = null;
    target.llMyFuwushang = null;
    target.llMyShangji = null;
    target.ivMyXiaoxi = null;
    target.llMyShoucang = null;
    target.llMyQiuzhi = null;
    target.llMyShipin = null;
    target.llMyHeadmsg = null;
    target.llMyUpbutton = null;
    target.ivMyHeadpic = null;
    target.tvMyPhone = null;
    target.llMyGrzl = null;
    target.llMyLlzj = null;
    target.llMyYjfk = null;
    target.llMyLxkf = null;
    target.llMyGywm = null;
    target.ivMyShezhi = null;

    // The anonymous listeners capture target. Removing them breaks the
    // view-to-listener-to-fragment chain; without this step the detached views would keep the
    // fragment reachable.
    llMyCaigouView.setOnClickListener(null);
    llMyCaigouView = null;
    llMyZixunView.setOnClickListener(null);
    llMyZixunView = null;
    llMyZhaopinView.setOnClickListener(null);
    llMyZhaopinView = null;
    llMyZhuanjiaView.setOnClickListener(null);
    llMyZhuanjiaView = null;
    llMyGongyingshangView.setOnClickListener(null);
    llMyGongyingshangView = null;
    llMyFuwushangView.setOnClickListener(null);
    llMyFuwushangView = null;
    llMyShangjiView.setOnClickListener(null);
    llMyShangjiView = null;
    ivMyXiaoxiView.setOnClickListener(null);
    ivMyXiaoxiView = null;
    llMyShoucangView.setOnClickListener(null);
    llMyShoucangView = null;
    llMyQiuzhiView.setOnClickListener(null);
    llMyQiuzhiView = null;
    llMyShipinView.setOnClickListener(null);
    llMyShipinView = null;
    llMyGrzlView.setOnClickListener(null);
    llMyGrzlView = null;
    llMyLlzjView.setOnClickListener(null);
    llMyLlzjView = null;
    llMyYjfkView.setOnClickListener(null);
    llMyYjfkView = null;
    llMyLxkfView.setOnClickListener(null);
    llMyLxkfView = null;
    llMyGywmView.setOnClickListener(null);
    llMyGywmView = null;
    ivMyShezhiView.setOnClickListener(null);
    ivMyShezhiView = null;
  }
}
