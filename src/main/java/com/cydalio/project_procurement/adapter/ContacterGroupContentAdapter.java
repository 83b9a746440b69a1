/*
 * Binds the member list of a circle and picks each row's label and action button by group_type.
 * The first item in the current list is treated as the circle's initiator. The adapter keeps its
 * own reference to the list in lists, and setNewData replaces it together with the base class
 * data, so lists.get(0) always refers to the item now shown first. Taps on the action button are
 * only registered here; the listener set on the adapter handles them.
 */
package com.cydalio.project_procurement.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.bean.ContacterListBean;

import java.util.List;

public class ContacterGroupContentAdapter extends BaseQuickAdapter<ContacterListBean.DataBean, BaseViewHolder> {
    private Context context;
    private List<ContacterListBean.DataBean> lists;
    /**
     * Mode string checked in convert: "1", "2", or any other value as the default.
     */
    private String group_type;

    public ContacterGroupContentAdapter(Context context, List<ContacterListBean.DataBean> data, String group_type) {
        super(R.layout.item_contacter_circle_content_list, data);
        this.context = context;
        this.group_type = group_type;
        this.lists = data;

    }

    @Override
    public void setNewData(List<ContacterListBean.DataBean> data) {
        super.setNewData(data);
        // Without this update, lists.get(0) would still point at the old list's first member after
        // new data arrives.
        this.lists = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContacterListBean.DataBean item) {
        //设置头像
        CircleImageView civ_contacter_circle_content_list_head = helper.getView(R.id.civ_contacter_circle_content_list_head);
        // An empty headUrl skips loading and shows the default head image.
        if (!StringUtil.isEmpty(item.getHeadUrl())) {
            GlideApp.with(mContext).load(item.getHeadUrl())
                    .error(R.mipmap.headpic)//异常图片
                    .fallback(R.mipmap.headpic)//null时图片
                    .into(civ_contacter_circle_content_list_head);
        } else {
            // clear cancels any pending load on this recycled view, so a late image for an earlier
            // item cannot overwrite the default head.
            GlideApp.with(mContext).clear(civ_contacter_circle_content_list_head);
            civ_contacter_circle_content_list_head.setImageResource(R.mipmap.headpic);
        }

        //设置名称
        if (!StringUtil.isEmpty(item.getName())) {
            helper.setText(R.id.tv_contacter_circle_content_list_name, item.getName());
        } else {
            // With no name, the label is "用户" plus the last four characters of the phone; for
            // example, "12345678" gives "用户5678". The phone must hold at least four characters for
            // substring to succeed.
            helper.setText(R.id.tv_contacter_circle_content_list_name, "用户" + item.getPhone().substring(item.getPhone().length() - 4, item.getPhone().length()));
        }
        switch (group_type) {
            case "1":
                //我的圈子,群主可以修改我的信息，可以踢出圈子其他人
                if (item.getId().equals(lists.get(0).getId())) {
                    helper.setText(R.id.tv_contacter_circle_content_list_operation, "修改资料");
                } else {
                    helper.setText(R.id.tv_contacter_circle_content_list_operation, "踢出圈子");
                }
                break;
            case "2":
                //群主
                if (item.getId().equals(lists.get(0).getId())) {
                    if (!StringUtil.isEmpty(item.getName())) {
                        helper.setText(R.id.tv_contacter_circle_content_list_name, item.getName() + "（发起人）");
                    } else {
                        helper.setText(R.id.tv_contacter_circle_content_list_name, "用户" + item.getPhone().substring(item.getPhone().length() - 4, item.getPhone().length()) + "（发起人）");
                    }
                    // In BaseViewHolder, setGone(id, false) sets the view to GONE and true sets it
                    // to VISIBLE.
                    helper.setGone(R.id.tv_contacter_circle_content_list_operation, false);
                } else {
                    //判断是否是好友或者是自己
                    if (!StringUtil.isEmpty(item.getFlag()) && item.getFlag().equals("1")) {
                        helper.setText(R.id.tv_contacter_circle_content_list_operation, "修改资料");
                        helper.setGone(R.id.tv_contacter_circle_content_list_operation, true);

                    } else {
                        helper.setGone(R.id.tv_contacter_circle_content_list_operation, false);
                    }

                }

                break;
            default:
                //顶部第一个位置为发起人
                if (item.getId().equals(lists.get(0).getId())) {
                    if (!StringUtil.isEmpty(item.getName())) {
                        helper.setText(R.id.tv_contacter_circle_content_list_name, item.getName() + "（发起人）");
                    } else {
                        helper.setText(R.id.tv_contacter_circle_content_list_name, "用户" + item.getPhone().substring(item.getPhone().length() - 4, item.getPhone().length()) + "（发起人）");
                    }

                }
                // Default mode: the initiator only gets the name suffix, and the action button is
                // hidden on every row.
                helper.setGone(R.id.tv_contacter_circle_content_list_operation, false);
                break;
        }

        helper.addOnClickListener(R.id.tv_contacter_circle_content_list_operation);
    }
}
