package com.cydalio.myutilslibrary.view.MySmartRefresh.layout.listener;

import com.cydalio.myutilslibrary.view.MySmartRefresh.layout.SmartRefreshLayout;

/**
 * Called when a pull-up at the end of the content is released past the footer height.
 */
public interface OnLoadMoreListener {
    void onLoadMore(SmartRefreshLayout refreshLayout);
}
