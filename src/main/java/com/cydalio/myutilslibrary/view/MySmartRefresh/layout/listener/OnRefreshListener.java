package com.cydalio.myutilslibrary.view.MySmartRefresh.layout.listener;

import com.cydalio.myutilslibrary.view.MySmartRefresh.layout.SmartRefreshLayout;

/**
 * Called when a pull-down is released past the header height.
 */
public interface OnRefreshListener {
    void onRefresh(SmartRefreshLayout refreshLayout);
}
