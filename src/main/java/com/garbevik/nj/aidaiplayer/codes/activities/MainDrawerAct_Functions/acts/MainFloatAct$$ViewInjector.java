/*
 * Binds the four guide images into MainFloatAct and sends taps on the body view to Click, dropping
 * rapid repeats. The body itself is not stored in a field, and reset clears only the image fields.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class MainFloatAct$$ViewInjector<T extends MainFloatAct> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.index_img1, "field 'img1'");
    target.img1 = finder.castView(view, R.id.index_img1, "field 'img1'");
    view = finder.findRequiredView(source, R.id.index_img2, "field 'img2'");
    target.img2 = finder.castView(view, R.id.index_img2, "field 'img2'");
    view = finder.findRequiredView(source, R.id.index_img3, "field 'img3'");
    target.img3 = finder.castView(view, R.id.index_img3, "field 'img3'");
    view = finder.findRequiredView(source, R.id.index_img4, "field 'img4'");
    target.img4 = finder.castView(view, R.id.index_img4, "field 'img4'");
    // body is looked up only to attach the listener, but findRequiredView still fails injection if
    // the layout lacks it.
    view = finder.findRequiredView(source, R.id.body, "method 'Click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.Click(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
  }
}
