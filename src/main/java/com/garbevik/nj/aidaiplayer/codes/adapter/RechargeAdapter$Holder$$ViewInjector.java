/*
 * Binds the nine view fields of a RechargeAdapter.Holder to views found by resource id, and clears
 * them again. inject looks up each id as a required view and casts it to the field's declared
 * type. The string passed with each lookup names the field, so a failed lookup or cast can report
 * which field it was for. reset sets the same nine fields back to null, so a reset holder must be
 * injected again before its views are read.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class RechargeAdapter$Holder$$ViewInjector<T extends RechargeAdapter.Holder> implements ButterKnife.Injector<T> {
  /**
   * Each field is filled by a find-then-cast pair on the same id. The body field is bound to the
   * id view_body, and its description string uses the field name 'body', not the id.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_recharge_price, "field 'tv_item_recharge_price'");
    target.tv_item_recharge_price = (TextView) finder.castView(view, R.id.tv_item_recharge_price, "field 'tv_item_recharge_price'");
    view = finder.findRequiredView(source, R.id.tv_item_wallet_give_money, "field 'tv_item_wallet_give_money'");
    target.tv_item_wallet_give_money = (TextView) finder.castView(view, R.id.tv_item_wallet_give_money, "field 'tv_item_wallet_give_money'");
    view = finder.findRequiredView(source, R.id.tv_item_wallet_give, "field 'tv_item_wallet_give'");
    target.tv_item_wallet_give = (TextView) finder.castView(view, R.id.tv_item_wallet_give, "field 'tv_item_wallet_give'");
    view = finder.findRequiredView(source, R.id.tv_item_recharge_unit, "field 'tv_item_recharge_unit'");
    target.tv_item_recharge_unit = (TextView) finder.castView(view, R.id.tv_item_recharge_unit, "field 'tv_item_recharge_unit'");
    view = finder.findRequiredView(source, R.id.ll_item_recharge, "field 'll_item_recharge'");
    target.ll_item_recharge = (LinearLayout) finder.castView(view, R.id.ll_item_recharge, "field 'll_item_recharge'");
    view = finder.findRequiredView(source, R.id.iv_item_recharge_selete, "field 'iv_item_recharge_selete'");
    target.iv_item_recharge_selete = (ImageView) finder.castView(view, R.id.iv_item_recharge_selete, "field 'iv_item_recharge_selete'");
    view = finder.findRequiredView(source, R.id.et_item_price, "field 'et_item_price'");
    target.et_item_price = (EditText) finder.castView(view, R.id.et_item_price, "field 'et_item_price'");
    view = finder.findRequiredView(source, R.id.ll_wallet_recharge_et, "field 'll_wallet_recharge_et'");
    target.ll_wallet_recharge_et = (LinearLayout) finder.castView(view, R.id.ll_wallet_recharge_et, "field 'll_wallet_recharge_et'");
    view = finder.findRequiredView(source, R.id.view_body, "field 'body'");
    target.body = (RelativeLayout) finder.castView(view, R.id.view_body, "field 'body'");
  }

  /**
   * reset clears exactly the fields that inject sets. A field added to inject needs a matching
   * null assignment here, or the holder keeps a view reference after reset.
   */
  @Override public void reset(T target) {
    target.tv_item_recharge_price = null;
    target.tv_item_wallet_give_money = null;
    target.tv_item_wallet_give = null;
    target.tv_item_recharge_unit = null;
    target.ll_item_recharge = null;
    target.iv_item_recharge_selete = null;
    target.et_item_price = null;
    target.ll_wallet_recharge_et = null;
    target.body = null;
  }
}
