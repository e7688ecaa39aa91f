/*
 * Builds a payment popup for BankNewAct in which the user pays either the shortfall (orderMoney
 * minus balance) or one recharge voucher from VoucherInfo, and picks one of two pay types (Zfb or
 * Wx). getPop creates the window and initView wires every view. The chosen amount and voucher id
 * are written straight into act.money and act.paySendId, and whichever row was tapped last wins.
 * The pay type sits in the static isWx, which is reset to false on each build and handed to the
 * onPay listener when submit is tapped. All state is static, so each new getPop call replaces the
 * window and listener used by any earlier popup.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.pop;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.BankNewAct;
import com.garbevik.nj.aidaiplayer.codes.adapter.VoucherAI;
import com.garbevik.nj.aidaiplayer.codes.bean.VoucherInfo;
import com.garbevik.nj.aidaiplayer.codes.event.CoWebViewAct;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.text.DecimalFormat;

/**
 * BankNewAct
 */

public class PayNewVoucherPop {
    /**
     * Holds the most recently built window and is overwritten by every getPop call.
     */
    static PopupWindow mPop;

    /**
     * True once the Wx row is tapped. It is read only when submit is pressed.
     */
    static boolean isWx = false;
    /**
     * This listener is replaced on each getPop. Submit handlers of older popups call the newest
     * one.
     */
    static onPay mListener;
    /**
     * The caller shows the returned window. Any dismissal resets the activity's background alpha
     * to 1.0 through UnitTo.backgroundAlpha.
     */
    public static PopupWindow getPop(final VoucherInfo info, final BankNewAct act, final double balance,final double orderMoney, onPay listener) {

        mListener = listener;

        View view = View.inflate(act, R.layout.view_payvoucher, null);

        mPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPop.setTouchable(true);
        mPop.setFocusable(true);
        mPop.setAnimationStyle(R.style.PopupAnimation);
        mPop.setOutsideTouchable(false);
        // On older Android releases, PopupWindow handles back-key dismissal only when a background
        // drawable is set.
        mPop.setBackgroundDrawable(new BitmapDrawable());

        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                UnitTo.backgroundAlpha(act, 1.0f);
            }
        });
        initView(act, view,info,mPop,balance,orderMoney);
        return mPop;
    }

    /**
     * Records the position of the last tapped voucher.
     */
    private static int index = 0;
    /**
     * Formats to two decimals with at least one integer digit, so 100 - 37.5 gives "62.50".
     */
    public static final DecimalFormat df = new DecimalFormat("#####0.00");
    private static void initView(final BankNewAct act, View view, final VoucherInfo info, final PopupWindow pop,
                                 final double balance, final double orderMoney ) {
        final RecyclerView recycler = (RecyclerView)view.findViewById(R.id.view_recycler);
        final RelativeLayout btnZfb = (RelativeLayout)view.findViewById(R.id.view_btnPayTypeZfb);
        final RelativeLayout btnWx  = (RelativeLayout)view.findViewById(R.id.view_btnPayTypeWx);
        RelativeLayout bg = (RelativeLayout)view.findViewById(R.id.view_bg);
        RelativeLayout back = (RelativeLayout)view.findViewById(R.id.view_backBtn);
        final LinearLayout ll_bank_pay_price = view.findViewById(R.id.ll_bank_pay_price);
        final TextView tv_bank_pay_money = view.findViewById(R.id.tv_bank_pay_money);
        TextView tv_more_info = view.findViewById(R.id.tv_more_info);
        final TextView tv_pay_money = view.findViewById(R.id.tv_pay_money);
        final TextView tv_payvoucher_bb = view.findViewById(R.id.tv_payvoucher_bb);
        // The shortfall is orderMoney - balance. With orderMoney 100 and balance 37.5, "62.50" is
        // wrapped by Kits.getMoneyType in the message.
        tv_bank_pay_money.setText(Kits.getMoneyType().concat("不足，还差")
                .concat(Kits.getMoneyType(df.format(  (orderMoney) - (balance)))).concat("即可支付"));

        // The shortfall row starts out selected: bold red text here and a red border below.
        tv_payvoucher_bb.setText(Kits.getMoneyType(df.format( (orderMoney) - (balance))));
        tv_payvoucher_bb.setTextColor(act.getResources().getColor(R.color.color_e52d24));
        tv_payvoucher_bb.setTypeface(Typeface.DEFAULT_BOLD);
        UnitTo.setBorder(act,R.color.color_e52d24,"#FFF7F7",ll_bank_pay_price);
        tv_pay_money.setText(df.format((orderMoney) - (balance)));
        final ImageView iconZfb = (ImageView)view.findViewById(R.id.view_iconPayType2);
        final ImageView iconWx = (ImageView)view.findViewById(R.id.view_iconPayType3);
        TextView submit = (TextView)view.findViewById(R.id.view_submitBtn);
        LinearLayout voucherInfo = (LinearLayout)view.findViewById(R.id.view_voucherInfo);
        submit.setText("充值".concat(Kits.getMoneyTypeNull()).concat("并支付"));
        // Resets the activity's payment fields to match that default: no voucher id, with money
        // set to the formatted shortfall.
        act. paySendId = "";
        act. money = df.format((orderMoney) - (balance));
        isWx = false;
        // With no vouchers, the extra-info text is hidden and only the shortfall row can be
        // chosen.
        if (info.data == null || info.data.size() == 0) {
            tv_more_info.setVisibility(View.GONE);
        }
        VoucherAI adapter = null;
        // The two-column voucher grid is built only when vouchers exist. Otherwise the adapter
        // stays null, which the shortfall-row handler checks.
        if (info.data != null && info.data.size() != 0) {
             adapter = new VoucherAI(act, info, false, new VoucherAI.ClickListener() {
                @Override
                public void onClick(int position, VoucherInfo.DataBean info) {
                    // Tapping a voucher greys the shortfall row and stores that voucher's
                    // paySendId and payMoney. payMoney is turned into text with + "", not with df.
                    tv_payvoucher_bb.setTypeface(Typeface.DEFAULT);
                    tv_payvoucher_bb.setTextColor(act.getResources().getColor(R.color.color_333333));
                    tv_pay_money.setText(info.payMoney + "");
                    act. paySendId = info.paySendId;
                    act. money = info.payMoney + "";
                    UnitTo.setBorder(act,R.color.color_cccccc,"#fcfcfc",ll_bank_pay_price);
                    index = position;
                }
            });
            adapter.setOne();
            GridLayoutManager manager = new GridLayoutManager(act, 2);
            recycler.setLayoutManager(manager);
            recycler.setAdapter(adapter);
        }
        final VoucherAI finalAdapter1 = adapter;
        // Tapping the shortfall row restores the defaults set above and asks the voucher grid, if
        // there is one, to redraw.
        ll_bank_pay_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act. paySendId = "";
                act. money = df.format((orderMoney) - (balance));
                tv_payvoucher_bb.setTextColor(act.getResources().getColor(R.color.color_e52d24));
                tv_payvoucher_bb.setTypeface(Typeface.DEFAULT_BOLD);

                UnitTo.setBorder(act,R.color.color_e52d24,"#FFF7F7",ll_bank_pay_price);
                tv_pay_money.setText(act.money);
                if (finalAdapter1 != null) {
                    finalAdapter1.notifyDataSetChanged();
                }

            }
        });
        // The initial icons match isWx being false.
        iconZfb.setImageResource(R.mipmap.ic_payon);
        iconWx.setImageResource(R.mipmap.ic_payoff);

        UnitTo.setBorder(act, R.color.color_e52d24, "#e52d24", submit, 4);

        btnZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWx = false;
                iconZfb.setImageResource(R.mipmap.ic_payon);
                iconWx.setImageResource(R.mipmap.ic_payoff);
            }
        });

        btnWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWx = true;
                iconZfb.setImageResource(R.mipmap.ic_payoff);
                iconWx.setImageResource(R.mipmap.ic_payon);
            }
        });

        // Only the pay type is passed. The payer reads the amount and voucher id from act.money
        // and act.paySendId.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.starPay(isWx);
            }
        });

        // Opens CoWebViewAct on a fixed page with "isApplication" set to "1", then logs a TCAgent
        // event.
        voucherInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UnitTo.openAct(act, CoWebViewAct.class, new String[]{
                        "url", "isApplication"}, new String[]{
                        "http://static.shop.example/app/question_a/recharge.html", "1"
                });
                TCAgent.onEvent(act,"syt_czxy");
            }
        });

        // Both the background and the back button only dismiss. The dismiss listener then restores
        // the activity's alpha.
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
    }

    /**
     * Implemented by the caller to start payment with the chosen pay type.
     */
    public interface  onPay{
        void starPay(boolean isWX);
    }
}
