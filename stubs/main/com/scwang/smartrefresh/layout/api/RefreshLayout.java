// Stand-in for SmartRefreshLayout 1.0.x (com.scwang), not served by any registry here: the layout type the listeners
// receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
