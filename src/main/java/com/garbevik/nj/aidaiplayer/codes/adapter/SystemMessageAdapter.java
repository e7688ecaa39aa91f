/*
 * Feeds a ListView with system messages, each row showing a Glide-loaded image, the message head
 * and its creation time. getView reuses a recycled row when given one and reads its Holder from
 * the tag; otherwise it inflates item_system_msg, looks up the four views once and stores them in
 * a new Holder on the tag. Tapping a row's notice area opens SystemMessageInfo with that message's
 * id.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Message_Functions.SystemMessageInfo;
import com.garbevik.nj.aidaiplayer.codes.bean.SystemMsgBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SystemMessageAdapter extends BaseAdapter {
    private List<SystemMsgBean.DataListBean> data;
    private Context context;

    public SystemMessageAdapter(List<SystemMsgBean.DataListBean> data, Context context) {
        this.data = data;
        this.context = context;

    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer rather than the message, so callers of getItem
        // get an index back.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;


        View view;
        if (convertView == null) {

            view = View.inflate(context, R.layout.item_system_msg, null);
            holder = new Holder();
            holder.sys_iv = (ImageView) view.findViewById(R.id.system_msg_iv);
            holder.sys_tv = (TextView) view.findViewById(R.id.system_msg_txt);
            holder.sys_time = (TextView) view.findViewById(R.id.system_msg_time);
            holder.ll_system_gong_gao = (LinearLayout) view.findViewById(R.id.ll_system_gong_gao);
            // The tag is what lets the else branch recover the Holder from a recycled convertView
            // without calling findViewById again.
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (Holder) view.getTag();
        }
        final SystemMsgBean.DataListBean info = data.get(position);
        Log.i("tag", "xxx" + info.getContent());
        Log.i("tag", "xxx" + info.getByOne());
        // Load failures that throw are ignored, leaving the image view as it was.
        try {
            Glide.with(context).load(info.getByOne()).into(holder.sys_iv);
        } catch (Exception e) {

        }

        holder.sys_tv.setText(info.getHead());
        holder.sys_time.setText(refFormatNowDate(info.getCreateTime()));
        // A new listener is set on every bind, replacing the one from the row's previous use, so a
        // recycled row opens the message it now shows.
        holder.ll_system_gong_gao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = info.getId();
                Intent intent = new Intent(context, SystemMessageInfo.class);
                intent.putExtra("id", id);
                context.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Formats the millisecond time in the default time zone using HH, the 24-hour clock, so a time
     * of 14:05:09 ends in "14时05分09秒".
     */
    public String refFormatNowDate(long time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年-MM月dd日 HH时mm分ss秒");
        Date date = new Date(time);
        String dateString = formatter.format(date);


        return dateString;
    }

    class Holder {
        ImageView sys_iv;
        TextView sys_tv, sys_time;
        LinearLayout ll_system_gong_gao;
    }
}
