/*
 * Shows feedback history rows from a SuggestHistoryInfo. Each row holds the user's entry and time
 * and, when present, an official reply and its time. The adapter reads data.data directly for both
 * the count and each row, and setData replaces the whole object and refreshes every row.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.SuggestHistoryAct;
import com.garbevik.nj.aidaiplayer.codes.bean.SuggestHistoryInfo;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

public class SuggestHistoryAdapter extends RecyclerView.Adapter<SuggestHistoryAdapter.Holder>{
    SuggestHistoryAct act;
    SuggestHistoryInfo data;
    public SuggestHistoryAdapter(SuggestHistoryAct act, SuggestHistoryInfo data) {
        this.act = act;
        this.data = data;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_suggesthistory,parent,false));
    }
    /**
     * d and d.data must be non-null, because getItemCount reads d.data.size() right after the
     * refresh.
     */
    public void setData(SuggestHistoryInfo d){
        data=d;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SuggestHistoryInfo.DataBean info=data.data.get(position);
        // The name line is the same for every row: the string UnitTo.getString returns from act
        // for the key "bane_lelel".
        holder.strName1.setText(UnitTo.getString(act,"bane_lelel"));
        holder.strContent1.setText(info.content);
        holder.strTime1.setText(info.feedBackTime);
        // A null or empty reply hides the whole reply block, and its text views are then left as
        // they were.
        if(info.officialReplyContent==null||info.officialReplyContent.compareTo("")==0)
        {
            holder.res.setVisibility(View.GONE);
        }
        else
        {
            holder.res.setVisibility(View.VISIBLE);
            holder.strContent2.setText(info.officialReplyContent);
            holder.strTime2.setText(info.officialReplyTime);
        }
    }

    @Override
    public int getItemCount() {
        // Throws if data or data.data is null, and an empty list shows no rows.
        return data.data.size();
    }
    class Holder extends RecyclerView.ViewHolder{
        @InjectView(R.id.view_partReq)
        RelativeLayout req;
        @InjectView(R.id.view_strName1)
        TextView strName1;
        @InjectView(R.id.view_strContent1)
        TextView strContent1;
        @InjectView(R.id.view_strTime1)
        TextView strTime1;
        @InjectView(R.id.view_partRes)
        RelativeLayout res;
        @InjectView(R.id.view_strTime2)
        TextView strTime2;
        @InjectView(R.id.view_strContent2)
        TextView strContent2;
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this,itemView);

        }
    }
}
