/*
 * Lists the extra services of a refund record in a RecyclerView. Each row is inflated from
 * view_dlcomplainservice and shows the nested service name plus the price formatted through
 * string_yuan_s. The Holder gets its two TextViews from ButterKnife when it is constructed.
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
import com.garbevik.nj.aidaiplayer.codes.bean.DLRefundBean;

import java.util.List;

public class DLComplainServiceAI extends RecyclerView.Adapter<DLComplainServiceAI.Holder> {
    Context context;
    /**
     * Kept by reference; must be non-null for getItemCount and binding.
     */
    List<DLRefundBean.DataBean.DLadditionalListBean> data;

    public DLComplainServiceAI(Context context, List<DLRefundBean.DataBean.DLadditionalListBean> data) {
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
        DLRefundBean.DataBean.DLadditionalListBean info = data.get(position);
        // Reads through the nested dladditionalInfo, which must be non-null for every item.
        holder.name.setText(info.dladditionalInfo.serviceName);
        // servicePrice is the format argument of string_yuan_s, so the price appears wherever that
        // resource places it.
        holder.price.setText(context.getResources().getString(R.string.string_yuan_s, info.servicePrice));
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

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
