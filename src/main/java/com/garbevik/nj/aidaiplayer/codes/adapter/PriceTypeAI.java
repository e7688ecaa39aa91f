/*
 * Shows the entries of a PriceTypeBean as rows, each holding an "on" and an "off" layout, where at
 * most one entry is marked on at a time. Each bind records a newly seen holder together with the
 * data entry it was first bound to, in two lists kept in step. A click on a row clears every isOn
 * flag, switches all recorded holders to their off layout and the clicked one to on, then passes
 * the entry to the listener. The first bind also marks its entry on and reports it, so a choice
 * exists before any click.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.PriceTypeBean;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;

import java.util.ArrayList;
import java.util.List;

public class PriceTypeAI extends RecyclerView.Adapter<PriceTypeAI.Holder> {
    List<Holder> holders;
    List<PriceTypeBean.Data> datas;
    PriceTypeBean data;
    Context context;
    /**
     * Set to false after the first onBindViewHolder call, so the automatic selection happens only
     * once per adapter.
     */
    boolean once=true;
    public interface onViewClick{
        void click(PriceTypeBean.Data data);
    }
    /**
     * Called with the selected entry on every row click and once on the first bind.
     */
    onViewClick listener;
    public PriceTypeAI(Context context,PriceTypeBean data,onViewClick listener){
        this.context=context;
        this.data=data;
        this.listener =listener;
        holders=new ArrayList<>();
        datas=new ArrayList<>();
    }
    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it twice.
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_pricetype,viewGroup,false));
    }
    class Holder extends RecyclerView.ViewHolder {
        @InjectView(R.id.view_titleStr)
        TextView title;
        @InjectView(R.id.view_icon)
        ImageView icon;
        @InjectView(R.id.view_p1Str)
        TextView price1;
        @InjectView(R.id.view_p2Str)
        TextView price2;
        @InjectView(R.id.view_time)
        TextView timeStr;
        @InjectView(R.id.view_titleStr1)
        TextView title1;
        @InjectView(R.id.view_icon1)
        ImageView icon1;
        @InjectView(R.id.view_p1Str1)
        TextView price11;
        @InjectView(R.id.view_p2Str1)
        TextView price21;
        @InjectView(R.id.view_time1)
        TextView timeStr1;
        @InjectView(R.id.view_body)
        View body;

        @InjectView(R.id.tv_price_type_unit)
        TextView tv_price_type_unit;
        @InjectView(R.id.tv_price_type_unit2)
        TextView tv_price_type_unit2;

        @InjectView(R.id.view_on)
        RelativeLayout on;
        @InjectView(R.id.view_off)
        RelativeLayout off;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int i) {
        // holders and datas grow together, so index k in one pairs with index k in the other; the
        // click loop below walks both by that shared index.
        if(!holders.contains(holder)) {
            holders.add(holder);
            datas.add(data.data.get(i));
        }
        final PriceTypeBean.Data info=data.data.get(i);
        // Visibility is set from isOn on every bind, so a reused holder shows the current state of
        // its new entry.
        holder.on.setVisibility(info.isOn ? View.VISIBLE : View.GONE);
        holder.off.setVisibility(info.isOn ? View.GONE : View.VISIBLE);
        holder.body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on an entry that is already on changes nothing visible but still reaches
                // the listener.
                if(!info.isOn){
                    int index=0;
                    // Clears the flag on every entry in the bean, including rows never bound,
                    // before resetting the recorded rows.
                    for (PriceTypeBean.Data d:data.data) {
                        d.isOn=false;
                    }
                    for (PriceTypeBean.Data tp:datas) {
                        tp.isOn=false;
                        holders.get(index).on.setVisibility(View.GONE);
                        holders.get(index).off.setVisibility(View.VISIBLE);
                        index++;
                    }
                    holder.on.setVisibility(View.VISIBLE);
                    holder.off.setVisibility(View.GONE);
                    info.isOn=true;
                }
                listener.click(info);
            }
        });

        // Picks the on and off icon pair by title; a title matching none of the three cases loads
        // no icon on this bind.
        switch (info.title){
            case "优选":
                Glide.with(context).load(R.mipmap.ic_t2on).dontAnimate().into(holder.icon);
                Glide.with(context).load(R.mipmap.ic_t2off).dontAnimate().into(holder.icon1);
                break;
            case "普通":
                Glide.with(context).load(R.mipmap.ic_t1on).dontAnimate().into(holder.icon);
                Glide.with(context).load(R.mipmap.ic_t1off).dontAnimate().into(holder.icon1);
                break;
            case "自营":
                Glide.with(context).load(R.mipmap.ic_t3on).dontAnimate().into(holder.icon);
                Glide.with(context).load(R.mipmap.ic_t3off).dontAnimate().into(holder.icon1);
                break;
        }
        holder.title.setText(info.title);
        holder.price1.setText(info.price1);
        holder.price2.setText(info.price2.compareTo("") == 0 ? "" : info.price2);
        holder.timeStr.setText(info.time);

        // Both unit labels show the same currency text from Kits.
        holder.tv_price_type_unit.setText(Kits.getMoneyType());
        holder.tv_price_type_unit2.setText(Kits.getMoneyType());

        // The second set of views repeats title, prices and time, so the row shows the same values
        // whichever of on or off is visible.
        holder.title1.setText(info.title);
        holder.price11.setText(info.price1);
        holder.price21.setText(info.price2.compareTo("") == 0 ? "" : info.price2);
        holder.timeStr1.setText(info.time);

        // Adds strike-through to the paint's existing flags.
        holder.price2.getPaint().setFlags(holder.price2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.price21.getPaint().setFlags(holder.price21.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // For example, when the first bind is position 0, datas holds only that entry, so
        // datas.get(0) is info and the listener gets the entry just marked on.
        if(once){
            once=!once;
            holder.on.setVisibility(View.VISIBLE);
            holder.off.setVisibility(View.GONE);
            info.isOn=true;
            listener.click(datas.get(i));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the bean's full list, not datas, which only holds entries already bound.
        return data.data.size();
    }

}
