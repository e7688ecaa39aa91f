// Stand-in for LRecyclerView (com.github.jdsjlzx), not served by any registry here: a RecyclerView that refreshes on a
// pull down at its top and asks for more rows when scrolled or pulled past its end, until refreshComplete or setNoMore.
// After setOnNetWorkErrorListener the next such request is a reload instead.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnNetWorkErrorListener netWorkErrorListener;
    private boolean pullRefreshEnabled = true, busy, noMore;
    private float downY;

    public LRecyclerView(Context context) {
        super(context);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnNetWorkErrorListener(OnNetWorkErrorListener listener) {
        netWorkErrorListener = listener;
    }

    /** Ends the running refresh or load; pageSize is the page length the caller asked for. */
    public void refreshComplete(int pageSize) {
        busy = false;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        busy = false;
    }

    private void refresh() {
        if (busy || !pullRefreshEnabled || refreshListener == null) return;
        busy = true;
        noMore = false;
        refreshListener.onRefresh();
    }

    private void loadMore() {
        if (busy || noMore) return;
        OnNetWorkErrorListener retry = netWorkErrorListener;
        netWorkErrorListener = null;
        if (retry != null) {
            busy = true;
            retry.reload();
        } else if (loadMoreListener != null) {
            busy = true;
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && !canScrollVertically(1)) loadMore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float pull = e.getY() - downY, min = 60 * getResources().getDisplayMetrics().density;
            if (pull > min && !canScrollVertically(-1)) refresh();
            if (pull < -min && !canScrollVertically(1)) loadMore();
        }
        return super.dispatchTouchEvent(e);
    }
}
