/*
 * RecyclerView adapter for a fixed row of seven category labels, of which one is highlighted at a
 * time. The chosen label's text is passed to AceOneFra.OnCheckListener.Check. The selected index
 * drives styling on every bind, while a click restyles all label views collected so far directly.
 * The first label is also reported once, so the listener learns the initial choice.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions.AceOneFra;

import java.util.ArrayList;
import java.util.List;

public class AceOneTypeAI extends RecyclerView.Adapter<AceOneTypeAI.Holder> {

    /**
     * The array order defines the positions, and index 0 is the initial selection.
     */
    String[] types = {
            "全部","刺客","法师","坦克","辅助","射手","战士"
    };
    Context context;
    AceOneFra.OnCheckListener listener;

    public AceOneTypeAI(Context context, AceOneFra.OnCheckListener listener) {
        this.context = context;
        this.listener = listener;
        this.boxs = new ArrayList<>();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aceonetype, parent, false);
        return new Holder(view);
    }

    /**
     * Every label TextView that has been bound, kept so a click can reset all of them without
     * rebinding.
     */
    private List<TextView> boxs;

    /**
     * Updated on each click so recycled rows get the right style again when they are rebound.
     */
    private int selected = 0;
    private boolean reported;

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        holder.box.setText(types[position]);
        if (position == selected) {
            holder.box.setBackgroundResource(R.drawable.act_aceonetype1);
            holder.box.setTextColor(context.getResources().getColor(R.color.color_e52d23));
        } else {
            holder.box.setBackgroundResource(R.drawable.act_aceonetype2);
            holder.box.setTextColor(context.getResources().getColor(R.color.color_323232));
        }
        // Recycled holders bring the same TextView back, so the contains check keeps each view
        // listed once.
        if (!boxs.contains(holder.box)) {
            boxs.add(holder.box);
        }
        holder.body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All collected labels get the unselected style first, then the tapped one is
                // highlighted, so only one looks selected. Tapping the current choice still calls
                // Check again.
                for (TextView box : boxs) {
                    box.setBackgroundResource(R.drawable.act_aceonetype2);
                    box.setTextColor(context.getResources().getColor(R.color.color_323232));
                }
                holder.box.setBackgroundResource(R.drawable.act_aceonetype1);
                holder.box.setTextColor(context.getResources().getColor(R.color.color_e52d23));
                selected = position;
                listener.Check(holder.box.getText() + "");
            }
        });
        // Tab 0 is reported only the first time it is bound; its style follows the selection.
        if (position == 0 && !reported) {
            reported = true;
            // getText() + "" turns the CharSequence into the String that Check takes.
            listener.Check(holder.box.getText() + "");
        }
    }

    @Override
    public int getItemCount() {
        return types.length;
    }

    class Holder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_aceonetype_box)
        TextView box;
        @InjectView(R.id.item_aceonetype_body)
        RelativeLayout body;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
