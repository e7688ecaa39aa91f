/*
 * Shows a list of videos, each row with its title and a rounded cover image. onCreateViewHolder
 * inflates the row layout, the holder pulls its views in through ButterKnife, and onBindViewHolder
 * fills them from the item at that position.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.AceOkamiVideoOutPutBean;
import com.garbevik.nj.aidaiplayer.codes.utils.ExtendUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideRoundTransform;

import java.util.List;

public class AecDetailVideoAdapter extends RecyclerView.Adapter<AecDetailVideoAdapter.Holder> {

    private List<AceOkamiVideoOutPutBean.AceOkamiVideoPutData.AceOkamiVideoPutItem> data;
    private Context context;
    private int windowWidth;
    private String zbSign;

    public AecDetailVideoAdapter(List<AceOkamiVideoOutPutBean.AceOkamiVideoPutData.AceOkamiVideoPutItem> data, Context context, String zbSign) {
        this.data = data;
        this.context = context;
        this.zbSign = zbSign;
        windowWidth = ExtendUtil.getWindowWidth(context);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int p) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_ace_detail_video, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int p) {

        final AceOkamiVideoOutPutBean.AceOkamiVideoPutData.AceOkamiVideoPutItem info = data.get(p);
        // A null item skips the whole bind, so a reused row keeps the views of its earlier item.
        if (info != null) {
            // The new-type badge is hidden on every bound row.
            holder.video_new_type_iv.setVisibility(View.GONE);

            // 视频标题
            holder.title_tv.setText(info.title);

            // 封面图

            try {
                // The cover loads with a placeholder, no disk cache, no animation and a corner
                // rounding of 2. Any exception from the load is caught and dropped, so the row
                // gets no new cover.
                Glide.with(context)
                        .load(info.coverPic)
                        .placeholder(R.drawable.pic_def)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate()
                        .transform(new GlideRoundTransform(context,2))
                        .into(holder.video_img);
            } catch (Exception e) {
            }

            holder.video_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return data == null ? 0 : data.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        @InjectView(R.id.video_img)
        ImageView video_img;

        @InjectView(R.id.title_tv)
        TextView title_tv;

        @InjectView(R.id.video_new_type_iv)
        ImageView video_new_type_iv;

        /**
         * Binds the annotated fields to views inside itemView, throwing if any of them is missing.
         */
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
