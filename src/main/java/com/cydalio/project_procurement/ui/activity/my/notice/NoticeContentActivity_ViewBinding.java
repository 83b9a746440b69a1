/*
 * Connects NoticeContentActivity's view fields to the views in its inflated layout and later lets
 * them go, using the ButterKnife Unbinder contract. A constructor looks up every required view by
 * its R.id resource id, casts it to the declared widget type and stores it straight into a field
 * of the activity. The binding keeps a reference to the activity until unbind() is called.
 * unbind() then sets each of those same fields back to null and refuses a second call. Callers
 * must build the binding only after the layout is in place, and call unbind() at most once.
 */
package com.cydalio.project_procurement.ui.activity.my.notice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

/**
 * Holds no views itself; every lookup result is written into a field of the target activity, so
 * those fields must stay visible from this package. Each field assigned in the constructor has a
 * matching null assignment in unbind(), and a new view needs an entry in both places.
 */
public class NoticeContentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind() call. That null state is the only marker
   * the class uses to tell a live binding from a cleared one.
   */
  private NoticeContentActivity target;

  /**
   * Uses the activity window's decor view as the search root, so every id below is searched for in
   * the whole window hierarchy. Build this only after the activity's content view has been set.
   * Before that, the ids are not in the tree and the first required lookup fails.
   */
  public NoticeContentActivity_ViewBinding(NoticeContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view, so a caller can bind against a hierarchy other than the window. The
   * target is stored before any lookup runs. The lookups run one at a time, top to bottom. If one
   * fails, the constructor throws and no binding is returned, but the fields assigned before the
   * failure keep their views.
   */
  public NoticeContentActivity_ViewBinding(NoticeContentActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType searches source for the id and casts the view to the
    // given class. It throws if the id is absent or the view has another type. The quoted string
    // only names the field in that error message, so it should change whenever the field name
    // changes.
    target.tvNoticeContentBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_biaoti, "field 'tvNoticeContentBiaoti'", TextView.class);
    target.tvNoticeContentShijian = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_shijian, "field 'tvNoticeContentShijian'", TextView.class);
    target.tvNoticeContentNeirong = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_neirong, "field 'tvNoticeContentNeirong'", TextView.class);
    target.tvNoticeContentName = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_name, "field 'tvNoticeContentName'", TextView.class);
    // Bound as RecyclerView, not as a plain View. A layout entry with this id of any other widget
    // type makes the cast in the lookup fail at bind time, not when the list is first used.
    target.rvNoticeContentPic = Utils.findRequiredViewAsType(source, R.id.rv_notice_content_pic, "field 'rvNoticeContentPic'", RecyclerView.class);
    target.tvNoticeContentType = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_type, "field 'tvNoticeContentType'", TextView.class);
    target.tvNoticeContentPrice = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_price, "field 'tvNoticeContentPrice'", TextView.class);
    target.tvNoticeContentIdea = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_idea, "field 'tvNoticeContentIdea'", TextView.class);
    target.tvNoticeContentJianshu = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_jianshu, "field 'tvNoticeContentJianshu'", TextView.class);
    target.tvNoticeContentJieshao = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_jieshao, "field 'tvNoticeContentJieshao'", TextView.class);
    target.rvNoticeContentJieshaopic = Utils.findRequiredViewAsType(source, R.id.rv_notice_content_jieshaopic, "field 'rvNoticeContentJieshaopic'", RecyclerView.class);
    // The ll-prefixed fields are bound as LinearLayout, so the layout must declare those ids as
    // LinearLayout or a subclass of it. The lookup casts exactly as it does for the TextView
    // fields.
    target.llNoticeContentChanpin = Utils.findRequiredViewAsType(source, R.id.ll_notice_content_chanpin, "field 'llNoticeContentChanpin'", LinearLayout.class);
    target.tvNoticeContentFuwuname = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_fuwuname, "field 'tvNoticeContentFuwuname'", TextView.class);
    target.rvNoticeContentFuwupic = Utils.findRequiredViewAsType(source, R.id.rv_notice_content_fuwupic, "field 'rvNoticeContentFuwupic'", RecyclerView.class);
    target.tvNoticeContentFuwutype = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_fuwutype, "field 'tvNoticeContentFuwutype'", TextView.class);
    target.tvNoticeContentFuwuprice = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_fuwuprice, "field 'tvNoticeContentFuwuprice'", TextView.class);
    target.tvNoticeContentFuwujianshu = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_fuwujianshu, "field 'tvNoticeContentFuwujianshu'", TextView.class);
    target.tvNoticeContentFuwujieshao = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_fuwujieshao, "field 'tvNoticeContentFuwujieshao'", TextView.class);
    target.rvNoticeContentFuwujieshaopic = Utils.findRequiredViewAsType(source, R.id.rv_notice_content_fuwujieshaopic, "field 'rvNoticeContentFuwujieshaopic'", RecyclerView.class);
    target.llNoticeContentFuwu = Utils.findRequiredViewAsType(source, R.id.ll_notice_content_fuwu, "field 'llNoticeContentFuwu'", LinearLayout.class);
    target.tvNoticeContentZhuanjianame = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_zhuanjianame, "field 'tvNoticeContentZhuanjianame'", TextView.class);
    target.rvNoticeContentZhuanjiapic = Utils.findRequiredViewAsType(source, R.id.rv_notice_content_zhuanjiapic, "field 'rvNoticeContentZhuanjiapic'", RecyclerView.class);
    target.tvNoticeContentZhuanjiarzdw = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_zhuanjiarzdw, "field 'tvNoticeContentZhuanjiarzdw'", TextView.class);
    target.tvNoticeContentZhuanjiasszw = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_zhuanjiasszw, "field 'tvNoticeContentZhuanjiasszw'", TextView.class);
    target.tvNoticeContentZhuanjiasszc = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_zhuanjiasszc, "field 'tvNoticeContentZhuanjiasszc'", TextView.class);
    target.tvNoticeContentZhunjiajianjie = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_zhunjiajianjie, "field 'tvNoticeContentZhunjiajianjie'", TextView.class);
    target.llNoticeContentZhuanjia = Utils.findRequiredViewAsType(source, R.id.ll_notice_content_zhuanjia, "field 'llNoticeContentZhuanjia'", LinearLayout.class);
    target.tvNoticeContentCaigoubiaoti = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_caigoubiaoti, "field 'tvNoticeContentCaigoubiaoti'", TextView.class);
    target.tvNoticeContentCaigouleixing = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_caigouleixing, "field 'tvNoticeContentCaigouleixing'", TextView.class);
    target.tvNoticeContentCaigoudiqu = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_caigoudiqu, "field 'tvNoticeContentCaigoudiqu'", TextView.class);
    target.tvNoticeContentCaigoushuliang = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_caigoushuliang, "field 'tvNoticeContentCaigoushuliang'", TextView.class);
    target.tvNoticeContentCaigourenleixing = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_caigourenleixing, "field 'tvNoticeContentCaigourenleixing'", TextView.class);
    target.tvNoticeContentCaigouqiyemingcheng = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_caigouqiyemingcheng, "field 'tvNoticeContentCaigouqiyemingcheng'", TextView.class);
    target.tvNoticeContentCaigoulianxiren = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_caigoulianxiren, "field 'tvNoticeContentCaigoulianxiren'", TextView.class);
    target.tvNoticeContentCaigoulianxifangshi = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_caigoulianxifangshi, "field 'tvNoticeContentCaigoulianxifangshi'", TextView.class);
    target.tvNoticeContentCaigouneirong = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_caigouneirong, "field 'tvNoticeContentCaigouneirong'", TextView.class);
    target.tvNoticeContentCaigoufabushijian = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_caigoufabushijian, "field 'tvNoticeContentCaigoufabushijian'", TextView.class);
    target.tvNoticeContentCaigoujiezhishijian = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_caigoujiezhishijian, "field 'tvNoticeContentCaigoujiezhishijian'", TextView.class);
    target.llNoticeContentCaigou = Utils.findRequiredViewAsType(source, R.id.ll_notice_content_caigou, "field 'llNoticeContentCaigou'", LinearLayout.class);
    target.tvNoticeContentZhaopinbiaoti = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_zhaopinbiaoti, "field 'tvNoticeContentZhaopinbiaoti'", TextView.class);
    target.tvNoticeContentZhaopinleixing = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_zhaopinleixing, "field 'tvNoticeContentZhaopinleixing'", TextView.class);
    target.tvNoticeContentZhaopindiqu = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_zhaopindiqu, "field 'tvNoticeContentZhaopindiqu'", TextView.class);
    target.tvNoticeContentZhaopinshuliang = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_zhaopinshuliang, "field 'tvNoticeContentZhaopinshuliang'", TextView.class);
    target.tvNoticeContentZhaopinrenleixing = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_zhaopinrenleixing, "field 'tvNoticeContentZhaopinrenleixing'", TextView.class);
    target.tvNoticeContentZhaopinqiyemingcheng = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_zhaopinqiyemingcheng, "field 'tvNoticeContentZhaopinqiyemingcheng'", TextView.class);
    target.tvNoticeContentZhaopinlianxiren = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_zhaopinlianxiren, "field 'tvNoticeContentZhaopinlianxiren'", TextView.class);
    target.tvNoticeContentZhaopinlianxifangshi = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_zhaopinlianxifangshi, "field 'tvNoticeContentZhaopinlianxifangshi'", TextView.class);
    target.tvNoticeContentZhaopinneirong = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_zhaopinneirong, "field 'tvNoticeContentZhaopinneirong'", TextView.class);
    target.tvNoticeContentZhaopinfabushijian = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_zhaopinfabushijian, "field 'tvNoticeContentZhaopinfabushijian'", TextView.class);
    target.tvNoticeContentZhaopinjiezhishijian = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_zhaopinjiezhishijian, "field 'tvNoticeContentZhaopinjiezhishijian'", TextView.class);
    target.llNoticeContentZhaopin = Utils.findRequiredViewAsType(source, R.id.ll_notice_content_zhaopin, "field 'llNoticeContentZhaopin'", LinearLayout.class);
    // These two LinearLayout lookups sit after the ll_notice_content_zhaopin lookup rather than
    // next to the related TextView fields. Order matters only for which missing id is reported
    // first, since the lookups stop at the first failure.
    target.llNoticeContentCaigouqiyemingcheng = Utils.findRequiredViewAsType(source, R.id.ll_notice_content_caigouqiyemingcheng, "field 'llNoticeContentCaigouqiyemingcheng'", LinearLayout.class);
    target.llNoticeContentZhaopinqiyemingcheng = Utils.findRequiredViewAsType(source, R.id.ll_notice_content_zhaopinqiyemingcheng, "field 'llNoticeContentZhaopinqiyemingcheng'", LinearLayout.class);
    target.tvNoticeContentQiuzhibiaoti = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_qiuzhibiaoti, "field 'tvNoticeContentQiuzhibiaoti'", TextView.class);
    target.tvNoticeContentQiuzhishuoming = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_qiuzhishuoming, "field 'tvNoticeContentQiuzhishuoming'", TextView.class);
    target.tvNoticeContentQiuzhihangye = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_qiuzhihangye, "field 'tvNoticeContentQiuzhihangye'", TextView.class);
    target.tvNoticeContentQiuzhidiqu = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_qiuzhidiqu, "field 'tvNoticeContentQiuzhidiqu'", TextView.class);
    target.tvNoticeContentQiuzhigznx = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_qiuzhigznx, "field 'tvNoticeContentQiuzhigznx'", TextView.class);
    target.tvNoticeContentQiuzhirenleixing = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_qiuzhirenleixing, "field 'tvNoticeContentQiuzhirenleixing'", TextView.class);
    target.tvNoticeContentQiuzhijineng = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_qiuzhijineng, "field 'tvNoticeContentQiuzhijineng'", TextView.class);
    target.tvNoticeContentQiuzhilianxiren = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_qiuzhilianxiren, "field 'tvNoticeContentQiuzhilianxiren'", TextView.class);
    target.tvNoticeContentQiuzhilianxifangshi = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_qiuzhilianxifangshi, "field 'tvNoticeContentQiuzhilianxifangshi'", TextView.class);
    target.tvNoticeContentQiuzhifabushijian = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_qiuzhifabushijian, "field 'tvNoticeContentQiuzhifabushijian'", TextView.class);
    target.llNoticeContentQiuzhi = Utils.findRequiredViewAsType(source, R.id.ll_notice_content_qiuzhi, "field 'llNoticeContentQiuzhi'", LinearLayout.class);
    target.rvNoticeContentShipinfengmian = Utils.findRequiredViewAsType(source, R.id.rv_notice_content_shipinfengmian, "field 'rvNoticeContentShipinfengmian'", RecyclerView.class);
    target.tvNoticeContentShipinbiaoti = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_shipinbiaoti, "field 'tvNoticeContentShipinbiaoti'", TextView.class);
    target.tvNoticeContentShipintuijian = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_shipintuijian, "field 'tvNoticeContentShipintuijian'", TextView.class);
    target.tvNoticeContentShipinleixing = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_shipinleixing, "field 'tvNoticeContentShipinleixing'", TextView.class);
    target.tvNoticeContentShipinhangye = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_shipinhangye, "field 'tvNoticeContentShipinhangye'", TextView.class);
    target.tvNoticeContentShipingkcs = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_shipingkcs, "field 'tvNoticeContentShipingkcs'", TextView.class);
    target.tvNoticeContentShipinfbsj = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_shipinfbsj, "field 'tvNoticeContentShipinfbsj'", TextView.class);
    target.tvNoticeContentShipinjieshao = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_shipinjieshao, "field 'tvNoticeContentShipinjieshao'", TextView.class);
    // Last lookup. When it succeeds, all 73 fields are set and the binding object is returned
    // ready for unbind().
    target.llNoticeContentShipin = Utils.findRequiredViewAsType(source, R.id.ll_notice_content_shipin, "field 'llNoticeContentShipin'", LinearLayout.class);
  }

  /**
   * Clears the activity's view references so that, after unbind, the activity no longer keeps
   * these views alive through its fields. The binding itself also drops the activity.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so the clearing below can still reach the activity after
    // this.target is nulled on the next lines.
    NoticeContentActivity target = this.target;
    // A second call finds target null and throws IllegalStateException instead of silently doing
    // nothing. Each binding object therefore supports exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the binding is marked spent as soon as the null
    // check passes. A repeat call is then rejected even though the clearing below has not run yet.
    this.target = null;

    // Clears the same 73 fields the constructor set, in the same order. Any code in the activity
    // that reads these fields after unbind() gets null and must check for it.
    target.tvNoticeContentBiaoti = null;
    target.tvNoticeContentShijian = null;
    target.tvNoticeContentNeirong = null;
    target.tvNoticeContentName = null;
    target.rvNoticeContentPic = null;
    target.tvNoticeContentType = null;
    target.tvNoticeContentPrice = null;
    target.tvNoticeContentIdea = null;
    target.tvNoticeContentJianshu = null;
    target.tvNoticeContentJieshao = null;
    target.rvNoticeContentJieshaopic = null;
    target.llNoticeContentChanpin = null;
    target.tvNoticeContentFuwuname = null;
    target.rvNoticeContentFuwupic = null;
    target.tvNoticeContentFuwutype = null;
    target.tvNoticeContentFuwuprice = null;
    target.tvNoticeContentFuwujianshu = null;
    target.tvNoticeContentFuwujieshao = null;
    target.rvNoticeContentFuwujieshaopic = null;
    target.llNoticeContentFuwu = null;
    target.tvNoticeContentZhuanjianame = null;
    target.rvNoticeContentZhuanjiapic = null;
    target.tvNoticeContentZhuanjiarzdw = null;
    target.tvNoticeContentZhuanjiasszw = null;
    target.tvNoticeContentZhuanjiasszc = null;
    target.tvNoticeContentZhunjiajianjie = null;
    target.llNoticeContentZhuanjia = null;
    target.tvNoticeContentCaigoubiaoti = null;
    target.tvNoticeContentCaigouleixing = null;
    target.tvNoticeContentCaigoudiqu = null;
    target.tvNoticeContentCaigoushuliang = null;
    target.tvNoticeContentCaigourenleixing = null;
    target.tvNoticeContentCaigouqiyemingcheng = null;
    target.tvNoticeContentCaigoulianxiren = null;
    target.tvNoticeContentCaigoulianxifangshi = null;
    target.tvNoticeContentCaigouneirong = null;
    target.tvNoticeContentCaigoufabushijian = null;
    target.tvNoticeContentCaigoujiezhishijian = null;
    target.llNoticeContentCaigou = null;
    target.tvNoticeContentZhaopinbiaoti = null;
    target.tvNoticeContentZhaopinleixing = null;
    target.tvNoticeContentZhaopindiqu = null;
    target.tvNoticeContentZhaopinshuliang = null;
    target.tvNoticeContentZhaopinrenleixing = null;
    target.tvNoticeContentZhaopinqiyemingcheng = null;
    target.tvNoticeContentZhaopinlianxiren = null;
    target.tvNoticeContentZhaopinlianxifangshi = null;
    target.tvNoticeContentZhaopinneirong = null;
    target.tvNoticeContentZhaopinfabushijian = null;
    target.tvNoticeContentZhaopinjiezhishijian = null;
    target.llNoticeContentZhaopin = null;
    target.llNoticeContentCaigouqiyemingcheng = null;
    target.llNoticeContentZhaopinqiyemingcheng = null;
    target.tvNoticeContentQiuzhibiaoti = null;
    target.tvNoticeContentQiuzhishuoming = null;
    target.tvNoticeContentQiuzhihangye = null;
    target.tvNoticeContentQiuzhidiqu = null;
    target.tvNoticeContentQiuzhigznx = null;
    target.tvNoticeContentQiuzhirenleixing = null;
    target.tvNoticeContentQiuzhijineng = null;
    target.tvNoticeContentQiuzhilianxiren = null;
    target.tvNoticeContentQiuzhilianxifangshi = null;
    target.tvNoticeContentQiuzhifabushijian = null;
    target.llNoticeContentQiuzhi = null;
    target.rvNoticeContentShipinfengmian = null;
    target.tvNoticeContentShipinbiaoti = null;
    target.tvNoticeContentShipintuijian = null;
    target.tvNoticeContentShipinleixing = null;
    target.tvNoticeContentShipinhangye = null;
    target.tvNoticeContentShipingkcs = null;
    target.tvNoticeContentShipinfbsj = null;
    target.tvNoticeContentShipinjieshao = null;
    // Final field cleared. Once this runs, neither the binding nor the activity's fields refer to
    // any of the looked-up views.
    target.llNoticeContentShipin = null;
  }
}
