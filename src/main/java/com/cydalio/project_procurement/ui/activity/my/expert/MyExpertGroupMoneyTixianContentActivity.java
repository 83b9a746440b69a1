/*
 * Shows the details of one withdrawal record that arrives as the Serializable intent extra "data".
 * initView sets the title, reads the record and, if it is present, hands it to initData. initData
 * copies the amount, creation date and finish date into the bound TextViews. It also turns the
 * channel and status codes into display labels, and the status code sets the label colour.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.MyExpertGroupMoneyTixianBean;

/**
 * 作用 ：提现详情
 */
public class MyExpertGroupMoneyTixianContentActivity extends BaseActivity {

    @BindView(R.id.tv_my_expert_group_money_tixian_content_date)
    TextView tvMyExpertGroupMoneyTixianContentDate;
    @BindView(R.id.tv_my_expert_group_money_tixian_type)
    TextView tvMyExpertGroupMoneyTixianType;
    @BindView(R.id.tv_my_expert_group_money_tixian_money)
    TextView tvMyExpertGroupMoneyTixianMoney;
    @BindView(R.id.tv_my_expert_group_money_tixian_status)
    TextView tvMyExpertGroupMoneyTixianStatus;
    @BindView(R.id.tv_my_expert_group_money_tixian_time)
    TextView tvMyExpertGroupMoneyTixianTime;

    /**
     * Record read from the "data" extra. It is null when the extra is absent, and then no view is
     * touched.
     */
    private MyExpertGroupMoneyTixianBean.DataBean.ListBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_expert_group_money_tixian_content;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("提现详情");
        // The cast throws ClassCastException if "data" holds a Serializable of another type.
        bean = (MyExpertGroupMoneyTixianBean.DataBean.ListBean) getIntent().getSerializableExtra("data");
        if (bean != null) {
            initData(bean);
        }
    }

    private void initData(MyExpertGroupMoneyTixianBean.DataBean.ListBean bean) {

        // Each value is written only when it is non-empty, so a missing field leaves the view's
        // existing text in place rather than blanking it.
        if (!StringUtil.isEmpty(bean.getAmount())) {
            tvMyExpertGroupMoneyTixianMoney.setText(bean.getAmount());
        }

        if (!StringUtil.isEmpty(bean.getCreateDate())) {
            tvMyExpertGroupMoneyTixianContentDate.setText(bean.getCreateDate());
        }

        if (!StringUtil.isEmpty(bean.getFinishDate())) {
            tvMyExpertGroupMoneyTixianTime.setText(bean.getFinishDate());
        }

        if (!StringUtil.isEmpty(bean.getChannel())) {
            // Only codes "1" and "2" are mapped. Any other channel code leaves the type view
            // unchanged.
            switch (bean.getChannel()) {
                case "1"://微信零钱
                    tvMyExpertGroupMoneyTixianType.setText("微信零钱");
                    break;
                case "2"://支付宝余额
                    tvMyExpertGroupMoneyTixianType.setText("支付宝余额");
                    break;
            }
        }

        if (!StringUtil.isEmpty(bean.getStatus())) {
            // Status "1" and "2" each set both a label and a text colour. Any other code changes
            // neither, so the view keeps its layout text and colour.
            switch (bean.getStatus()) {
                case "1"://提现成功
                    tvMyExpertGroupMoneyTixianStatus.setText("提现成功");
                    // 颜色
                    tvMyExpertGroupMoneyTixianStatus.setTextColor(Color.parseColor("#FE5A5A"));
                    break;
                case "2"://提现失败
                    tvMyExpertGroupMoneyTixianStatus.setText("提现失败");
                    // 颜色
                    tvMyExpertGroupMoneyTixianStatus.setTextColor(Color.parseColor("#666666"));
                    break;
            }
        }
    }

}
