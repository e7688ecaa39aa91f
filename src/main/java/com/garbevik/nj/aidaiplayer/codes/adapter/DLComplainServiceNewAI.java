/*
 * Shows added services from a RefundOrderBean in a RecyclerView, using the same
 * view_dlcomplainservice row and view ids as DLComplainServiceAI but a different item type. Each
 * row shows the item title as its name and, as its price, the text Kits.getMoneyType produces from
 * the item value. ButterKnife binds the two TextViews when a Holder is built.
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
import com.garbevik.nj.aidaiplayer.codes.bean.RefundOrderBean;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;

import java.util.List;

public class DLComplainServiceNewAI extends RecyclerView.Adapter<DLComplainServiceNewAI.Holder> {
    Context context;
    /**
     * Kept by reference and read by count and bind; must be non-null.
     */
    List<RefundOrderBean.DataBean.AddedServiceList> data;

    public DLComplainServiceNewAI(Context context, List<RefundOrderBean.DataBean.AddedServiceList > data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_dlcomplainservice, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RefundOrderBean.DataBean.AddedServiceList info = data.get(position);
        holder.name.setText(info.getTitle());
        // The whole price text comes from Kits.getMoneyType; no string resource is applied here.
        holder.price.setText(Kits.getMoneyType(info.getValue()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        @InjectView(R.id.view_strName)
        TextView name;
        @InjectView(R.id.view_strPrice)
        TextView price;

        /**
         * Binding runs once per Holder; onBindViewHolder only sets text afterwards.
         */
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
