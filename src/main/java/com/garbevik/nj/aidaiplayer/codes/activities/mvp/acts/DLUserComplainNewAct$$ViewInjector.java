/*
 * Binds the complaint-form activity's views to its public fields and sends their clicks to its
 * single onClick(View) handler. inject looks up each id in source, casts the view to the field's
 * type and assigns it. For submit, icon1 to icon3, addPic and the back button it also installs a
 * debouncing listener that forwards to target.onClick, and the activity then switches on the view
 * id. reset clears the same nine fields that inject assigns, so the two methods must change
 * together.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts;

import android.view.View;

import com.garbevik.nj.aidaiplayer.R;

public class DLUserComplainNewAct$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserComplainNewAct> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id here
    // must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.view_titleStr, "field 'title'");
    target.title = finder.castView(view, R.id.view_titleStr, "field 'title'");
    view = finder.findRequiredView(source, R.id.view_submitBtn, "field 'submit' and method 'onClick'");
    target.submit =  finder.castView(view, R.id.view_submitBtn, "field 'submit'");
    // The listener goes on the same view just stored in the field. All six listeners call the same
    // onClick, so the id switch in the activity decides the action.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_picSize, "field 'picSize'");
    target.picSize = finder.castView(view, R.id.view_picSize, "field 'picSize'");
    view = finder.findRequiredView(source, R.id.view_textSize, "field 'inputSize'");
    target.inputSize = finder.castView(view, R.id.view_textSize, "field 'inputSize'");
    view = finder.findRequiredView(source, R.id.view_inputStr, "field 'inputStr'");
    target.inputStr = finder.castView(view, R.id.view_inputStr, "field 'inputStr'");
    view = finder.findRequiredView(source, R.id.view_icon1, "field 'icon1' and method 'onClick'");
    target.icon1 = finder.castView(view, R.id.view_icon1, "field 'icon1'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_icon2, "field 'icon2' and method 'onClick'");
    target.icon2 = finder.castView(view, R.id.view_icon2, "field 'icon2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_icon3, "field 'icon3' and method 'onClick'");
    target.icon3 = finder.castView(view, R.id.view_icon3, "field 'icon3'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_addPic, "field 'addPic' and method 'onClick'");
    target.addPic = finder.castView(view, R.id.view_addPic, "field 'addPic'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back button gets only a listener and no field, which is why reset has no line for it.
    view = finder.findRequiredView(source, R.id.view_backBtn, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are dropped here; the listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.title = null;
    target.submit = null;
    target.picSize = null;
    target.inputSize = null;
    target.inputStr = null;
    target.icon1 = null;
    target.icon2 = null;
    target.icon3 = null;
    target.addPic = null;
  }
}
