/*
 * Binds the user's consultation orders into rows: the expert's picture, name, organization and
 * industry, then the order date, price and content. The order's status code then decides which of
 * four optional views appear: the commit button, the appraise button, the reason block and the
 * phone button. All four are hidden before the status switch, so each case only has to show what
 * it needs. The phone, commit and appraise views are registered as child clicks on every bind, and
 * the screen holding the adapter decides what each tap does.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.MyConsultListBean;
import com.cydalio.project_procurement.utils.MyUtils;

import java.util.List;

public class MyConsultListAdapter extends BaseQuickAdapter<MyConsultListBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;

    public MyConsultListAdapter(Context context, List<MyConsultListBean.DataBean.ListBean> list) {
        super(R.layout.item_my_consult_list, list);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, MyConsultListBean.DataBean.ListBean item) {
        CircleImageView civ_item_my_consult_list_headpic = (CircleImageView) helper.getView(R.id.civ_item_my_consult_list_headpic);
        //专家图像
        if (!StringUtil.isEmpty(item.getEtPicUrl())) {
            // Loading through the application context ties the request to the app's lifetime
            // rather than to the screen.
            GlideApp.with(mContext.getApplicationContext())
                    .load(item.getEtPicUrl())//加载图像
                    .error(R.mipmap.headpic)//图标错误图标
                    .fallback(R.mipmap.headpic)//url为空的图标
                    .into(civ_item_my_consult_list_headpic);
        } else {
            // Clearing cancels any load still pending for this reused view, so an earlier order's
            // picture cannot replace the default head picture afterwards.
            GlideApp.with(mContext.getApplicationContext()).clear(civ_item_my_consult_list_headpic);
            civ_item_my_consult_list_headpic.setImageResource(R.mipmap.headpic);
        }
        //专家姓名
        if (!StringUtil.isEmpty(item.getEtName())) {
            helper.setText(R.id.tv_item_my_consult_list_name, item.getEtName());
        } else {
            helper.setText(R.id.tv_item_my_consult_list_name, mContext.getResources().getString(R.string.default_));
        }
        //专家企业
        if (!StringUtil.isEmpty(item.getEtOrg())) {
            helper.setText(R.id.tv_item_my_consult_list_enterprise, item.getEtOrg());
        } else {
            helper.setText(R.id.tv_item_my_consult_list_enterprise, mContext.getResources().getString(R.string.default_));
        }
        //专家领域
        if (!StringUtil.isEmpty(item.getEtIndustry())) {
            // The stored industry is an id; MyUtils.getIndustryId2Text supplies the text that is
            // shown.
            helper.setText(R.id.tv_item_my_consult_list_industry, MyUtils.getIndustryId2Text(item.getEtIndustry()));
        } else {
            helper.setText(R.id.tv_item_my_consult_list_industry, mContext.getResources().getString(R.string.default_));
        }
        //日期
        if (!StringUtil.isEmpty(item.getCreateDate())) {
            helper.setText(R.id.tv_item_my_consult_list_date, item.getCreateDate());
        } else {
            helper.setText(R.id.tv_item_my_consult_list_date, mContext.getResources().getString(R.string.default_));
        }
        //费用
        if (!StringUtil.isEmpty(item.getOrderPrice())) {
            // For example "99" is shown as ¥99; unlike the expert list, no 元 suffix is appended.
            helper.setText(R.id.tv_item_my_consult_list_price, "¥" + item.getOrderPrice());
        } else {
            helper.setText(R.id.tv_item_my_consult_list_price, mContext.getResources().getString(R.string.default_));
        }
        //内容
        if (!StringUtil.isEmpty(item.getEtcContent())) {
            helper.setText(R.id.tv_item_my_consult_list_content, item.getEtcContent());
        } else {
            helper.setText(R.id.tv_item_my_consult_list_content, mContext.getResources().getString(R.string.default_));
        }
        //状态
        helper.setGone(R.id.tv_item_my_consult_list_commit, false);
        helper.setGone(R.id.tv_item_my_consult_list_appraise, false);
        helper.setGone(R.id.ll_item_my_consult_list_content_reason_title, false);
        helper.setGone(R.id.tv_item_my_consult_list_phone, false);
        if (!StringUtil.isEmpty(item.getStatus())) {
            // The same status code both supplies the text through MyUtils.getConsultStatusId2Text
            // and picks the case below.
            helper.setText(R.id.tv_item_my_consult_list_status, MyUtils.getConsultStatusId2Text(item.getStatus()));
            switch (item.getStatus()) {
                // Status "1" shows none of the optional views, the same as the reset above.
                case "1":
                    //提交
                    helper.setGone(R.id.tv_item_my_consult_list_commit, false);
                    //评价
                    helper.setGone(R.id.tv_item_my_consult_list_appraise, false);
                    //原因
                    helper.setGone(R.id.ll_item_my_consult_list_content_reason_title, false);
                    //电话
                    helper.setGone(R.id.tv_item_my_consult_list_phone, false);
                    break;
                // Status "2" is the only case that shows the commit button.
                case "2":
                    //提交
                    helper.setGone(R.id.tv_item_my_consult_list_commit, true);
                    //评价
                    helper.setGone(R.id.tv_item_my_consult_list_appraise, false);
                    //原因
                    helper.setGone(R.id.ll_item_my_consult_list_content_reason_title, false);
                    //电话
                    helper.setGone(R.id.tv_item_my_consult_list_phone, false);
                    break;
                // In status "3" the appraise button appears only while appraiseCreateDate is
                // empty, and it goes away once the record carries an appraisal date.
                case "3":
                    //提交
                    helper.setGone(R.id.tv_item_my_consult_list_commit, false);
                    //原因
                    helper.setGone(R.id.ll_item_my_consult_list_content_reason_title, false);
                    //电话
                    helper.setGone(R.id.tv_item_my_consult_list_phone, false);
                    //评价
                    if (!StringUtil.isEmpty(item.getAppraiseCreateDate())) {
                        helper.setGone(R.id.tv_item_my_consult_list_appraise, false);
                    } else {
                        helper.setGone(R.id.tv_item_my_consult_list_appraise, true);
                    }
                    break;
                // Statuses "4" and "5" both show the reason block filled from refusalReason and
                // differ only in the title written into it.
                case "4":
                    //提交
                    helper.setGone(R.id.tv_item_my_consult_list_commit, false);
                    //评价
                    helper.setGone(R.id.tv_item_my_consult_list_appraise, false);
                    //原因
                    helper.setGone(R.id.ll_item_my_consult_list_content_reason_title, true);
                    //电话
                    helper.setGone(R.id.tv_item_my_consult_list_phone, false);
                    // The title is written in each case because the same text view serves both the
                    // cancel and the refuse reason.
                    helper.setText(R.id.tv_item_my_consult_list_content_reason_title, "取消原因");
                    // The reason text is written every time the block is shown, so a reused row
                    // does not keep another order's reason; an empty reason shows the default
                    // string.
                    if (!StringUtil.isEmpty(item.getRefusalReason())) {
                        helper.setText(R.id.tv_item_my_consult_list_content_reason, item.getRefusalReason());
                    } else {
                        helper.setText(R.id.tv_item_my_consult_list_content_reason, mContext.getResources().getString(R.string.default_));
                    }
                    break;
                case "5":
                    //提交
                    helper.setGone(R.id.tv_item_my_consult_list_commit, false);
                    //评价
                    helper.setGone(R.id.tv_item_my_consult_list_appraise, false);
                    //原因
                    helper.setGone(R.id.ll_item_my_consult_list_content_reason_title, true);
                    //电话
                    helper.setGone(R.id.tv_item_my_consult_list_phone, false);
                    // Same block and field as status "4", with the refuse title in place of the
                    // cancel title.
                    helper.setText(R.id.tv_item_my_consult_list_content_reason_title, "拒绝原因");
                    if (!StringUtil.isEmpty(item.getRefusalReason())) {
                        helper.setText(R.id.tv_item_my_consult_list_content_reason, item.getRefusalReason());
                    } else {
                        helper.setText(R.id.tv_item_my_consult_list_content_reason, mContext.getResources().getString(R.string.default_));
                    }
                    break;
                // Status "6" is the only case that shows the phone button, and like "3" it shows
                // the appraise button until an appraisal date exists.
                case "6":
                    //提交
                    helper.setGone(R.id.tv_item_my_consult_list_commit, false);
                    //原因
                    helper.setGone(R.id.ll_item_my_consult_list_content_reason_title, false);
                    //电话
                    helper.setGone(R.id.tv_item_my_consult_list_phone, true);
                    //评价
                    if (!StringUtil.isEmpty(item.getAppraiseCreateDate())) {
                        helper.setGone(R.id.tv_item_my_consult_list_appraise, false);
                    } else {
                        helper.setGone(R.id.tv_item_my_consult_list_appraise, true);
                    }
                    break;
            }
        } else {
            // With no status, the reset above leaves all four optional views hidden and only the
            // default text is shown.
            helper.setText(R.id.tv_item_my_consult_list_status, mContext.getResources().getString(R.string.default_));
        }
        //联系方式
        helper.addOnClickListener(R.id.tv_item_my_consult_list_phone);
        //提交
        helper.addOnClickListener(R.id.tv_item_my_consult_list_commit);
        //评价
        helper.addOnClickListener(R.id.tv_item_my_consult_list_appraise);
    }

}
