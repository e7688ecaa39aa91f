/*
 * RecyclerView decoration that reserves divider space around grid cells in getItemOffsets and
 * fills that space with the paint colour in onDraw. The span count comes from a GridLayoutManager,
 * otherwise 1, and a cell's column is its adapter position modulo that count, which holds when
 * each item takes one span.
 */
package com.garbevik.nj.aidaiplayer.codes.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Dividers of dividerPx in one colour between the cells of a grid (not at its outer edges).
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private int divider;
    private Paint paint = new Paint();
    private Rect bounds = new Rect();

    public GridDividerItemDecoration(int dividerPx, int color) {
        divider = dividerPx;
        paint.setColor(color);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spans = spanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        // Views being removed report a negative position and get no offsets.
        if (position < 0) {
            return;
        }
        int column = position % spans;
        // Each cell gives up the same width, so the columns stay equal.
        outRect.left = column * divider / spans;
        // E.g. 3 columns and divider 12: column 0 gets 0 and 8, column 1 gets 4 and 4, column 2
        // gets 8 and 0.
        outRect.right = divider - (column + 1) * divider / spans;
        // Only cells below the first row get a top gap.
        outRect.top = position >= spans ? divider : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Decorated bounds include the offsets above; the three rects paint the top gap and
            // the left and right gaps beside the cell.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            c.drawRect(bounds.left, bounds.top, bounds.right, t, paint);
            c.drawRect(bounds.left, t, l, b, paint);
            c.drawRect(r, t, bounds.right, b, paint);
        }
    }
}
