// Stand-in for marqueen (com.gongwen.marqueen), not served by any registry here: turns a list of items
// into the views a MarqueeView cycles through, and reports which item was clicked.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    private final List<T> views = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClickListener(ViewHolder holder);
    }

    public static class ViewHolder {
        public final int position;

        ViewHolder(int position) {
            this.position = position;
        }
    }

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    // The view that shows one item.
    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        views.clear();
        for (int i = 0; i < data.size(); i++) {
            final ViewHolder holder = new ViewHolder(i);
            T view = generateMarqueeItemView(data.get(i));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClickListener(holder);
                    }
                }
            });
            views.add(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    List<T> getMarqueeViews() {
        return views;
    }
}
