/*
 * RecyclerView adapter for room videos read from an AceRoomVideosBean. Each row shows a rounded
 * cover and a title, and a tap reports the view, the video id and the anchor flag. The bean is
 * held by reference, and its list is fetched through getData().getDataList() on every bind and
 * count.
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
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.AceRoomVideosBean;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideExtension.GlideRoundTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

public class AceRoomVideoAI extends RecyclerView.Adapter<AceRoomVideoAI.Holder> {
    Context context;
    AceRoomVideosBean data;
    onItemClickListener listener;

    public AceRoomVideoAI(Context context, AceRoomVideosBean data, onItemClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aceroomvideos, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final AceRoomVideosBean.DataBean.DataListBean info = data.getData().getDataList().get(position);

        try {
            // Clearing first cancels any load still pending for a recycled ImageView, so an older
            // cover cannot land on this row.
            Glide.clear(holder.img);

            // The corner radius is UnitTo.px(context, 2f), and ic_defvideo shows until loading
            // ends, with no fade.
            Glide.with(context).load(info.getCoverPic()).transform(new GlideRoundTransform(context, UnitTo.px(context, 2f)))
                    .placeholder(R.mipmap.ic_defvideo).dontAnimate()
                    .into(holder.img);

            // Because the title is set inside the try, anything thrown by the image calls above
            // leaves the title from the row's previous binding.
            holder.title.setText(info.getTitle());
        } catch (Exception e) {

        }

        holder.body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAnchor is passed through as the bean's string value.
                listener.onItemClick(v, info.getVideoId(), info.getIsAnchor());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.getData().getDataList().size();
    }

    class Holder extends RecyclerView.ViewHolder {
        @InjectView(R.id.itemBody)
        RelativeLayout body;


        @InjectView(R.id.acevideos)
        ImageView img;
        @InjectView(R.id.acevideostr)
        TextView title;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public interface onItemClickListener {
        void onItemClick(View view, String videoId, String isAnchor);
    }
}
