/*
 * Binds SystemTipsAct's refresh layout, list, loading panel and empty panel by id, and routes
 * clicks on the back view to Click through a DebouncingOnClickListener. Each findRequiredView call
 * fails if its id is absent from the inflated views.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Message_Functions;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.garbevik.nj.aidaiplayer.R;

public class SystemTipsAct$$ViewInjector<T extends SystemTipsAct> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.systemRefresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.systemRefresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.systemRecyclerview, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.systemRecyclerview, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.systemLoading, "field 'loading'");
    target.loading = finder.castView(view, R.id.systemLoading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.systemNone, "field 'none'");
    target.none = finder.castView(view, R.id.systemNone, "field 'none'");
    // The back view is looked up only to attach the listener; no field keeps it.
    view = finder.findRequiredView(source, R.id.systemBack, "method 'Click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // The debouncing listener hands the click to doClick, which calls target.Click; target is
        // a final parameter, so the anonymous class can capture it.
        @Override public void doClick(
          android.view.View p0
        ) {
          target.Click(p0);
        }
      });
  }

  /**
   * Clears the four view fields; the click listener set in inject stays on the back view.
   */
  @Override public void reset(T target) {
    target.refresh = null;
    target.recycler = null;
    target.loading = null;
    target.none = null;
  }
}
