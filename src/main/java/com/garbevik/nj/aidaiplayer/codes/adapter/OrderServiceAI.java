/*
 * Shows each string of an array as a bordered text row in a RecyclerView. The item count is the
 * array length, and row i shows strs[i]. Every bind reapplies the border through UnitTo.setBorder
 * with color_e52d24 and "#ffffff" before setting the text.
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
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

public class OrderServiceAI extends RecyclerView.Adapter<OrderServiceAI.Holder> {
    /**
     * Row labels, held by reference, one row per element.
     */
    String[] strs;
    Context context;

    public OrderServiceAI(Context context, String[] strs) {
        this.strs = strs;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_orderservice, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Applied again on every bind, so each recycled row gets the same border before its text
        // changes.
        UnitTo.setBorder(context, R.color.color_e52d24, "#ffffff", holder.str);
        holder.str.setText(strs[position]);
    }

    @Override
    public int getItemCount() {
        return strs.length;
    }

    class Holder extends RecyclerView.ViewHolder {
        @InjectView(R.id.view_str)
        TextView str;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
