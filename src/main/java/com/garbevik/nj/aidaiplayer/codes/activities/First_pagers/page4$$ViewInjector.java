/*
 * Binds init_img to img and init_btn to btn, and routes clicks on init_btn to target.Click. Reset
 * drops both field references but leaves the click listener on the view.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.First_pagers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class page4$$ViewInjector<T extends page4> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.init_img, "field 'img'");
    target.img = finder.castView(view, R.id.init_img, "field 'img'");
    // The description mentions both the field and the method, because this single view lookup
    // serves both bindings.
    view = finder.findRequiredView(source, R.id.init_btn, "field 'btn' and method 'Click'");
    target.btn = finder.castView(view, R.id.init_btn, "field 'btn'");
    // DebouncingOnClickListener ignores a second click that arrives before it re-enables, so one
    // quick double tap calls Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.img = null;
    target.btn = null;
  }
}
