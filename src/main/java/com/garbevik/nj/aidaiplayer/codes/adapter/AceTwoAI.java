/*
 * Feeds a RecyclerView with rows for a list of video entries, each showing counts, title, cover,
 * author head and a publish time. The constructor sizes flags to the list once. onBindViewHolder
 * records each holder the first time it sees it and, for each position, decides whether the top
 * image gets a badge from pics. Every row's click hands the entry's video id to the listener
 * passed in. countTiem turns the entry's publish time into either its date part or an elapsed-time
 * text for today.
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
import com.garbevik.nj.aidaiplayer.codes.bean.AceOneBean;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideCircleTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideRoundTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class AceTwoAI extends RecyclerView.Adapter<AceTwoAI.Holder> {

    private Context context;
    private List<AceOneBean.DataBean.DataListBean> data;
    private AceTwoContentAIItemListener listener;

    /**
     * One badge flag per list position, sized when the adapter is built.
     */
    boolean flags[];
    private List<Holder> holders;

    /**
     * Badge images, indexed by position when that position's flag is set.
     */
    Integer pics[] = {R.mipmap.ic_1,R.mipmap.ic_2,R.mipmap.ic_3};

    public AceTwoAI(Context context, List<AceOneBean.DataBean.DataListBean> data, AceTwoContentAIItemListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
        holders = new ArrayList(data.size());
        flags = new boolean[data.size()];
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.act_acetwo, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // the first three holders ever bound show a rank badge
        if (!holders.contains(holder)) {
            holders.add(holder);
            // Example: new holders first bound at positions 0, 1 and 2 give sizes 1 to 3 and set
            // those flags true. A fourth new holder bound at position 3 sets flags[3] false. A
            // holder already in the list leaves flags[position] as it was.
            if (holders.size()<4){
                flags[position] = true;
            } else {
                flags[position] = false;
            }
        }
        final AceOneBean.DataBean.DataListBean info = data.get(position);
        // Any exception while filling the row is logged with its position, and the rest of the row
        // is left as it was.
        try {
            holder.seeNum.setText(info.getBrowser() + "");
            holder.title.setText(info.getTitle());
            Glide.with(context).load(info.getCoverPic()).placeholder(R.mipmap.def_video).diskCacheStrategy(DiskCacheStrategy.NONE).transform(new GlideRoundTransform(context, 8)).into(holder.img);
            Glide.with(context).load(info.getAuthorHead()).placeholder(R.drawable.default_head).diskCacheStrategy(DiskCacheStrategy.NONE).transform(new GlideCircleTransform(context)).into(holder.head);
            holder.name.setText(info.getAuthor() + "");
            holder.goodNum.setText(info.getFabulousNum() + "");
            holder.badNum.setText(info.getDerogatoryNum() + "");
            holder.hotMin.setText(countTiem(info));
            // A new listener is set on each bind, so a recycled row reports the video id of the
            // entry it now shows.
            holder.body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(info.getVideoId());
                }
            });
            int i = 0;
            if (flags[position]) {
                Glide.with(context).load(pics[position]).into(holder.top);
            } else {
                Glide.with(context).load("").into(holder.top);
            }
            i++;

        } catch (Exception e) {
            Log.i("twofra|" + position + "|" + e.toString());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Receives the video id of the clicked row.
     */
    public interface AceTwoContentAIItemListener {
        void onItemClick(String index);
    }

    class Holder extends RecyclerView.ViewHolder {
        @InjectView(R.id.AceTwoItem_body)
        RelativeLayout body;
        @InjectView(R.id.AceTwoItem_see)
        TextView seeNum;
        @InjectView(R.id.AceTwoItem_title)
        TextView title;
        @InjectView(R.id.AceTwoItem_head)
        ImageView head;
        @InjectView(R.id.AceTwoitem_top)
        ImageView top;
        @InjectView(R.id.AceTwoItem_img)
        ImageView img;
        @InjectView(R.id.AceTwoItem_name)
        TextView name;
        @InjectView(R.id.AceTwoItem_minute)
        TextView hotMin;
        @InjectView(R.id.AceTwoItem_good)
        TextView goodNum;
        @InjectView(R.id.AceTwoItem_bad)
        TextView badNum;

        /**
         * ButterKnife.inject fills the annotated view fields from itemView through the matching
         * injector.
         */
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    private String countTiem(AceOneBean.DataBean.DataListBean info) {
        String time1 = "";
        if (info.getPublishTime().compareTo("") != 0) {
            String time = info.getPublishTime();
            // The publish time is read as a date part and an hour:minute part separated by a
            // comma. times[1] is read outside the try, so a missing comma throws to the catch in
            // onBindViewHolder.
            String[] times = time.split(",");
            time1 = times[0];
            String time2 = times[1];
            try {
                int SH = Integer.valueOf(time2.split(":")[0]);
                int SM = Integer.valueOf(time2.split(":")[1]);
                Date d = new Date(System.currentTimeMillis());
                SimpleDateFormat day = new SimpleDateFormat("MM-dd");
                // "KK" is a 0-11 clock, so afternoon hours are shifted by 12 below to compare
                // with SH.
                SimpleDateFormat hour = new SimpleDateFormat("KK");
                SimpleDateFormat min = new SimpleDateFormat("mm");
                GregorianCalendar ca = new GregorianCalendar();
                StringBuffer buffer = new StringBuffer();
                // Only a date equal to today's MM-dd gets an elapsed time. Any other date returns
                // the date part unchanged, as does any parse failure below.
                if (time1.compareTo(day.format(d)) == 0) {
                    String h = hour.format(d);
                    String m = min.format(d);
                    int H = Integer.valueOf(h);
                    int M = Integer.valueOf(m);
                    if (ca.get(ca.AM_PM) != 0) {
                        H += 12;
                    }
                    if (H - SH != 0) {
                        // When the current minute is below the published one, an hour is borrowed.
                        // Example: now 14:05 and published 13:50 gives H 13 and M 65, no hour
                        // text, and 15分钟以前. Now 14:55 and published 13:10 gives 1小时45分钟以前.
                        if (M < SM) {
                            H -= 1;
                            M += 60;
                            if (H - SH != 0) {
                                buffer.append((H - SH) + "小时");
                            }
                            buffer.append((M - SM) + "分钟");
                        } else {
                            buffer.append((H - SH) + "小时");
                            buffer.append((M - SM) + "分钟");
                        }
                    } else {
                        buffer.append((M - SM) + "分钟");
                    }
                    buffer.append("以前");
                    time1 = buffer.toString();
                }
            } catch (Exception e) {
            }
        }
        return time1;
    }
}
