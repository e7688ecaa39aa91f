/*
 * Binds wallet history entries to rows of item_wallet_history, setting amount, description and
 * time texts. The amount text is colored by sign: color_e52d24 when it parses above zero,
 * color_4bc286 otherwise. The inherited data list and context supply the items and resources.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.view.View;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.WalletHistroyListBean;

import java.text.DecimalFormat;

public class WalletHistoryAdapter extends SimpleRecAdapter<WalletHistroyListBean, ViewHolder> {
    private DecimalFormat df = new DecimalFormat("#####0.00");
    public WalletHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wallet_history;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The three texts are shown as returned, with no formatting applied.
        WalletHistroyListBean item = data.get(position);
        holder.setText(R.id.tv_item_history_money, item.getMoney());
        holder.setText(R.id.tv_item_history_title, item.getContent());
        holder.setText(R.id.tv_item_history_time, item.getTransactionTime());

        // getMoney must hold a number string: a value such as "abc" throws NumberFormatException
        // and null throws NullPointerException. "12.50" gives color_e52d24, while "0" or "-3.00"
        // gives color_4bc286.
        if (Double.parseDouble(item.getMoney()) > 0) {
            holder.setTextColor(R.id.tv_item_history_money, context.getResources().getColor(R.color.color_e52d24));
        } else {
            holder.setTextColor(R.id.tv_item_history_money, context.getResources().getColor(R.color.color_4bc286));
        }
    }
}
