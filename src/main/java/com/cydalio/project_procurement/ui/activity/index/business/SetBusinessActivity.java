/*
 * Settings screen with two image views. A tap on the first sets its image to set1, a tap on the
 * second sets its image to set2, and no state is kept.
 */
package com.cydalio.project_procurement.ui.activity.index.business;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;

//设置
public class SetBusinessActivity extends BaseActivity {
    
    
    /**
     * Both images are looked up and wired to onClick by SetBusinessActivity_ViewBinding.
     */
    @BindView(R.id.iv_set_business_jieshou)
    ImageView ivSetBusinessJieshou;
    @BindView(R.id.iv_set_business_tuisong)
    ImageView ivSetBusinessTuisong;
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_business;
    }
    
    @Override
    protected void initView() {
        super.initView();
        setTitle("设置");
    }
    
    @Override
    @OnClick({R.id.iv_set_business_jieshou, R.id.iv_set_business_tuisong})
    public void onClick(View view) {
        // Each case changes only the image that was tapped; the other one is left as it is.
        switch (view.getId()) {
            case R.id.iv_set_business_jieshou://接收生意圈评论
                ivSetBusinessJieshou.setImageResource(R.mipmap.set1);
                break;
            case R.id.iv_set_business_tuisong://生意圈通知推送
                ivSetBusinessTuisong.setImageResource(R.mipmap.set2);
                break;
        }
    }
}
