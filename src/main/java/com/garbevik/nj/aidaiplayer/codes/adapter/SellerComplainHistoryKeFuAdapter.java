/*
 * Shows a list of customer-service messages in a RecyclerView, with each row giving a message's
 * content and its creation time. The constructor keeps the caller's list itself, so later changes
 * to that list show up only after the adapter is notified. onCreateViewHolder inflates a row, the
 * Holder fills its view fields through ButterKnife, and onBindViewHolder writes the bean at that
 * position into them.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.ComplainHistoryBean;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;

import java.util.List;

public class SellerComplainHistoryKeFuAdapter extends RecyclerView.Adapter<SellerComplainHistoryKeFuAdapter.Holder> {
    private Context context;
    private List<ComplainHistoryBean.DataBean.ListAllBean.ListWordBean> listWord;

    public SellerComplainHistoryKeFuAdapter(List<ComplainHistoryBean.DataBean.ListAllBean.ListWordBean> allorders, Context context) {
        this.context = context;
        this.listWord = allorders;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the XML layout_ attributes of the row's root are not
        // applied, so the RecyclerView supplies default layout params.
        Holder holder = new Holder(View.inflate(context, R.layout.act_buy_complain_progress_history_list_iteam, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // position comes from the RecyclerView and stays below getItemCount, which is
        // listWord.size().
        ComplainHistoryBean.DataBean.ListAllBean.ListWordBean listWordBean =listWord.get(position);
        String content=listWordBean.getContent();
        LogUtils.i("拿到客服留言----------" + content);
        holder.buyComplainIvDescrip.setText(listWordBean.getContent());
        holder.buyComplainIvDescriTime.setText(listWordBean.getCreatetime());
    }

    @Override
    public int getItemCount() {
        return listWord.size();
    }

     class Holder extends RecyclerView.ViewHolder {
        @InjectView(R.id.buy_complain_iv_descri_time)
        TextView buyComplainIvDescriTime;
        @InjectView(R.id.buy_complain_iv_start_tousu_descrip)
        ImageView buyComplainIvStartTousuDescrip;
        @InjectView(R.id.buy_complain_iv_descrip)
        TextView buyComplainIvDescrip;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }



}
