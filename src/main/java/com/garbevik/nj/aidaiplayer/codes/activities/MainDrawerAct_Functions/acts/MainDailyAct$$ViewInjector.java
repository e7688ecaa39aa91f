/*
 * Binds the splash image and the countdown text into MainDailyAct and sends clicks on both to the
 * same Click method, which tells them apart by view id. reset clears both fields.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class MainDailyAct$$ViewInjector<T extends MainDailyAct> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each listener is a DebouncingOnClickListener, so a quick second tap on the same view is
    // dropped.
    view = finder.findRequiredView(source, R.id.bg, "field 'bg' and method 'Click'");
    target.bg = finder.castView(view, R.id.bg, "field 'bg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.Click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.time, "field 'time' and method 'Click'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.Click(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.bg = null;
    target.time = null;
  }
}
