/*
 * Lists feedback entries from an IdeaBean, one row per entry, showing its content and time. The
 * row count and every row's data are read live from the bean, so there is no cached state to keep
 * in step.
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
import com.garbevik.nj.aidaiplayer.codes.bean.IdeaBean;

public class IdeaHistoryAI extends RecyclerView.Adapter<IdeaHistoryAI.IdeaHoler>{
    Context context;
    IdeaBean data;

    public IdeaHistoryAI(Context context, IdeaBean data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public IdeaHoler onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new IdeaHoler(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_idea, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(IdeaHoler holder, int i) {
        IdeaBean.DataBean.DataListBean info = data.getData().getDataList().get(i);
        holder.ideaStr.setText(info.getContent());
        // Joining with "" turns whatever type getFeedBackTime returns into its string form.
        holder.timeStr.setText(info.getFeedBackTime()+"");
    }

    @Override
    public int getItemCount() {
        // The bean, its data and the list must all be non-null, or this throws.
        return data.getData().getDataList().size();
    }

    /**
     * Holder whose two TextViews ButterKnife fills from the item_idea layout.
     */
    class IdeaHoler extends RecyclerView.ViewHolder{
        @InjectView(R.id.timeStr)
        TextView timeStr;
        @InjectView(R.id.ideaStr)
        TextView ideaStr;

        public IdeaHoler(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
