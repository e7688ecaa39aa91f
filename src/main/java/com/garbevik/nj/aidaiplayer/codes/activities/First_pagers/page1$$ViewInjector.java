/*
 * Binds the init_img view found in the source to the target page's img field, and clears that
 * field again on reset.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.First_pagers;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class page1$$ViewInjector<T extends page1> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no init_img view; the field description goes into
    // the error message.
    view = finder.findRequiredView(source, R.id.init_img, "field 'img'");
    target.img = finder.castView(view, R.id.init_img, "field 'img'");
  }

  @Override public void reset(T target) {
    target.img = null;
  }
}
