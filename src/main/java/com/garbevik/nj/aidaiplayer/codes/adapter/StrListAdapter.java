/*
 * Lists the reasons from an OrderCancleReasonBean as single-choice rows. A boolean array parallel
 * to the reason list records which row is chosen, and getChoose reads it back. Each bound holder
 * is also kept in a list, so a tap can turn off the icon on every row shown so far before turning
 * on the tapped one.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderCancleReasonBean;

import java.util.ArrayList;
import java.util.List;

public class StrListAdapter extends RecyclerView.Adapter<StrListAdapter.StrHolder>
{
    OrderCancleReasonBean data;
    List<StrHolder> holders;
    /**
     * Holds one flag per reason and is sized once in the constructor. The reason list must not
     * grow afterwards, or flags[position] throws in onBindViewHolder.
     */
    boolean[]flags;
    public StrListAdapter(OrderCancleReasonBean data) {
        this.data=data;
        flags=new boolean[data.getData().size()];
        holders=new ArrayList<>();
    }
    /**
     * Returns the index of the first true flag, or -1 when none is set. For flags {false, true,
     * false} it returns 1.
     */
    public int getChoose(){
        int index=0;
        for (boolean flag:flags)
        {
            if (flag)
                return index;
            index++;
        }
        return -1;
    }
    @Override
    public StrHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StrHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_canclereason,parent,false));
    }

    @Override
    public void onBindViewHolder(final StrHolder holder, final int position) {
        // A holder seen for the first time is recorded. Every bind shows the icon for this
        // position's flag and shows the divider.
        if(!holders.contains(holder))
        {
            holders.add(holder);
        }
        holder.box.setImageResource(flags[position]?R.mipmap.ic_circle_on:R.mipmap.ic_circle_off);
        holder.line.setVisibility(View.VISIBLE);
        holder.str.setText(data.getData().get(position).getReason());
        holder.body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every flag and turns off the icon of every recorded holder, so at most
                // one row is chosen after the tap.
                int index=0;
                for (boolean flag:flags)
                {
                    flags[index]=false;
                    if (index<holders.size())
                        holders.get(index).box.setImageResource(R.mipmap.ic_circle_off);
                    index++;
                }
                if(flags[position]) {
                    flags[position]=!flags[position];
                    holder.box.setImageResource(R.mipmap.ic_circle_off);
                }
                else
                {
                    // Marks the tapped position as the single choice, which getChoose then
                    // reports.
                    flags[position]=true;
                    holder.box.setImageResource(R.mipmap.ic_circle_on);
                }
            }
        });
        // The last reason hides its divider. The VISIBLE set earlier in this method restores the
        // divider when the holder is reused for another row.
        if (position==data.getData().size()-1)
            holder.line.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return data.getData().size();
    }
    class StrHolder extends RecyclerView.ViewHolder
    {
        @InjectView(R.id.item_box)
        ImageView box;
        @InjectView(R.id.item_str)
        TextView str;
        @InjectView(R.id.item_line)
        View line;
        @InjectView(R.id.item_body)
        View body;
        public StrHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this,itemView);
        }
    }
}
