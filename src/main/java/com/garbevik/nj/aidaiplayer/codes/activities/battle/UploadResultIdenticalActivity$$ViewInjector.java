/*
 * Connects UploadResultIdenticalActivity to its layout: inject stores the title and content text
 * views and attaches debounced listeners that forward taps on the next and close views to the
 * activity's onClick, and reset clears the two stored fields.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.battle;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class UploadResultIdenticalActivity$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.battle.UploadResultIdenticalActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_match_dialog_title, "field 'tv_match_dialog_title'");
    target.tv_match_dialog_title = finder.castView(view, R.id.tv_match_dialog_title, "field 'tv_match_dialog_title'");
    view = finder.findRequiredView(source, R.id.tv_match_dialog_content, "field 'tv_match_dialog_content'");
    target.tv_match_dialog_content = finder.castView(view, R.id.tv_match_dialog_content, "field 'tv_match_dialog_content'");
    // tv_dialog_next and iv_match_close are looked up only to attach listeners; both must exist in
    // source or inject throws, and neither is kept as a field.
    view = finder.findRequiredView(source, R.id.tv_dialog_next, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_match_close, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the two text fields are cleared, as they are the only fields inject assigns; the
   * listeners stay on their views.
   */
  @Override public void reset(T target) {
    target.tv_match_dialog_title = null;
    target.tv_match_dialog_content = null;
  }
}
