/*
 * Shows pairs of strings as rows built in code: a weighted title on the left and its value at the
 * right edge. The row count comes from titles alone, and onBindViewHolder reads values at the same
 * index. values therefore needs at least as many entries as titles.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of title (left) and value (right), paired by index. The rows are built in code.
 */
public class ListStrAI extends RecyclerView.Adapter<ListStrAI.Holder> {
    Context context;
    List<String> titles;
    List<String> values;

    public ListStrAI(Context context, List<String> titles, List<String> values) {
        this.context = context;
        this.titles = titles;
        this.values = values;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 5dp in pixels, giving 10dp side padding and 5dp top and bottom; at density 2.0 that is
        // 20px and 10px.
        int pad = (int) (5 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        // The row has no parent yet, so its params are set here; full width lets the weighted
        // title push the value right.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(pad * 2, pad, pad * 2, pad);
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        title.setTextColor(Color.parseColor("#666666"));
        // Width 0 and weight 1 let the title take all the width the value does not need.
        row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView value = new TextView(context);
        value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        value.setTextColor(Color.parseColor("#333333"));
        row.addView(value);
        return new Holder(row, title, value);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.title.setText(titles.get(position));
        holder.value.setText(values.get(position));
    }

    @Override
    public int getItemCount() {
        // Example: 3 titles and 3 values give 3 rows. Both lists belong to the caller and are read
        // live.
        return titles.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        TextView title;
        TextView value;

        Holder(View itemView, TextView title, TextView value) {
            super(itemView);
            this.title = title;
            this.value = value;
        }
    }
}
