package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gap of space px above each item of a vertical list but the first; with withFirst the first item
 * gets it too.
 */
public class ItemSpaceTop extends RecyclerView.ItemDecoration {
    private int space;
    private boolean withFirst;

    public ItemSpaceTop(int space) {
        this(space, false);
    }

    public ItemSpaceTop(int space, boolean withFirst) {
        this.space = space;
        this.withFirst = withFirst;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (withFirst || parent.getChildAdapterPosition(view) != 0) {
            outRect.top = space;
        }
    }
}
