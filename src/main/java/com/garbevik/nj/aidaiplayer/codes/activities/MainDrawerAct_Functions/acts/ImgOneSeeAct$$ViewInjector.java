/*
 * Binds the image view into ImgOneSeeAct and sends its clicks to onClick, dropping rapid repeat
 * taps. reset clears the image field so the activity no longer holds the view.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.view.TouchImg;

public class ImgOneSeeAct$$ViewInjector<T extends ImgOneSeeAct> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click listener.
    view = finder.findRequiredView(source, R.id.view_img, "field 'img' and method 'onClick'");
    target.img = finder.castView(view, R.id.view_img, "field 'img'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.img = null;
  }
}
