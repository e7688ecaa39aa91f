package com.garbevik.nj.aidaiplayer.codes.view.widget;

import com.garbevik.nj.aidaiplayer.codes.adapter.ItemSpaceTop;

/**
 * Gap of space px above each item but the first: the same as ItemSpaceTop.
 */
public class SpacesItemTopDecoration extends ItemSpaceTop {
    public SpacesItemTopDecoration(int space) {
        super(space);
    }
}
