/*
 * Shows a list of coupons in one shared item layout and marks each as usable or not from its ifUse
 * value. getView reuses each row's Holder through the view tag and fills in the name, type, limit,
 * validity and amount. For usable coupons it also wires clicks that broadcast the picked coupon's
 * fields as Intent extras. mSelectedPreviousId, given at construction, decides which radio button
 * starts checked. getItemViewType drives both the click handling and the disabled state, and
 * binding the last row also sends a separate refresh broadcast.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.YouHUiBean;
import com.garbevik.nj.aidaiplayer.codes.utils.ExtendUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.NumberUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ChooseCouponsAdapter extends BaseAdapter {
    private List<YouHUiBean.DataListBean> data;
    private Context context;
    private int windowWidth;
    /**
     * Id of the coupon chosen before this list opened. When it is null or empty, no radio button
     * is pre-checked.
     */
    private String mSelectedPreviousId;

    public ChooseCouponsAdapter(List<YouHUiBean.DataListBean> data, Context context, String couponId) {
        this.mSelectedPreviousId = couponId;
        this.data = data;
        this.context = context;
        // Read once here; getView uses it to scale the height of the amount view.
        this.windowWidth = ExtendUtil.getWindowWidth(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as the item, not the coupon bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // 0 for a usable coupon, 1 otherwise, as set by getItemViewType. The click listener
        // captures this value, so a recycled row gets the value of its new position.
        int type = this.getItemViewType(position);
        ChooseCouponsAdapter.Holder holder;
        // Both view types inflate the same layout, so any recycled view can hand over its Holder
        // from the tag.
        if (convertView == null) {
            convertView = View.inflate(this.context, R.layout.act_fra_myself_act_coupons_item, (ViewGroup) null);
            holder = new ChooseCouponsAdapter.Holder();
            holder.coupon_money = (TextView) convertView.findViewById(R.id.coupon_money);
            holder.coupon_timeq = (TextView) convertView.findViewById(R.id.coupon_timeq);
            holder.couponai_coupon_type = (TextView) convertView.findViewById(R.id.couponai_coupon_type);
            holder.coupon = (RelativeLayout) convertView.findViewById(R.id.coupon);
            holder.coupon_limit = (TextView) convertView.findViewById(R.id.coupon_money_limit);
            holder.coupon_name = (TextView) convertView.findViewById(R.id.coupon_name);
            holder.item_not_use_rb = (RadioButton) convertView.findViewById(R.id.item_not_use_rb);
            convertView.setTag(holder);
        } else {
            holder = (ChooseCouponsAdapter.Holder) convertView.getTag();
        }

        final YouHUiBean.DataListBean info = (YouHUiBean.DataListBean) this.data.get(position);
        // A new listener is set on every bind and replaces the one from the row's previous
        // position, so the captured info always matches what the row shows.
        holder.coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only usable coupons (type 0) send the pick; on a type 1 card the click does
                // nothing, and the card is also disabled below.
                if (type != 1) {
                    Intent intent = new Intent("comtian.rui,nj.couponschoose;");
                    intent.putExtra("coupon_id", info.getId());
                    intent.putExtra("coupon_money", info.getCouponMoney());
                    intent.putExtra("coupon_money_low", info.getMinMoney());
                    intent.putExtra("coupon_money_hight", info.getMaxMoney());
                    intent.putExtra("coupon_money_type", info.getMoneyType());
                    intent.putExtra("name", "" + info.getYhjmc());
                    // Receivers get the id, amount, low and high bounds, money type and name; the
                    // radio button is then checked locally.
                    context.sendBroadcast(intent);
                    holder.item_not_use_rb.setChecked(true);
                }
            }
        });
        if (this.windowWidth <= 0) {
            holder.coupon_money.setHeight(ExtendUtil.dip2px(this.context, 115.0F));
        } else {
            // The height scales by 1440 divided by the screen width. For example, with a width of
            // 1080 and dip2px giving 345, the height is 1440 / 1080 * 345 = 460 px. A width of 0
            // or less would divide by zero, so the unscaled value is used for it instead.
            holder.coupon_money.setHeight((int) (1440.0F / (float) this.windowWidth * (float) ExtendUtil.dip2px(this.context, 115.0F)));
        }

        if (type == 1) {
            holder.coupon.setEnabled(false);
        }

        // Sent each time the last row is bound, so scrolling that row back into view sends it
        // again.
        if (position == this.data.size() - 1) {
            Intent refreshIntent = new Intent("com.garbevik.nj.refresh.detarefresh");
            this.context.sendBroadcast(refreshIntent);
        }

        holder.couponai_coupon_type.setText("· " + StringUtils.getRealOrEmpty(info.getCouponType()));
        holder.coupon_name.setText(info.getYhjmc());
        // Same test as getItemViewType: an ifUse equal to "0" marks a usable coupon.
        if ("0".compareTo(info.getIfUse()) == 0) {
            holder.item_not_use_rb.setVisibility(View.VISIBLE);
            // Checked only when this row's id matches the preselected id; the else branch clears a
            // check left behind by a recycled row.
            if (!StringUtils.isNullOrEmpty(this.mSelectedPreviousId) && this.mSelectedPreviousId.equals(info.getId())) {
                holder.item_not_use_rb.setChecked(true);
            } else {
                holder.item_not_use_rb.setChecked(false);
            }
            holder.item_not_use_rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This broadcast carries the id, amount, low bound and money type, but not the
                    // high bound or the name that the card click sends.
                    Intent intent = new Intent("comtian.rui,nj.couponschoose;");
                    intent.putExtra("coupon_id", info.getId());
                    intent.putExtra("coupon_money", info.getCouponMoney());
                    intent.putExtra("coupon_money_low", info.getMinMoney());
                    intent.putExtra("coupon_money_type", info.getMoneyType());
                    context.sendBroadcast(intent);
                    holder.item_not_use_rb.setChecked(true);
                }
            });
            holder.coupon_name.setTextColor(this.context.getResources().getColor(R.color.color_333333));
            holder.coupon_money.setTextColor(this.context.getResources().getColor(R.color.color_ff7c2c));
            // Usable rows get plain text; the unusable branch below builds the same strings with
            // colored spans.
            holder.coupon_limit.setText("· 满" + info.getMinMoney() + "元使用");
            holder.coupon_timeq.setText("· 有效期" + this.getSlipTimeString(info.getTimeStart()) + " 至 " + this.getSlipTimeString(info.getTimeEnd()));
        } else {
            holder.coupon_name.setTextColor(this.context.getResources().getColor(R.color.color_9898989));
            holder.coupon_money.setTextColor(this.context.getResources().getColor(R.color.color_80999999));
            // The span offsets in setSpanColorPrice and setSpanColorTime depend on exactly these
            // prefixes, so changing "· 满" or "· 有效期" means changing those offsets too.
            this.setSpanColorPrice(holder.coupon_limit, "· 满" + info.getMinMoney() + "元使用", info.getMinMoney());
            this.setSpanColorTime(holder.coupon_timeq, "· 有效期" + this.getSlipTimeString(info.getTimeStart()) + " 至 " + this.getSlipTimeString(info.getTimeEnd()), this.getSlipTimeString(info.getTimeStart()), this.getSlipTimeString(info.getTimeEnd()));
            holder.item_not_use_rb.setVisibility(View.GONE);
        }

        // Cleared first so a recycled row shows no stale amount when the amount is empty or the
        // money type is neither zk nor mj.
        holder.coupon_money.setText("");
        if (!StringUtils.isNullOrEmpty(info.getCouponMoney())) {
            if ("zk".equals(info.getMoneyType())) {
                DecimalFormat df = new DecimalFormat("######0.0");
                // A discount shows as the amount times ten with one decimal. For example, if
                // getDouble yields 0.85, the text gets 8.5.
                String zk = "" + df.format(NumberUtil.getDouble(info.getCouponMoney()) * 10);
                holder.coupon_money.setText(this.getSpanStringZk(context.getString(R.string.string_yuan_zk, zk)));
            } else if ("mj".equals(info.getMoneyType())) {
                holder.coupon_money.setText(this.getSpanString(context.getString(R.string.string_yuan_s, info.getCouponMoney())));
            }
        }

        return convertView;
    }

    private String getSlipTimeString(String time) {
        // Keeps at most the first 10 characters of the time; null or empty input becomes an empty
        // string.
        return StringUtils.isNullOrEmpty(time) ? "" : (time.length() > 10 ? time.substring(0, 10) : time);
    }

    private SpannableString getSpanString(String price) {
        SpannableString spannableString = new SpannableString(price);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(15, true);
        // Sets the first character to 15 dip, since the true flag means dip; flag 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE. The string needs at least one character for this span.
        spannableString.setSpan(sizeSpan, 0, 1, 33);
        return spannableString;
    }

    private SpannableString getSpanStringZk(String price) {
        SpannableString spannableString = new SpannableString(price);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(15, true);
        // Same 15 dip size, but on the last character only.
        spannableString.setSpan(sizeSpan, price.length() - 1, price.length(), 33);
        return spannableString;
    }

    private void setSpanColorPrice(TextView couponLimit, String text, String price) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(this.context.getResources().getColor(R.color.color_ff7c2c));
        // The price starts at index 3, after "·", a space and "满". For example, the price "50" is
        // colored over 3..5; flag 34 is SPAN_EXCLUSIVE_INCLUSIVE.
        style.setSpan(colorSpan, 3, price.length() + 3, 34);
        couponLimit.setText(style);
    }

    private void setSpanColorTime(TextView couponTime, String text, String timeStart, String timeEnd) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        ForegroundColorSpan startSpan = new ForegroundColorSpan(this.context.getResources().getColor(R.color.color_ff7c2c));
        // The prefix "· 有效期" is five characters long, so the start date begins at index 5; a
        // 10-character start date is colored over 5..15.
        style.setSpan(startSpan, 5, timeStart.length() + 5, 34);
        ForegroundColorSpan endSpan = new ForegroundColorSpan(this.context.getResources().getColor(R.color.color_ff7c2c));
        // The end date follows the start date and the three characters " 至 ", so it begins at the
        // start length + 8 (18 in the example above) and runs to the end of the text.
        style.setSpan(endSpan, timeStart.length() + 8, text.length(), 34);
        couponTime.setText(style);
    }

    @Override
    public int getViewTypeCount() {
        // Two types, matching the two values getItemViewType returns; ListView recycles views only
        // within a type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 only when ifUse equals "0"; compareTo needs ifUse to be non-null.
        return "0".compareTo(data.get(position).getIfUse()) == 0 ? 0 : 1;
    }

    /**
     * Caches the row's views so a recycled view skips findViewById.
     */
    class Holder {
        TextView coupon_money;
        TextView coupon_timeq;
        TextView coupon_name;
        TextView couponai_coupon_type;
        TextView coupon_limit;
        RelativeLayout coupon;
        RadioButton item_not_use_rb;
    }
}
