// Stand-in for a class the app imports from the EaseUI module (com.hyphenate.easeui, a source module of which the tree
// holds 3 files): a RecyclerView holder that finds its item's views by id and keeps them.
package com.hyphenate.easeui;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class SuperViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public SuperViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) views.put(id, view = itemView.findViewById(id));
        return (T) view;
    }
}
