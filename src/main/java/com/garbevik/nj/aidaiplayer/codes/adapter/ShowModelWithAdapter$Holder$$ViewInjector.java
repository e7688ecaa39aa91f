/*
 * Binds six views of a play-mode row to the matching Holder fields by id, casting each to its
 * field type: the mode, price, description, time and win-rate texts and the clickable container.
 * findRequiredView fails with the quoted field name if the layout lacks one. reset sets all six
 * back to null.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class ShowModelWithAdapter$Holder$$ViewInjector<T extends ShowModelWithAdapter.Holder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.god_with_model, "field 'godWithModel'");
    target.godWithModel = finder.castView(view, R.id.god_with_model, "field 'godWithModel'");
    view = finder.findRequiredView(source, R.id.god_with_price, "field 'godWithPrice'");
    target.godWithPrice = finder.castView(view, R.id.god_with_price, "field 'godWithPrice'");
    view = finder.findRequiredView(source, R.id.god_with_text, "field 'godWithText'");
    target.godWithText = finder.castView(view, R.id.god_with_text, "field 'godWithText'");
    view = finder.findRequiredView(source, R.id.god_with_time, "field 'godWithTime'");
    target.godWithTime = finder.castView(view, R.id.god_with_time, "field 'godWithTime'");
    view = finder.findRequiredView(source, R.id.god_with_win_rate, "field 'godWithWinRate'");
    target.godWithWinRate = finder.castView(view, R.id.god_with_win_rate, "field 'godWithWinRate'");
    // ShowModelWithAdapter uses this container's background for the selection highlight, and the
    // container receives row taps.
    view = finder.findRequiredView(source, R.id.god_all_clicl, "field 'god_all_clicl'");
    target.god_all_clicl = finder.castView(view, R.id.god_all_clicl, "field 'god_all_clicl'");
  }

  @Override public void reset(T target) {
    target.godWithModel = null;
    target.godWithPrice = null;
    target.godWithText = null;
    target.godWithTime = null;
    target.godWithWinRate = null;
    target.god_all_clicl = null;
  }
}
