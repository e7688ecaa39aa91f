/*
 * Caches the child views of one list row and exposes setters that can be chained. Each setter
 * resolves its target through getView. On the first call for an id, getView searches the row with
 * findViewById and stores the result, so later calls for that id skip the tree search. Every
 * setter returns the holder itself, so a row can be bound in one statement such as
 * setText(...).setVisible(...).
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder of SimpleAdapter and SimpleRecAdapter: looks views up by id once and keeps them.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id. The holder's itemView never changes, so stored entries stay valid each
     * time the row is rebound.
     */
    private SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        // An id that is absent from the row gives null, and that null is stored. A stored null
        // still counts as a miss, so the search runs again on the next call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is not checked here. If the id names a view of another type, the
        // ClassCastException appears at the caller's assignment.
        return (V) view;
    }

    /**
     * The view must be a TextView or a subclass of it, or this cast throws.
     */
    public ViewHolder setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public ViewHolder setTextColor(int id, int color) {
        ((TextView) getView(id)).setTextColor(color);
        return this;
    }

    public ViewHolder setTypeface(Typeface typeface, int... ids) {
        // With no ids given, nothing changes and the holder is still returned.
        for (int id : ids) {
            ((TextView) getView(id)).setTypeface(typeface);
        }
        return this;
    }

    public ViewHolder setImageResource(int id, int resId) {
        ((ImageView) getView(id)).setImageResource(resId);
        return this;
    }

    public ViewHolder setBackgroundRes(int id, int resId) {
        getView(id).setBackgroundResource(resId);
        return this;
    }

    /**
     * true shows the view, false removes it from the layout (GONE).
     */
    public ViewHolder setVisible(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * true shows the view, false hides it but keeps its space (INVISIBLE).
     */
    public ViewHolder setInVisible(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public ViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }

    public ViewHolder setOnFocusChangeListener(int id, View.OnFocusChangeListener listener) {
        getView(id).setOnFocusChangeListener(listener);
        return this;
    }

    /**
     * Watchers accumulate: each call adds one more to the EditText and does not remove the earlier
     * ones.
     */
    public ViewHolder addTextChangedListener(int id, TextWatcher watcher) {
        ((EditText) getView(id)).addTextChangedListener(watcher);
        return this;
    }
}
