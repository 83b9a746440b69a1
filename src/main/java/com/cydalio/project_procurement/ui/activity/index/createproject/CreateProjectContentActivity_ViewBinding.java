/*
 * Binds CreateProjectContentActivity's nine annotated views into its fields, and routes taps on
 * the link and collect text views to the activity's onClick; unbind clears them all. It implements
 * Unbinder directly, so there is no base binding to call first or last. The activity can use these
 * fields only between construction and unbind.
 */
package com.cydalio.project_procurement.ui.activity.index.createproject;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

/**
 * @packagename: com.cydalio.project_procurement.ui.activity.index.createproject
 * @classname: CreateProjectContentActivity_ViewBinding
 */
public class CreateProjectContentActivity_ViewBinding implements Unbinder {
   /**
    * Set to null in unbind, so a repeated unbind is detected and the binding stops holding the
    * activity.
    */
   private CreateProjectContentActivity target;

    /**
     * These View references are kept so that unbind can detach the listeners from the same views
     * after the activity's fields are cleared.
     */
    private View viewContentLink;
    private View viewContentCollect;

    public CreateProjectContentActivity_ViewBinding(CreateProjectContentActivity target) {
        // Searches from the window's decor view; each id must be present there, or the lookup
        // throws.
        this(target, target.getWindow().getDecorView());
    }

    public CreateProjectContentActivity_ViewBinding(final CreateProjectContentActivity target, View source) {
        this.target = target;

        target.tvCreateProjectContentName = Utils.findRequiredViewAsType(source,R.id.tv_create_project_content_name,"field 'tvCreateProjectContentName'",TextView.class);
        target.tvCreateProjectContentBumen = Utils.findRequiredViewAsType(source,R.id.tv_create_project_content_bumen,"field 'tvCreateProjectContentBumen'",TextView.class);
        target.tvCreateProjectContentShixiang = Utils.findRequiredViewAsType(source,R.id.tv_create_project_content_shixiang,"field 'tvCreateProjectContentShixiang'",TextView.class);
        target.tvCreateProjectContentJieguo = Utils.findRequiredViewAsType(source,R.id.tv_create_project_content_jieguo,"field 'tvCreateProjectContentJieguo'",TextView.class);
        target.tvCreateProjectContentRiqi = Utils.findRequiredViewAsType(source,R.id.tv_create_project_content_riqi,"field 'tvCreateProjectContentRiqi'",TextView.class);
        target.tvCreateProjectContentWenhao = Utils.findRequiredViewAsType(source,R.id.tv_create_project_content_wenhao,"field 'tvCreateProjectContentWenhao'",TextView.class);
        // Found untyped so the same View both fills the field and receives the listener.
        viewContentLink = Utils.findRequiredView(source,R.id.tv_create_project_content_link,"field 'tv_create_project_content_link' and method 'onClick'");
        target.tv_create_project_content_link = Utils.castView(viewContentLink,R.id.tv_create_project_content_link,"field 'tv_create_project_content_link'",TextView.class);
        // The listener forwards to onClick, which switches on the view id and applies its own
        // verifyClickTime check on top of this debounce.
        viewContentLink.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvManageResult = Utils.findRequiredViewAsType(source,R.id.rv_manage_result,"field 'rvManageResult'",RecyclerView.class);
        viewContentCollect = Utils.findRequiredView(source,R.id.tv_create_project_content_collect,"field 'tvCreateProjectContentCollect' and method 'onClick'");
        target.tvCreateProjectContentCollect = Utils.castView(viewContentCollect,R.id.tv_create_project_content_collect,"field 'tvCreateProjectContentCollect'",TextView.class);
        viewContentCollect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CreateProjectContentActivity target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCreateProjectContentName = null;
        target.tvCreateProjectContentBumen = null;
        target.tvCreateProjectContentShixiang = null;
        target.tvCreateProjectContentJieguo = null;
        target.tvCreateProjectContentRiqi = null;
        target.tvCreateProjectContentWenhao = null;
        target.tv_create_project_content_link = null;
        target.rvManageResult = null;
        target.tvCreateProjectContentCollect = null;


        // Removing the listeners drops the listener objects that capture the activity.
        viewContentLink.setOnClickListener(null);
        viewContentLink = null;
        viewContentCollect.setOnClickListener(null);
        viewContentCollect = null;
    }
}
