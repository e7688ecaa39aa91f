/*
 * Recycler adapter that lists wallet transactions from a list the caller supplies. Each row shows
 * the content text, the signed amount and the transaction time, and the amount's color depends on
 * its sign.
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
import com.garbevik.nj.aidaiplayer.codes.bean.BangCoinBean;

import java.util.List;

public class BangCoinAI extends RecyclerView.Adapter<BangCoinAI.Holder> {
    private Context context;
    /**
     * The caller's list reference is kept as is, so changes to that list appear only after the
     * adapter is notified.
     */
    private List<BangCoinBean.DataBean.DataListBean> data;

    public BangCoinAI(List<BangCoinBean.DataBean.DataListBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, using the parent only for
        // layout params without attaching to it.
        Holder holder = new Holder(LayoutInflater.from(context).inflate(
                R.layout.act_main_myself_wallet_history_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        BangCoinBean.DataBean.DataListBean info = data.get(position);
        holder.wallet_content.setText(info.getContent());
        // Only the first character is checked: "-20" gets the first color and "15" gets the
        // second. The amount must be a non-empty string, or substring throws.
        if (info.getDjcurrencyNum().substring(0,1).compareTo("-")==0) {
            holder.wallet_money.setTextColor(0xff3bd963);
            holder.wallet_money.setText(info.getDjcurrencyNum());
        } else {
            holder.wallet_money.setTextColor(0xffff3f3f);
            holder.wallet_money.setText(info.getDjcurrencyNum());
        }
        holder.wallet_time.setText(info.getTransactionTime());

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        @InjectView(R.id.wallet_content)
        TextView wallet_content;
        @InjectView(R.id.wallethistory_money)
        TextView wallet_money;
        @InjectView(R.id.wallethistory_time)
        TextView wallet_time;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
