/*
 * Adapter for a RecyclerView that shows coupon entries as cards. Each card's price text, colors,
 * backgrounds and lower section depend on the coupon's money type, whether it was claimed, how
 * many were taken out of the total, and its grab time. onBindViewHolder reads one DataBean and
 * works out the percent taken. It then picks a numbered display case, and chooseCouponType turns
 * that case into calls to the styling helpers; setGetOrWait chooses between a progress arc and a
 * countdown. Tapping a claimable card sends a claim request through a lazily made
 * BaseHttpPresenter, whose reply comes back to onRequestSuccessful. PRICE and progressInt are
 * shared fields that each bind overwrites and that the helpers read during that same bind.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.couponsCenter_Functions.ImpCouponCenter;
import com.garbevik.nj.aidaiplayer.codes.bean.CouponCenterBean;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.IRequestCallBack;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.presenter.BaseHttpPresenter;
import com.garbevik.nj.aidaiplayer.codes.utils.NumberUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.garbevik.nj.aidaiplayer.codes.view.ArcProgressBar;
import com.garbevik.nj.aidaiplayer.codes.view.timerView.TimerView;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CouponOneAI extends RecyclerView.Adapter<CouponOneAI.Holder>implements IRequestCallBack {

    /**
     * The list being shown, held as passed in. getItemCount returns its size, and setGetOrWait
     * reads the grab time from it by position.
     */
    private List<CouponCenterBean.DataBean> data;
    Context context;
    /**
     * One position is appended here each time setGetOrWait adds a new holder to items, so both
     * lists grow in step.
     */
    private List<Integer> holders;
    /**
     * Holders that have shown a countdown. stopAllTimer walks this list, so a countdown on a
     * holder missing from it is never stopped there.
     */
    private List<Holder> items;

    /**
     * Asked to refresh after a claim succeeds and when a countdown ends.
     */
    ImpCouponCenter.ICouponRefreshListener listener;

    CouponOneAI adapter;
    /**
     * Coupon money of the row being bound. It is set in onBindViewHolder before chooseCouponType
     * or setPartOneDiscount read it, so it only means anything during that bind.
     */
    String PRICE = "";
    /**
     * Whole-number percent taken for the row being bound, passed on as the progress arc value.
     */
    int progressInt = 0;

    /**
     * Created on first use by getHttpPresenter, so it only exists once a claim has been tapped.
     */
    private BaseHttpPresenter httpPresenter;

    /**
     * Text sizes given to AbsoluteSizeSpan, in pixels: TitleSpan for the large digits and UnitSpan
     * for the currency sign, the decimal point and the discount unit.
     */
    private static int TitleSpan=80;
    private static int UnitSpan=30;


    MessageKing king;

    /**
     * The inner try lets one holder that fails to stop be skipped without ending the loop. The
     * outer try swallows any failure from the iteration itself.
     */
    public void stopAllTimer() {
        try {
            for (Holder h : items) {
                if (h != null) {
                    try {
                        h.count.stop();
                    } catch (Exception e) {

                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Both tracking lists start empty and are filled only by setGetOrWait.
     */
    public CouponOneAI(Context context, List<CouponCenterBean.DataBean> data, ImpCouponCenter.ICouponRefreshListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
        holders = new ArrayList<>();
        items = new ArrayList<>();

    }

    /**
     * Passes this adapter as the callback, so request results arrive in onRequestSuccessful or
     * onRequestFailed.
     */
    private BaseHttpPresenter getHttpPresenter() {
        if (httpPresenter == null) {
            httpPresenter = new BaseHttpPresenter(context, this);
        }
        return httpPresenter;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView adds
        // the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_couponone, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        try {
            // Holders are recycled, so the click action left by an earlier row is removed first.
            // Without this, a row that is sold out or pending could keep another coupon's claim
            // action.
            holder.body.setOnClickListener(null);
            final CouponCenterBean.DataBean info = data.get(position);
            // Counts and grab time arrive as strings and are parsed here. A bad value throws,
            // which the catch at the end logs, leaving the row half styled.
            double max = Double.valueOf(info.getTotalCount());
            double done = Double.valueOf(info.getAlreadyCount());
            String isGotten = info.getIsRob();
            PRICE = info.getCouponMoney();
            // A nonzero grab time marks the coupon as not yet open; the branches below then show a
            // countdown instead of progress.
            long millions = Long.valueOf(info.getGrabTime());
            Log.i("tag", "position|" + position + "||" + millions);

            //已领取比例  f=(float) done/(float) max*100
            NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
            numberFormat.setMaximumFractionDigits(2);
            float Rate = (float) done / (float) max;
            double Rate2 = Rate * 100;
            String str = "0";
            try {
                str = numberFormat.format(Rate2);
            } catch (Exception e) {
            }
            progressInt = (Double.valueOf(str)).intValue();

            // Any row with nothing taken shows 0 percent, whatever the ratio came out as.
            if (Double.valueOf(info.getAlreadyCount()) == 0) {
                progressInt = 0;
            }

            //进行赋值
            holder.bodyH1.setText(info.getCouponName());
            holder.bodyP1.setText("满" + info.getMinMoney() + "元可用"); //satisfied value
            holder.bodyP2.setText(info.getBusinessName());
            // An empty effective-days value shows the "today only" label. Otherwise the number of
            // days is put into the "valid for N days" text.
            if (info.getEffectiveDays().compareTo("") == 0) {
                holder.bodyP3.setText("限今天");
            } else {
                holder.bodyP3.setText("有效期" + info.getEffectiveDays() + "天");
            }


            //背景与未领取已领取的图

            switch (info.getMoneyType()) {
                // Full-reduction coupons. If every coupon is taken (max equals done), display case
                // 0 is used. If the grab time is nonzero, pending case 3 is used. Otherwise
                // claimable case 1 is used. The returns skip the login check at the end, so
                // sold-out and pending rows get no click listener at all.
                case "mj":
                    if (max == done) {
                        // Case 0 does not set the price text itself, so it is set here first.
                        setPartOneDiscount(holder, 0, PRICE);
                        millions = 0;
                        chooseCouponType(holder, position, 0, millions);

                        return;
                    }
                    // In the pending cases setGetOrWait does not use val; it reads the grab time
                    // again from data.
                    if (millions != 0) {
                        chooseCouponType(holder, position, 3, millions);
                        return;
                    } else {
                        // progressInt is widened to long and becomes the arc value, for example
                        // 37.
                        chooseCouponType(holder, position, 1, progressInt);
                        // "0" shows the claim-now label and adds the claim click. "1" shows the
                        // claimed label. Any other value leaves the button text as it was.
                        switch (isGotten) {
                            case "0":
                                holder.part2_type1_btn.setText("立即领取");
                                holder.body.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {


                                        // The token is read when the card is tapped, not when it
                                        // is bound, so a login that happens after binding is seen.
                                        // An empty token opens the login screen instead of sending
                                        // a request.
                                        String token = SharePreferenUtils.getString(context, "token", "");
                                        if (token.compareTo("") == 0) {
                                            Intent intent = new Intent(context, LoginActivity.class);
                                            context.startActivity(intent);
                                        } else {
                                            Map<String, Object> params = new HashMap<>();
                                            params.put("token", token);
                                            params.put("couponId", info.getCouponId());
                                            params.put("packageId", info.getPackageId());
                                            // The reply is matched in onRequestSuccessful by
                                            // comparing its URL with Urls.getCouponById.
                                            getHttpPresenter().sendRequestNoData(Urls.getCouponById, params);
                                        }
                                    }
                                });
                                break;
                            case "1":
                                holder.part2_type1_btn.setText("已领取");
                                break;
                        }
                        // This break leaves the outer switch, so claimable rows still reach the
                        // login check below.
                        break;
                    }
                // Discount coupons follow the same steps as "mj", using display cases 2 and 4 and
                // the discount price style.
                case "zk":
                    if (max == done) {
                        setPartOneDiscount(holder, 1, PRICE);
                        chooseCouponType(holder, position, 0, 0);
                        return;
                    }
                    if (millions != 0) {
                        chooseCouponType(holder, position, 4, millions);
                        return;
                    } else {
                        chooseCouponType(holder, position, 2, progressInt);
                        switch (isGotten) {
                            case "0":
                                holder.part2_type1_btn.setText("立即领取");
                                holder.body.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        String token = SharePreferenUtils.getString(context, "token", "");
                                        if (token.compareTo("") == 0) {
                                            Intent intent = new Intent(context, LoginActivity.class);
                                            context.startActivity(intent);
                                        } else {
                                            Map<String, Object> params = new HashMap<>();
                                            params.put("token", token);
                                            params.put("couponId", info.getCouponId());
                                            params.put("packageId", info.getPackageId());
                                            getHttpPresenter().sendRequestNoData(Urls.getCouponById, params);
                                        }
                                    }
                                });
                                break;
                            case "1":
                                holder.part2_type1_btn.setText("已领取");
                                break;
                        }
                        break;
                    }
            }
            // After the claimable branches, and for any other money type, an empty token replaces
            // whatever listener was set with one that opens login. A logged-out user who taps
            // "claim now" therefore reaches login, not the claim request.
            String token = SharePreferenUtils.getString(context, "token", "");
            if (token.compareTo("") == 0) {   //未登录状态
                holder.body.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                });
            }
        } catch (Exception e) {
            // Any parsing or binding failure ends here, and the row keeps whatever its recycled
            // views already showed.
            Log.i("tag", "couponOneAdapter" + e.toString());
        }
    }

    @Override
    public int getItemCount() {
        // data is the same list the constructor was given, so the count follows that list.
        return data.size();
    }

    @Override
    public void onRequestFailed(Result r) {

    }

    @Override
    public void onRequestSuccessful(Result r) {
        // Only claim replies are handled; a reply for any other URL is ignored.
        if (Urls.getCouponById.equals(r.getUrl())) {
            // A token error is treated as logged out before "result" is read.
            if (r.getResult().toString().contains("tokenError")) {
                TwoS.show("已退出登录", 0);
            } else {
                // "success" shows the server's message and refreshes the list through the
                // listener. "error" shows the server's message. "limitOver" shows a fixed "all
                // taken" text. Any other value shows a fixed message asking the user to try again
                // later.
                String flag = r.getResult().get("result").getAsString();
                switch (flag) {
                    case "success":
                        TwoS.show(r.getResult().get("msg").getAsString(), 0);
                        listener.refresh();
                        break;
                    case "error":
                        TwoS.show(r.getResult().get("msg").getAsString(), 0);
                        break;
                    case "limitOver":
                        TwoS.show("已抢完", 0);
                        break;
                    default:
                        TwoS.show("网络状况不佳，请稍后重试。", 0);
                        break;
                }
            }
        }
    }

    @Override
    public void onHttpResponse() {

    }

    /**
     * Its fields are filled by ButterKnife.inject in the constructor, using the ids in the
     * annotations. Every one of those ids must exist in item_couponone.
     */
    class Holder extends RecyclerView.ViewHolder {
        @InjectView(R.id.couponOne_part1_bg_ll)
        LinearLayout part1_bg;
        @InjectView(R.id.couponOne_couponItem)
        RelativeLayout body;
        @InjectView(R.id.couponCenter_priceTv)
        TextView priceTv;
        @InjectView(R.id.couponOne_part1_h1)
        TextView bodyH1;
        @InjectView(R.id.couponOne_part1_p1)
        TextView bodyP1;
        @InjectView(R.id.couponOne_part1_p2)
        TextView bodyP2;
        @InjectView(R.id.couponOne_part1_p3)
        TextView bodyP3;
        @InjectView(R.id.couponOne_part2bg_rl)
        RelativeLayout part2Bg;
        @InjectView(R.id.couponOne_arcProgress)
        ArcProgressBar progress;

        @InjectView(R.id.couponOne_part2_type1_rl)
        RelativeLayout part2_type1;
        @InjectView(R.id.couponOne_btn_tv)
        TextView part2_type1_btn;
        @InjectView(R.id.couponOne_part2_type2_btntv)
        TextView part2_type2_btn;
        @InjectView(R.id.couponOne_part2_type2_ll)
        LinearLayout part2_type2;

        /**
         * Countdown for pending coupons. It is started in setGetOrWait and stopped either by its
         * end listener or by stopAllTimer.
         */
        @InjectView(R.id.countdown)
        TimerView count;

        @InjectView(R.id.couponOne_part2_type3_rl)
        RelativeLayout part2_type3;

        @InjectView(R.id.couponOne_part2_type3_btn_tv)
        TextView part2_type3_btn;

        public Holder(View itemView) {
            super(itemView);
            // This must run before any bind touches the fields, which are null until it does.
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * @param holder
     * @param which  0:已抢完 1:领取 满减 2:领取 折扣 3:待抢 满减 4:待抢 折扣 5:type3 样式
     */
    private void chooseCouponType(Holder holder, int ponsition, int which, long val) {
        // Every case sets the top background, button colors and price color, then the lower
        // background, then calls setGetOrWait. Cases 0 to 2 pass true, which shows the progress
        // arc. Cases 3 and 4 pass false, which shows the countdown. Case 5 then replaces the lower
        // section with part2_type3.
        switch (which) {
            case 0:  //已抢完
                setPartOneBg(holder, 2);
                setPart2BtnTextColor(holder, 2);
                setDiscountTvColor(holder, 2);
                setPart2BackGround(holder, 1);

                //设置抢券与待抢券
                setGetOrWait(holder, ponsition, true, val, which);

                // The sold-out label is set after setGetOrWait, so it is what the visible
                // part2_type1 button shows.
                holder.part2_type1_btn.setText("已抢完");
                holder.part2_type1_btn.setTextColor(mColor(R.color.color_bbbbbb));
                break;
            case 1:  //领取 满减
                setPartOneBg(holder, 0);
                setPart2BtnTextColor(holder, 0);
                setPartOneDiscount(holder, 0, PRICE);
                setDiscountTvColor(holder, 0);
                setPart2BackGround(holder, 0);
                //设置抢券与待抢券
                setGetOrWait(holder, ponsition, true, val, which);

                holder.part2_type1_btn.setTextColor(mColor(R.color.color_fe9a49));
                break;
            case 2:     //折扣
                setPartOneBg(holder, 1);
                setPart2BtnTextColor(holder, 1);
                setPartOneDiscount(holder, 1, PRICE);
                setDiscountTvColor(holder, 1);
                setPart2BackGround(holder, 2);
                //设置抢券与待抢券
                setGetOrWait(holder, ponsition, true, val, which);

                holder.part2_type1_btn.setTextColor(mColor(R.color.color_f68271));
                break;
            // Pending full-reduction coupons use the normal full-reduction backgrounds and price
            // color, but gray button text.
            case 3:    // 待抢 满减
                setPartOneBg(holder, 0);
                setPart2BtnTextColor(holder, 2);
                setPartOneDiscount(holder, 0, PRICE);
                setDiscountTvColor(holder, 0);
                setPart2BackGround(holder, 0);

                //设置抢券与待抢券
                setGetOrWait(holder, ponsition, false, val, which);
                holder.part2_type1_btn.setText("立即领取");

                holder.part2_type1_btn.setTextColor(mColor(R.color.color_bbbbbb));
                break;

            // Case 4 uses the full-reduction backgrounds and price color, but the discount price
            // format.
            case 4:  //待领取 折扣
                setPartOneBg(holder, 0);
                setPart2BtnTextColor(holder, 2);
                setPartOneDiscount(holder, 1, PRICE);
                setDiscountTvColor(holder, 0);
                setPart2BackGround(holder, 0);

                //设置抢券与待抢券
                setGetOrWait(holder, ponsition, false, val, which);
                holder.part2_type1_btn.setText("立即领取");
                holder.part2_type1_btn.setTextColor(mColor(R.color.color_bbbbbb));
                break;
            case 5:
                setPartOneBg(holder, 2);
                setPart2BtnTextColor(holder, 2);
                setPartOneDiscount(holder, 0, PRICE);
                setDiscountTvColor(holder, 2);
                setPart2BackGround(holder, 3);

                //设置抢券与待抢券
                setGetOrWait(holder, ponsition, true, val, which);
                // This hides the progress section that setGetOrWait just showed, so only
                // part2_type3 stays visible.
                setDefPart2Type(holder);
                holder.part2_type3_btn.setText("立即领取");
                holder.part2_type3.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * @param which 0:满减 1:折扣 2:已抢完
     */
    private void setPartOneBg(Holder holder, int which) {
        // A value outside 0 to 2 leaves the previous background in place.
        switch (which) {
            case 0:
                holder.part1_bg.setBackgroundResource(R.mipmap.item_coupon_bg11);
                break;
            case 1:
                holder.part1_bg.setBackgroundResource(R.mipmap.item_coupon_bg12);
                break;
            case 2:
                holder.part1_bg.setBackgroundResource(R.mipmap.item_coupon_bg13);
                break;
        }
    }

    /**
     * @param which 0:满减 1:折扣 2:已抢完
     */
    private void setPart2BtnTextColor(Holder holder, int which) {
        switch (which) {
            case 0:
                holder.part2_type1_btn.setTextColor(context.getResources().getColor(R.color.color_fe9a49));
                holder.part2_type2_btn.setTextColor(context.getResources().getColor(R.color.color_fe9a49));
                break;
            case 1:
                holder.part2_type1_btn.setTextColor(context.getResources().getColor(R.color.color_f68271));
                holder.part2_type2_btn.setTextColor(context.getResources().getColor(R.color.color_f68271));
                break;
            case 2:
                holder.part2_type1_btn.setTextColor(context.getResources().getColor(R.color.color_bbbbbb));
                holder.part2_type2_btn.setTextColor(context.getResources().getColor(R.color.color_bbbbbb));
                break;
        }
    }

    /**
     * @param which 0:满减 1:折扣
     * @param money que juan jine
     */
    private void setPartOneDiscount(Holder holder, int which, String money) {
        // For full reduction, money "20" becomes "￥20". The sign at index 0 gets the small size,
        // and "20" from index 1 to the end gets the large bold size.
        switch (which) {
            case 0:
                String str = "￥" + money;
                AbsoluteSizeSpan span1a = new AbsoluteSizeSpan(UnitSpan);
                AbsoluteSizeSpan span2a = new AbsoluteSizeSpan(TitleSpan);
                StyleSpan span2as = new StyleSpan(Typeface.BOLD);
                SpannableStringBuilder ssba = new SpannableStringBuilder(str);
                ssba.setSpan(span1a, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ssba.setSpan(span2a, 1, str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ssba.setSpan(span2as, 1, str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.priceTv.setText(ssba);
                break;
            case 1:

                // Discount money is scaled by ten through BigDecimal.valueOf, which works from the
                // double's shortest string form. Then everything after the first decimal digit is
                // cut off without rounding. Example: "0.855" becomes 8.55, then "8.5", and then
                // "8.5" plus the discount unit.
                double mm = NumberUtil.getDouble(money);
                mm = BigDecimal.valueOf(mm).multiply(BigDecimal.TEN).doubleValue();
                String disMoney = "" + mm;
                if (disMoney.contains(".")) {
                    disMoney = disMoney.split("\\.")[0] + "." + disMoney.split("\\.")[1].substring(0, 1); //保留1位小数
                }
                disMoney += "折";
                if (disMoney.contains(".")) { //小数点
                    // For "8.5" plus the unit, the integer part "8" has length 1, so disLength is
                    // 2. The span from 1 to 2 makes the "." small, while the digits stay large and
                    // bold and the unit is small.
                    int disLength = disMoney.split("\\.")[0].length();
                    disLength += 1;
                    AbsoluteSizeSpan span1b = new AbsoluteSizeSpan(UnitSpan);
                    AbsoluteSizeSpan span2b = new AbsoluteSizeSpan(TitleSpan);
                    StyleSpan span2bs = new StyleSpan(Typeface.BOLD);
                    SpannableStringBuilder ssbb = new SpannableStringBuilder(disMoney);
                    ssbb.setSpan(span1b, disMoney.length() - 1, disMoney.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    ssbb.setSpan(span2b, 0, disMoney.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    ssbb.setSpan(span2bs, 0, disMoney.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    ssbb.setSpan(new AbsoluteSizeSpan(UnitSpan), disLength - 1, disLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.priceTv.setText(ssbb);
                } else {
                    AbsoluteSizeSpan span1b = new AbsoluteSizeSpan(UnitSpan);
                    AbsoluteSizeSpan span2b = new AbsoluteSizeSpan(TitleSpan);
                    StyleSpan span2bs = new StyleSpan(Typeface.BOLD);
                    SpannableStringBuilder ssbb = new SpannableStringBuilder(disMoney);
                    ssbb.setSpan(span1b, disMoney.length() - 1, disMoney.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    ssbb.setSpan(span2b, 0, disMoney.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    ssbb.setSpan(span2bs, 0, disMoney.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.priceTv.setText(ssbb);
                }

                break;
        }

    }

    /**
     * Uses the same three colors as setPart2BtnTextColor, in the same order, so the price and the
     * buttons match for a given value.
     */
    private void setDiscountTvColor(Holder holder, int which) {
        switch (which) {
            case 0:
                holder.priceTv.setTextColor(context.getResources().getColor(R.color.color_fe9a49));
                break;
            case 1:
                holder.priceTv.setTextColor(context.getResources().getColor(R.color.color_f68271));
                break;
            case 2:
                holder.priceTv.setTextColor(context.getResources().getColor(R.color.color_bbbbbb));
                break;
        }
    }

    /**
     * Only case 5 of chooseCouponType uses background 3.
     */
    private void setPart2BackGround(Holder holder, int which) {
        switch (which) {
            case 0:
                holder.part2Bg.setBackgroundResource(R.mipmap.item_coupon_bg2);
                break;
            case 1:
                holder.part2Bg.setBackgroundResource(R.mipmap.item_coupon_bg3);
                break;
            case 2:
                holder.part2Bg.setBackgroundResource(R.mipmap.item_coupon_bg4);
                break;
            case 3:
                holder.part2Bg.setBackgroundResource(R.mipmap.item_coupon_bg5);
                break;
        }
    }

    /**
     * 恢复到默认的part2显示
     */
    private void setDefPart2Type(Holder holder) {
        // Every bind starts with all three lower sections hidden, because holders are recycled.
        // The caller then shows exactly one of them.
        holder.part2_type1.setVisibility(View.GONE);
        holder.part2_type2.setVisibility(View.GONE);
        holder.part2_type3.setVisibility(View.GONE);

    }

    /**
     * When isGetOrWait is true, the progress section is shown, with state 0 forcing the arc to 100
     * and any other state using val as the percent. When it is false, the countdown section is
     * shown.
     */
    private void setGetOrWait(Holder holder, final int position, boolean isGetOrWait, long val, int state) {
        setDefPart2Type(holder);
        if (isGetOrWait) {  //抢券
            holder.part2_type1.setVisibility(View.VISIBLE);
            if (state == 0) {
                holder.progress.setCurrentValues(100);
            } else {
                holder.progress.setCurrentValues(val);
            }
        } else {     //待抢券
            holder.part2_type2.setVisibility(View.VISIBLE);
            // The countdown is only started when none is running, so rebinding a row does not
            // restart a live timer. The end listener is attached only on this path.
            if (holder.count.getRemainTime() == 0) {
                holder.count.start(data.get(position).getGrabTime());
                holder.count.setOnCountdownEndListener(new TimerView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(TimerView cv) {
                        if (cv != null) {
                            cv.stop();
                            // Refreshing when the countdown ends lets the reloaded data move the
                            // row out of its pending state.
                            listener.refresh();
                        }
                    }
                });
            }

            // The countdown is restarted from the grab time when the elapsed amount exceeds 300000
            // or is negative. Example: grab time 600000 with 200000 remaining gives 400000, so it
            // restarts; 650000 remaining gives -50000, so it also restarts.
            long val2 = data.get(position).getGrabTime() - holder.count.getRemainTime();
            if (val2 > 300000) {
                holder.count.start(data.get(position).getGrabTime());
            }
            if (val2 < 0) {
                holder.count.start(data.get(position).getGrabTime());
            }

            // Each holder is recorded once, together with the first pending position bound to it.
            // stopAllTimer only reaches holders recorded here.
            if (!items.contains(holder)) {
                holders.add(position);
                items.add(holder);
            }

        }
    }

    /**
     * Looks up a color resource through the context. chooseCouponType uses it for the button text
     * colors it sets itself.
     */
    private Integer mColor(int id) {
        return context.getResources().getColor(id);
    }


}
