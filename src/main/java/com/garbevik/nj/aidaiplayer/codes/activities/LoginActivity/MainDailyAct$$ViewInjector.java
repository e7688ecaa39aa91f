/*
 * Binds MainDailyAct's bg and time views through ButterKnife: inject looks up each required view
 * by id, stores it in the target's field and routes its clicks to target.Click, and reset sets
 * both fields back to null.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class MainDailyAct$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.MainDailyAct> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the message names the field and method
    // bound to it.
    view = finder.findRequiredView(source, R.id.bg, "field 'bg' and method 'Click'");
    target.bg = finder.castView(view, R.id.bg, "field 'bg'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.Click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.time, "field 'time' and method 'Click'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.Click(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.bg = null;
    target.time = null;
  }
}
