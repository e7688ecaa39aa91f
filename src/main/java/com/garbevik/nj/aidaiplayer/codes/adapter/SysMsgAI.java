/*
 * Lists system messages in a RecyclerView, and each row shows an image loaded with Glide, a
 * heading and a creation time formatted by refFormatNowDate. Tapping a row first checks
 * connectivity through Net.CheckInternet. When connected, it records a Spy event for the first
 * four positions and opens SystemMessageInfo with the message id as the "id" extra. Otherwise it
 * shows a short toast through TwoS. The list and context passed to the constructor are kept as
 * given and used on every bind.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Message_Functions.SystemMessageInfo;
import com.garbevik.nj.aidaiplayer.codes.bean.SystemMsgBean;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideExtension.GlideRoundTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.Net;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 系统消息adapter
 */

public class SysMsgAI extends RecyclerView.Adapter<SysMsgAI.Holder> {

    private Context context;
    private List<SystemMsgBean.DataListBean> data;

    public SysMsgAI(List<SystemMsgBean.DataListBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from context with a null root, so no parent layout params are applied when the
        // row is created.
        Holder holder = new Holder(View.inflate(context, R.layout.item_system_msg, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final SystemMsgBean.DataListBean info = data.get(position);
        // Any exception thrown while starting the Glide load is printed and the rest of the row is
        // still bound. The disk cache is turned off for these images.
        try {
            //消息头部图片
            Glide.with(context).load(info.getByOne()).dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(new GlideRoundTransform(context, 5)).into(holder.sys_iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.sys_tv.setText(info.getHead());//消息头部
        holder.sys_time.setText(refFormatNowDate(info.getCreateTime()));//消息时间

        holder.ll_system_gong_gao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Net.CheckInternet(context)) {
                    // Positions 0 to 3 each report their own Spy event, while positions 4 and
                    // above open the message without reporting one.
                    if(position==0){
                        Spy.sportEventCalculation(context, Spy.tt01);
                    }else if(position==1){
                        Spy.sportEventCalculation(context, Spy.tt02);
                    }else if(position==2){
                        Spy.sportEventCalculation(context, Spy.tt03);
                    }else if(position==3){
                        Spy.sportEventCalculation(context, Spy.tt04);
                    }
                    // info and position are captured when the row is bound, so the id sent belongs
                    // to the message shown at that bind.
                    String id = info.getId();
                    Intent intent = new Intent(context, SystemMessageInfo.class);
                    intent.putExtra("id", id);
                    context.startActivity(intent);
                } else {
                    TwoS.show("网络中断", Toast.LENGTH_SHORT);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 将毫秒时间格式化为字符串
     * @param msecond
     * @return 返回字符串格式 yyyy年-MM月dd日 HH时mm分
     */
    public String refFormatNowDate(long msecond) {
        // A new formatter is built on each call, using the device's default time zone and locale.
        // msecond is taken as milliseconds since the epoch.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年-MM月dd日 HH时mm分");
        Date curDate = new Date(msecond);//获取时间
        String str = formatter.format(curDate);
        return str;
    }

    class Holder extends RecyclerView.ViewHolder {

        @InjectView(R.id.system_msg_iv)
        ImageView sys_iv;
        @InjectView(R.id.system_msg_txt)
        TextView sys_tv;
        @InjectView(R.id.system_msg_time)
        TextView sys_time;
        @InjectView(R.id.ll_system_gong_gao)
        LinearLayout ll_system_gong_gao;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
