/*
 * Fixes the row layout for MultiTypeAdapter: getLayoutId ignores the view type and always returns
 * the id given at construction, so subclasses only bind rows.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;

import java.util.List;

/**
 * MultiTypeAdapter with one row layout for every item.
 */
public abstract class SimpleAdapter<T> extends MultiTypeAdapter<T> {
    private int mLayoutId;

    public SimpleAdapter(Context context, List<T> datas, int layoutId) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mLayoutId;
    }
}
