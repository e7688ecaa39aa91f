/*
 * Fills the seven view fields of a VoucherAI.Holder from one inflated voucher row and clears them
 * again on reset. inject finds each id in the source view and casts it to the field's type. reset
 * nulls the same seven fields. The ids here must stay identical to the @InjectView annotations on
 * VoucherAI.Holder, since the holder's constructor runs this pass.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

/**
 * T extends VoucherAI.Holder, so the inner holder's package-private fields are set directly.
 */
public class VoucherAI$Holder$$ViewInjector<T extends VoucherAI.Holder> implements ButterKnife.Injector<T> {
    /**
     * Every lookup is required. A row layout missing one of these ids, or holding a different view
     * type, makes ButterKnife throw an exception that names the quoted field.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_item_recharge_price, "field 'tv_item_recharge_price'");
        target.tv_item_recharge_price = finder.castView(view, R.id.tv_item_recharge_price, "field 'tv_item_recharge_price'");
        view = finder.findRequiredView(source, R.id.tv_item_wallet_give_money, "field 'tv_item_wallet_give_money'");
        target.tv_item_wallet_give_money = finder.castView(view, R.id.tv_item_wallet_give_money, "field 'tv_item_wallet_give_money'");
        view = finder.findRequiredView(source, R.id.tv_item_wallet_give, "field 'tv_item_wallet_give'");
        target.tv_item_wallet_give = finder.castView(view, R.id.tv_item_wallet_give, "field 'tv_item_wallet_give'");
        view = finder.findRequiredView(source, R.id.tv_item_recharge_unit, "field 'tv_item_recharge_unit'");
        target.tv_item_recharge_unit = finder.castView(view, R.id.tv_item_recharge_unit, "field 'tv_item_recharge_unit'");
        view = finder.findRequiredView(source, R.id.ll_item_recharge, "field 'll_item_recharge'");
        target.ll_item_recharge = finder.castView(view, R.id.ll_item_recharge, "field 'll_item_recharge'");
        // This is the one pairing where the id name and field name differ: view_body fills the
        // field body, which VoucherAI uses as the click target.
        view = finder.findRequiredView(source, R.id.view_body, "field 'body'");
        target.body = finder.castView(view, R.id.view_body, "field 'body'");
        view = finder.findRequiredView(source, R.id.view_tip, "field 'view_tip'");
        target.view_tip = finder.castView(view, R.id.view_tip, "field 'view_tip'");
    }

    /**
     * Releases the view references set by inject; keep it in step with inject when fields change.
     */
    @Override public void reset(T target) {
        target.tv_item_recharge_price = null;
        target.tv_item_wallet_give_money = null;
        target.tv_item_wallet_give = null;
        target.tv_item_recharge_unit = null;
        target.ll_item_recharge = null;
        target.body = null;
        target.view_tip = null;
    }
}
