/*
 * Connects ZhaobiaoContentActivity's fields and its onViewClicked method to views in the inflated
 * layout. The constructor looks up each id under the source view, casts it to TextView and stores
 * it on the target. The link and collection views also get a debouncing click listener that
 * forwards to onViewClicked. unbind undoes all of this by nulling every field, detaching both
 * listeners and clearing the target, so it can succeed only once.
 */
package com.cydalio.project_procurement.ui.activity.index.zhaotoubiao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

/**
 * Implements Unbinder and keeps the target and the two clickable views so that unbind can release
 * them.
 */
public class ZhaobiaoContentActivity_ViewBinding implements Unbinder {
    /**
     * Also acts as the "already unbound" marker: unbind sets it to null, and a second unbind call
     * sees the null and throws.
     */
    private ZhaobiaoContentActivity target;

    /**
     * Holds the link view only so that unbind can remove its click listener; the next field does
     * the same for the collection view.
     */
    private View view7f090797;

    private View view7f090795;

    /**
     * Uses the activity's window decor view as the search root, so every id must already be in the
     * layout set on that window.
     */
    public ZhaobiaoContentActivity_ViewBinding(ZhaobiaoContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing or the view is not a TextView. The quoted
     * field description is used in that error message.
     */
    public ZhaobiaoContentActivity_ViewBinding(final ZhaobiaoContentActivity target, View source) {
        this.target = target;

        // A scratch variable reused for the two views that need both a field and a listener.
        View view;
        target.tvZhaobiaoContentName = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_content_name, "field 'tvZhaobiaoContentName'", TextView.class);
        target.tvZhaobiaoContentArea = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_content_area, "field 'tvZhaobiaoContentArea'", TextView.class);
        target.tvZhaobiaoContentDate = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_content_date, "field 'tvZhaobiaoContentDate'", TextView.class);
        // Looked up as a plain View first because the same instance is also stored for the
        // listener; castView then checks the type for the field.
        view = Utils.findRequiredView(source, R.id.tv_zhaobiao_content_link, "field 'tv_zhaobiao_content_link' and method 'onViewClicked'");
        target.tv_zhaobiao_content_link = Utils.castView(view, R.id.tv_zhaobiao_content_link, "field 'tv_zhaobiao_content_link'", TextView.class);
        view7f090797 = view;
        // ButterKnife's debouncing listener ignores further taps until the main thread's next
        // pass, so a double tap does not start two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view on, and onViewClicked branches on its id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhaobiao_content_collection, "field 'tvProjectContentCollection' and method 'onViewClicked'");
        target.tvProjectContentCollection = Utils.castView(view, R.id.tv_zhaobiao_content_collection, "field 'tvProjectContentCollection'", TextView.class);
        view7f090795 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The remaining views are display-only, so they are bound to fields without listeners.
        target.tvZhaobiaoContentProjectNum = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_content_project_num, "field 'tvZhaobiaoContentProjectNum'", TextView.class);
        target.tvZhaobiaoContentProjectName = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_content_project_name, "field 'tvZhaobiaoContentProjectName'", TextView.class);
        target.tvZhaobiaoContentProjectYusuan = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_content_project_yusuan, "field 'tvZhaobiaoContentProjectYusuan'", TextView.class);
        target.tvZhaobiaoContentProjectXianjia = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_content_project_xianjia, "field 'tvZhaobiaoContentProjectXianjia'", TextView.class);
        target.tvZhaobiaoContentProjectXuqiu = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_content_project_xuqiu, "field 'tvZhaobiaoContentProjectXuqiu'", TextView.class);
        target.tvZhaobiaoContentProjectQixian = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_content_project_qixian, "field 'tvZhaobiaoContentProjectQixian'", TextView.class);
        target.tvZhaobiaoContentZhaobiaoDate = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_content_zhaobiao_date, "field 'tvZhaobiaoContentZhaobiaoDate'", TextView.class);
        target.tvZhaobiaoContentZhaobiaoShijian = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_content_zhaobiao_shijian, "field 'tvZhaobiaoContentZhaobiaoShijian'", TextView.class);
        target.tvZhaobiaoContentZhaobiaoDidian = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_content_zhaobiao_didian, "field 'tvZhaobiaoContentZhaobiaoDidian'", TextView.class);
        target.tvZhaobiaoContentCaigourenName = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_content_caigouren_name, "field 'tvZhaobiaoContentCaigourenName'", TextView.class);
        target.tvZhaobiaoContentCaigourenAddress = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_content_caigouren_address, "field 'tvZhaobiaoContentCaigourenAddress'", TextView.class);
        target.tvZhaobiaoContentCaigourenPhone = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_content_caigouren_phone, "field 'tvZhaobiaoContentCaigourenPhone'", TextView.class);
        target.tvZhaobiaoContentCaigoudailiName = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_content_caigoudaili_name, "field 'tvZhaobiaoContentCaigoudailiName'", TextView.class);
        target.tvZhaobiaoContentCaigoudailiAddress = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_content_caigoudaili_address, "field 'tvZhaobiaoContentCaigoudailiAddress'", TextView.class);
        target.tvZhaobiaoContentCaigoudailiPhone = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_content_caigoudaili_phone, "field 'tvZhaobiaoContentCaigoudailiPhone'", TextView.class);
        target.tvZhaobiaoContentProjectPerson = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_content_project_person, "field 'tvZhaobiaoContentProjectPerson'", TextView.class);
        target.tvZhaobiaoContentProjectPhone = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_content_project_phone, "field 'tvZhaobiaoContentProjectPhone'", TextView.class);
    }

    @Override
    public void unbind() {
        ZhaobiaoContentActivity target = this.target;
        // Fails fast on a second unbind instead of dereferencing null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the binding no longer refers to the activity.
        this.target = null;

        // Nulling each field releases the activity's references to the views; after this, any call
        // that touches these fields would hit null.
        target.tvZhaobiaoContentName = null;
        target.tvZhaobiaoContentArea = null;
        target.tvZhaobiaoContentDate = null;
        target.tv_zhaobiao_content_link = null;
        target.tvProjectContentCollection = null;
        target.tvZhaobiaoContentProjectNum = null;
        target.tvZhaobiaoContentProjectName = null;
        target.tvZhaobiaoContentProjectYusuan = null;
        target.tvZhaobiaoContentProjectXianjia = null;
        target.tvZhaobiaoContentProjectXuqiu = null;
        target.tvZhaobiaoContentProjectQixian = null;
        target.tvZhaobiaoContentZhaobiaoDate = null;
        target.tvZhaobiaoContentZhaobiaoShijian = null;
        target.tvZhaobiaoContentZhaobiaoDidian = null;
        target.tvZhaobiaoContentCaigourenName = null;
        target.tvZhaobiaoContentCaigourenAddress = null;
        target.tvZhaobiaoContentCaigourenPhone = null;
        target.tvZhaobiaoContentCaigoudailiName = null;
        target.tvZhaobiaoContentCaigoudailiAddress = null;
        target.tvZhaobiaoContentCaigoudailiPhone = null;
        target.tvZhaobiaoContentProjectPerson = null;
        target.tvZhaobiaoContentProjectPhone = null;

        // Listeners are detached before the references are dropped, so neither view can call
        // onViewClicked on the old activity.
        view7f090797.setOnClickListener(null);
        view7f090797 = null;
        view7f090795.setOnClickListener(null);
        view7f090795 = null;
    }
}
