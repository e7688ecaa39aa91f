/*
 * Connects a complaint-history row holder to its layout. inject looks up three views by id in the
 * source and stores each one, cast to the field's type, in the holder. reset clears those fields.
 * The quoted field names only label the failure raised when a required view is absent.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class SellerComplainHistoryKeFuAdapter$Holder$$ViewInjector<T extends SellerComplainHistoryKeFuAdapter.Holder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.buy_complain_iv_descri_time, "field 'buyComplainIvDescriTime'");
    target.buyComplainIvDescriTime = finder.castView(view, R.id.buy_complain_iv_descri_time, "field 'buyComplainIvDescriTime'");
    view = finder.findRequiredView(source, R.id.buy_complain_iv_start_tousu_descrip, "field 'buyComplainIvStartTousuDescrip'");
    target.buyComplainIvStartTousuDescrip = finder.castView(view, R.id.buy_complain_iv_start_tousu_descrip, "field 'buyComplainIvStartTousuDescrip'");
    view = finder.findRequiredView(source, R.id.buy_complain_iv_descrip, "field 'buyComplainIvDescrip'");
    target.buyComplainIvDescrip = finder.castView(view, R.id.buy_complain_iv_descrip, "field 'buyComplainIvDescrip'");
  }

  /**
   * Drops the view references so the holder no longer keeps those views reachable.
   */
  @Override public void reset(T target) {
    target.buyComplainIvDescriTime = null;
    target.buyComplainIvStartTousuDescrip = null;
    target.buyComplainIvDescrip = null;
  }
}
