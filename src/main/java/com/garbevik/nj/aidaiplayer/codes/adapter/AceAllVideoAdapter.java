/*
 * RecyclerView adapter that shows video entries, each with a shortened title, view and comment
 * counts, author and a rounded cover image, and reports taps by video id. The list passed to the
 * constructor is kept by reference and getItemCount reads its size directly, so callers that
 * change it must notify the adapter themselves. ButterKnife fills the Holder fields through the
 * matching injector.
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
import com.garbevik.nj.aidaiplayer.codes.bean.AceVideoBean;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideRoundTransform;

import java.util.List;

public class AceAllVideoAdapter extends RecyclerView.Adapter<AceAllVideoAdapter.Holder> {
    List<AceVideoBean.DataBean.DataListBean> data;
    Context context;
    AceOneContentAIItemListener listener;

    public AceAllVideoAdapter(Context context, List<AceVideoBean.DataBean.DataListBean> data, AceOneContentAIItemListener listener) {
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
        String title = info.getTitle();
        // Titles longer than 10 characters keep their first 9 and gain an ellipsis, e.g. a
        // 12-character title becomes 9 characters plus "..."; a title of exactly 10 stays whole.
        if (title.length() > 10) {
            title = title.substring(0, 9) + "...";
        }
        holder.title.setText(title + "");
        // Appending "" makes a String, so a numeric count is shown as text rather than passed to
        // setText(int) as a resource id.
        holder.see.setText(info.getBrowser() + "");
        holder.commit.setText(info.getCommentNum() + "");
        holder.user.setText(info.getAuthor() + "");

        try {
            // The cover skips the disk cache, shows def_video until it loads and is drawn through
            // GlideRoundTransform(context, 2). Anything thrown while starting the load is
            // swallowed, so the click handler below is still attached.
            Glide.with(context)
                    .load(info.getCoverPic())
                    .placeholder(R.mipmap.def_video)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .transform(new GlideRoundTransform(context, 2))
                    .into(holder.iv);
        } catch (Exception e) {

        }
        holder.body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the video id captured when this row was last bound, so a
                // recycled row reports its current item.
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
