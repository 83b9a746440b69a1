/*
 * Binds each expert record of a collection list into one row of the expert layout.
 * BaseQuickAdapter calls convert once for every bound row and hands it a reused view holder, so
 * every view is set on each branch rather than left as the last row set it. Text fields fall back
 * to the shared default string when their value is empty, and the industry id is turned into
 * display text by MyUtils. The collection icon is registered as a child click, so the screen
 * holding the adapter handles it through its item-child-click listener.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ExpertCollectionListBean;
import com.cydalio.project_procurement.utils.MyUtils;

import java.util.List;

public class ExpertListCollectionAdapter extends BaseQuickAdapter<ExpertCollectionListBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public ExpertListCollectionAdapter(Context context, List<ExpertCollectionListBean.DataBean.ListBean> list) {
        super(R.layout.item_collection_expertlist_list, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertCollectionListBean.DataBean.ListBean item) {
        CircleImageView civ_expertlist_headpic = (CircleImageView) helper.getView(R.id.civ_expertlist_headpic);
        if (!StringUtil.isEmpty(item.getEtPicUrl())) {
            // Loading through the application context ties the request to the app's lifetime
            // rather than to the screen that owns the list.
            GlideApp.with(mContext.getApplicationContext())
                    .load(item.getEtPicUrl())//加载图像
                    .error(R.mipmap.headpic)//图标错误图标
                    .fallback(R.mipmap.headpic)//url为空的图标
                    .into(civ_expertlist_headpic);
        } else {
            // Clearing first cancels any load still pending for this reused view, so an earlier
            // expert's picture cannot arrive after the default head picture is set.
            GlideApp.with(mContext.getApplicationContext()).clear(civ_expertlist_headpic);
            civ_expertlist_headpic.setImageResource(R.mipmap.headpic);
        }
        if (!StringUtil.isEmpty(item.getEtName())) {
            helper.setText(R.id.tv_expertlist_name, item.getEtName());
        } else {
            helper.setText(R.id.tv_expertlist_name, mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(item.getEtOrg())) {
            helper.setText(R.id.tv_expertlist_enterprise, item.getEtOrg());
        } else {
            helper.setText(R.id.tv_expertlist_enterprise, mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(item.getEtIndustry())) {
            // The industry field holds an id that MyUtils.getIndustryId2Text converts to text; the
            // row shows that result, not the id itself.
            helper.setText(R.id.tv_expertlist_industry, MyUtils.getIndustryId2Text(item.getEtIndustry()));
        } else {
            helper.setText(R.id.tv_expertlist_industry, mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(item.getEtServics())) {
            // The field label is prefixed only when a value exists; an empty value shows the
            // default string with no label.
            helper.setText(R.id.tv_expertlist_field, "所属领域：" + item.getEtServics());
        } else {
            helper.setText(R.id.tv_expertlist_field, mContext.getResources().getString(R.string.default_));
        }
        RatingBar rb_expertlist = (RatingBar) helper.getView(R.id.rb_expertlist);
        if (!StringUtil.isEmpty(item.getAppraiseLevel())) {
            // The level must be a whole-number string, because Integer.valueOf parses it: "4"
            // becomes 4 and is set as a rating of 4.0.
            rb_expertlist.setRating(Integer.valueOf(item.getAppraiseLevel()));
        } else {
            // Resetting to zero keeps a reused row from showing the previous expert's stars.
            rb_expertlist.setRating(0);
        }
        if (!StringUtil.isEmpty(item.getConsultNum())) {
            helper.setText(R.id.tv_expertlist_count, "咨询量" + item.getConsultNum());
        } else {
            helper.setText(R.id.tv_expertlist_count, mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(item.getEtPrice())) {
            // For example a price of "200" is shown as ¥200元.
            helper.setText(R.id.tv_expertlist_price, "¥" + item.getEtPrice() + "元");
        } else {
            helper.setText(R.id.tv_expertlist_price, mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(item.getIsRecommend())) {
            // setVisible switches between VISIBLE and INVISIBLE, so the badge keeps its space in
            // the row when hidden; only the codes "1" and "0" are handled.
            switch (item.getIsRecommend()) {
                case "1":
                    helper.setVisible(R.id.tv_expertlist_recomment, true);
                    break;
                case "0":
                    helper.setVisible(R.id.tv_expertlist_recomment, false);
                    break;
            }
        } else {
            helper.setVisible(R.id.tv_expertlist_recomment, false);
        }
        //标记/取消标记
        helper.addOnClickListener(R.id.iv_expertlist_collection);
    }
}
