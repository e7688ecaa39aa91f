// Stand-in for TwinklingRefreshLayout (com.lcodecore), not served by any registry here: a header tells the layout that
// its closing animation is over.
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {
    void onAnimEnd();
}
