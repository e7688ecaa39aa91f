/*
 * Binds the QQ edit screen: the set_qqtv view is looked up into the target's qq field, and taps on
 * the back and change views go to the target's Click through debouncing listeners.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class ChangeQqAct$$ViewInjector<T extends ChangeQqAct> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted description when the id is absent
    // from the source, so each id here must exist in the layout.
    view = finder.findRequiredView(source, R.id.set_qqtv, "field 'qq'");
    target.qq = finder.castView(view, R.id.set_qqtv, "field 'qq'");
    view = finder.findRequiredView(source, R.id.change_qqback, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.change_btn, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  /**
   * Only the field reference is dropped; the listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.qq = null;
  }
}
