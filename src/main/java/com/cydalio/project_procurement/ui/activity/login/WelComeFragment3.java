/*
 * Third welcome guide page: besides its layout, it posts a WelcomeActivity event on the default
 * EventBus when the go button is tapped.
 */
package com.cydalio.project_procurement.ui.activity.login;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseFragment;
import com.cydalio.project_procurement.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 第三页引导
 */
public class WelComeFragment3 extends BaseFragment {
    @BindView(R.id.iv_go) TextView ivGo;

    @Override protected int getLayoutId() {
        return R.layout.fragment_wel_come_fragment3;
    }
    @OnClick(R.id.iv_go) public void onClick() {
        EventBus.getDefault().post(new MessageEvent("WelcomeActivity"));
    }

}
