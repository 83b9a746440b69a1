/*
 * Binds a fragment's layout views into the fragment's fields and sends clicks on three of them to
 * the fragment's onViewClicked, then undoes both in unbind. The constructor looks up each view by
 * resource id under the given source view. The three clickable views are also kept in this class's
 * own fields so unbind can later detach their listeners. Each instance can be unbound once: unbind
 * clears the target reference first, so a second call throws.
 */
package com.cydalio.project_procurement.ui.activity.my.qiuzhi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

/**
 * Implements Unbinder, whose unbind reverses everything the constructor sets up on the target.
 */
public class MyQiuzhiContentTab1Fragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields get filled; unbind sets this to null, which is how a repeated unbind
     * is detected.
     */
    private MyQiuzhiContentTab1Fragment target;

    /**
     * Clickable views held here because unbind nulls the target's fields before it removes the
     * listeners.
     */
    private View viewZhuangtaiset;
    private View viewPersonCall;
    private View viewPersonCollection;

    /**
     * source is the root searched for every id; the findRequired helpers throw, with a message
     * naming the field, when a view is missing or has the wrong type, so the layout must contain
     * all of them.
     */
    public MyQiuzhiContentTab1Fragment_ViewBinding(final MyQiuzhiContentTab1Fragment target, View source) {
        this.target = target;

        View view;
        target.tvMyQiuzhiContentTab1Title = Utils.findRequiredViewAsType(source, R.id.tv_my_qiuzhi_content_tab1_title, "field 'tvMyQiuzhiContentTab1Title'", TextView.class);
        target.tvMyQiuzhiContentTab1Zhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_my_qiuzhi_content_tab1_zhuangtai, "field 'tvMyQiuzhiContentTab1Zhuangtai'", TextView.class);
        // For clickable views, findRequiredView then castView puts one View instance into both the
        // target field and a local field; the description names both the field and the method, for
        // error messages.
        view = Utils.findRequiredView(source, R.id.tv_my_qiuzhi_content_tab1_zhuangtaiset, "field 'tvMyQiuzhiContentTab1Zhuangtaiset' and method 'onViewClicked'");
        target.tvMyQiuzhiContentTab1Zhuangtaiset = Utils.castView(view, R.id.tv_my_qiuzhi_content_tab1_zhuangtaiset, "field 'tvMyQiuzhiContentTab1Zhuangtaiset'", TextView.class);
        viewZhuangtaiset = view;
        // DebouncingOnClickListener ignores a second click that arrives right after one it just
        // handled; all three listeners call the same onViewClicked and pass the clicked view so it
        // can be told apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvMyQiuzhiContentTab1Content = Utils.findRequiredViewAsType(source, R.id.tv_my_qiuzhi_content_tab1_content, "field 'tvMyQiuzhiContentTab1Content'", TextView.class);
        target.tvMyQiuzhiContentTab1QiuzhiType = Utils.findRequiredViewAsType(source, R.id.tv_my_qiuzhi_content_tab1_qiuzhi_type, "field 'tvMyQiuzhiContentTab1QiuzhiType'", TextView.class);
        target.tvMyQiuzhiContentTab1Area = Utils.findRequiredViewAsType(source, R.id.tv_my_qiuzhi_content_tab1_area, "field 'tvMyQiuzhiContentTab1Area'", TextView.class);
        target.tvMyQiuzhiContentTab1Type = Utils.findRequiredViewAsType(source, R.id.tv_my_qiuzhi_content_tab1_type, "field 'tvMyQiuzhiContentTab1Type'", TextView.class);
        target.tvMyQiuzhiContentTab1PersonName = Utils.findRequiredViewAsType(source, R.id.tv_my_qiuzhi_content_tab1_person_name, "field 'tvMyQiuzhiContentTab1PersonName'", TextView.class);
        target.tvMyQiuzhiContentTab1PersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_qiuzhi_content_tab1_person_phone, "field 'tvMyQiuzhiContentTab1PersonPhone'", TextView.class);
        target.tvMyQiuzhiContentTab1StartDate = Utils.findRequiredViewAsType(source, R.id.tv_my_qiuzhi_content_tab1_start_date, "field 'tvMyQiuzhiContentTab1StartDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_my_qiuzhi_content_tab1_person_call, "field 'tvMyQiuzhiContentTab1PersonCall' and method 'onViewClicked'");
        target.tvMyQiuzhiContentTab1PersonCall = Utils.castView(view, R.id.tv_my_qiuzhi_content_tab1_person_call, "field 'tvMyQiuzhiContentTab1PersonCall'", TextView.class);
        viewPersonCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_qiuzhi_content_tab1_person_collection, "field 'tvMyQiuzhiContentTab1PersonCollection' and method 'onViewClicked'");
        target.tvMyQiuzhiContentTab1PersonCollection = Utils.castView(view, R.id.tv_my_qiuzhi_content_tab1_person_collection, "field 'tvMyQiuzhiContentTab1PersonCollection'", TextView.class);
        viewPersonCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Field names must match the target's declarations exactly, so renaming a field in the
        // fragment needs the same change here.
        target.tv_my_qiuzhi_content_tab1_skill = Utils.findRequiredViewAsType(source, R.id.tv_my_qiuzhi_content_tab1_skill, "field 'tv_my_qiuzhi_content_tab1_skill'", TextView.class);
        target.tv_my_qiuzhi_content_tab1_work_year = Utils.findRequiredViewAsType(source, R.id.tv_my_qiuzhi_content_tab1_work_year, "field 'tv_my_qiuzhi_content_tab1_work_year'", TextView.class);
        target.llMyQiuzhiContentTab1Button = Utils.findRequiredViewAsType(source, R.id.ll_my_qiuzhi_content_tab1_button, "field 'llMyQiuzhiContentTab1Button'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling this.target before any clearing makes a second call fail
        // at the check instead of touching a released fragment.
        MyQiuzhiContentTab1Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the fragment's references to the bound views.
        target.tvMyQiuzhiContentTab1Title = null;
        target.tvMyQiuzhiContentTab1Zhuangtai = null;
        target.tvMyQiuzhiContentTab1Zhuangtaiset = null;
        target.tvMyQiuzhiContentTab1Content = null;
        target.tvMyQiuzhiContentTab1QiuzhiType = null;
        target.tvMyQiuzhiContentTab1Area = null;
        target.tvMyQiuzhiContentTab1Type = null;
        target.tvMyQiuzhiContentTab1PersonName = null;
        target.tvMyQiuzhiContentTab1PersonPhone = null;
        target.tvMyQiuzhiContentTab1StartDate = null;
        target.tvMyQiuzhiContentTab1PersonCall = null;
        target.tvMyQiuzhiContentTab1PersonCollection = null;
        target.tv_my_qiuzhi_content_tab1_skill = null;
        target.tv_my_qiuzhi_content_tab1_work_year = null;
        target.llMyQiuzhiContentTab1Button = null;

        // Each listener captured target, so it is detached before the reference is dropped; left
        // attached, the view would keep the fragment reachable.
        viewZhuangtaiset.setOnClickListener(null);
        viewZhuangtaiset = null;
        viewPersonCall.setOnClickListener(null);
        viewPersonCall = null;
        viewPersonCollection.setOnClickListener(null);
        viewPersonCollection = null;
    }
}
