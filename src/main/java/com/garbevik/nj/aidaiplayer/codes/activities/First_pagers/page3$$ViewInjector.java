/*
 * Binds init_img from the source to page3's img field and releases that reference on reset.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.First_pagers;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class page3$$ViewInjector<T extends page3> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing init_img raises an error that names the img field.
    view = finder.findRequiredView(source, R.id.init_img, "field 'img'");
    target.img = finder.castView(view, R.id.init_img, "field 'img'");
  }

  @Override public void reset(T target) {
    target.img = null;
  }
}
