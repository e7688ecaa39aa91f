/*
 * Shows heroes in a RecyclerView grid and reports the tapped one to a chooseOne callback. The list
 * and the callback are fixed at construction. Each bind sets the hero's name and starts a Glide
 * load of its image. It also attaches a click listener that passes the hero's name and image to
 * choose.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.HeroBean;

import java.util.List;

public class ChooseHeroAI  extends RecyclerView.Adapter<ChooseHeroAI.Holder> {
    List<HeroBean> data ;
    Context context;

    public ChooseHeroAI(Context context , List<HeroBean> all , chooseOne listener ) {
        this.context = context;
        this.data = all;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the view itself.
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.act_hreoinfo_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // The listener reads data at the position captured at bind time, so it relies on the list
        // not changing before a rebind.
        holder.body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.choose(data.get(position).getHeroName() , data.get(position).getHeroImage());
            }
        });
        holder.nameStr.setText(data.get(position).getHeroName());
        try {
            // DiskCacheStrategy.NONE keeps the image out of Glide's disk cache, and dontAnimate
            // skips the fade-in. Exceptions from starting the load are caught and ignored.
            Glide.with(context).load(data.get(position).getHeroImage()).dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.heroIcon);
        } catch (Exception e) {}
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class Holder extends RecyclerView.ViewHolder {
        @InjectView(R.id.hero_img)
        ImageView heroIcon;
        @InjectView(R.id.hero_text)
        TextView nameStr;
        @InjectView(R.id.hero_grid_item_bg_ll)
        LinearLayout body;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    chooseOne listener;
    public interface chooseOne{
        public void choose(String heroName , String heroImage);
    }
}
