/*
 * Binds the training video detail activity's views by id onto its fields with ButterKnife and
 * wires nine of them to the activity's single onViewClicked handler. The two-argument constructor
 * runs every lookup in one pass against a root view. It stores each found view in a field of the
 * target and keeps a private reference to each clickable view. unbind reverses this: it nulls the
 * target's fields, detaches the nine click listeners and drops its own references, so the activity
 * and its views can be released. The binding must be created after the activity's layout is in
 * place and unbound at most once.
 */
package com.cydalio.project_procurement.ui.activity.index.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.R;

/**
 * 培训视频详情页面
 */
public class TrainingVideoContentActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields receive the views; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private TrainingVideoContentActivity target;
    /**
     * These nine fields hold the views that get click listeners, kept only so unbind can remove
     * those listeners; nothing else in this class reads them.
     */
    private View shenfenGysfwsContentView;
    private View shenfenExpertContentView;
    private View collectionTextView;
    private View coverImageView;
    private View startImageView;
    private View collectionImageView;
    private View backImageView;
    private View editTextView;
    private View deleteTextView;

    /**
     * Binds against the window's decor view, so it finds the views only once the activity has set
     * its content view; called earlier, the first required lookup throws.
     */
    public TrainingVideoContentActivity_ViewBinding(TrainingVideoContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each view under source in one pass. Any id missing from the layout, or present with
     * the wrong class, makes the constructor throw an IllegalStateException naming the field from
     * the quoted description, and the fields after it stay unbound.
     */
    public TrainingVideoContentActivity_ViewBinding(final TrainingVideoContentActivity target, View source) {
        this.target = target;

        // Scratch holder reused for each clickable view: the view is looked up untyped, cast into
        // the typed field, stored for unbind and then given its listener.
        View view;
        // Views that need no listener are found and cast in one call; the quoted string only names
        // the field in the error message.
        target.rlTrainingVideoContent = Utils.findRequiredViewAsType(source, R.id.rl_training_video_content, "field 'rlTrainingVideoContent'", RelativeLayout.class);
        target.llTrainingVideoContentButton = Utils.findRequiredViewAsType(source, R.id.ll_training_video_content_button, "field 'llTrainingVideoContentButton'", LinearLayout.class);
        target.tvTrainingVideoContentRecommend = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_recommend, "field 'tvTrainingVideoContentRecommend'", TextView.class);
        target.tvTrainingVideoContentType = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_type, "field 'tvTrainingVideoContentType'", TextView.class);
        target.tvTrainingVideoContentDate = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_date, "field 'tvTrainingVideoContentDate'", TextView.class);
        target.civTrainingVideoContentShenfenGysfwsHeadpic = Utils.findRequiredViewAsType(source, R.id.civ_training_video_content_shenfen_gysfws_headpic, "field 'civTrainingVideoContentShenfenGysfwsHeadpic'", CircleImageView.class);
        target.tvTrainingVideoContentShenfenGysfwsName = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_shenfen_gysfws_name, "field 'tvTrainingVideoContentShenfenGysfwsName'", TextView.class);
        target.tvTrainingVideoContentShenfenGysfwsEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_shenfen_gysfws_enterprise, "field 'tvTrainingVideoContentShenfenGysfwsEnterprise'", TextView.class);
        // Clickable views are first found untyped, so the same View object can be cast into the
        // typed field and also kept in a plain View field for unbind; the description names the
        // method as well, so an error for a missing view mentions both.
        view = Utils.findRequiredView(source, R.id.tv_training_video_content_shenfen_gysfws_content, "field 'tvTrainingVideoContentShenfenGysfwsContent' and method 'onViewClicked'");
        target.tvTrainingVideoContentShenfenGysfwsContent = Utils.castView(view, R.id.tv_training_video_content_shenfen_gysfws_content, "field 'tvTrainingVideoContentShenfenGysfwsContent'", TextView.class);
        // unbind calls setOnClickListener on this field directly, so it relies on the constructor
        // having run to completion.
        shenfenGysfwsContentView = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier click is
        // still waiting for its re-enable post on the main thread. The flag is shared by every
        // view using this listener type, so a quick double tap, even across two of these views,
        // reaches doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor forwards to the same target.onViewClicked
                // with the clicked view, so that method has to tell the nine views apart, for
                // example by id.
                target.onViewClicked(p0);
            }
        });
        target.clTrainingVideoContentShenfenGysfws = Utils.findRequiredViewAsType(source, R.id.cl_training_video_content_shenfen_gysfws, "field 'clTrainingVideoContentShenfenGysfws'", ConstraintLayout.class);
        target.tvTrainingVideoContentShenfenGysfwsEnterpriseType = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_shenfen_gysfws_enterprise_type, "field 'tvTrainingVideoContentShenfenGysfwsEnterpriseType'", TextView.class);
        target.tvTrainingVideoContentShenfenGysfwsEnterpriseFiled = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_shenfen_gysfws_enterprise_filed, "field 'tvTrainingVideoContentShenfenGysfwsEnterpriseFiled'", TextView.class);
        target.tvTrainingVideoContentShenfenGysfwsEnterpriseDistance = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_shenfen_gysfws_enterprise_distance, "field 'tvTrainingVideoContentShenfenGysfwsEnterpriseDistance'", TextView.class);
        target.tvTrainingVideoContentShenfenGysfwsEnterpriseLocation = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_shenfen_gysfws_enterprise_location, "field 'tvTrainingVideoContentShenfenGysfwsEnterpriseLocation'", TextView.class);
        target.civTrainingVideoContentShenfenExpertHeadpic = Utils.findRequiredViewAsType(source, R.id.civ_training_video_content_shenfen_expert_headpic, "field 'civTrainingVideoContentShenfenExpertHeadpic'", CircleImageView.class);
        target.tvTrainingVideoContentShenfenExpertName = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_shenfen_expert_name, "field 'tvTrainingVideoContentShenfenExpertName'", TextView.class);
        target.tvTrainingVideoContentShenfenExpertEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_shenfen_expert_enterprise, "field 'tvTrainingVideoContentShenfenExpertEnterprise'", TextView.class);
        // Same find, cast, store and listen sequence as for
        // tvTrainingVideoContentShenfenGysfwsContent, applied to the expert content text.
        view = Utils.findRequiredView(source, R.id.tv_training_video_content_shenfen_expert_content, "field 'tvTrainingVideoContentShenfenExpertContent' and method 'onViewClicked'");
        target.tvTrainingVideoContentShenfenExpertContent = Utils.castView(view, R.id.tv_training_video_content_shenfen_expert_content, "field 'tvTrainingVideoContentShenfenExpertContent'", TextView.class);
        shenfenExpertContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTrainingVideoContentEnterpriseType = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_enterprise_type, "field 'tvTrainingVideoContentEnterpriseType'", TextView.class);
        target.tvTrainingVideoContentEnterpriseFiled = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_enterprise_filed, "field 'tvTrainingVideoContentEnterpriseFiled'", TextView.class);
        // Some target fields use snake_case names. Each assigned name must match the activity's
        // declaration exactly, or the assignment does not compile.
        target.tv_training_video_content_enterprise_count = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_enterprise_count, "field 'tv_training_video_content_enterprise_count'", TextView.class);
        target.tv_training_video_content_enterprise_price = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_enterprise_price, "field 'tv_training_video_content_enterprise_price'", TextView.class);
        target.tvTrainingVideoContentIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_introduce, "field 'tvTrainingVideoContentIntroduce'", TextView.class);
        target.tvTrainingVideoContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_title, "field 'tvTrainingVideoContentTitle'", TextView.class);
        target.tvTrainingVideoContentCount = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_count, "field 'tvTrainingVideoContentCount'", TextView.class);
        target.tvTrainingVideoContentField = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_field, "field 'tvTrainingVideoContentField'", TextView.class);
        // The collection text here and the collection image further down are two distinct views,
        // each with its own listener and stored reference, though both reach the same handler.
        view = Utils.findRequiredView(source, R.id.tv_training_video_content_collection, "field 'tv_training_video_content_collection' and method 'onViewClicked'");
        target.tv_training_video_content_collection = Utils.castView(view, R.id.tv_training_video_content_collection, "field 'tv_training_video_content_collection'", TextView.class);
        collectionTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cover and start images become clickable through the shared handler; what each click
        // does is decided in onViewClicked, not here.
        view = Utils.findRequiredView(source, R.id.iv_training_video_content_cover, "field 'iv_training_video_content_cover' and method 'onViewClicked'");
        target.iv_training_video_content_cover = Utils.castView(view, R.id.iv_training_video_content_cover, "field 'iv_training_video_content_cover'", ImageView.class);
        coverImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_training_video_content_start, "field 'iv_training_video_content_start' and method 'onViewClicked'");
        target.iv_training_video_content_start = Utils.castView(view, R.id.iv_training_video_content_start, "field 'iv_training_video_content_start'", ImageView.class);
        startImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_training_video_content_collection, "field 'iv_training_video_content_collection' and method 'onViewClicked'");
        target.iv_training_video_content_collection = Utils.castView(view, R.id.iv_training_video_content_collection, "field 'iv_training_video_content_collection'", ImageView.class);
        collectionImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back image is just another id routed through onViewClicked; no navigation happens in
        // this class.
        view = Utils.findRequiredView(source, R.id.iv_training_video_content_back, "field 'iv_training_video_content_back' and method 'onViewClicked'");
        target.iv_training_video_content_back = Utils.castView(view, R.id.iv_training_video_content_back, "field 'iv_training_video_content_back'", ImageView.class);
        backImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The JzvdStd view is only found and cast; this class attaches no listener to it, so
        // unbind only has to null its field.
        target.vp_training_video_content = Utils.findRequiredViewAsType(source, R.id.vp_training_video_content, "field 'vp_training_video_content'", JzvdStd.class);
        // The id cl_expertlist1 is also bound by TrainingVideoContentTab1Fragment_ViewBinding.
        // Each binder searches only under the root it is given and takes the view found there.
        target.clExpertlist1 = Utils.findRequiredViewAsType(source, R.id.cl_expertlist1, "field 'clExpertlist1'", ConstraintLayout.class);
        target.ll_training_video_content_shenfen_gysfws = Utils.findRequiredViewAsType(source, R.id.ll_training_video_content_shenfen_gysfws, "field 'll_training_video_content_shenfen_gysfws'", LinearLayout.class);
        target.ll_training_video_content_shenfen_expert = Utils.findRequiredViewAsType(source, R.id.ll_training_video_content_shenfen_expert, "field 'll_training_video_content_shenfen_expert'", LinearLayout.class);
        target.ll_training_video_content_submit = Utils.findRequiredViewAsType(source, R.id.ll_training_video_content_submit, "field 'll_training_video_content_submit'", LinearLayout.class);
        // Edit and delete are the last two clickable views. If either is missing, the constructor
        // throws after the earlier listeners are already attached.
        view = Utils.findRequiredView(source, R.id.tv_training_video_content_edit, "field 'tv_training_video_content_edit' and method 'onViewClicked'");
        target.tv_training_video_content_edit = Utils.castView(view, R.id.tv_training_video_content_edit, "field 'tv_training_video_content_edit'", TextView.class);
        editTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_training_video_content_delete, "field 'tv_training_video_content_delete' and method 'onViewClicked'");
        target.tv_training_video_content_delete = Utils.castView(view, R.id.tv_training_video_content_delete, "field 'tv_training_video_content_delete'", TextView.class);
        deleteTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases everything the constructor set up; it must be called at most once per binding.
     */
    @Override
    public void unbind() {
        // Copied to a local so this.target can be cleared first while the fields stay reachable
        // through the local.
        TrainingVideoContentActivity target = this.target;
        if (target == null) {
            // A second call finds target null and throws rather than silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the binding counts as released even if a later step
        // throws.
        this.target = null;

        // After this the activity's view fields are null, and any later activity code that reads
        // one of them gets null.
        target.rlTrainingVideoContent = null;
        target.llTrainingVideoContentButton = null;
        target.tvTrainingVideoContentRecommend = null;
        target.tvTrainingVideoContentType = null;
        target.tvTrainingVideoContentDate = null;
        target.civTrainingVideoContentShenfenGysfwsHeadpic = null;
        target.tvTrainingVideoContentShenfenGysfwsName = null;
        target.tvTrainingVideoContentShenfenGysfwsEnterprise = null;
        target.tvTrainingVideoContentShenfenGysfwsContent = null;
        target.clTrainingVideoContentShenfenGysfws = null;
        target.tvTrainingVideoContentShenfenGysfwsEnterpriseType = null;
        target.tvTrainingVideoContentShenfenGysfwsEnterpriseFiled = null;
        target.tvTrainingVideoContentShenfenGysfwsEnterpriseDistance = null;
        target.tvTrainingVideoContentShenfenGysfwsEnterpriseLocation = null;
        target.civTrainingVideoContentShenfenExpertHeadpic = null;
        target.tvTrainingVideoContentShenfenExpertName = null;
        target.tvTrainingVideoContentShenfenExpertEnterprise = null;
        target.tvTrainingVideoContentShenfenExpertContent = null;
        target.tvTrainingVideoContentEnterpriseType = null;
        target.tvTrainingVideoContentEnterpriseFiled = null;
        target.tv_training_video_content_enterprise_count = null;
        target.tv_training_video_content_enterprise_price = null;
        target.tvTrainingVideoContentIntroduce = null;
        target.tvTrainingVideoContentTitle = null;
        target.tvTrainingVideoContentCount = null;
        target.tvTrainingVideoContentField = null;
        target.tv_training_video_content_collection = null;
        target.iv_training_video_content_cover = null;
        target.iv_training_video_content_start = null;
        target.iv_training_video_content_collection = null;
        target.iv_training_video_content_back = null;
        target.vp_training_video_content = null;
        target.clExpertlist1 = null;
        target.ll_training_video_content_shenfen_gysfws = null;
        target.ll_training_video_content_shenfen_expert = null;
        target.ll_training_video_content_submit = null;
        target.tv_training_video_content_edit = null;
        target.tv_training_video_content_delete = null;

        // Each anonymous listener captures target, so removing it breaks the view-to-activity
        // reference; the stored View is then dropped too.
        shenfenGysfwsContentView.setOnClickListener(null);
        shenfenGysfwsContentView = null;
        shenfenExpertContentView.setOnClickListener(null);
        shenfenExpertContentView = null;
        collectionTextView.setOnClickListener(null);
        collectionTextView = null;
        coverImageView.setOnClickListener(null);
        coverImageView = null;
        startImageView.setOnClickListener(null);
        startImageView = null;
        collectionImageView.setOnClickListener(null);
        collectionImageView = null;
        backImageView.setOnClickListener(null);
        backImageView = null;
        editTextView.setOnClickListener(null);
        editTextView = null;
        deleteTextView.setOnClickListener(null);
        deleteTextView = null;
    }
}
