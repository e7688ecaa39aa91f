/*
 * Binds a WebViewActivity's views once its layout exists. inject looks up each view by id as a
 * required view, casts and assigns the web view, stores the title bar, and sends clicks on the
 * menu view to target.onClick. reset clears the two view fields.
 */
package com.garbevik.nj.aidaiplayer.codes;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class WebViewActivity$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.WebViewActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = view;
    // The menu view is only given a click listener, and DebouncingOnClickListener passes each
    // accepted click through doClick.
    view = finder.findRequiredView(source, R.id.title_bar_menu, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.webView = null;
    target.titlebar = null;
  }
}
