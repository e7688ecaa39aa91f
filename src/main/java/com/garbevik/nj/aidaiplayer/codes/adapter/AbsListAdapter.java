/*
 * Base for ListView-style adapters that keep their items in mDataList. Subclasses supply only
 * getView, while count, item lookup and ids come from the list; setDataList swaps the list and
 * notifies observers.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsListAdapter<T> extends BaseAdapter
{
    public List<T> mDataList;
    protected Context mContext;

    public AbsListAdapter(Context context) {
        this.mDataList = new ArrayList();
        this.mContext = context;
    }

    public void setDataList(List<T> list) {
        // A null list is replaced by an empty one so later reads see an empty list instead of
        // null.
        if(list == null) {
            this.mDataList = new ArrayList();
        } else {
            this.mDataList = list;
        }

        this.notifyDataSetChanged();
    }

    public long getItemId(int pos) {
        return (long)pos;
    }

    public T getItem(int pos) {
        // Positions at or past the count yield null rather than an exception.
        return pos < this.getCount()?this.mDataList.get(pos):null;
    }

    public int getCount() {
        return this.mDataList != null?this.mDataList.size():0;
    }

    public abstract View getView(int position, View convertView, ViewGroup parent);
}
