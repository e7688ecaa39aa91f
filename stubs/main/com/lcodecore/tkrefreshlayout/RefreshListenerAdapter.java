// Stand-in for TwinklingRefreshLayout (com.lcodecore), not served by any registry here: told when a refresh or a
// load-more starts.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
