/*
 * RecyclerView adapter for video entries showing the full title, view and comment counts, author
 * and a rounded cover, and it forwards taps as a video id to AceOneContentAIItemListener. It uses
 * the same row layout and view ids as AceAllVideoAdapter, but it does not shorten titles and it
 * loads covers as bitmaps with Glide's default caching. The list is held by reference and sized on
 * each getItemCount call.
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
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.AceVideoBean;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideRoundTransform;

import java.util.List;

public class AceOneContentAI extends RecyclerView.Adapter<AceOneContentAI.Holder> {
    List<AceVideoBean.DataBean.DataListBean> data;
    Context context;
    AceOneContentAIItemListener listener;

    public AceOneContentAI(Context context, List<AceVideoBean.DataBean.DataListBean> data, AceOneContentAIItemListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aceonecontent, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final AceVideoBean.DataBean.DataListBean info = data.get(position);
        // The title is set as is, with no length cut.
        holder.title.setText(info.getTitle());
        // Appending "" yields a String, so counts are shown as text and not looked up as resource
        // ids.
        holder.see.setText(info.getBrowser() + "");
        holder.commit.setText(info.getCommentNum() + "");
        holder.user.setText(info.getAuthor() + "");

        try {
            // asBitmap decodes the cover as a still bitmap before GlideRoundTransform(context, 4)
            // is applied. Errors while starting the load are swallowed, so binding still reaches
            // the click listener.
            Glide.with(context)
                    .load(info.getCoverPic())
                    .asBitmap()
                    .placeholder(R.mipmap.def_video)
                    .transform(new GlideRoundTransform(context, 4))
                    .into(holder.iv);
        } catch (Exception e) {

        }
        holder.body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reports the id of the item captured when this row was last bound.
                listener.onItemClick(info.getVideoId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        @InjectView(R.id.AceOneContent_body)
        LinearLayout body;
        @InjectView(R.id.AceOneContent_iv)
        ImageView iv;
        @InjectView(R.id.AceOneContent_title)
        TextView title;
        @InjectView(R.id.AceOneContent_see)
        TextView see;
        @InjectView(R.id.AceOneContent_commit)
        TextView commit;
        @InjectView(R.id.AceOneContent_user)
        TextView user;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public interface AceOneContentAIItemListener {
        void onItemClick(String videoId);
    }
}
