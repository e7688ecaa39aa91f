/*
 * Fills AdapterView rows for past coupons from CouponsHistoryBean.DataListBean items, reusing
 * recycled rows through a Holder kept in the view tag. The amount text depends on moneyType: for
 * "zk" the amount is multiplied by ten and shown with its last character at 15dp, while other
 * types show the raw amount through string_yuan_s with its first character at 15dp.
 * getSlipTimeString trims the start and end times to their first ten characters for the validity
 * line.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.CouponsHistoryBean;
import com.garbevik.nj.aidaiplayer.codes.utils.ExtendUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.NumberUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class CouponsHistoryAdapter extends BaseAdapter {
    /**
     * Held by reference and read on every call; must be non-null.
     */
    private List<CouponsHistoryBean.DataListBean> data;
    private Context context;
    private int windowWidth = 0;

    public CouponsHistoryAdapter(Context mContext, List<CouponsHistoryBean.DataListBean> data) {
        this.context = mContext;
        this.data = data;
        windowWidth = ExtendUtil.getWindowWidth(mContext);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Gives back the position boxed as an Integer, not the bean.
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
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_couponshistory, null);
            holder = new Holder();
            holder.coupon_money = (TextView) view.findViewById(R.id.coupon_money);
            holder.coupon_timeq = (TextView) view.findViewById(R.id.coupon_timeq);
            holder.coupon_money_limit = (TextView) view.findViewById(R.id.coupon_money_limit);
            holder.coupon_name = (TextView) view.findViewById(R.id.coupon_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (Holder) view.getTag();
        }
        CouponsHistoryBean.DataListBean info = data.get(position);
        // The string_yuan_s text is set first and only the "zk" branch replaces it, so "mj" and
        // any other type end with that same text.
        if (!StringUtils.isNullOrEmpty(info.getCouponMoney())) {
            holder.coupon_money.setText(getSpanString(context.getString(R
                    .string.string_yuan_s, info.getCouponMoney())));
            if ("zk".equals(info.moneyType)) {
                // The pattern keeps one decimal place and at least one integer digit: a parsed
                // amount of 0.75 becomes 7.5 and shows as "7.5", and 0.8 shows as "8.0".
                DecimalFormat df = new DecimalFormat("######0.0");
                String zk = df.format(NumberUtil.getDouble(info.getCouponMoney()) * 10) + "";
                holder.coupon_money.setText(getSpanStringZk(context.getString(R
                        .string.string_yuan_zk, zk)));
            } else if ("mj".equals(info.moneyType)) {
                holder.coupon_money.setText(getSpanString(context.getString(R
                        .string.string_yuan_s, info.getCouponMoney())));
            }
        } else {
            // Clearing is needed because a recycled row would otherwise keep the previous coupon's
            // amount.
            holder.coupon_money.setText("");
        }
        // The color is set on every bind, not only on inflate, so recycled rows always show it.
        holder.coupon_name.setTextColor(context.getResources().getColor(R.color.color_333333));
        holder.coupon_name.setText(info.getYhjmc());
        holder.coupon_money_limit.setText("· 满" + info.getMinMoney() + "元使用");
        holder.coupon_timeq.setText("· 有效期" + getSlipTimeString(info.getTimeStart()) + " 至 " + getSlipTimeString(info.getTimeEnd()));
        return view;
    }

    /**
     * Shrinks only the last character of the formatted discount text to 15; the true flag makes
     * that size density-independent (dp). The text needs at least one character, or the span range
     * is invalid and setSpan throws.
     */
    private SpannableString getSpanStringZk(String price) {
        SpannableString spannableString = new SpannableString(price);
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(15, true);
        spannableString.setSpan(span1, price.length() - 1, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Shrinks only the first character to 15dp, so the text must not be empty.
     */
    private SpannableString getSpanString(String price) {
        SpannableString spannableString = new SpannableString(price);
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(15, true);
        spannableString.setSpan(span1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Returns "" for null or empty input, the first ten characters of a longer value (a
     * 19-character time string yields its first 10), and a value of ten or fewer characters
     * unchanged.
     */
    private String getSlipTimeString(String time) {
        if (StringUtils.isNullOrEmpty(time)) {
            return "";
        }
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    class Holder {
        TextView coupon_money;
        TextView coupon_timeq;
        TextView coupon_money_limit;
        TextView coupon_name;
    }
}
