package com.garbevik.nj.aidaiplayer.codes.utils;

import com.garbevik.nj.aidaiplayer.codes.view.widget.SpacesItemDecoration;

/**
 * Gap of spacing px below each list item: the same as SpacesItemDecoration.
 */
public class RecyclerLine extends SpacesItemDecoration {
    public RecyclerLine(int spacing) {
        super(spacing);
    }
}
