package com.cydalio.myutilslibrary.view.MySmartRefresh.layout.constant;

/**
 * States of {@link com.cydalio.myutilslibrary.view.MySmartRefresh.layout.SmartRefreshLayout}.
 * The Pull and Release states only last while the finger is down.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading
}
