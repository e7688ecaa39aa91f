// Stand-in for SmartRefreshLayout 1.0.x (com.scwang), not served by any registry here: holds the content view; a pull
// down at its top (or autoRefresh) starts a refresh, a pull up at its bottom starts a load-more, each runs until its
// finish call. No header or footer is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Refresh and load-more start only when a pull is released. Unlike the library, whose content
 * follows the finger, nothing here moves. A release counts only when the pull since the down event
 * passed 60 dp with the content at its top or bottom.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshLoadmoreListener listener;
    private boolean refreshing, loading, noMoreData, enableRefresh = true, disableContentWhenRefresh;
    private float downY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
    }

    public void autoRefresh() {
        if (!enableRefresh || refreshing || loading || listener == null) return;
        refreshing = true;
        listener.onRefresh(this);
    }

    public void autoLoadmore() {
        if (noMoreData || refreshing || loading || listener == null) return;
        loading = true;
        listener.onLoadmore(this);
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadmore() {
        loading = false;
    }

    public void finishLoadmoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    public void resetNoMoreData() {
        noMoreData = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (refreshing && disableContentWhenRefresh) return true;
        View content = getChildAt(0);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        if (e.getActionMasked() == MotionEvent.ACTION_UP && content != null) {
            float pull = e.getY() - downY, min = 60 * getResources().getDisplayMetrics().density;
            if (pull > min && !content.canScrollVertically(-1)) autoRefresh();
            if (pull < -min && !content.canScrollVertically(1)) autoLoadmore();
        }
        return super.dispatchTouchEvent(e);
    }
}
