/*
 * Binds the views of CollectionZhongbiaoListFragment from a layout root with ButterKnife and wires
 * six of them to the fragment's onViewClicked. The constructor first lets
 * BaseListFragment_ViewBinding bind its own views. It then looks up each required view by id,
 * casts it to the declared widget type and stores it in the fragment's field. Clickable views are
 * also kept in this object, so that unbind can later detach their listeners, null every fragment
 * field and finally hand over to the base class. Unbind may run only once per binding; a second
 * call throws.
 */
package com.cydalio.project_procurement.ui.activity.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListFragment_ViewBinding;

public class CollectionZhongbiaoListFragment_ViewBinding extends BaseListFragment_ViewBinding {
    /**
     * The fragment whose fields are filled in; a null value here marks the binding as already
     * cleared, and unbind checks for that.
     */
    private CollectionZhongbiaoListFragment target;

    /**
     * These six references exist only so unbind can remove the click listeners; the fragment gets
     * its own typed fields for the same views.
     */
    private View clickAddressView;//省市选取
    private View clickDateView;//年月择取
    private View clickStartDateView;//开始时间选择
    private View clickEndDateView;//结束时间选择
    private View clickKeyCancelView;//取消
    private View clickKeyConfirmView;//确定

    public CollectionZhongbiaoListFragment_ViewBinding(CollectionZhongbiaoListFragment target, View source) {
        // The base binding runs first, so fields inherited from the base list fragment are set
        // before this class adds its own.
        super(target, source);
        this.target = target;

        target.tvZhongbiaoAddress = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiao_address, "field 'tvZhongbiaoAddress'", TextView.class);
        // findRequiredView throws if the id is absent from the layout, and the description string
        // names the field and method. A layout change that removes one of these ids therefore
        // breaks binding when the screen is created, not at click time.
        View clickAddressView = Utils.findRequiredView(source, R.id.ll_zhongbiao_address, "field 'llZhongbiaoAddress' and method 'onViewClicked'");
        // castView checks that the found view really is a LinearLayout before storing it; the same
        // View object is kept untyped in the field below for later listener removal.
        target.llZhongbiaoAddress = Utils.castView(clickAddressView, R.id.ll_zhongbiao_address, "field 'llZhongbiaoAddress'", LinearLayout.class);
        this.clickAddressView = clickAddressView;
        // The debouncing listener drops further clicks until the main thread has handled the
        // current one, so a quick double tap calls onViewClicked once.
        clickAddressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Each of the six listeners passes the tapped view itself, so onViewClicked has to
                // tell the sources apart by the view it receives.
                target.onViewClicked(view);
            }
        });

        target.tvZhongbiaoSubDateBtn = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiao_sub_date_btn, "field 'tvZhongbiaoSubDateBtn'", TextView.class);
        View clickDateView = Utils.findRequiredView(source, R.id.ll_zhongbiao_date, "field 'llZhongbiaoDate' and method 'onViewClicked'");
        target.llZhongbiaoDate = Utils.castView(clickDateView, R.id.ll_zhongbiao_date, "field 'llZhongbiaoDate'", LinearLayout.class);
        this.clickDateView = clickDateView;
        clickDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // These views are bound without listeners; the fragment only gets typed references to
        // them.
        target.rvZhongbiaoProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_zhongbiao_provincelist, "field 'rvZhongbiaoProvincelist'", RecyclerView.class);
        target.rvZhongbiaoCitylist = Utils.findRequiredViewAsType(source, R.id.rv_zhongbiao_citylist, "field 'rvZhongbiaoCitylist'", RecyclerView.class);
        target.llZhongbiaoSubCity = Utils.findRequiredViewAsType(source, R.id.ll_zhongbiao_sub_city, "field 'llZhongbiaoSubCity'", LinearLayout.class);
        target.rvZhongbiaoSubDatelist = Utils.findRequiredViewAsType(source, R.id.rv_zhongbiao_sub_datelist, "field 'rvZhongbiaoSubDatelist'", RecyclerView.class);
        // The start and end date labels are TextViews but are still clickable, and they are bound
        // the same way as the layouts above.
        View clickStartDateView = Utils.findRequiredView(source, R.id.tv_zhongbiao_sub_startdate, "field 'tvZhongbiaoSubStartdate' and method 'onViewClicked'");
        target.tvZhongbiaoSubStartdate = Utils.castView(clickStartDateView, R.id.tv_zhongbiao_sub_startdate, "field 'tvZhongbiaoSubStartdate'", TextView.class);
        this.clickStartDateView = clickStartDateView;
        clickStartDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View clickEndDateView = Utils.findRequiredView(source, R.id.tv_zhongbiao_sub_enddate, "field 'tvZhongbiaoSubEnddate' and method 'onViewClicked'");
        target.tvZhongbiaoSubEnddate = Utils.castView(clickEndDateView, R.id.tv_zhongbiao_sub_enddate, "field 'tvZhongbiaoSubEnddate'", TextView.class);
        this.clickEndDateView = clickEndDateView;
        clickEndDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.llZhongbiaoSubDate = Utils.findRequiredViewAsType(source, R.id.ll_zhongbiao_sub_date, "field 'llZhongbiaoSubDate'", LinearLayout.class);

        // The cancel and confirm labels follow the same pattern: look up, cast to TextView, keep
        // the raw view, attach the debounced click.
        View clickKeyCancelView = Utils.findRequiredView(source, R.id.tv_zhongbiao_sub_keycancel, "field 'tvZhongbiaoSubKeycancel' and method 'onViewClicked'");
        target.tvZhongbiaoSubKeycancel = Utils.castView(clickKeyCancelView, R.id.tv_zhongbiao_sub_keycancel, "field 'tvZhongbiaoSubKeycancel'", TextView.class);
        this.clickKeyCancelView = clickKeyCancelView;
        clickKeyCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View clickKeyConfirmView = Utils.findRequiredView(source, R.id.tv_zhongbiao_sub_keyconfirm, "field 'tvZhongbiaoSubKeyconfirm' and method 'onViewClicked'");
        target.tvZhongbiaoSubKeyconfirm = Utils.castView(clickKeyConfirmView, R.id.tv_zhongbiao_sub_keyconfirm, "field 'tvZhongbiaoSubKeyconfirm'", TextView.class);
        this.clickKeyConfirmView = clickKeyConfirmView;
        clickKeyConfirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // This is the last required view; if any lookup above throws, the constructor stops and no
        // later field is set.
        target.rlZhongbiaoSubSelect = Utils.findRequiredViewAsType(source, R.id.rl_zhongbiao_sub_select, "field 'rlZhongbiaoSubSelect'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local so the field can be nulled at once while the fragment is
        // still reachable for clearing.
        CollectionZhongbiaoListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the field first makes a repeated unbind hit the check above instead of touching
        // released views.
        this.target = null;

        target.tvZhongbiaoAddress = null;
        target.llZhongbiaoAddress = null;

        target.tvZhongbiaoSubDateBtn = null;
        target.llZhongbiaoDate = null;
        target.rvZhongbiaoProvincelist = null;
        target.rvZhongbiaoCitylist = null;
        target.llZhongbiaoSubCity = null;
        target.rvZhongbiaoSubDatelist = null;
        target.tvZhongbiaoSubStartdate = null;
        target.tvZhongbiaoSubEnddate = null;
        target.llZhongbiaoSubDate = null;
        target.tvZhongbiaoSubKeycancel = null;
        target.tvZhongbiaoSubKeyconfirm = null;
        target.rlZhongbiaoSubSelect = null;

        // Removing the listener drops the anonymous listener's reference to the fragment, so the
        // view no longer holds it; the field is then nulled too.
        clickAddressView.setOnClickListener(null);
        clickAddressView = null;

        clickDateView.setOnClickListener(null);
        clickDateView = null;

        clickStartDateView.setOnClickListener(null);
        clickStartDateView = null;

        clickEndDateView.setOnClickListener(null);
        clickEndDateView = null;

        clickKeyCancelView.setOnClickListener(null);
        clickKeyCancelView = null;

        clickKeyConfirmView.setOnClickListener(null);
        clickKeyConfirmView = null;

        // The base class clears its own bindings last, after every field this subclass owns has
        // been released.
        super.unbind();
    }
}
