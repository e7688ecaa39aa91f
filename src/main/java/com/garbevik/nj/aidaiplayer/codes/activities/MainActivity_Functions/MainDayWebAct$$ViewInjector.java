/*
 * Binds the web view and progress bar of a MainDayWebAct by resource ID, with each lookup required
 * and cast to its field's type. reset clears both fields so the activity no longer holds the
 * views.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class MainDayWebAct$$ViewInjector<T extends MainDayWebAct> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = finder.castView(view, R.id.web, "field 'web'");
    view = finder.findRequiredView(source, R.id.pb_progress, "field 'pbProgress'");
    target.pbProgress = finder.castView(view, R.id.pb_progress, "field 'pbProgress'");
  }

  @Override public void reset(T target) {
    target.web = null;
    target.pbProgress = null;
  }
}
