/*
 * Lists coupon packages in a RecyclerView and picks each row's background and click handler from
 * the package type. onBindViewHolder maps "vip", "order" and "user" to red, orange and blue
 * backgrounds, with the handlers ClickThree, clickTwo and clickOne. Any other type gets blue with
 * ClickThree. Each handler records a Spy event, opens CouponPackgeAct with the package id, the
 * name and a code under "xxxxx", then calls listener.refresh. All handlers read the adapter's
 * shared context and listener fields.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.couponsCenter_Functions.ImpCouponCenter;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.couponsCenter_Functions.couponPackage_Functions.CouponPackgeAct;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.bean.CouponPackageBean;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;

import java.util.List;

public class CouponTwoAI extends RecyclerView.Adapter<CouponTwoAI.Holder> {
    Context context;
    /**
     * Every handler calls refresh after a click, so this must be non-null by the time a row is
     * tapped.
     */
    ImpCouponCenter.ICouponRefreshListener listener;
    List<CouponPackageBean.DataBean> data;

    public CouponTwoAI(Context context, List<CouponPackageBean.DataBean> data, ImpCouponCenter.ICouponRefreshListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public CouponTwoAI.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupontwo, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(CouponTwoAI.Holder holder, int position) {
        CouponPackageBean.DataBean info = data.get(position);
        // A switch on a String needs a non-null package type, or it throws NullPointerException.
        switch (info.getPackageType()) {
            case "vip":
                holder.body.setBackgroundResource(R.mipmap.couponcage_red);
                // A new handler is made on each bind so the click carries this row's package. It
                // also replaces the handler left on a recycled holder.
                holder.body.setOnClickListener(new ClickThree(info));
                break;
            case "order":
                holder.body.setBackgroundResource(R.mipmap.couponcage_orange);
                holder.body.setOnClickListener(new clickTwo(info));
                break;
            case "user":
                holder.body.setBackgroundResource(R.mipmap.couponcage_blue);
                holder.body.setOnClickListener(new clickOne(info));
                break;
            // An unknown type gets the blue background but ClickThree's code "3", not clickOne's
            // "1".
            default:
                holder.body.setBackgroundResource(R.mipmap.couponcage_blue);
                holder.body.setOnClickListener(new ClickThree(info));
                break;
        }
        holder.h1.setText(info.getPackageName());
        // The deadline is concatenated as is, so a null deadline shows as the text "null" before
        // the suffix.
        holder.p1.setText(info.getDeadline() + "前可领");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        @InjectView(R.id.couponTwo_itemBody)
        RelativeLayout body;
        @InjectView(R.id.couponTwo_h1)
        TextView h1;
        @InjectView(R.id.couponTwo_p1)
        TextView p1;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Used for "vip" packages and for any type the switch doesn't name.
     */
    class ClickThree implements View.OnClickListener {
        CouponPackageBean.DataBean info;

        public ClickThree(CouponPackageBean.DataBean id) {
            info = id;
        }

        @Override
        public void onClick(View v) {
            // When context is null, the whole click is skipped, including the Spy event and
            // refresh.
            if (context != null) {
                Log.i("点击专属优惠券");
                // The event key is the only tracking difference between handlers: s_lqzx_dlqzs
                // here, s_lqzx_dlqdd in clickTwo and s_lqzx_dlqxr in clickOne.
                Spy.grubHere(BaseApplication.getContext(), Spy.s_lqzx_dlqzs, Spy.data$Id$Phone(BaseApplication.getContext()));
                Intent item = new Intent(context, CouponPackgeAct.class);
                // Prefixing "" turns the id into a String whatever its type, so both extras arrive
                // as Strings.
                item.putExtra("packageId", "" + info.getPackageId());
                item.putExtra("name", "" + info.getPackageName());
                // The value "3" marks launches from this handler. clickTwo sends "2" and clickOne
                // sends "1".
                item.putExtra("xxxxx", "3");
                context.startActivity(item);
                // refresh runs right after startActivity returns, not when the opened screen
                // closes.
                listener.refresh();
            }
        }
    }

    /**
     * The handler for "order" packages. It differs from ClickThree only in log text, event key and
     * code "2".
     */
    class clickTwo implements View.OnClickListener {
        CouponPackageBean.DataBean info;

        public clickTwo(CouponPackageBean.DataBean id) {
            info = id;
        }

        @Override
        public void onClick(View v) {
            if (context != null) {
                Log.i("点击订单完成");
                Spy.grubHere(BaseApplication.getContext(), Spy.s_lqzx_dlqdd, Spy.data$Id$Phone(BaseApplication.getContext()));
                Intent item = new Intent(context, CouponPackgeAct.class);
                item.putExtra("packageId", "" + info.getPackageId());
                item.putExtra("name", "" + info.getPackageName());
                item.putExtra("xxxxx", "2");
                context.startActivity(item);
                listener.refresh();
            }
        }
    }

    /**
     * The handler for "user" packages. It sends code "1".
     */
    class clickOne implements View.OnClickListener {
        CouponPackageBean.DataBean info;

        public clickOne(CouponPackageBean.DataBean id) {
            info = id;
        }

        @Override
        public void onClick(View v) {
            if (context != null) {
                Log.i("点击新人");
                Spy.grubHere(BaseApplication.getContext(), Spy.s_lqzx_dlqxr, Spy.data$Id$Phone(BaseApplication.getContext()));
                Intent item = new Intent(context, CouponPackgeAct.class);
                item.putExtra("packageId", "" + info.getPackageId());
                item.putExtra("name", "" + info.getPackageName());
                item.putExtra("xxxxx", "1");
                context.startActivity(item);
                listener.refresh();
            }
        }
    }
}
