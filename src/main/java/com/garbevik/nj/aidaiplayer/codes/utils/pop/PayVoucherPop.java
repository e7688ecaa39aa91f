/*
 * Builds a payment popup for BankAct with a voucher grid and two pay types, Zfb and Wx. It keeps
 * no amount of its own and reports each selection through onChooseOne(money, paySendId, isWx). For
 * Wx, the money is usually sent scaled by 100 as an integer string. For Zfb, payMoney is sent as
 * it is. The starting voucher is reported once while the popup is built. The pay type and the
 * chosen position are static and shared by all handlers, and submit just calls starPay().
 */
package com.garbevik.nj.aidaiplayer.codes.utils.pop;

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
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.BankAct;
import com.garbevik.nj.aidaiplayer.codes.adapter.VoucherAI;
import com.garbevik.nj.aidaiplayer.codes.bean.VoucherInfo;
import com.garbevik.nj.aidaiplayer.codes.event.CoWebViewAct;
import com.garbevik.nj.aidaiplayer.codes.utils.Price;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

/**
 * BankAct
 */

public class PayVoucherPop {
    static PopupWindow mPop;

    /**
     * Cleared in the dismiss listener, not when a popup is built.
     */
    static boolean isWx = false;
    static onPay mListener;
    /**
     * The caller shows the returned window. Dismissal also resets the background alpha to 1.0.
     */
    public static PopupWindow getPop(VoucherInfo info, final BankAct act, onPay listener) {

        mListener = listener;

        View view = View.inflate(act, R.layout.view_payvoucher, null);

        mPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPop.setTouchable(true);
        mPop.setFocusable(true);
        mPop.setAnimationStyle(R.style.PopupAnimation);
        mPop.setOutsideTouchable(false);
        mPop.setBackgroundDrawable(new BitmapDrawable());

        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isWx = false;
                UnitTo.backgroundAlpha(act, 1.0f);
            }
        });
        initView(act, view,info,mPop);
        return mPop;
    }

    /**
     * The selected voucher position, shared with the pay-type handlers so that switching type
     * re-reports the same voucher.
     */
    private static int index = 0;
    private static void initView(final BankAct act, View view, final VoucherInfo info, final PopupWindow pop) {
        final RecyclerView recycler = (RecyclerView)view.findViewById(R.id.view_recycler);
        final RelativeLayout btnZfb = (RelativeLayout)view.findViewById(R.id.view_btnPayTypeZfb);
        final RelativeLayout btnWx  = (RelativeLayout)view.findViewById(R.id.view_btnPayTypeWx);
        RelativeLayout bg = (RelativeLayout)view.findViewById(R.id.view_bg);
        RelativeLayout back = (RelativeLayout)view.findViewById(R.id.view_backBtn);
        final ImageView iconZfb = (ImageView)view.findViewById(R.id.view_iconPayType2);
        final ImageView iconWx = (ImageView)view.findViewById(R.id.view_iconPayType3);
        TextView submit = (TextView)view.findViewById(R.id.view_submitBtn);
        LinearLayout voucherInfo = (LinearLayout)view.findViewById(R.id.view_voucherInfo);

        VoucherAI adapter = null;
        if (info.data != null && info.data.size() != 0) {
             adapter = new VoucherAI(act, info, false, new VoucherAI.ClickListener() {
                @Override
                public void onClick(int position, VoucherInfo.DataBean info) {
                    index = position;
                    String money = info.payMoney + "";
                    // For Wx, the product's string form is cut at the first dot. A product printed
                    // as "1250.0" for payMoney 12.5 becomes "1250", and text with no dot is kept
                    // whole.
                    if (isWx) {
                        money = (Price.mul(money, "100") + "").split("\\.")[0];
                    }
                    mListener.onChooseOne(money, info.paySendId, isWx);
                }
            });
            adapter.setOne();
            GridLayoutManager manager = new GridLayoutManager(act, 2);
            recycler.setLayoutManager(manager);
            recycler.setAdapter(adapter);
        }

        iconZfb.setImageResource(R.mipmap.ic_payon);
        iconWx.setImageResource(R.mipmap.ic_payoff);

        // Reports the starting choice before any tap so the listener already has values. Skipped
        // when info.data is empty.
        if (adapter != null) {
            // The starting position comes from the adapter. This report sends payMoney without the
            // ×100 scaling.
            index = adapter.getChoosenOne();
            mListener.onChooseOne(info.data.get(index).payMoney + "", info.data.get(index).paySendId, isWx);
        }
        UnitTo.setBorder(act, R.color.color_e52d24, "#e52d24", submit, 4);

        btnZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to Zfb re-reports the current voucher unscaled, but only if vouchers
                // exist.
                isWx = false;
                iconZfb.setImageResource(R.mipmap.ic_payon);
                iconWx.setImageResource(R.mipmap.ic_payoff);
                if (info.data != null && info.data.size() != 0)
                    mListener.onChooseOne(info.data.get(index).payMoney + "", info.data.get(index).paySendId, isWx);
            }
        });

        btnWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWx = true;
                iconZfb.setImageResource(R.mipmap.ic_payoff);
                iconWx.setImageResource(R.mipmap.ic_payon);
                // With no vouchers, the icons still switch but nothing is reported.
                if (info.data == null || info.data.size() == 0) return;
                // amount times 100, integer part only
                String wxMoney = info.data.get(index).payMoney + "";
                wxMoney = Price.mul(wxMoney, "100") + "";
                // For example, a product printed as "1250.0" is sent as "1250".
                mListener.onChooseOne(wxMoney.split("\\.")[0], info.data.get(index).paySendId, isWx);
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No values are passed. The caller relies on the last onChooseOne report.
                mListener.starPay();
            }
        });

        voucherInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens CoWebViewAct on a fixed page with "isApplication" set to "1", then logs a
                // TCAgent event.
                UnitTo.openAct(act, CoWebViewAct.class, new String[]{
                        "url", "isApplication"}, new String[]{
                        "http://static.shop.example/app/question_a/recharge.html", "1"
                });
                TCAgent.onEvent(act,"syt_czxy");
            }
        });

        // Both the background and the back button just dismiss. onDismiss then clears isWx and
        // restores the alpha.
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
     * onChooseOne fires at build time and on every voucher or pay-type change, and starPay fires
     * on submit.
     */
    public interface  onPay{
        void  onChooseOne(String money, String paySendId, boolean isWx);
        void starPay();
    }
}
