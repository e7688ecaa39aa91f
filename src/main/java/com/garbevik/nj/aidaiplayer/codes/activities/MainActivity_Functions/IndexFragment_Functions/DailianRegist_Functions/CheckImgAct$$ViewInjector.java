/*
 * Binds CheckImgAct's delete button. inject looks up regist_deleteimgbtn_ll in the source and
 * wires its clicks to the activity's Click method through ButterKnife's debouncing listener, which
 * ignores rapid repeat clicks. findRequiredView fails if the layout lacks that id.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.DailianRegist_Functions;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class CheckImgAct$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.DailianRegist_Functions.CheckImgAct> implements ButterKnife.Injector<T> {

  @SuppressWarnings("unchecked")
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.regist_deleteimgbtn_ll, "method 'Click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.Click(p0);
        }
      });
  }

  /**
   * There is nothing to clear here, since no fields are bound.
   */
  @Override public void reset(T target) {
  }
}
