// Stand-in for TwinklingRefreshLayout (com.lcodecore), not served by any registry here: holds the content view (its
// first child) with the header on top and the footer at the bottom; a pull down at the content's top (or
// startRefresh) refreshes, a pull up at its bottom (or startLoadMore) loads more, each until its finish call.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Each move is measured from the down event as a fraction of the header or footer height. Unlike
 * the library, which slides the content with the finger and animates it back, this stub never
 * moves the content. Header and footer only appear over it as top and bottom children, and every
 * event still goes on to the content through super.dispatchTouchEvent.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private RefreshListenerAdapter listener;
    private IHeaderView header;
    private IBottomView bottom;
    private View headerView, bottomView;
    private boolean refreshing, loading, enableLoadmore = true;
    private float downY;

    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setHeaderView(IHeaderView header) {
        if (headerView != null) removeView(headerView);
        this.header = header;
        headerView = place(header.getView(), Gravity.TOP);
    }

    public void setBottomView(IBottomView bottom) {
        if (bottomView != null) removeView(bottomView);
        this.bottom = bottom;
        bottomView = place(bottom.getView(), Gravity.BOTTOM);
    }

    private View place(View v, int gravity) {
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        v.setVisibility(GONE);
        return v;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    private float height(View v) {
        return v != null && v.getHeight() > 0 ? v.getHeight() : 60 * getResources().getDisplayMetrics().density;
    }

    public void startRefresh() {
        if (refreshing || loading) return;
        refreshing = true;
        if (header != null) {
            headerView.setVisibility(VISIBLE);
            header.startAnim(height(headerView), height(headerView));
        }
        if (listener != null) listener.onRefresh(this);
    }

    public void startLoadMore() {
        if (!enableLoadmore || refreshing || loading) return;
        loading = true;
        if (bottom != null) {
            bottomView.setVisibility(VISIBLE);
            bottom.startAnim(height(bottomView), height(bottomView));
        }
        if (listener != null) listener.onLoadMore(this);
    }

    public void finishRefreshing() {
        refreshing = false;
        if (header != null) header.onFinish(new OnAnimEndListener() {
            @Override
            public void onAnimEnd() {
                headerView.setVisibility(GONE);
                header.reset();
            }
        });
    }

    public void finishLoadmore() {
        loading = false;
        if (bottom != null) {
            bottom.onFinish();
            bottomView.setVisibility(GONE);
            bottom.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        View content = getChildAt(0);
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) downY = e.getY();
        if (content != null && !refreshing && !loading && (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP)) {
            float pull = e.getY() - downY;
            boolean down = pull > 0 && !content.canScrollVertically(-1);
            boolean up = pull < 0 && enableLoadmore && !content.canScrollVertically(1);
            float hh = height(headerView), bh = height(bottomView);
            if (action == MotionEvent.ACTION_MOVE) {
                if (down && header != null) header.onPullingDown(pull / hh, hh, hh);
                if (up && bottom != null) bottom.onPullingUp(-pull / bh, bh, bh);
            } else if (down) {
                if (header != null) header.onPullReleasing(pull / hh, hh, hh);
                if (pull >= hh) startRefresh();
                else if (headerView != null) headerView.setVisibility(GONE);
            } else if (up) {
                if (bottom != null) bottom.onPullReleasing(-pull / bh, bh, bh);
                if (-pull >= bh) startLoadMore();
                else if (bottomView != null) bottomView.setVisibility(GONE);
            }
        }
        return super.dispatchTouchEvent(e);
    }
}
