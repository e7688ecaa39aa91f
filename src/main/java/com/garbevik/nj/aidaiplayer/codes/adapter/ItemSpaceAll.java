package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Margin of space px on every side of each item (grids).
 */
public class ItemSpaceAll extends RecyclerView.ItemDecoration {
    private int space;

    public ItemSpaceAll(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
