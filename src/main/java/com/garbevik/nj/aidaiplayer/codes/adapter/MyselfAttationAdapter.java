/*
 * Shows a RecyclerView list of DataListBean entries, one item_acethreeai row per entry.
 * onCreateViewHolder inflates the row, and Holder binds its views through ButterKnife.
 * onBindViewHolder fills the avatar, name, rank, win rate, position, up to five hero icons and two
 * counters, and wires two click targets. The follow button reports the row position to the
 * MyselfAttationItemListener given at construction. A tap on the row body opens WeexAct with a
 * page path built from the entry's okamiId and roomId. The list is held by reference, not copied.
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.MyselfAttationBean;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideCircleTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideRoundTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;

import java.util.ArrayList;
import java.util.List;

public class MyselfAttationAdapter extends RecyclerView.Adapter<MyselfAttationAdapter.Holder> {
    private Context context;
    /**
     * Row i shows data.get(i), and the size of this list is the item count.
     */
    private List<MyselfAttationBean.DataBean.DataListBean> data;
    /**
     * May be null; the button handler checks for null before calling it.
     */
    private MyselfAttationItemListener listener;

    public MyselfAttationAdapter(Context context, List<MyselfAttationBean.DataBean.DataListBean> data, MyselfAttationItemListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row's layout params from the
        // RecyclerView but leaves adding the view to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_acethreeai, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final MyselfAttationBean.DataBean.DataListBean info = data.get(position);
        // The five hero views are gathered in order so that the split hero list below can be
        // assigned to them by index.
        List<ImageView> images = new ArrayList<>();
        images.add(holder.h1);
        images.add(holder.h2);
        images.add(holder.h3);
        images.add(holder.h4);
        images.add(holder.h5);
        // An exception in any of these steps is only logged, and it skips the rest of the try
        // block, leaving the row partly filled. The body click handler is still set, because it
        // sits after the try.
        try {
            // The avatar is cropped to a circle, is not kept in the disk cache and loads without
            // animation, with default_head shown meanwhile.
            Glide.with(context).load(info.getHead()).placeholder(R.drawable.default_head).transform(new BitmapTransformation[]{new GlideCircleTransform(context)}).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().into(holder.head);
            // Concatenating "" means a null nick name shows as the text "null" instead of being
            // passed to setText as null.
            holder.name.setText(info.getNickName() + "");
            // An empty rank hides the label. The else branch makes it visible again, because a
            // recycled row may have been hidden by an earlier entry.
            if (info.getHighestRank().compareTo("") == 0) {
                holder.rank.setVisibility(View.GONE);
            } else {
                holder.rank.setVisibility(View.VISIBLE);
                holder.rank.setText(info.getHighestRank() + "");
            }
            if (info.getProbability().compareTo("") == 0) {
                holder.win.setVisibility(View.GONE);
            } else {
                holder.win.setVisibility(View.VISIBLE);
                // A percent sign is appended, so a probability of "56" displays as "56%".
                holder.win.setText(info.getProbability() + "%");
            }
            if (info.getPosition().compareTo("") == 0) {
                holder.positionTag.setVisibility(View.GONE);
            } else {
                holder.positionTag.setVisibility(View.VISIBLE);
                holder.positionTag.setText(info.getPosition() + "");
            }
            // For example, "a,b,c" gives three urls: heroes 1 to 3 load them, and the loop after
            // this one clears heroes 4 and 5. Any urls past the fifth are ignored.
            String[] urls = info.getGoodHeroes().split(",");

            int i = 0;
            for (String url : urls) {
                // Stops at five, the number of hero views.
                if (i >= images.size()) {
                    break;
                }
                // Each hero icon is passed through GlideRoundTransform with 2, skips the disk
                // cache and shows hero_def while loading.
                Glide.with(context)
                        .load(url)
                        .transform(new BitmapTransformation[]{new GlideRoundTransform(context, 2)})
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.hero_def)
                        .into(images.get(i));
                i++;
            }
            // Continues from where i stopped. Clearing both the Glide request and the drawable
            // stops a recycled row from showing the previous entry's heroes, or receiving a load
            // of theirs that finishes late.
            for (; i < images.size(); i++) {
                Glide.clear(images.get(i));
                images.get(i).setImageDrawable(null);
            }
            // The button is reset to the off image on every bind, whatever a recycled row showed
            // before.
            holder.btn.setImageResource(R.mipmap.ic_acethreeoff);
            holder.btn.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                // Reports the position value this bind was called with.
                                listener.onItemClick(position);
                            }
                        }
                    });
            // A null or empty reward count shows "0", and so does a null or empty step-on count
            // below.
            holder.goodNum.setText(StringUtils.isNullOrEmpty(info.getReward()) ? "0" : info.getReward());
            holder.badNum.setText(StringUtils.isNullOrEmpty(info.getStepOn()) ? "0" : info.getStepOn());
        } catch (Exception e) {
            Log.i("a d" + e.toString());
        }
        // Set outside the try, so the row body stays clickable even when filling the row failed.
        holder.AceThreeItem_body.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // For example, okamiId 7 and roomId 3 give
                        // guruRank/guruhomePage.js?okamiId=7&roomId=3, passed to WeexAct under the
                        // key "url".
                        UnitTo.openAct(context, WeexAct.class, new String[]{"url"}, new String[]{"guruRank/guruhomePage.js?okamiId=" +
                                info.getOkamiId() + "&roomId=" + info.getRoomId()});
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        @InjectView(R.id.AceThreeItem_head)
        ImageView head;
        @InjectView(R.id.AceThreeItem_headBorder)
        ImageView headBorder;
        @InjectView(R.id.AceThreeItem_step)
        TextView step;
        @InjectView(R.id.AceThreeItem_name)
        TextView name;
        @InjectView(R.id.AceThreeItem_rank)
        TextView rank;
        @InjectView(R.id.AceThreeItem_win)
        TextView win;
        @InjectView(R.id.AceThreeItem_position)
        TextView positionTag;

        @InjectView(R.id.AceThreeitem_hero1)
        ImageView h1;
        @InjectView(R.id.AceThreeitem_hero2)
        ImageView h2;
        @InjectView(R.id.AceThreeitem_hero3)
        ImageView h3;
        @InjectView(R.id.AceThreeitem_hero4)
        ImageView h4;
        @InjectView(R.id.AceThreeitem_hero5)
        ImageView h5;


        @InjectView(R.id.AceThreeItem_fBtn)
        ImageView btn;

        @InjectView(R.id.AceThreeItem_good)
        TextView goodNum;
        @InjectView(R.id.AceThreeItem_bad)
        TextView badNum;

        //Body
        @InjectView(R.id.AceThreeItem_body)
        RelativeLayout AceThreeItem_body;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Implemented by the caller to receive the row position when a row's follow button is tapped.
     */
    public interface MyselfAttationItemListener {
        void onItemClick(int position);
    }
}
