/*
 * Feeds a RecyclerView with coupon cards built from CouponsItemBean.DataBean items. Each card is
 * inflated from view_couponitems, and its TextViews are bound by ButterKnife in the Holder.
 * onBindViewHolder builds styled text: a discount for "zk" or a currency amount for "mj", each in
 * its own color, then three bullet lines for minimum spend, business name and validity range.
 * Sizes come from two static pixel values: a small one for units, dots and bullets, and a large
 * bold one for the number.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.CouponsItemBean;
import com.garbevik.nj.aidaiplayer.codes.utils.NumberUtil;

import java.math.BigDecimal;
import java.util.List;

public class CouponsItemAI extends RecyclerView.Adapter<CouponsItemAI.Holder> {
    Context context;
    /**
     * Read by reference on every bind and count; must be non-null.
     */
    List<CouponsItemBean.DataBean> data;

    public CouponsItemAI(Context context, List<CouponsItemBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Passed to AbsoluteSizeSpan without the dip flag, so both are raw pixels: the number uses
     * 80px, and units and the decimal dot use 30px.
     */
    private static int TitleSpan = 80;
    private static int UnitSpan = 30;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_couponitems, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CouponsItemBean.DataBean info = data.get(position);
        holder.h1.setText(info.getCouponName());
        // A null moneyType makes the String switch throw. A value other than "zk" or "mj" leaves
        // price untouched, so a recycled holder keeps the text and color it had before.
        switch (info.getMoneyType()) {
            case "zk":
                // BigDecimal.valueOf starts from the double's shortest decimal string, so an
                // amount of 0.85 becomes 8.50 and then the double 8.5.
                double price = BigDecimal.valueOf(NumberUtil.getDouble(info.getCouponMoney())).multiply(BigDecimal.TEN).doubleValue();
                String str2 = price + "";
                // Double's string form has a dot for ordinary values, and this cuts the fraction
                // to one digit without rounding: "8.5" stays, "8.55" becomes "8.5", and "9.0"
                // stays "9.0".
                if (str2.contains(".")) {
                    str2 = str2.split("\\.")[0] + "." + str2.split("\\.")[1].substring(0, 1);
                }
                str2 += "折";
                // For "8.5折", length is 2, one past the dot. The number part "8.5" gets 80px bold
                // and the trailing character gets 30px. A further 30px span is added over the dot
                // at index 1, after the 80px one.
                if (str2.contains(".")) {
                    int length = str2.split("\\.")[0].length() + 1;
                    AbsoluteSizeSpan absoluteSizeSpanB1 = new AbsoluteSizeSpan(UnitSpan);
                    AbsoluteSizeSpan absoluteSizeSpanB2 = new AbsoluteSizeSpan(TitleSpan);
                    StyleSpan span2B = new StyleSpan(Typeface.BOLD);
                    SpannableStringBuilder builder2 = new SpannableStringBuilder(str2);
                    builder2.setSpan(absoluteSizeSpanB1, str2.length() - 1, str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder2.setSpan(absoluteSizeSpanB2, 0, str2.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder2.setSpan(span2B, 0, str2.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder2.setSpan(new AbsoluteSizeSpan(UnitSpan), length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.price.setText(builder2);
                } else {
                    // Without a dot, only the trailing-character and number spans are set.
                    AbsoluteSizeSpan absoluteSizeSpanB1 = new AbsoluteSizeSpan(UnitSpan);
                    AbsoluteSizeSpan absoluteSizeSpanB2 = new AbsoluteSizeSpan(TitleSpan);
                    StyleSpan span2B = new StyleSpan(Typeface.BOLD);
                    SpannableStringBuilder builder2 = new SpannableStringBuilder(str2);
                    builder2.setSpan(absoluteSizeSpanB1, str2.length() - 1, str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder2.setSpan(absoluteSizeSpanB2, 0, str2.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder2.setSpan(span2B, 0, str2.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.price.setText(builder2);
                }
                holder.price.setTextColor(context.getResources().getColor(R.color.color_ff6d57));
                break;
            case "mj":
                // For an amount of 20 the text is "￥20": the symbol at index 0 gets 30px, and the
                // digits from index 1 get 80px bold.
                String str = "￥" + info.getCouponMoney();
                AbsoluteSizeSpan absoluteSizeSpanA1 = new AbsoluteSizeSpan(UnitSpan);
                AbsoluteSizeSpan absoluteSizeSpanA2 = new AbsoluteSizeSpan(TitleSpan);
                StyleSpan span2AS = new StyleSpan(Typeface.BOLD);
                SpannableStringBuilder builder = new SpannableStringBuilder(str);
                builder.setSpan(absoluteSizeSpanA1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(absoluteSizeSpanA2, 1, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(span2AS, 1, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.price.setText(builder);
                holder.price.setTextColor(context.getResources().getColor(R.color.color_ff9825));
                break;
        }
        // Each bullet line styles only its leading dot, at 30px and bold, and leaves the rest at
        // the view's own size.
        AbsoluteSizeSpan absoluteSizeSpanP1 = new AbsoluteSizeSpan(30);
        StyleSpan span1p = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder builder1 = new SpannableStringBuilder("·    满" + info.getMinMoney() + "元使用");
        builder1.setSpan(absoluteSizeSpanP1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder1.setSpan(span1p, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.p1.setText(builder1);
        AbsoluteSizeSpan absoluteSizeSpanP2 = new AbsoluteSizeSpan(30);
        StyleSpan span2p = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder builder2 = new SpannableStringBuilder("·    " + info.getBusinessName());
        builder2.setSpan(absoluteSizeSpanP2, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder2.setSpan(span2p, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.p2.setText(builder2);
        AbsoluteSizeSpan absoluteSizeSpanP3 = new AbsoluteSizeSpan(30);
        StyleSpan span3p = new StyleSpan(Typeface.BOLD);
        // split(" ")[0] keeps what precedes the first space of each time, so a value with a space
        // shows only its first part; both times must be non-null.
        SpannableStringBuilder builder3 = new SpannableStringBuilder("·    " + info.getTimeStart().split(" ")[0] + " 至 " + info
                .getTimeEnd().split(" ")[0]);
        builder3.setSpan(absoluteSizeSpanP3, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder3.setSpan(span3p, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.p3.setText(builder3);
    }

    @Override
    public int getItemCount() {
        // Counts the same list that onBindViewHolder indexes; data must be non-null.
        return data.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        @InjectView(R.id.couponItem_price)
        TextView price;
        @InjectView(R.id.couponItem_h1)
        TextView h1;
        @InjectView(R.id.couponItem_p1)
        TextView p1;
        @InjectView(R.id.couponItem_p2)
        TextView p2;
        @InjectView(R.id.couponItem_p3)
        TextView p3;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

}
