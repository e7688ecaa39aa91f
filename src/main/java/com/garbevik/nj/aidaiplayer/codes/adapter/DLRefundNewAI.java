/*
 * Lists refund steps in a RecyclerView, with each row built in code rather than inflated.
 * onCreateViewHolder builds a vertical row: a top line holding the title, which takes the spare
 * width, with the time at its right end, and the reason beneath. The holder keeps direct
 * references to the three TextViews, so onBindViewHolder only sets the text of the step at that
 * position.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.codes.bean.RefundOrderBean;

import java.util.List;

/**
 * The steps of a refund: title and time on one line, the reason below. The rows are built in
 * code.
 */
public class DLRefundNewAI extends RecyclerView.Adapter<DLRefundNewAI.Holder> {
    Context context;
    List<RefundOrderBean.DataBean.ReContentListBean> data;

    public DLRefundNewAI(Context context, List<RefundOrderBean.DataBean.ReContentListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 6dp in pixels. At density 3.0 this is 18px, giving 36px side padding and 18px top and
        // bottom padding below.
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // The row has no parent yet, so its RecyclerView.LayoutParams are set here; full width is
        // what lets the weighted title push the time to the right edge.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(pad * 2, pad, pad * 2, pad);
        LinearLayout top = new LinearLayout(context);
        TextView title = text(14, "#333333");
        // Width 0 with weight 1 makes the title fill whatever width the time leaves.
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView time = text(12, "#999999");
        top.addView(time);
        row.addView(top);
        TextView reason = text(13, "#666666");
        row.addView(reason);
        return new Holder(row, title, time, reason);
    }

    /**
     * Builds a TextView sized in sp, so it follows the user's font scale, with a #RRGGBB colour.
     */
    private TextView text(int sp, String color) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.parseColor(color));
        return tv;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RefundOrderBean.DataBean.ReContentListBean info = data.get(position);
        holder.title.setText(info.getRefundTitle());
        holder.time.setText(info.getCreateTime());
        holder.reason.setText(info.getRefundReason());
    }

    @Override
    public int getItemCount() {
        // The list belongs to the caller and is read live, so the caller must notify the adapter
        // after changing it.
        return data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        TextView reason;

        Holder(View itemView, TextView title, TextView time, TextView reason) {
            super(itemView);
            this.title = title;
            this.time = time;
            this.reason = reason;
        }
    }
}
