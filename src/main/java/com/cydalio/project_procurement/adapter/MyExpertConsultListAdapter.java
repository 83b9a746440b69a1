/*
 * Binds each consultation record to a row of item_my_expert_consult_list. Each row shows an
 * avatar, nickname, date, content, a status label, and five action views whose visibility depends
 * on the status code. Rows are recycled, so every status branch sets the visibility of all five
 * views; this keeps state from the previous record out of the row. The refuse, agree and phone
 * views are registered as child-click targets, so taps on them go to whatever item-child click
 * listener the owning screen sets on this adapter.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.MyExpertConsultUserBean;
import com.cydalio.project_procurement.utils.MyUtils;

import java.util.List;

public class MyExpertConsultListAdapter extends BaseQuickAdapter<MyExpertConsultUserBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;

    /**
     * The list becomes the adapter's backing data. convert reads resources and starts Glide
     * through BaseQuickAdapter's mContext, not through the context stored here.
     */
    public MyExpertConsultListAdapter(Context context, List<MyExpertConsultUserBean.DataBean.ListBean> data) {
        super(R.layout.item_my_expert_consult_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyExpertConsultUserBean.DataBean.ListBean item) {
        // A non-empty avatar URL is loaded with Glide on the application context, so the request
        // follows the application lifecycle rather than a screen's. A failed load shows the
        // headpic resource instead.
        CircleImageView iv_item_my_expert_consult_list_headpic = helper.getView(R.id.civ_item_my_expert_consult_list_headpic);

        if (!StringUtil.isEmpty(item.getHeadUrl())) {
            GlideApp.with(mContext.getApplicationContext())
                    .load(item.getHeadUrl())
                    .error(R.mipmap.headpic)
                    .fallback(R.mipmap.headpic)
                    .into(iv_item_my_expert_consult_list_headpic);
        } else {
            // Clearing first cancels any request still pending for this recycled view, so an
            // earlier avatar cannot arrive later and overwrite the default image set next.
            GlideApp.with(mContext.getApplicationContext()).clear(iv_item_my_expert_consult_list_headpic);
            iv_item_my_expert_consult_list_headpic.setImageResource(R.mipmap.headpic);
        }
        // Nickname, date and content each fall back to the shared default_ string when empty, so a
        // recycled row never keeps the previous record's text.
        if (!StringUtil.isEmpty(item.getNickName())) {
            helper.setText(R.id.tv_item_my_expert_consult_list_name, item.getNickName());
        } else {
            helper.setText(R.id.tv_item_my_expert_consult_list_name, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getCreateDate())) {
            helper.setText(R.id.tv_item_my_expert_consult_list_date, item.getCreateDate());
        } else {
            helper.setText(R.id.tv_item_my_expert_consult_list_date, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getEtcContent())) {
            helper.setText(R.id.tv_item_my_expert_consult_list_content, item.getEtcContent());
        } else {
            helper.setText(R.id.tv_item_my_expert_consult_list_content, mContext.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(item.getStatus())) {

            // The label text comes from MyUtils.getConsultStatusId2Text, while the switch only
            // decides which views show. setGone(id, true) makes a view VISIBLE and setGone(id,
            // false) makes it GONE.
            helper.setText(R.id.tv_item_my_expert_consult_list_status, MyUtils.getConsultStatusId2Text(item.getStatus()));

            switch (item.getStatus()) {
                // Status "1" shows refuse and agree and hides commit, the reason block and phone.
                case "1":
                    helper.setGone(R.id.tv_item_my_expert_consult_list_refuse, true);
                    helper.setGone(R.id.tv_item_my_expert_consult_list_agree, true);
                    helper.setGone(R.id.tv_item_my_expert_consult_list_commit, false);
                    helper.setGone(R.id.ll_item_my_expert_consult_list_content_reason_title, false);
                    helper.setGone(R.id.tv_item_my_expert_consult_list_phone, false);
                    break;
                // Status "2" shows only the commit view.
                case "2":
                    helper.setGone(R.id.tv_item_my_expert_consult_list_refuse, false);
                    helper.setGone(R.id.tv_item_my_expert_consult_list_agree, false);
                    helper.setGone(R.id.tv_item_my_expert_consult_list_commit, true);
                    helper.setGone(R.id.ll_item_my_expert_consult_list_content_reason_title, false);
                    helper.setGone(R.id.tv_item_my_expert_consult_list_phone, false);
                    break;

                // Status "3" shows only the reason block, titled 拒绝原因, with the text of
                // getRefusalReason or default_ when that is empty.
                case "3":
                    helper.setGone(R.id.tv_item_my_expert_consult_list_refuse, false);
                    helper.setGone(R.id.tv_item_my_expert_consult_list_agree, false);
                    helper.setGone(R.id.tv_item_my_expert_consult_list_commit, false);
                    helper.setGone(R.id.ll_item_my_expert_consult_list_content_reason_title, true);
                    helper.setGone(R.id.tv_item_my_expert_consult_list_phone, false);

                    helper.setText(R.id.tv_item_my_expert_consult_list_content_reason_title, "拒绝原因");
                    if (!StringUtil.isEmpty(item.getRefusalReason())) {
                        helper.setText(R.id.tv_item_my_expert_consult_list_content_reason, item.getRefusalReason());
                    } else {
                        helper.setText(R.id.tv_item_my_expert_consult_list_content_reason, mContext.getResources().getString(R.string.default_));
                    }
                    break;

                case "4":
                    helper.setGone(R.id.tv_item_my_expert_consult_list_refuse, false);
                    helper.setGone(R.id.tv_item_my_expert_consult_list_agree, false);
                    helper.setGone(R.id.tv_item_my_expert_consult_list_commit, false);
                    helper.setGone(R.id.ll_item_my_expert_consult_list_content_reason_title, false);
                    helper.setGone(R.id.tv_item_my_expert_consult_list_phone, false);
                    break;

                // Status "5" shows the reason block and the phone view. The title becomes 取消原因,
                // but the text still comes from getRefusalReason.
                case "5":
                    helper.setGone(R.id.tv_item_my_expert_consult_list_refuse, false);
                    helper.setGone(R.id.tv_item_my_expert_consult_list_agree, false);
                    helper.setGone(R.id.tv_item_my_expert_consult_list_commit, false);
                    helper.setGone(R.id.ll_item_my_expert_consult_list_content_reason_title, true);
                    helper.setGone(R.id.tv_item_my_expert_consult_list_phone, true);

                    helper.setText(R.id.tv_item_my_expert_consult_list_content_reason_title, "取消原因");
                    if (!StringUtil.isEmpty(item.getRefusalReason())) {
                        helper.setText(R.id.tv_item_my_expert_consult_list_content_reason, item.getRefusalReason());
                    } else {
                        helper.setText(R.id.tv_item_my_expert_consult_list_content_reason, mContext.getResources().getString(R.string.default_));
                    }
                    break;
                // Status "6" shows only the phone view.
                case "6":
                    helper.setGone(R.id.tv_item_my_expert_consult_list_phone, true);
                    helper.setGone(R.id.tv_item_my_expert_consult_list_refuse, false);
                    helper.setGone(R.id.tv_item_my_expert_consult_list_agree, false);
                    helper.setGone(R.id.tv_item_my_expert_consult_list_commit, false);
                    helper.setGone(R.id.ll_item_my_expert_consult_list_content_reason_title, false);
                    break;
                // Any other non-empty code hides all five action views, the same result status "4"
                // sets explicitly.
                default:
                    hideStatusViews(helper);
                    break;
            }


        } else {
            // With no status, the label shows default_ and all action views are hidden.
            helper.setText(R.id.tv_item_my_expert_consult_list_status, mContext.getResources().getString(R.string.default_));
            hideStatusViews(helper);
        }


        // These registrations run on every bind. Views that are GONE receive no touches, so a tap
        // can only come from a view the status made visible. The commit view gets no child click
        // from this adapter.
        helper.addOnClickListener(R.id.tv_item_my_expert_consult_list_refuse);
        helper.addOnClickListener(R.id.tv_item_my_expert_consult_list_agree);
        helper.addOnClickListener(R.id.tv_item_my_expert_consult_list_phone);

    }

    /**
     * Hides all five status-dependent views; both the unmatched-code case and the empty-status
     * path use it.
     */
    private void hideStatusViews(BaseViewHolder helper) {
        helper.setGone(R.id.tv_item_my_expert_consult_list_refuse, false);
        helper.setGone(R.id.tv_item_my_expert_consult_list_agree, false);
        helper.setGone(R.id.tv_item_my_expert_consult_list_commit, false);
        helper.setGone(R.id.ll_item_my_expert_consult_list_content_reason_title, false);
        helper.setGone(R.id.tv_item_my_expert_consult_list_phone, false);
    }

}
