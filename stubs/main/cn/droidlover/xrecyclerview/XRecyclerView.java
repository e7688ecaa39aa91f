// Stand-in for XRecyclerView (cn.droidlover), not served by any registry here: a RecyclerView that shows footer views
// after the adapter's rows, refreshes on a pull down at its top and asks for page current+1 when scrolled or pulled
// past its end while setPage says more pages exist.
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private final List<View> footers = new ArrayList<>();
    private Adapter inner;
    private OnRefreshAndLoadMoreListener listener;
    private TextView loadMoreView;
    private int currentPage = 1, totalPage = 1;
    private boolean loading;
    private float downY;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore(int page);
    }

    public void verticalLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        this.listener = listener;
    }

    public void useDefLoadMoreView() {
        loadMoreView = new TextView(getContext());
        loadMoreView.setGravity(Gravity.CENTER);
        loadMoreView.setPadding(0, 30, 0, 30);
        loadMoreView.setVisibility(GONE);
        addFooterView(loadMoreView);
    }

    public void setPage(int currentPage, int totalPage) {
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        loading = false;
        if (loadMoreView != null) {
            loadMoreView.setText("没有更多了");
            loadMoreView.setVisibility(currentPage < totalPage ? GONE : VISIBLE);
        }
    }

    void refresh() {
        currentPage = 1;
        loading = false;
        if (listener != null) listener.onRefresh();
    }

    private void loadMore() {
        if (loading || currentPage >= totalPage || listener == null) return;
        loading = true;
        if (loadMoreView != null) {
            loadMoreView.setText("正在加载...");
            loadMoreView.setVisibility(VISIBLE);
        }
        listener.onLoadMore(currentPage + 1);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && atEnd()) loadMore();
    }

    /** At the end: it can't scroll down, or the last row (footers included) is laid out with its bottom inside the list. */
    private boolean atEnd() {
        View last = getLayoutManager() == null ? null : getLayoutManager().findViewByPosition(wrapper.getItemCount() - 1);
        return !canScrollVertically(1) || last != null && last.getBottom() <= getHeight() - getPaddingBottom();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float pull = e.getY() - downY, min = 60 * getResources().getDisplayMetrics().density;
            if (pull > min && !canScrollVertically(-1)) refresh();
            if (pull < -min && atEnd()) loadMore();
        }
        return super.dispatchTouchEvent(e);
    }

    public void addFooterView(View view) {
        footers.add(view);
        wrapper.notifyDataSetChanged();
    }

    public void removeAllFootView() {
        footers.clear();
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (inner != null) inner.unregisterAdapterDataObserver(observer);
        inner = adapter;
        if (inner != null) inner.registerAdapterDataObserver(observer);
        super.setAdapter(wrapper);
    }

    private int rows() {
        return inner == null ? 0 : inner.getItemCount();
    }

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            wrapper.notifyDataSetChanged();
            if (rows() > 0 && getParent() instanceof XRecyclerContentLayout) ((XRecyclerContentLayout) getParent()).showContent();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            onChanged();
        }
    };

    /** Every footer row is a box that takes the footer view of its position when bound. */
    private static final int FOOTER = Integer.MIN_VALUE;

    private final Adapter<ViewHolder> wrapper = new Adapter<ViewHolder>() {
        @Override
        public int getItemCount() {
            return rows() + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position < rows() ? inner.getItemViewType(position) : FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType != FOOTER) return inner.onCreateViewHolder(parent, viewType);
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new ViewHolder(box) {
            };
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position < rows()) {
                inner.onBindViewHolder(holder, position);
                return;
            }
            ViewGroup box = (ViewGroup) holder.itemView;
            View footer = footers.get(position - rows());
            if (footer.getParent() == box) return;
            box.removeAllViews();
            if (footer.getParent() != null) ((ViewGroup) footer.getParent()).removeView(footer);
            box.addView(footer);
        }
    };
}
