// Stand-in for XRecyclerView (cn.droidlover), not served by any registry here: a FrameLayout holding an XRecyclerView
// and the loading and empty views the app gives it, showing one of them at a time; the list shows again once its
// adapter has rows.
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class XRecyclerContentLayout extends FrameLayout {
    private final XRecyclerView recyclerView;
    private View emptyView, loadingView;

    public XRecyclerContentLayout(Context context) {
        this(context, null);
    }

    public XRecyclerContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new XRecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void emptyView(View view) {
        emptyView = replace(emptyView, view);
    }

    public void loadingView(View view) {
        loadingView = replace(loadingView, view);
    }

    private View replace(View old, View view) {
        if (old != null) removeView(old);
        addView(view);
        view.setVisibility(GONE);
        return view;
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    void showContent() {
        show(recyclerView);
    }

    private void show(View view) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(getChildAt(i) == view ? VISIBLE : GONE);
    }

    public void onRefresh() {
        recyclerView.refresh();
    }
}
