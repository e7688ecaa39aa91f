/*
 * Recycler adapter that shows a short list of users from a HottesBean. Each row gets a circular
 * head image and a nickname, and only the first row shows an extra top icon. The constructor
 * copies at most eight entries into list, and the size of list then decides the row count. Binding
 * reads entries straight from the bean by position, and tapping a row passes that entry's user id
 * to the OnItemClick callback given at construction.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.HottesBean;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideCircleTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;

import java.util.ArrayList;
import java.util.List;

public class AnchortopAI extends RecyclerView.Adapter<AnchortopAI.AnchorHolder> {
    int count;
    HottesBean data;
    Context context;
    GlideCircleTransform transform;
    List<HottesBean.DataBean.DataListBean> list;
    OnItemClick listener;

    public AnchortopAI(Context context, HottesBean data, OnItemClick listener) {
        this.data = data;
        this.context = context;
        this.listener = listener;
        // One transform instance is built here and shared by every row's image load.
        transform = new GlideCircleTransform(context, 1, context.getResources().getColor(R.color.white));
        list = new ArrayList<>();
        try {
            // Keeps the first eight entries in source order: with twelve entries list stops at
            // eight, and with five it holds all five.
            for (HottesBean.DataBean.DataListBean now : data.getData().getDataList()) {
                if (list.size() < 8) {
                    list.add(now);
                }
            }
        } catch (Exception e) {
            // If the loop throws, list becomes the bean's own list rather than a capped copy.
            list=data.getData().getDataList();
        }
        Log.i("tag", "size|" + list.size());
    }

    @Override
    public AnchorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnchorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_anchorttop, parent, false));
    }

    @Override
    public void onBindViewHolder(AnchorHolder holder, int position) {
        final HottesBean.DataBean.DataListBean info = data.getData().getDataList().get(position);
        try {
            if (position == 0) {
                holder.topHeadIcon.setVisibility(View.VISIBLE);
            } else {
                holder.topHeadIcon.setVisibility(View.GONE);
            }
            // Clearing any pending load on a recycled view stops an earlier row's image from
            // landing in this row.
            Glide.clear(holder.headIcon);
            try {
                // Disk caching is off, so the head image is not stored on disk between loads.
                Glide.with(context).load(info.getHead()).centerCrop().placeholder(R.drawable.default_head)
                        .transform(transform).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.headIcon);
            } catch (Exception e) {

            }
            holder.nameStr.setText(info.getNickName());
            holder.body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.clickItem(info.getUserId());
                }
            });
        } catch (Exception e) {

        }


    }

    @Override
    public int getItemCount() {
        // If list holds exactly eight entries, the count stops at eight. Otherwise the source size
        // is used, which matches list when there are fewer than eight entries.
        return list.size() == 8 ? list.size() : data.getData().getDataList().size();
    }

    class AnchorHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.headIcon)
        ImageView headIcon;
        @InjectView(R.id.nameStr)
        TextView nameStr;
        @InjectView(R.id.topheadIcon)
        ImageView topHeadIcon;
        @InjectView(R.id.itemBody)
        RelativeLayout body;

        public AnchorHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public interface OnItemClick {
        void clickItem(String userId);
    }
}
