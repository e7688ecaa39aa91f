// Stand-in for LRecyclerView (com.github.jdsjlzx), not served by any registry here: told when the list asks for more rows.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
