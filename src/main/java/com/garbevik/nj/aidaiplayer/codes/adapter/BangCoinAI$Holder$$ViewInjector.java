/*
 * Binds the three text views of a wallet-history row to the holder's fields by id, and nulls them
 * on reset.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class BangCoinAI$Holder$$ViewInjector<T extends BangCoinAI.Holder> implements ButterKnife.Injector<T> {
  /**
   * Each view must exist under source; findRequiredView fails with the quoted field name if an id
   * is missing from the row layout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wallet_content, "field 'wallet_content'");
    target.wallet_content = finder.castView(view, R.id.wallet_content, "field 'wallet_content'");
    view = finder.findRequiredView(source, R.id.wallethistory_money, "field 'wallet_money'");
    target.wallet_money = finder.castView(view, R.id.wallethistory_money, "field 'wallet_money'");
    view = finder.findRequiredView(source, R.id.wallethistory_time, "field 'wallet_time'");
    target.wallet_time = finder.castView(view, R.id.wallethistory_time, "field 'wallet_time'");
  }

  @Override public void reset(T target) {
    target.wallet_content = null;
    target.wallet_money = null;
    target.wallet_time = null;
  }
}
