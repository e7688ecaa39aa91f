/*
 * Shows the user's coupons in a RecyclerView inside CouponsActivity. Each bind fills the name,
 * amount, minimum spend, validity dates and type, and colours the amount by the ifUse flag. It
 * also wires three clicks: the row calls ShowImm, the last row's footer calls
 * TouchHistory.wantSee, and the use button logs a TalkingData event, posts a WeexHome event on
 * EventBus and finishes the activity. setShowImm must be called before any row is tapped, because
 * the row click uses showImm without a check.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.CouponsActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.WeexHome;
import com.garbevik.nj.aidaiplayer.codes.bean.YouHUiBean;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.utils.ExtendUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.NumberUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponsAI extends RecyclerView.Adapter<CouponsAI.Holder> {
    private List<YouHUiBean.DataListBean> data;
    private CouponsActivity context;
    private int windowWidth;
    private TouchHistory listener;
    /**
     * Set after construction through setShowImm, not through the constructor.
     */
    private ShowImm showImm;

    public void setShowImm(ShowImm showImm) {
        this.showImm = showImm;
    }

    public CouponsAI(List<YouHUiBean.DataListBean> data, CouponsActivity context, TouchHistory listener) {
        this.data = data;
        this.context = context;
        this.listener = listener;
        windowWidth = ExtendUtil.getWindowWidth(context);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null root gives the row no parent layout params at inflate time.
        Holder holder = new Holder(View.inflate(context, R.layout.act_fra_myself_act_coupons_item, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final YouHUiBean.DataListBean info = data.get(position);
        // Type text is set only when non-empty. Otherwise the view is cleared.
        if (!StringUtils.isNullOrEmpty(info.getCouponType())) {
            holder.couponai_coupon_type.setText("· " + info.getCouponType());
        } else {
            holder.couponai_coupon_type.setText("");
        }
        // ifUse "0" colours the amount color_text_god; any other value colours it color_80999999.
        // The name is color_333333 in both branches.
        if ("0".compareTo(info.getIfUse()) == 0) {
            holder.coupon_name.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.coupon_money.setTextColor(context.getResources().getColor(R.color.color_text_god));
        } else {
            holder.coupon_money.setTextColor(context.getResources().getColor(R.color.color_80999999));
            holder.coupon_name.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        holder.coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImm.MyShowImm("1");
            }
        });
        // A "zk" amount is multiplied by 10 and formatted with one decimal, e.g. "0.8" gives 8.0
        // and "8.0", and its last character is enlarged. An "mj" amount is shown raw with the
        // money-type unit. Any other moneyType sets neither view here.
        if (!StringUtils.isNullOrEmpty(info.getCouponMoney())) {
            if ("zk".equals(info.getMoneyType())) {
                DecimalFormat df = new DecimalFormat("######0.0");
                String zk = "" + df.format(NumberUtil.getDouble(info.getCouponMoney()) * 10);
                holder.coupon_money.setText(getSpanStringZk(context.getString(R.string.string_yuan_zk, zk)));
                holder.tv_coupons_unit.setText("");
            } else if ("mj".equals(info.getMoneyType())) {
                holder.coupon_money.setText(info.getCouponMoney());
                holder.tv_coupons_unit.setText(Kits.getMoneyType(""));
            }
        } else {
            holder.coupon_money.setText("");
        }

        holder.coupon_name.setText(info.getYhjmc());
        // The minimum-spend line puts the unit from Kits.getMoneyType after the getMinMoney value.
        holder.coupon_money_limit.setText("· 满" + info.getMinMoney() + Kits.getMoneyType("") + "使用");
        // Both ends go through getSlipTimeString, so each date shows at most its first 10
        // characters.
        holder.coupon_timeq.setText("· 有效期" + getSlipTimeString(info.getTimeStart()) + " 至 " + getSlipTimeString(info.getTimeEnd()));
        // The footer is hidden on every bind and shown only for the last position, so recycled
        // holders don't keep it.
        holder.bottom.setVisibility(View.GONE);
        if (position == data.size() - 1) {//最后一条
            holder.bottom.setVisibility(View.VISIBLE);
            holder.bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.wantSee();
                }
            });
        }

        // The button border is reapplied on every bind with color_text_god, a white fill and a
        // value of 10.
        UnitTo.setBorder(context, R.color.color_text_god, "#ffffff", holder.tv_coupons_use, 10);
        holder.tv_coupons_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before posting and finishing, so it fires even though the
                // activity closes.
                TCAgent.onEvent(context, "立即使用", "yh_sy");
                EventBus.getDefault().post(new WeexHome(true));
                // Finishing runs after the post, so subscribers receive the WeexHome(true) event
                // while this screen closes.
                context.finish();
            }
        });
    }

    /**
     * Returns "" for a null or empty time and the first 10 characters when it is longer, e.g. a
     * 19-character timestamp becomes 10 characters. Shorter strings come back unchanged.
     */
    private String getSlipTimeString(String time) {
        if (StringUtils.isNullOrEmpty(time)) {
            return "";
        } else {
            if (time.length() > 10) {
                return time.substring(0, 10);
            }
            return time;
        }
    }

    /**
     * Enlarges only the first character to 15, with true making the size dip rather than pixels.
     */
    private SpannableString getSpanString(String price) {
        SpannableString spannableString = new SpannableString(price);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(15, true);
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Enlarges only the last character to 15 dip. price must be non-empty, or the span start
     * becomes -1 and setSpan throws.
     */
    private SpannableString getSpanStringZk(String price) {
        SpannableString spannableString = new SpannableString(price);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(15, true);
        spannableString.setSpan(absoluteSizeSpan, price.length() - 1, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The fields are filled in the constructor through CouponsAI$Holder$$ViewInjector.
     */
    class Holder extends RecyclerView.ViewHolder {
        @InjectView(R.id.coupon)
        RelativeLayout coupon;
        @InjectView(R.id.coupon_name)
        TextView coupon_name;
        @InjectView(R.id.coupon_money_limit)
        TextView coupon_money_limit;
        @InjectView(R.id.coupon_money)
        TextView coupon_money;
        @InjectView(R.id.tv_coupons_unit)
        TextView tv_coupons_unit;
        @InjectView(R.id.tv_coupons_use)
        TextView tv_coupons_use;
        @InjectView(R.id.coupon_timeq)
        TextView coupon_timeq;
        @InjectView(R.id.couponai_coupon_type)
        TextView couponai_coupon_type;
        @InjectView(R.id.item_bottom)
        LinearLayout bottom;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Supplied to the constructor and called when the last row's footer is tapped.
     */
    public interface TouchHistory {
        void wantSee();
    }

    /**
     * The row click always passes "1" as the id.
     */
    public interface ShowImm {
        void MyShowImm(String id);
    }
}
