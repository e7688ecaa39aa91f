/*
 * Connects UploadResultMessageActivity to its layout: the content, next and title text views are
 * stored on the activity, and debounced listeners send taps on the next and close views to its
 * onClick; reset clears the three stored fields.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.battle;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class UploadResultMessageActivity$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.battle.UploadResultMessageActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_match_dialog_content, "field 'tv_match_dialog_content'");
    target.tv_match_dialog_content = finder.castView(view, R.id.tv_match_dialog_content, "field 'tv_match_dialog_content'");
    // tv_dialog_next is both stored, so initView can relabel it, and given a tap listener; the
    // description lists both uses for the error message raised when the id is missing.
    view = finder.findRequiredView(source, R.id.tv_dialog_next, "field 'tv_dialog_next' and method 'onClick'");
    target.tv_dialog_next = finder.castView(view, R.id.tv_dialog_next, "field 'tv_dialog_next'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_match_dialog_title, "field 'tv_match_dialog_title'");
    target.tv_match_dialog_title = finder.castView(view, R.id.tv_match_dialog_title, "field 'tv_match_dialog_title'");
    // The close view gets only a listener and no field, so reset has nothing to clear for it,
    // though a missing id still throws here.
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
   * Clears the three fields inject set; listeners remain on their views.
   */
  @Override public void reset(T target) {
    target.tv_match_dialog_content = null;
    target.tv_dialog_next = null;
    target.tv_match_dialog_title = null;
  }
}
