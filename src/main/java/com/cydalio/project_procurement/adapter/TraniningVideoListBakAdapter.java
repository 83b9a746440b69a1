/*
 * Binds each training-video record to one row of item_training_video_list_bak. It fills the cover,
 * a charge label derived from isCharge, the title, a learner count with the "人学习" suffix, and the
 * field text. Empty values fall back to the default_ string, or to "0人学习" for the count.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.view.RoundCornerImageView;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.TrainingVideoListBean;

import java.util.List;

public class TraniningVideoListBakAdapter extends BaseQuickAdapter<TrainingVideoListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Used only to resolve the default_ string.
     */
    private Context context;

    public TraniningVideoListBakAdapter(Context context, List<TrainingVideoListBean.DataBean.ListBean> list) {
        super(R.layout.item_training_video_list_bak, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainingVideoListBean.DataBean.ListBean bean) {
        RoundCornerImageView imageView = helper.getView(R.id.riv_item_my_video_list_headpic);
        if (!StringUtil.isEmpty(bean.getCover())){
            // error and fallback both show headpic, for a failed load and for a null model.
            GlideApp.with(mContext.getApplicationContext())
                    .load(bean.getCover())
                    .error(R.mipmap.headpic)
                    .fallback(R.mipmap.headpic)
                    .into(imageView);
        }else {
            // Cancels any pending cover load on the recycled view before the static icon is set.
            GlideApp.with(mContext.getApplicationContext()).clear(imageView);
            imageView.setImageResource(R.mipmap.headpic);
        }
        if(!StringUtil.isEmpty(bean.getIsCharge())){
            //是否收费 0:否 1:是
            switch (bean.getIsCharge()){
                // "0" shows "免费" and "1" shows "收费". Any other non-empty value matches no case and
                // leaves the text view unchanged.
                case "0":
                    helper.setText(R.id.tv_item_my_video_list_price,"免费");
                    break;
                case "1":
                    helper.setText(R.id.tv_item_my_video_list_price,"收费");
                    break;
            }
        }else {
            helper.setText(R.id.tv_item_my_video_list_price,context.getResources().getString(R.string.default_));
        }

        if (!StringUtil.isEmpty(bean.getTitle())){
            helper.setText(R.id.tv_item_my_video_list_name,bean.getTitle());
        }else {
            helper.setText(R.id.tv_item_my_video_list_name,context.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(bean.getLinkNum())){
            // The suffix is appended to the raw count, so "15" becomes "15人学习".
            helper.setText(R.id.tv_item_my_video_list_count,bean.getLinkNum()+"人学习");
        }else {
            helper.setText(R.id.tv_item_my_video_list_count,"0人学习");
        }
        if (!StringUtil.isEmpty(bean.getField())){
            // The field value is shown as is, without any code-to-text conversion.
            helper.setText(R.id.tv_item_my_video_list_area,bean.getField());
        }else {
            helper.setText(R.id.tv_item_my_video_list_area,context.getResources().getString(R.string.default_));
        }
    }
}
