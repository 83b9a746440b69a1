/*
 * Supplies only the layout resource for the first welcome guide page; everything else comes from
 * BaseFragment.
 */
package com.cydalio.project_procurement.ui.activity.login;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseFragment;

/**
 * 第一页引导界面
 */
public class WelComeFragment1 extends BaseFragment {

    @Override protected int getLayoutId() {
        return R.layout.fragment_wel_come_fragment1;
    }


}
