/*
 * Binds each history record to a row of item_my_history_new_list: title, a category label and
 * creation date. The label is picked from the type code. For type codes not in the outer switch,
 * the subType code picks it instead. Codes that match neither keep the default_ text written just
 * before the switch. Empty title and date also fall back to default_.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.MyHistroyNewNewListBean;

import java.util.List;

public class MyHistroyNewListAdapter extends BaseQuickAdapter<MyHistroyNewNewListBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;

    public MyHistroyNewListAdapter(Context context, List<MyHistroyNewNewListBean.DataBean.ListBean> data) {
        super(R.layout.item_my_history_new_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHistroyNewNewListBean.DataBean.ListBean item) {
        if (!StringUtil.isEmpty(item.getProjectTitle())) {
            helper.setText(R.id.tv_my_histroy_content_title, item.getProjectTitle());
        } else {
            // Resources here come from the context passed to the constructor.
            helper.setText(R.id.tv_my_histroy_content_title, context.getResources().getString(R.string.default_));
        }

        // The default label is written first so that every path that sets nothing still replaces
        // the text left on a recycled row. Those paths are an empty type, and an unlisted type
        // with an empty or unlisted subType.
        helper.setText(R.id.tv_my_histroy_content_location, context.getResources().getString(R.string.default_));
        if (!StringUtil.isEmpty(item.getType())) {
            // Types "2" and "5" to "10" each map to a fixed label, and a matched type never looks
            // at subType. For example, type "9" shows 招标 whatever subType holds.
            switch (item.getType()) {
                case "2":
                    //采购
                    helper.setText(R.id.tv_my_histroy_content_location, "采购");
                    break;
                case "5":
                    //"专家团队"
                    helper.setText(R.id.tv_my_histroy_content_location, "专家团队");
                    break;
                case "6":
                    //"视频"
                    helper.setText(R.id.tv_my_histroy_content_location, "视频");
                    break;
                case "7":
                    //"招聘"
                    helper.setText(R.id.tv_my_histroy_content_location, "招聘");
                    break;
                case "8":
                    //"求职"
                    helper.setText(R.id.tv_my_histroy_content_location, "求职");
                    break;
                case "9":
                    //"招标"
                    helper.setText(R.id.tv_my_histroy_content_location, "招标");
                    break;
                case "10":
                    //"中标"
                    helper.setText(R.id.tv_my_histroy_content_location, "中标");
                    break;

                // Any other non-empty type falls through to subType. For example, type "3" with
                // subType "12" shows 意向变更, while type "3" with subType "99" keeps the default
                // label from before the switch.
                default:
                    if (!StringUtil.isEmpty(item.getSubType())) {
                        switch (item.getSubType()) {
                            case "11":
                                //"采购意向"
                                helper.setText(R.id.tv_my_histroy_content_location, "采购意向");
                                break;
                            case "12":
                                //"意向变更"
                                helper.setText(R.id.tv_my_histroy_content_location, "意向变更");
                                break;
                            case "13":
                                //"拟建项目"
                                helper.setText(R.id.tv_my_histroy_content_location, "拟建项目");
                                break;
                            case "31":
                                //"供应商"
                                helper.setText(R.id.tv_my_histroy_content_location, "供应商");
                                break;
                            case "32":
                                //"产品"
                                helper.setText(R.id.tv_my_histroy_content_location, "产品");
                                break;
                            case "41":
                                //"服务商"
                                helper.setText(R.id.tv_my_histroy_content_location, "服务商");
                                break;
                            case "42":
                                //"服务"
                                helper.setText(R.id.tv_my_histroy_content_location, "服务");
                                break;
                        }

                    }

                    break;
            }
        }


        // The creation date is shown as given, or default_ when empty.
        if (!StringUtil.isEmpty(item.getCreateDate())) {
            helper.setText(R.id.tv_my_histroy_content_time, item.getCreateDate());
        } else {
            helper.setText(R.id.tv_my_histroy_content_time, context.getResources().getString(R.string.default_));
        }
    }

}
