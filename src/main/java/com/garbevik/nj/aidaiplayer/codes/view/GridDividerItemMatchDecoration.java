package com.garbevik.nj.aidaiplayer.codes.view;

/**
 * The match screen's grid dividers: the same as GridDividerItemDecoration.
 */
public class GridDividerItemMatchDecoration extends GridDividerItemDecoration {
    public GridDividerItemMatchDecoration(int dividerPx, int color) {
        super(dividerPx, color);
    }
}
