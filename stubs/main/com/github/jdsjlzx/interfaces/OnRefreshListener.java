// Stand-in for LRecyclerView (com.github.jdsjlzx), not served by any registry here: told when a pull-to-refresh starts.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
