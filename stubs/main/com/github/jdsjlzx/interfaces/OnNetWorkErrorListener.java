// Stand-in for LRecyclerView (com.github.jdsjlzx), not served by any registry here: told when the user asks to retry after a failed load.
package com.github.jdsjlzx.interfaces;

public interface OnNetWorkErrorListener {
    void reload();
}
