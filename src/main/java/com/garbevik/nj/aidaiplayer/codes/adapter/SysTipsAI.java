/*
 * Shows system notices in a RecyclerView using two row layouts chosen per item. getItemViewType
 * returns 0 only when an item's notice type is exactly "0", and onCreateViewHolder inflates
 * item_systipsitem2 with a HolderTwo for that type and item_systipsitem with a Holder otherwise.
 * onBindViewHolder asks for the type again and casts the holder to match, so both methods depend
 * on the same rule. Type-0 rows format getTime, and a tap opens CouponsActivity and posts two
 * EventBus events; other rows format getCreateTime and load a picture with Glide, and a tap
 * records an event for the first four positions and opens SystemMessageInfo with the item id.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Message_Functions.SystemMessageInfo;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.CouponsActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessageConpous;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessageGoFirst;
import com.garbevik.nj.aidaiplayer.codes.bean.SystemMsgCouponBean;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.Net;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.DateU;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SysTipsAI extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Kept as the caller's list; getItemCount and every bind read it directly, so the caller must
     * notify the adapter after changing it.
     */
    private List<SystemMsgCouponBean.DataListBean> data;

    public SysTipsAI(Context context, List<SystemMsgCouponBean.DataListBean> data) {
        this.context = context;
        this.data = data;
    }

    View view;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        RecyclerView.ViewHolder holder;
        // Type 0 is given only for notices of type "0"; any other value, including the 1 returned
        // for null items, gets the plain Holder layout.
        if (type == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_systipsitem2, parent, false);
            holder = new HolderTwo(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_systipsitem, parent, false);
            holder = new Holder(view);

        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SystemMsgCouponBean.DataListBean info = data.get(position);

        // The casts below rely on this returning the type the holder was created for, which holds
        // while the item at this position has not changed since the adapter was last notified.
        if (getItemViewType(position) == 0) {
            ((HolderTwo) holder).tv_zhuanshu_title.setText(data.get(position).getNoticeName());
            ((HolderTwo) holder).tv_zhuanshu_time.setText(data.get(position).getContent());
            ((HolderTwo) holder).title2.setText(info.getNoticeSummary());
            ((HolderTwo) holder).title.setText(info.getHead());


            // Any exception while formatting lands in the catch, which shows the placeholder text
            // and leaves month as it was.
            try {
                java.lang.Long miilins = data.get(position).getTime();
                // Patterns use the default locale and time zone, and hh is the 12-hour clock: a
                // time of 14:05 gives time "02:05", hour "02", and Integer.parseInt then gives 2.
                SimpleDateFormat format = new SimpleDateFormat("hh:mm");
                SimpleDateFormat format2 = new SimpleDateFormat("hh");
                SimpleDateFormat format3 = new SimpleDateFormat("MM月dd日");
                String time = format.format(miilins);
                String hour = format2.format(miilins);
                String month = format3.format(miilins);
                Log.i("tag", "小时" + hour + "|时间" + time + "|月份" + month);
                Date date = new Date(miilins);
                DateU.getM(Integer.parseInt(hour));
                DateU.getDay(date.getDay());
                ((HolderTwo) holder).time.setText(DateU.getTimeStamp(miilins, time));
                ((HolderTwo) holder).month.setText(month);
            } catch (Exception e) {
                ((HolderTwo) holder).time.setText("正在获取...");
            }
            ((HolderTwo) holder).body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Offline taps only show a short toast and return, so no screen is opened and
                    // no event is posted.
                    if (!Net.CheckInternet(SysTipsAI.this.context)) {
                        TwoS.show("网络中断", Toast.LENGTH_SHORT);
                        return;
                    }

                    Intent intent = new Intent(SysTipsAI.this.context, CouponsActivity.class);
                    SysTipsAI.this.context.startActivity(intent);


                    // Both events go to the default bus after the coupon screen is started, the
                    // coupon event first, each carrying the same "read" text.
                    EventBus.getDefault().post(new EventMessageConpous("read"));
                    EventBus.getDefault().post(new EventMessageGoFirst("read"));

                    LogUtils.i("我dianji   阅读");
                }
            });
        } else {

            // Same formatting as the type-0 branch but from getCreateTime; on any exception the
            // time shows the placeholder and month is left unchanged.
            try {
                long createTime = data.get(position).getCreateTime();
                java.lang.Long miilins = createTime;
                SimpleDateFormat format = new SimpleDateFormat("hh:mm");
                SimpleDateFormat format2 = new SimpleDateFormat("hh");
                SimpleDateFormat format3 = new SimpleDateFormat("MM月dd日");
                String time = format.format(miilins);
                String hour = format2.format(miilins);
                String month = format3.format(miilins);
                Log.i("tag", "小时" + hour + "|时间" + time + "|月份" + month);
                Date date = new Date(miilins);
                DateU.getM(Integer.parseInt(hour));
                DateU.getDay(date.getDay());
                ((Holder) holder).time.setText(DateU.getTimeStamp(miilins, time));
                ((Holder) holder).month.setText(month);
            } catch (Exception e) {
                ((Holder) holder).time.setText("正在获取...");
            }
            ((Holder) holder).title.setText(info.getHead());
            ((Holder) holder).title2.setText(info.getNoticeSummary());
            // Glide shows img_def while loading; if the load call itself throws, the catch sets
            // img_def directly so the recycled row does not keep an older picture.
            try {
                Glide.with(context)
                        .load(info.getByOne())
                        .placeholder(R.mipmap.img_def)
                        .dontAnimate()
                        .into(((Holder) holder).pic);
            } catch (Exception e) {
                ((Holder) holder).pic.setImageResource(R.mipmap.img_def);
            }
            ((Holder) holder).body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Net.CheckInternet(SysTipsAI.this.context)) {
                        TwoS.show("网络中断", Toast.LENGTH_SHORT);
                        return;
                    }
                    // position is the index captured when this row was bound, so indexes 0 to 3
                    // record tt01 to tt04 and later rows record nothing before the message opens.
                    if (position == 0) {
                        Spy.sportEventCalculation(context, Spy.tt01);

                    } else if (position == 1) {
                        Spy.sportEventCalculation(context, Spy.tt02);

                    } else if (position == 2) {
                        Spy.sportEventCalculation(context, Spy.tt03);

                    } else if (position == 3) {
                        Spy.sportEventCalculation(context, Spy.tt04);

                    }

                    String id = info.getId();
                    Intent intent = new Intent(context, SystemMessageInfo.class);
                    intent.putExtra("id", id);
                    context.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null items and null notice types return 1 before compareTo is reached; only an exact "0"
        // compares equal, so "00" or "1" give 1.
        if (data.get(position) == null || data.get(position).getNoticeType() == null) {
            return 1;
        } else if ("0".compareTo(data.get(position).getNoticeType()) == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Fields are package-private so the generated SysTipsAI$Holder$$ViewInjector in the same
     * package can assign them; ButterKnife.inject fills them from the row view.
     */
    class Holder extends RecyclerView.ViewHolder {
        @InjectView(R.id.systips_time)
        TextView time;
        @InjectView(R.id.systips_title)
        TextView title;
        @InjectView(R.id.systips_title2)
        TextView title2;
        @InjectView(R.id.systips_month)
        TextView month;
        @InjectView(R.id.systips_pic)
        ImageView pic;
        @InjectView(R.id.systips_details)
        RelativeLayout btn;
        @InjectView(R.id.item_body)
        LinearLayout body;

        public Holder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for type-0 rows: it has no picture view but adds the two zhuanshu text fields, which
     * its own generated injector binds.
     */
    class HolderTwo extends RecyclerView.ViewHolder {
        @InjectView(R.id.systips_time)
        TextView time;
        @InjectView(R.id.systips_title)
        TextView title;
        @InjectView(R.id.systips_title2)
        TextView title2;
        @InjectView(R.id.systips_month)
        TextView month;
        @InjectView(R.id.systips_details)
        RelativeLayout btn;
        @InjectView(R.id.item_body)
        LinearLayout body;
        @InjectView(R.id.tv_zhuanshu_title)
        TextView tv_zhuanshu_title;
        @InjectView(R.id.tv_zhuanshu_time)
        TextView tv_zhuanshu_time;

        public HolderTwo(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

}
