/*
 * Links JackpotDetailsActivity's five view fields to their layout ids and routes clicks from five
 * views to the target's onClick. tv_match_money_time gets both a field and a click listener, while
 * ll_jackpot_current, ll_match_jackpot_sports, ll_match_jack_pot_welfare and tv_match_jack_refresh
 * only get listeners. Each listener is a DebouncingOnClickListener, which ignores further clicks
 * on any such listener until the main thread re-enables them, and it hands the clicked view to
 * onClick so that method can switch on its id. findRequiredView throws if any of these ids is
 * missing from source.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.battle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class JackpotDetailsActivity$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.battle.JackpotDetailsActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_match_jackpot_money, "field 'tv_match_jackpot_money'");
    target.tv_match_jackpot_money = finder.castView(view, R.id.tv_match_jackpot_money, "field 'tv_match_jackpot_money'");
    view = finder.findRequiredView(source, R.id.iv_jackpot_current, "field 'iv_jackpot_current'");
    target.iv_jackpot_current = finder.castView(view, R.id.iv_jackpot_current, "field 'iv_jackpot_current'");
    view = finder.findRequiredView(source, R.id.iv_match_jackpot_sports, "field 'iv_match_jackpot_sports'");
    target.iv_match_jackpot_sports = finder.castView(view, R.id.iv_match_jackpot_sports, "field 'iv_match_jackpot_sports'");
    view = finder.findRequiredView(source, R.id.iv_match_jack_pot_welfare, "field 'iv_match_jack_pot_welfare'");
    target.iv_match_jack_pot_welfare = finder.castView(view, R.id.iv_match_jack_pot_welfare, "field 'iv_match_jack_pot_welfare'");
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = finder.findRequiredView(source, R.id.tv_match_money_time, "field 'tv_match_money_time' and method 'onClick'");
    target.tv_match_money_time = finder.castView(view, R.id.tv_match_money_time, "field 'tv_match_money_time'");
    // Reuses the view found above, so the listener goes on the same TextView that was assigned to
    // the field.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // These containers have no field; each is looked up only to attach a listener, and the local
    // view is reassigned each time.
    view = finder.findRequiredView(source, R.id.ll_jackpot_current, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_match_jackpot_sports, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_match_jack_pot_welfare, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_match_jack_refresh, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls the five fields only; the click listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.tv_match_jackpot_money = null;
    target.iv_jackpot_current = null;
    target.iv_match_jackpot_sports = null;
    target.iv_match_jack_pot_welfare = null;
    target.tv_match_money_time = null;
  }
}
