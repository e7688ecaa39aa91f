/*
 * Shows a list of recharge vouchers plus one extra trailing row with a free-entry amount field,
 * and tracks which choice is selected. Positions below data.data.size() render voucher cards, and
 * the last position renders the input field. The selection lives in flags (one per voucher), money
 * and paySendId. Every change is reported through ClickListener.onClick with a position, a voucher
 * and the amount as a string. Voucher holders are collected in holders as they bind, so a tap on
 * any row, or a focus change on the input, can restyle all of them through setBg.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.VoucherInfo;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.Holder> {
    Context context;
    VoucherInfo data;
    /**
     * One entry per voucher, sized once at construction. A tap on a voucher row leaves exactly one
     * entry true.
     */
    boolean[] flags;
    /**
     * Voucher-row holders in the order they were first bound. The input row's holder is never
     * added.
     */
    List<Holder> holders;
    private DecimalFormat df = new DecimalFormat("#####0.00");
    /**
     * The input row's holder, set when that row binds and null until then. A voucher tap uses it
     * to empty the typed amount.
     */
    private Holder holderView;
    boolean isOne = false;
    boolean isFromBank = false;
    boolean isFromBanner = false;
    /**
     * Amount currently chosen, as text: a voucher's payMoney, the typed text, or "0".
     */
    private String money = "";
    private String paySendId = "";
    /**
     * Makes the default selection done in the input-row branch happen only once per adapter.
     */
    private boolean inputRowBound = false;
    ClickListener listener;

    /**
     * flags is sized from data.data, so data and its list must be non-null. This constructor
     * leaves isFromBank false.
     */
    public RechargeAdapter(Context context, VoucherInfo data, boolean isFromBanner, ClickListener listener) {
        this.context = context;
        this.data = data;
        this.isFromBanner = isFromBanner;
        this.listener = listener;
        holders = new ArrayList<>();
        flags = new boolean[data.data.size()];
    }
    /**
     * Same setup as the other constructor, but it sets isFromBank and leaves isFromBanner false.
     */
    public RechargeAdapter(boolean isFromBank, Context context, VoucherInfo data, ClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
        this.isFromBank = isFromBank;
        holders = new ArrayList<>();
        flags = new boolean[data.data.size()];
    }

    public String getMoney() {
        return money;
    }

    public String getPaySendId() {
        return paySendId;
    }

    public void setOne() {
        isOne = true;
    }

    /**
     * Returns the index of the first true flag, or 0 when none is set, so "nothing selected" and
     * "first voucher" give the same result. Example: flags {false, true, false} returns 1.
     */
    public int getChoosenOne() {
        int position = 0;
        for (boolean flag : flags) {
            if (flag) {
                return position;
            }
            position++;
        }
        position = 0;
        return position;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both row kinds inflate the same layout. The bind step hides whichever part a row does
        // not use.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_recharge, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // With 3 vouchers, positions 0 to 2 are cards and position 3 is the input row, since
        // getItemCount adds one.
        if (position > data.data.size() - 1) {
            holderView = holder;
            holder.ll_item_recharge.setVisibility(View.GONE);
            holder.et_item_price.setVisibility(View.VISIBLE);
            holder.iv_item_recharge_selete.setVisibility(View.GONE);
            // Runs on both gaining and losing focus. It unhighlights every voucher and reports "0"
            // with the first voucher as the DataBean, so data.data must hold at least one item.
            holder.et_item_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    for (Holder ho : holders)
                        setBg(ho.ll_item_recharge, ho.tv_item_recharge_price, ho.tv_item_wallet_give_money, ho.tv_item_recharge_unit, ho.tv_item_wallet_give, false);
                    money = "0";
                    paySendId = "";
                    listener.onClick(position, data.data.get(0), money);
                }
            });

            holder.et_item_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (Holder ho : holders)
                        setBg(ho.ll_item_recharge, ho.tv_item_recharge_price, ho.tv_item_wallet_give_money, ho.tv_item_recharge_unit, ho.tv_item_wallet_give, false);
                    // The analytics event name is built from the first voucher's payMoney.
                    TCAgent.onEvent(context, "bbcz_" + data.data.get(0).payMoney);
                    paySendId = "";
                    money = "0";
                    listener.onClick(position, data.data.get(0), money);
                }
            });
            // Holders are recycled, so the watcher from an earlier bind is removed first. Without
            // this, each rebind would stack another watcher and report every keystroke several
            // times.
            if (holder.priceWatcher != null)
                holder.et_item_price.removeTextChangedListener(holder.priceWatcher);
            holder.priceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    money = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // An emptied field reports "0", not an empty string.
                    if (TextUtils.isEmpty(s)) {
                        money = "0";
                    } else
                        money = s.toString();
                    // The listener hears every keystroke with the full current text. For example,
                    // typing "50" reports "5" and then "50".
                    listener.onClick(position, data.data.get(0), money);

                    paySendId = "";
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // A lone "0" is cleared, and that change runs the watcher again. Typing "0"
                    // therefore reports "0", clears the field, and reports "0" once more through
                    // the empty branch. A longer text such as "05" is kept.
                    if (editable.toString().length() == 1 && "0".equals(editable.toString())) {
                        editable.clear();
                    }
                }
            };
            holder.et_item_price.addTextChangedListener(holder.priceWatcher);
            UnitTo.setBorder(context, R.color.color_cccccc, "#FCFCFC", holder.ll_wallet_recharge_et, 5);
            // The first binding of the input row selects the first voucher. holders.get(0) is the first
            // holder ever added, so at least one voucher row must be bound before this row.
            if (!inputRowBound) {
                inputRowBound = true;
                listener.onClick(0, data.data.get(0), "" + data.data.get(0).payMoney);
                flags[0] = true;
                money = "" + data.data.get(0).payMoney;
                paySendId = data.data.get(0).paySendId;
                setBg(holders.get(0).ll_item_recharge, holders.get(0).tv_item_recharge_price, holders.get(0).tv_item_wallet_give_money, holders.get(0).tv_item_recharge_unit, holders.get(0).tv_item_wallet_give, true);
            }
        } else {
            // A recycled holder already in the list is not added twice. Its flag is reset only
            // when it is first added.
            if (!holders.contains(holder)) {
                holders.add(holder);
                flags[position] = false;
            }
            // Each card is drawn unselected first. Position 0 is then selected and reported on
            // every bind of that position, which also sets money and paySendId back to the first
            // voucher.
            setBg(holder.ll_item_recharge, holder.tv_item_recharge_price, holder.tv_item_wallet_give_money, holder.tv_item_recharge_unit, holder.tv_item_wallet_give, false);
            if (position == 0) {
                listener.onClick(position, data.data.get(position), "" + data.data.get(position).payMoney);
                flags[position] = true;
                money = "" + data.data.get(position).payMoney;
                paySendId = data.data.get(position).paySendId;
                setBg(holder.ll_item_recharge, holder.tv_item_recharge_price, holder.tv_item_wallet_give_money, holder.tv_item_recharge_unit, holder.tv_item_wallet_give, true);
            }
            holder.ll_item_recharge.setVisibility(View.VISIBLE);
            holder.et_item_price.setVisibility(View.GONE);
            final VoucherInfo.DataBean info = data.data.get(position);
            holder.tv_item_recharge_price.setText(Kits.getMoneyType("" + info.payMoney));
            // The corner image, gift label, gift amount and unit show only when sendMoney is above
            // 0. Otherwise all four are hidden, so a recycled row does not keep another voucher's
            // gift.
            if (info.sendMoney > 0) {
                Glide.with(context).load(data.data.get(position).cornerImg).into(holder.iv_item_recharge_selete);
                holder.iv_item_recharge_selete.setVisibility(View.VISIBLE);
                holder.tv_item_wallet_give.setVisibility(View.VISIBLE);
                holder.tv_item_wallet_give_money.setText("" + info.sendMoney);
                holder.tv_item_wallet_give_money.setVisibility(View.VISIBLE);
                holder.tv_item_recharge_unit.setText(Kits.getMoneyType());
                holder.tv_item_recharge_unit.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_recharge_selete.setVisibility(View.GONE);
                holder.tv_item_wallet_give.setVisibility(View.GONE);
                holder.tv_item_recharge_unit.setVisibility(View.GONE);
                holder.tv_item_wallet_give_money.setVisibility(View.GONE);
            }
        }
        // Set for both row kinds, and it captures this bind's position to decide which branch runs
        // on a tap.
        holder.body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);       //隐藏键盘
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                for (Holder ho : holders)
                    setBg(ho.ll_item_recharge, ho.tv_item_recharge_price, ho.tv_item_wallet_give_money, ho.tv_item_recharge_unit, ho.tv_item_wallet_give, false);
                // Emptying the input can run its watcher, which reports "0" for the input row. The
                // voucher report below must therefore stay last, so the listener ends on the
                // voucher.
                if (holderView != null && position <= data.data.size() - 1)
                    holderView.et_item_price.setText("");
                paySendId = "";
                if (position <= data.data.size() - 1) {
                    // Clearing all flags and then setting this position leaves a single selected
                    // voucher. The inner check always passes after the fill.
                    Arrays.fill(flags, false);
                    if (!flags[position]) {
                        flags[position] = true;
                    }
                    money = "" + data.data.get(position).payMoney;
                    paySendId = data.data.get(position).paySendId;
                    setBg(holder.ll_item_recharge, holder.tv_item_recharge_price, holder.tv_item_wallet_give_money, holder.tv_item_recharge_unit, holder.tv_item_wallet_give, flags[position]);
                    listener.onClick(position, data.data.get(position), "" + data.data.get(position).payMoney);
                } else {
                    // A tap on the input row's body takes the typed text as is, which may be
                    // empty. paySendId stays "", and no listener call is made.
                    money = holder.et_item_price.getText().toString();
                }
            }
        });
    }

    /**
     * A true flag draws the selected look: color_e52d24 text on all four labels, bold price and
     * gift amount, and a color_e52d24 border with a white fill on view. A false flag restores
     * normal weight, color_3f3f3f text and a color_f1f1f1 border and fill. Callers always pass the
     * labels and card from one holder.
     */
    public void setBg(View view, TextView tv_item_recharge_price, TextView tv_item_wallet_give_money, TextView tv_item_recharge_unit, TextView tv_item_wallet_give, boolean flag) {
        if (flag) {
            tv_item_recharge_unit.setTextColor(context.getResources().getColor(R.color.color_e52d24));
            tv_item_wallet_give.setTextColor(context.getResources().getColor(R.color.color_e52d24));
            tv_item_wallet_give_money.setTextColor(context.getResources().getColor(R.color.color_e52d24));
            tv_item_recharge_price.setTextColor(context.getResources().getColor(R.color.color_e52d24));
            tv_item_recharge_price.setTypeface(Typeface.DEFAULT_BOLD);
            tv_item_wallet_give_money.setTypeface(Typeface.DEFAULT_BOLD);
            UnitTo.setBorder(context, R.color.color_e52d24, "#ffffff", view, 5);
        } else {
            tv_item_recharge_price.setTypeface(Typeface.DEFAULT);
            tv_item_wallet_give_money.setTypeface(Typeface.DEFAULT);
            tv_item_recharge_unit.setTextColor(context.getResources().getColor(R.color.color_3f3f3f));
            tv_item_wallet_give.setTextColor(context.getResources().getColor(R.color.color_3f3f3f));
            tv_item_wallet_give_money.setTextColor(context.getResources().getColor(R.color.color_3f3f3f));
            tv_item_recharge_price.setTextColor(context.getResources().getColor(R.color.color_3f3f3f));
            UnitTo.setBorder(context, R.color.color_f1f1f1, "#f1f1f1", view, 5);
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the trailing input row.
        return data.data.size() + 1;
    }

    /**
     * One holder class serves both row kinds. priceWatcher holds the watcher added while binding
     * the input row, so a rebind can remove it.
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
        @InjectView(R.id.iv_item_recharge_selete)
        ImageView iv_item_recharge_selete;
        @InjectView(R.id.et_item_price)
        EditText et_item_price;
        @InjectView(R.id.ll_wallet_recharge_et)
        LinearLayout ll_wallet_recharge_et;
        @InjectView(R.id.view_body)
        RelativeLayout body;
        TextWatcher priceWatcher;

        public Holder(View itemView) {
            super(itemView);
            // Fills the annotated view fields from itemView before any bind reads them.
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * For input-row events, position is the input row's position, date is the first voucher, and
     * choosenMoney is the typed amount or "0".
     */
    public interface ClickListener {
        public void onClick(int position, VoucherInfo.DataBean date, String choosenMoney);
    }
}
