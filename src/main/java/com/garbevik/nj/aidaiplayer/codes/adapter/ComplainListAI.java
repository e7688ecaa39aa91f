/*
 * Shows a complaint's timeline in a RecyclerView, with one row for each entry in the data bean's
 * dataList. Every row uses one layout with two sections. onBindViewHolder hides both sections and
 * then shows the one that matches the entry's typeImg, filling in the time, title, description,
 * side-tab colour and images. The adapter reads data.dataList on every count and every bind, so
 * changes to that list show only after the adapter is notified.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.DLComplainBean;

import java.util.ArrayList;

import me.iwf.photopicker.widget.MultiPickResultView;

public class ComplainListAI extends RecyclerView.Adapter<ComplainListAI.Holder> {
    DLComplainBean.DataBean data;
    /**
     * An Activity is kept because the bind step uses it for colour resources and passes it to the
     * image widget's init.
     */
    Activity context;

    public ComplainListAI(Activity context, DLComplainBean.DataBean data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ComplainListAI.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves adding the row to RecyclerView.
        return new ComplainListAI.Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_complainlist, parent, false));
    }

    @Override
    public void onBindViewHolder(ComplainListAI.Holder holder, int position) {
        DLComplainBean.DataBean.DataListBean info = data.dataList.get(position);
        // Holders are reused, so both sections are hidden first. Without this, a recycled row
        // would keep the section from its previous entry. A typeImg outside "0", "1" and "2"
        // therefore ends with both sections hidden.
        holder.type1.setVisibility(View.GONE);
        holder.type2.setVisibility(View.GONE);
        switch (info.typeImg) {
            case "0": //申请维权
                holder.type1.setVisibility(View.VISIBLE);
                holder.type1time.setText(info.time);
                holder.desc.setText(info.desc);
                // A userType of "0" picks the buyer title and the color_fc8573 tab. Any other
                // value takes the else branch with color_2081eb.
                if (info.userType.compareTo("0") == 0) {
                    holder.title.setText("买家申请维权");
                    holder.tab.setBackgroundColor(context.getResources().getColor(R.color.color_fc8573));
                } else {
                    holder.title.setText("大神申请维权");
                    holder.tab.setBackgroundColor(context.getResources().getColor(R.color.color_2081eb));
                }
                // imgList is passed through a raw ArrayList cast, so at runtime it must really be
                // an ArrayList, or the cast throws ClassCastException.
                holder.multipick.init(context, 2,
                        (ArrayList) info.imgList);
                break;
            // Same steps as case "0"; only the two title strings differ.
            case "1": //补充举证
                holder.type1.setVisibility(View.VISIBLE);
                holder.type1time.setText(info.time);
                holder.desc.setText(info.desc);
                if (info.userType.compareTo("0") == 0) {
                    holder.title.setText("买家补充举证");
                    holder.tab.setBackgroundColor(context.getResources().getColor(R.color.color_fc8573));
                } else {
                    holder.title.setText("大神补充举证");
                    holder.tab.setBackgroundColor(context.getResources().getColor(R.color.color_2081eb));
                }
                holder.multipick.init(context, 2,
                        (ArrayList) info.imgList);
                break;
            // An entry of type "2" shows only the type2 section and its time. The other views are
            // left as they were.
            case "2":
                holder.type2.setVisibility(View.VISIBLE);
                holder.type2time.setText(info.time);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from dataList, so dataList must be non-null before the
        // RecyclerView asks for it.
        return data.dataList.size();
    }

    /**
     * The fields are filled by ButterKnife.inject in the constructor, through
     * ComplainListAI$Holder$$ViewInjector.
     */
    class Holder extends RecyclerView.ViewHolder {
        @InjectView(R.id.view_tab)
        View tab;
        @InjectView(R.id.view_type2)
        RelativeLayout type2;
        @InjectView(R.id.view_strTime)
        TextView type2time;
        @InjectView(R.id.view_type1)
        LinearLayout type1;
        @InjectView(R.id.view_strTime2)
        TextView type1time;
        @InjectView(R.id.view_titleStr)
        TextView title;
        @InjectView(R.id.view_strDesc)
        TextView desc;
        @InjectView(R.id.multipick)
        MultiPickResultView multipick;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
