/*
 * Binds the init_img view of the source to page2's img field and sets the field back to null in
 * reset.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.First_pagers;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class page2$$ViewInjector<T extends page2> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if init_img is missing, with the field description in the message.
    view = finder.findRequiredView(source, R.id.init_img, "field 'img'");
    target.img = finder.castView(view, R.id.init_img, "field 'img'");
  }

  @Override public void reset(T target) {
    target.img = null;
  }
}
