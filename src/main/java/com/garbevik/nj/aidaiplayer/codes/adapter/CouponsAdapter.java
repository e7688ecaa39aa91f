/*
 * Backs an AdapterView with one coupon row per CouponsBean.DataListBean. Each row is inflated
 * once, its four TextViews are cached in a Holder stored as the row's tag, and every bind fills
 * them from the bean at that position. Binding the last row also sends a broadcast with a fixed
 * action, so any receiver for it is told each time the end of the list is drawn.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.CouponsBean;

import java.util.List;

//优惠券适配器
public class CouponsAdapter extends BaseAdapter {
    /**
     * Kept by reference, not copied, and read directly by getCount and getView, so it must be
     * non-null.
     */
    private List<CouponsBean.DataListBean> data;
    private Context context;

    public CouponsAdapter(List<CouponsBean.DataListBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the bean; callers needing row data
        // must index the list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view;
        Holder holder;
        // A null convertView means there is no row to recycle, so a new row is inflated and its
        // views are looked up once. Otherwise the Holder cached in the tag is reused, and every
        // field below is overwritten.
        if (convertView == null) {
            view = View.inflate(context, R.layout.act_fra_myself_act_coupons_item, null);
            holder = new Holder();
            holder.coupon_money = (TextView) view.findViewById(R.id.coupon_money);
            holder.coupon_timeq = (TextView) view.findViewById(R.id.coupon_timeq);
            holder.coupon_limit = (TextView) view.findViewById(R.id.coupon_money_limit);
            holder.coupon_name = (TextView) view.findViewById(R.id.coupon_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (Holder) view.getTag();
        }

        CouponsBean.DataListBean info = data.get(position);
        holder.coupon_money.setText(info.getCouponMoney());
        holder.coupon_timeq.setText("· 兑换日期:" + info.getTimeStart());
        holder.coupon_limit.setText("· 限额 :" + info.getMinMoney() + "元 - " + info.getMaxMoney() + "元");
        holder.coupon_name.setText(info.getYhjmc());
        // Fires each time the final row is bound, which can repeat as the list scrolls back and
        // forth; with an empty list no row is bound and nothing is sent.
        if (position == data.size() - 1) {
            Intent mail = new Intent("com.garbevik.nj.refresh.detarefresh");
            context.sendBroadcast(mail);
        }

        return view;
    }



    class Holder {
        TextView coupon_money;
        TextView coupon_timeq;
        TextView coupon_limit;
        TextView coupon_name;
    }
}
