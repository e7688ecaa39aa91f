/*
 * Binds the sex edit screen: both check boxes, their two labels and the confirm button are looked
 * up into the target's fields. The two boxes, the confirm button and the back view get debouncing
 * listeners that forward taps to the target's Click, and reset nulls the five bound fields.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class ChangeSexAct$$ViewInjector<T extends ChangeSexAct> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.set_checkbox_one, "field 'boxOne' and method 'Click'");
    target.boxOne = finder.castView(view, R.id.set_checkbox_one, "field 'boxOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_checkbox_two, "field 'boxTwo' and method 'Click'");
    target.boxTwo = finder.castView(view, R.id.set_checkbox_two, "field 'boxTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_checktxt_one, "field 'boxOnetv'");
    target.boxOnetv = finder.castView(view, R.id.set_checktxt_one, "field 'boxOnetv'");
    view = finder.findRequiredView(source, R.id.set_checktxt_two, "field 'boxTwotv'");
    target.boxTwotv = finder.castView(view, R.id.set_checktxt_two, "field 'boxTwotv'");
    // The confirm button is both stored and wired, so Click can later pass it to Able through
    // setBtn.
    view = finder.findRequiredView(source, R.id.changesex_btn, "field 'setBtn' and method 'Click'");
    target.setBtn = finder.castView(view, R.id.changesex_btn, "field 'setBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // The back view is only wired to Click and is not kept in a field.
    view = finder.findRequiredView(source, R.id.changesex_back, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  /**
   * The listeners set in inject stay on their views; only the field references are dropped.
   */
  @Override public void reset(T target) {
    target.boxOne = null;
    target.boxTwo = null;
    target.boxOnetv = null;
    target.boxTwotv = null;
    target.setBtn = null;
  }
}
