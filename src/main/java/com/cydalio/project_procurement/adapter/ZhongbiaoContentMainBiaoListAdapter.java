/*
 * Binds one winning-bid section entry per row of item_zhongbiao_content_main_biao_list: six
 * unlabelled text fields, then labelled amount, rate and discount fields. Every field follows one
 * pattern. When StringUtil.isEmpty says the value is not empty, its text view gets the value and
 * is made visible. Otherwise the view is set GONE so the row collapses around it, and a sparse
 * item yields a short row instead of blank lines.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ZhongbiaoContentMainBiaoListBean;

import java.util.List;

public class ZhongbiaoContentMainBiaoListAdapter extends BaseQuickAdapter<ZhongbiaoContentMainBiaoListBean, BaseViewHolder> {

    private Context context;

    /**
     * Hands the row layout to BaseQuickAdapter, which inflates it for each row; data is the list
     * whose items are passed to convert one by one.
     */
    public ZhongbiaoContentMainBiaoListAdapter(Context context, List<ZhongbiaoContentMainBiaoListBean> data) {
        super(R.layout.item_zhongbiao_content_main_biao_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhongbiaoContentMainBiaoListBean item) {

        // Visibility is set on both branches because rows are recycled. A view hidden for one item
        // with an empty field must be made visible again when the same row binds an item that has
        // the value, and the reverse.
        if (!StringUtil.isEmpty(item.getString1())) {
            // setText returns the holder, so setGone chains onto the same view id; passing true
            // makes it VISIBLE.
            helper.setText(R.id.tv_zhongbiao_content_main_biao_text1, item.getString1()).setGone(R.id.tv_zhongbiao_content_main_biao_text1, true);
        } else {
            helper.setGone(R.id.tv_zhongbiao_content_main_biao_text1, false);
        }
        if (!StringUtil.isEmpty(item.getString2())) {
            helper.setText(R.id.tv_zhongbiao_content_main_biao_text2, item.getString2()).setGone(R.id.tv_zhongbiao_content_main_biao_text2, true);
        } else {
            helper.setGone(R.id.tv_zhongbiao_content_main_biao_text2,false);
        }
        if (!StringUtil.isEmpty(item.getString3())) {
            helper.setText(R.id.tv_zhongbiao_content_main_biao_text3, item.getString3()).setGone(R.id.tv_zhongbiao_content_main_biao_text3, true);
        } else {
            helper.setGone(R.id.tv_zhongbiao_content_main_biao_text3, false);
        }
        if (!StringUtil.isEmpty(item.getString4())) {
            helper.setText(R.id.tv_zhongbiao_content_main_biao_text4, item.getString4()).setGone(R.id.tv_zhongbiao_content_main_biao_text4, true);
        } else {
            helper.setGone(R.id.tv_zhongbiao_content_main_biao_text4, false);
        }
        if (!StringUtil.isEmpty(item.getString5())) {
            helper.setText(R.id.tv_zhongbiao_content_main_biao_text5, item.getString5()).setGone(R.id.tv_zhongbiao_content_main_biao_text5, true);
        } else {
            helper.setGone(R.id.tv_zhongbiao_content_main_biao_text5, false);
        }
        if (!StringUtil.isEmpty(item.getString6())) {
            helper.setText(R.id.tv_zhongbiao_content_main_biao_text6, item.getString6()).setGone(R.id.tv_zhongbiao_content_main_biao_text6, true);
        } else {
            helper.setGone(R.id.tv_zhongbiao_content_main_biao_text6, false);
        }

        // From here each field gets a fixed label before its value, e.g. a zhongbiaojine of "12.5"
        // is shown as "中标金额：12.5". An empty value shows neither the label nor the value, because
        // the whole view is hidden.
        if (!StringUtil.isEmpty(item.getZhongbiaojine())) {
            helper.setText(R.id.tv_zhongbiao_content_main_biao_zhongbiaojine, "中标金额：" + item.getZhongbiaojine()).setGone(R.id.tv_zhongbiao_content_main_biao_zhongbiaojine, true);
        } else {
            helper.setGone(R.id.tv_zhongbiao_content_main_biao_zhongbiaojine, false);
        }

        if (!StringUtil.isEmpty(item.getXiafulv())) {
            helper.setText(R.id.tv_zhongbiao_content_main_biao_xiafulv, "下浮率：" + item.getXiafulv()).setGone(R.id.tv_zhongbiao_content_main_biao_xiafulv, true);
        } else {
            helper.setGone(R.id.tv_zhongbiao_content_main_biao_xiafulv, false);
        }

        if (!StringUtil.isEmpty(item.getFeilv())) {
            helper.setText(R.id.tv_zhongbiao_content_main_biao_feilv, "费率：" + item.getFeilv()).setGone(R.id.tv_zhongbiao_content_main_biao_feilv, true);
        } else {
            helper.setGone(R.id.tv_zhongbiao_content_main_biao_feilv, false);
        }

        if (!StringUtil.isEmpty(item.getYouhuilv())) {
            helper.setText(R.id.tv_zhongbiao_content_main_biao_youhuilv, "优惠率：" + item.getYouhuilv()).setGone(R.id.tv_zhongbiao_content_main_biao_youhuilv, true);
        } else {
            helper.setGone(R.id.tv_zhongbiao_content_main_biao_youhuilv, false);
        }

        // The youhuichanpin value is written to the chanpinshuoming view and shown with its own
        // label, so the getter and view id names differ for this field.
        if (!StringUtil.isEmpty(item.getYouhuichanpin())) {
            helper.setText(R.id.tv_zhongbiao_content_main_biao_chanpinshuoming, "优惠产品说明：" + item.getYouhuichanpin()).setGone(R.id.tv_zhongbiao_content_main_biao_chanpinshuoming, true);
        } else {
            helper.setGone(R.id.tv_zhongbiao_content_main_biao_chanpinshuoming, false);
        }

        if (!StringUtil.isEmpty(item.getYouhuijia())) {
            helper.setText(R.id.tv_zhongbiao_content_main_biao_youhuijia, "优惠价：" + item.getYouhuijia()).setGone(R.id.tv_zhongbiao_content_main_biao_youhuijia, true);
        } else {
            helper.setGone(R.id.tv_zhongbiao_content_main_biao_youhuijia, false);
        }


    }
}
