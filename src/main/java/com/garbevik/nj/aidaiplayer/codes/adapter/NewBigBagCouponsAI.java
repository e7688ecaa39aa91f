/*
 * Lists coupons from NewBigBagBean as RecyclerView rows. Each bind writes the value, business
 * name, coupon name, minimum-spend line and validity range into the five views that the Holder
 * gets through ButterKnife. The value text depends on moneyType. A "zk" entry shows the amount
 * times ten with one decimal, with its last character sized to 15dp. An "mj" entry shows the
 * amount with its first character sized to 15dp.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.NewBigBagBean;
import com.garbevik.nj.aidaiplayer.codes.utils.ExtendUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.NumberUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class NewBigBagCouponsAI extends RecyclerView.Adapter<NewBigBagCouponsAI.Holder> {
    private Context context;
    private List<NewBigBagBean.DataBean.ListBean> data;
    private int windowWidth;

    public NewBigBagCouponsAI(List<NewBigBagBean.DataBean.ListBean> data, Context context) {
        LogUtils.i("我在NewBigBagCouponsAI适配器里1");
        this.data = data;
        this.context = context;
        // Read once at construction from ExtendUtil and kept for the adapter's lifetime.
        windowWidth = ExtendUtil.getWindowWidth(context);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params declared on the item's root in XML are
        // not applied.
        Holder holder = new Holder(View.inflate(context, R.layout.act_fra_myself_act_new_big_bag_coupons_item, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(NewBigBagCouponsAI.Holder holder, int position) {
        NewBigBagBean.DataBean.ListBean info = data.get(position);
        // The value text is left empty when couponMoney is null or empty, and also when moneyType
        // is neither "zk" nor "mj".
        holder.coupon_money.setText("");
        if (!StringUtils.isNullOrEmpty(info.getCouponMoney())) {
            if ("zk".equals(info.getMoneyType())) {
                DecimalFormat df = new DecimalFormat("######0.0");
                // The amount is scaled by ten and formatted with one decimal. For example, if
                // getDouble reads "0.75" as 0.75, the result is 7.5, shown as "7.5"; 0.8 gives
                // "8.0".
                String zk = df.format(NumberUtil.getDouble(info.getCouponMoney()) * 10) + "";
                // The formatted figure is placed into the string_yuan_zk resource, and the last
                // character of the result is resized.
                holder.coupon_money.setText(getSpanStringZk(context.getString(R.string.string_yuan_zk, zk)));

            } else if ("mj".equals(info.getMoneyType())) {
                holder.coupon_money.setText(getSpanString(context.getString(R.string.string_yuan_s, info.getCouponMoney())));

            }
        }
        // Cleared first so that a recycled row does not keep the previous coupon's business name
        // when this one has none.
        holder.coupons_money_type.setText("");
        if (!StringUtils.isNullOrEmpty(info.getBusinessName())) {
            holder.coupons_money_type.setText(info.getBusinessName());
        }
        holder.coupon_name.setText(info.getCouponName());
        holder.coupon_money_limit.setText("满" + info.getMinMoney() + "元使用");
        LogUtils.i("我拿到的时间" + info.getTimeEnd());
        // The start and end values are joined as the bean gives them, with no date formatting.
        holder.coupon_timeq.setText(info.getTimeStart() + " 至 " + info.getTimeEnd());
    }

    /**
     * Resizes only the first character, span 0 to 1, to 15dp (the true flag means dip). The string
     * must be non-empty for setSpan to accept that range.
     */
    private SpannableString getSpanString(String price) {
        SpannableString spannableString = new SpannableString(price);
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Resizes only the last character to 15dp. For example, a 5-character string gets a span from
     * 4 to 5.
     */
    private SpannableString getSpanStringZk(String price) {
        SpannableString spannableString = new SpannableString(price);
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), price.length() - 1, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int getItemCount() {
        // One row per coupon in the list passed to the constructor.
        return data.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        /**
         * The holder fields are assigned by ButterKnife.inject in the constructor from these ids,
         * so they are not private.
         */
        @InjectView(R.id.coupon_name)
        TextView coupon_name;
        @InjectView(R.id.coupon_money_limit)
        TextView coupon_money_limit;
        @InjectView(R.id.coupon_money)
        TextView coupon_money;
        @InjectView(R.id.coupon_timeq)
        TextView coupon_timeq;
        @InjectView(R.id.coupons_money_type)
        TextView coupons_money_type;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
