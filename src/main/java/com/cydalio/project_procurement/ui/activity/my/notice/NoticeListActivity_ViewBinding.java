package com.cydalio.project_procurement.ui.activity.my.notice;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListActivity_ViewBinding;

public class NoticeListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private NoticeListActivity target;

  private View view2131297923;

  public NoticeListActivity_ViewBinding(NoticeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeListActivity_ViewBinding(final NoticeListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_notice_all_read, "field 'tvNoticeAllRead' and method 'onViewClicked'");
    target.tvNoticeAllRead = Utils.castView(view, R.id.tv_notice_all_read, "field 'tvNoticeAllRead'", TextView.class);
    view2131297923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvNoticeListType = Utils.findRequiredViewAsType(source, R.id.tv_notice_list_type, "field 'tvNoticeListType'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoticeAllRead = null;
    target.tvNoticeListType = null;

    view2131297923.setOnClickListener(null);
    view2131297923 = null;

    super.unbind();
  }
}
