/*
 * Shows each entry of a string array as one styled button in a RecyclerView row. Each entry is
 * read as "state,label". The label becomes the button text and is handed to the listener on tap,
 * while the state picks one of two color schemes. A label of "0" hides the row's button.
 * notifyData swaps in a new array, passes a two-value array built from the given view's height to
 * AnimEx.move, and then refreshes every row.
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
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.AnimEx;

public class StateNewBtnAdapter extends RecyclerView.Adapter<StateNewBtnAdapter.Holder> {
    Context context;
    onBtnClickListener listener;
    String[] titles;
    public interface onBtnClickListener{
        void onCLick(View v,String str);
    }
    /**
     * A null or empty array sends {0, height} to AnimEx.move, and a non-empty one sends {height,
     * 0}. The height is read at call time, so it is 0 if v has not been laid out yet.
     */
    public void notifyData(View v,String[] titles){
        if (titles==null||titles.length==0)
            AnimEx.move(v,new float[]{0f,v.getHeight()});
        else
            AnimEx.move(v,new float[]{v.getHeight(),0f});
        this.titles=titles;
        this.notifyDataSetChanged();
    }
    public StateNewBtnAdapter(Context context, String[] titles, onBtnClickListener listener) {
        this.titles = titles;
        this.context=context;
        this.listener=listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_statebtn,parent,false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Each entry must contain a comma, or reading index 1 throws. Example: "0,Cancel" gives
        // state "0" and label "Cancel", while "0,a,b" keeps only "a".
        String strState=titles[position].split(",")[0];
        final String str=titles[position].split(",")[1];
        // The button is made visible first, so a recycled row that was hidden shows again unless
        // the new label is "0".
        holder.str.setVisibility(View.VISIBLE);
        if (str.compareTo("0")==0)
        {
            holder.str.setVisibility(View.GONE);
            return;
        }
        int index=-1;
        // Any state other than "0" or "1" leaves index at -1, so neither branch below changes the
        // text color or calls setBorder.
        switch (strState)
        {
            case "0"://0-灰色1-红色
                index=0;
                break;
            case "1":
                index=1;
                break;
        }
        switch (index)
        {
            case 0:
                holder.str.setTextColor(context.getResources().getColor(R.color.color_333333));
                UnitTo.setBorder(context, R.color.color_999999,"#ffffff",holder.str,4);
                break;
            case 1:
                holder.str.setTextColor(context.getResources().getColor(R.color.color_e52d24));
                UnitTo.setBorder(context,R.color.color_e52d24,"#ffffff",holder.str,4);
                break;
        }
        holder.str.setText(str);
        // The handler is replaced on every bind and captures this row's label, so a reused holder
        // always reports the label it currently shows.
        holder.str.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCLick(v,str);
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles==null?0:titles.length;
    }
    class  Holder extends RecyclerView.ViewHolder{
        @InjectView(R.id.view_btnstr)
        TextView str;
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this,itemView);
        }
    }
}
