/*
 * Shows pairs of title and price from two parallel arrays in a RecyclerView, one view_dlitem row
 * per title. The price is formatted through string_yuan_s, and a divider view is hidden on the
 * last row only.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garbevik.nj.aidaiplayer.R;

public class DLItmeAI extends RecyclerView.Adapter<DLItmeAI.Holder> {
    Context context;
    /**
     * titles sets the row count, and prices is indexed by the same position, so prices needs at
     * least as many entries or binding throws ArrayIndexOutOfBoundsException.
     */
    String[] titles;
    String[] prices;

    public DLItmeAI(Context context, String[] titles, String[] prices) {
        this.context = context;
        this.titles = titles;
        this.prices = prices;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_dlitem, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // With three titles, rows 0 and 1 show the divider and row 2 hides it. The visible case is
        // set explicitly because a recycled holder may come from the last row.
        if (position == titles.length - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        holder.str1.setText(titles[position]);
        holder.str2.setText(context.getString(R.string.string_yuan_s, prices[position]));
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    class Holder extends RecyclerView.ViewHolder {
        @InjectView(R.id.view_str1)
        TextView str1;
        @InjectView(R.id.view_str2)
        TextView str2;
        @InjectView(R.id.view_line)
        View line;

        /**
         * ButterKnife fills str1, str2 and line here, before any bind reads them.
         */
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
