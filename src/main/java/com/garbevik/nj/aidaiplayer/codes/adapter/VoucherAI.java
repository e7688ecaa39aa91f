/*
 * Shows voucher amounts from a VoucherInfo as selectable rows, letting one be chosen at a time. It
 * keeps a boolean per item in flags and a list of every holder it has bound. A tap on a row clears
 * the styling on all known holders and all flags. It then marks and styles the tapped row and
 * reports its index and item to the ClickListener. getChoosenOne reads the flags back, so a caller
 * can ask for the current choice after taps.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.VoucherInfo;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * data.data must be non-null when either constructor runs, since flags is sized from it there.
 */
public class VoucherAI extends RecyclerView.Adapter<VoucherAI.Holder> {
    Context context;
    VoucherInfo data;
    ClickListener listener;
    /**
     * Every distinct holder this adapter has bound, kept so a click can repaint them all as
     * unselected; it is never pruned.
     */
    List<Holder> holders;
    boolean isOne = false;
    boolean isFromBank = false;
    boolean isFromBanner = false;
    /**
     * One entry per item of data.data. After any click exactly one entry is true; before the first
     * click all are false.
     */
    boolean[] flags;
    private DecimalFormat df = new DecimalFormat("#####0.00");

    /**
     * flags has the length of data.data at this moment. If that list later grows without a new
     * adapter, binding or clicking a position past the old length throws
     * ArrayIndexOutOfBoundsException.
     */
    public VoucherAI(Context context, VoucherInfo data, boolean isFromBanner, ClickListener listener) {
        this.context = context;
        this.data = data;
        this.isFromBanner = isFromBanner;
        this.listener = listener;
        holders = new ArrayList<>();
        flags = new boolean[data.data.size()];
    }

    /**
     * Same setup as the other constructor, but with the boolean first; the argument order alone
     * tells the two overloads apart.
     */
    public VoucherAI(boolean isFromBank, Context context, VoucherInfo data, ClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
        this.isFromBank = isFromBank;
        holders = new ArrayList<>();
        flags = new boolean[data.data.size()];
    }

    public void setOne() {
        isOne = true;
    }

    /**
     * Scans flags for the first true entry and returns its index. For flags {false, false, true}
     * the loop counts i to 2 and returns 2. If nothing is chosen it also returns 0, the same
     * result as choosing the first item.
     */
    public int getChoosenOne() {
        int i = 0;
        for (boolean flag : flags) {
            if (flag) {
                return i;
            } else {
                i++;
            }
        }
        return 0;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving the attaching to RecyclerView.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_voucher, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // A holder seen for the first time is recorded and the flag of the position it is bound to
        // is cleared.
        if (!holders.contains(holder)) {
            holders.add(holder);
            flags[position] = false;
        }
        // Every bind starts from the unselected style, whatever flags holds for this position.
        setBg(holder.ll_item_recharge, holder.tv_item_recharge_price, holder.tv_item_wallet_give_money, holder.tv_item_recharge_unit, holder.tv_item_wallet_give, false);
        holder.ll_item_recharge.setVisibility(View.VISIBLE);
        VoucherInfo.DataBean info = data.data.get(position);
        // payMoney is joined with an empty string to get the String argument that
        // Kits.getMoneyType takes.
        holder.tv_item_recharge_price.setText(Kits.getMoneyType(info.payMoney + ""));
        // Only a positive sendMoney shows the bonus texts and the corner image.
        if (info.sendMoney > 0) {
            Glide.with(context).load(info.cornerImg).into(holder.view_tip);
            holder.tv_item_wallet_give.setVisibility(View.VISIBLE);
            holder.tv_item_wallet_give_money.setText(info.sendMoney + "");
            holder.tv_item_wallet_give_money.setVisibility(View.VISIBLE);
            holder.tv_item_recharge_unit.setVisibility(View.VISIBLE);
            holder.tv_item_recharge_unit.setText(Kits.getMoneyType());
        } else {
            // Cancelling the Glide request and dropping the drawable keeps a recycled holder from
            // showing, or later receiving, the image loaded for its previous item.
            Glide.clear(holder.view_tip);
            holder.view_tip.setImageDrawable(null);
            holder.tv_item_wallet_give.setVisibility(View.GONE);
            holder.tv_item_recharge_unit.setVisibility(View.GONE);
            holder.tv_item_wallet_give_money.setVisibility(View.GONE);
        }
        // The listener keeps the position from bind time, so flags and data.data are indexed with
        // it even if the list has shifted since.
        holder.body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides any open soft keyboard tied to the tapped view's window.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Repaints every holder ever bound, including ones off screen, as unselected.
                for (Holder ho : holders) {
                    setBg(ho.ll_item_recharge, ho.tv_item_recharge_price, ho.tv_item_wallet_give_money, ho.tv_item_recharge_unit, ho.tv_item_wallet_give, false);
                }
                // Clearing all flags and then setting this one leaves exactly one true, which
                // getChoosenOne depends on.
                Arrays.fill(flags, false);
                if (!flags[position]) {
                    flags[position] = true;
                }
                setBg(holder.ll_item_recharge, holder.tv_item_recharge_price, holder.tv_item_wallet_give_money, holder.tv_item_recharge_unit, holder.tv_item_wallet_give, flags[position]);
                // The listener runs after styling and flags are updated, so reading getChoosenOne
                // inside it gives this position.
                listener.onClick(position, data.data.get(position));
            }
        });
    }

    /**
     * With flag true, price and bonus texts turn bold and take color_e52d24 together with the unit
     * and label texts. The row border is then set through UnitTo.setBorder. With flag false, the
     * two texts return to the default typeface, all four take color_3f3f3f, and the border uses
     * color_cccccc.
     */
    public void setBg(View view, TextView tv_item_recharge_price, TextView giveMoney, TextView recharge_unit, TextView wallet_give, boolean flag) {
        if (flag) {
            recharge_unit.setTextColor(context.getResources().getColor(R.color.color_e52d24));
            wallet_give.setTextColor(context.getResources().getColor(R.color.color_e52d24));
            giveMoney.setTextColor(context.getResources().getColor(R.color.color_e52d24));
            tv_item_recharge_price.setTextColor(context.getResources().getColor(R.color.color_e52d24));
            tv_item_recharge_price.setTypeface(Typeface.DEFAULT_BOLD);
            giveMoney.setTypeface(Typeface.DEFAULT_BOLD);
            UnitTo.setBorder(context, R.color.color_e52d24, "#FFF7F7", view, 5);
        } else {
            tv_item_recharge_price.setTypeface(Typeface.DEFAULT);
            giveMoney.setTypeface(Typeface.DEFAULT);
            recharge_unit.setTextColor(context.getResources().getColor(R.color.color_3f3f3f));
            wallet_give.setTextColor(context.getResources().getColor(R.color.color_3f3f3f));
            giveMoney.setTextColor(context.getResources().getColor(R.color.color_3f3f3f));
            tv_item_recharge_price.setTextColor(context.getResources().getColor(R.color.color_3f3f3f));
            UnitTo.setBorder(context, R.color.color_cccccc, "#FCFCFC", view, 5);
        }
    }

    @Override
    public int getItemCount() {
        return data.data.size();
    }

    /**
     * Row views filled by its ButterKnife injector when the holder is constructed; body receives
     * the tap handler.
     */
    class Holder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_item_recharge_price)
        TextView tv_item_recharge_price;
        @InjectView(R.id.tv_item_wallet_give_money)
        TextView tv_item_wallet_give_money;
        @InjectView(R.id.tv_item_wallet_give)
        TextView tv_item_wallet_give;
        @InjectView(R.id.tv_item_recharge_unit)
        TextView tv_item_recharge_unit;
        @InjectView(R.id.ll_item_recharge)
        LinearLayout ll_item_recharge;
        @InjectView(R.id.view_body)
        RelativeLayout body;
        @InjectView(R.id.view_tip)
        ImageView view_tip;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Receives the tapped row's adapter position and its DataBean.
     */
    public interface ClickListener {
        void onClick(int index, VoucherInfo.DataBean item);
    }
}
