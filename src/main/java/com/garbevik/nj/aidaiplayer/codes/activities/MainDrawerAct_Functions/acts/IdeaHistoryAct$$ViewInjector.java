/*
 * Binds the feedback history screen's views into IdeaHistoryAct with ButterKnife. inject looks up
 * the recycler and empty-state views and sends clicks on the back and more buttons to onClick.
 * reset clears the two view fields.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class IdeaHistoryAct$$ViewInjector<T extends IdeaHistoryAct> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this field if the layout has no such id, so a
    // renamed id breaks at injection time rather than later.
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.noneBg, "field 'noneBg'");
    target.noneBg = finder.castView(view, R.id.noneBg, "field 'noneBg'");
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.moreBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.recycler = null;
    target.noneBg = null;
  }
}
