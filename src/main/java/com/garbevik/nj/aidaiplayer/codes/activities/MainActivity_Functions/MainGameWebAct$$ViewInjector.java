/*
 * Binds the five views MainGameWebAct uses (progress bar, overlay panel, overlay text, web view
 * and title) by resource ID, with each lookup required and cast to its field type. The title bar's
 * back button gets a debouncing listener that forwards clicks to target.Click, so repeat taps in
 * quick succession are dropped. reset nulls the five fields, while the click listener stays on the
 * view.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class MainGameWebAct$$ViewInjector<T extends MainGameWebAct> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pb_progress, "field 'pbProgress'");
    target.pbProgress = finder.castView(view, R.id.pb_progress, "field 'pbProgress'");
    view = finder.findRequiredView(source, R.id.errorPage, "field 'error'");
    target.error = finder.castView(view, R.id.errorPage, "field 'error'");
    view = finder.findRequiredView(source, R.id.error_tv, "field 'eTv'");
    target.eTv = finder.castView(view, R.id.error_tv, "field 'eTv'");
    view = finder.findRequiredView(source, R.id.bannner_webview, "field 'web'");
    target.web = finder.castView(view, R.id.bannner_webview, "field 'web'");
    view = finder.findRequiredView(source, R.id.bannner_title, "field 'bannner_title'");
    target.bannner_title = finder.castView(view, R.id.bannner_title, "field 'bannner_title'");
    // The back button is looked up only to attach the listener; no field keeps it.
    view = finder.findRequiredView(source, R.id.bannner_title_back, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.Click(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.pbProgress = null;
    target.error = null;
    target.eTv = null;
    target.web = null;
    target.bannner_title = null;
  }
}
