/*
 * Shows a list of JFBean entries with title, signed amount and transaction time. The amount's
 * colour comes from its first character: green for "+" and red otherwise. The adapter works on the
 * list it was given, and getItemCount expects that list to be non-null.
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
import com.garbevik.nj.aidaiplayer.codes.bean.JFBean;

import java.util.List;

public class JFAI extends RecyclerView.Adapter<JFAI.Holder>{
    List<JFBean.DataListBean> data;
    Context context;

    public JFAI(List<JFBean.DataListBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row with the adapter's own context, not the parent's.
        Holder holder = new Holder(LayoutInflater.from(context).inflate(R.layout.fra_wallet_act_jfhistory_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JFBean.DataListBean info = data.get(position);
        holder.jf_title.setText(info.getContent());
        String num = info.getIntegralNum();
        // An empty amount string makes substring(0,1) throw. Example: "+10" is green (0xff229f20)
        // and "-10" is red (0xFFFF0000).
        if(num.substring(0,1).compareTo("+") == 0){
            holder.jf_price.setTextColor(0xff229f20);
            holder.jf_price.setText(num);
        }else{
            holder.jf_price.setTextColor(0xFFFF0000);
            holder.jf_price.setText(num);
        }
        holder.jf_time.setText(info.getTransactionTime());
    }

    @Override
    public int getItemCount() {
        // A null list throws here.
        return data.size();
    }

    class Holder extends RecyclerView.ViewHolder{
        @InjectView(R.id.jf_title)
        TextView jf_title;
        @InjectView(R.id.jf_price)
        TextView jf_price;
        @InjectView(R.id.jf_time)
        TextView jf_time;

        public Holder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
