/*
 * Turns each string of an array into a label for a RecyclerView row: the string is tested for
 * "ios" to pick the platform word and for "QQ" to pick the region word. Every row uses the
 * view_system layout with one bordered text view.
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

public class SystemAdapter  extends RecyclerView.Adapter<SystemAdapter.Holder>{

    String[] data;
    Context context;
    public SystemAdapter(String[] data,Context context){
        this.data=data;
        this.context=context;
    }
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.view_system,parent,false);
        Holder holder=new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The border is applied on every bind, including to rows that are being recycled.
        UnitTo.setBorder(context, R.color.color_f2f2f2, "#f2f2f2", holder.str);

        StringBuffer str=new StringBuffer();
        // contains is case-sensitive, so "ios_QQ" becomes 苹果QQ区, while "IOS_wx" or any string
        // lacking both gives 安卓微信区.
        if (data[position].contains("ios")){str.append("苹果");}else{str.append("安卓");}
        if (data[position].contains("QQ")){str.append("QQ区");}else{str.append("微信区");}

        holder.str.setText(""+str.toString());
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    class Holder  extends RecyclerView.ViewHolder{
        @InjectView(R.id.view_str)
        TextView str;
        public Holder(View view) {
            super(view);
            ButterKnife.inject(this,view);
        }
    }

}
