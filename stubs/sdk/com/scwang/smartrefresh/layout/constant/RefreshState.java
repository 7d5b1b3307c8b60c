// Stand-in for SmartRefreshLayout 1.x's refresh states: the ones its callers read.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullUpToLoad,
    ReleaseToLoad,
    LoadReleased,
    Loading,
    Refreshing
}
