/*
 * Binds a public VideoBean list to rows inflated from item_videogood, each showing author, title,
 * view and comment counts, and a rounded cover. The counts go through setTextOfNumber, which
 * abbreviates large numbers with a magnitude suffix. The shadow overlays appear only after the
 * cover has loaded. loadMore appends the new tail of a longer bean and reports whether it changed
 * anything. count caches the size returned by getItemCount.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.VideoBean;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideRoundTransform;

import java.util.List;

public class VideosGoodAI extends RecyclerView.Adapter<VideosGoodHolder> {

    Context context;

    public VideoBean data;

    int count;

    private int height = 0;

    public VideosGoodAI(Context context, VideoBean data) {
        this.context = context;
        this.data = data;
        this.count = data.getData().getDataList().size();
    }

    /**
     * Returns false and leaves the list alone when both sizes are equal or the copy throws. For
     * example, with 20 shown and 30 in bean, items 20..29 are appended in place, changeItem(20,
     * 29) runs, and it returns true.
     */
    public boolean loadMore(VideoBean bean) {
        boolean loadSuccess = false;
        int oldSize = data.getData().getDataList().size();
        int newSize = bean.getData().getDataList().size();
        if (oldSize != newSize) {
            try {
                int temp;
                List<VideoBean.DataBean.DataListBean> tempBean = data.getData().getDataList();
                temp = oldSize;
                for (int num = oldSize; num < newSize; num++) {
                    tempBean.add(num, bean.getData().getDataList().get(temp));
                    temp++;
                }
                data.getData().setDataList(tempBean);
                count = data.getData().getDataList().size();
                changeItem(oldSize, data.getData().getDataList().size() - 1);
                loadSuccess = true;
            } catch (Exception e) {
                loadSuccess = false;
            }
        } else {
            loadSuccess = false;
        }
        return loadSuccess;
    }

    /**
     * With (20, 29), ten items are reported inserted at 20. Then the change call runs with start
     * 21 and the new size minus one as its count, 29 here.
     */
    void changeItem(int startPosition, int endPosition) {
        Log.i("tag", "start|" + startPosition + "|" + (data.getData().getDataList().size() - 1));
        notifyItemRangeInserted(startPosition, endPosition - startPosition + 1);
        notifyItemRangeChanged(startPosition + 1, data.getData().getDataList().size() - 1);
    }

    @Override
    public VideosGoodHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videogood, parent, false);
        return new VideosGoodHolder(view);

    }

    @Override
    public void onBindViewHolder(final VideosGoodHolder holder, final int position) {

        VideoBean.DataBean.DataListBean info = data.getData().getDataList().get(position);

        // Hidden on every bind so a recycled row doesn't show shadows over a placeholder;
        // onResourceReady shows them once this cover is drawn.
        holder.shadowUp.setVisibility(View.GONE);
        holder.shadowDown.setVisibility(View.GONE);

        holder.userName.setText(info.getAuthor());
        holder.videoTitle.setText(info.getTitle());

        setTextOfNumber(holder.seeNumber, "" + info.getBrowser());
        setTextOfNumber(holder.commitNumber, "" + info.getCommentNum());

        Glide.clear(holder.videoPic);

        // DiskCacheStrategy.ALL keeps both the source and the rounded result on disk, and the
        // corners use GlideRoundTransform with 10.
        Glide.with(context).load(info.getCoverPic()).placeholder(R.mipmap.def_video).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(context, 10)).into(new GlideDrawableImageViewTarget(holder.videoPic) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                super.onResourceReady(resource, animation);
                //放到回调方法里
                holder.shadowUp.setVisibility(View.VISIBLE);
                holder.shadowDown.setVisibility(View.VISIBLE);
            }
        });

        holder.body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only records an analytics event naming the position.
                TCAgent.onEvent(context, "查看推荐视频", "第" + position + "个视频");
            }
        });

    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * Up to 9999, Value shows as a whole number. Above that, it shows Value's first character with
     * a suffix that widens at each power of ten, checked from the largest threshold down. For
     * example, "123456" is above 99999, giving "1" plus "0万+", and "56789" gives "5万+". If Value
     * isn't numeric, the catch's own Double.valueOf throws again, and that exception reaches the
     * caller.
     */
    public void setTextOfNumber(TextView textView, String Value) {
        try {
            long v;
            v = Double.valueOf(Value).intValue();
            long index1 = 9999L;
            long index2 = 99999L;
            long index3 = 999999L;
            long index4 = 9999999L;
            long index5 = 99999999L;
            long index6 = 999999999L;

            // largest threshold first so each magnitude gets its own suffix
            if (v > index6)
                textView.setText(Value.substring(0, 1) + "0亿+");
            else if (v > index5)
                textView.setText(Value.substring(0, 1) + "亿+");
            else if (v > index4)
                textView.setText(Value.substring(0, 1) + "000万+");
            else if (v > index3)
                textView.setText(Value.substring(0, 1) + "00万+");
            else if (v > index2)
                textView.setText(Value.substring(0, 1) + "0万+");
            else if (v > index1)
                textView.setText(Value.substring(0, 1) + "万+");
            else
                textView.setText("" + Double.valueOf(Value).intValue());


        } catch (Exception e) {
            textView.setText("" + Double.valueOf(Value).intValue());
        }

    }


}
