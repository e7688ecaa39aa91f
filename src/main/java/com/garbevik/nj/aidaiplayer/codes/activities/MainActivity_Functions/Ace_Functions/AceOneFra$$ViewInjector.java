/*
 * Binds the views of AceOneFra's inflated layout into its fields and routes clicks to it. inject
 * looks up each required view by id, casts it into the matching field and, for five ids, attaches
 * a click listener that calls target.Click. reset nulls the same fields, leaving the listeners on
 * the views. inject must run before any field is read, and reset is its counterpart when the views
 * are released.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.garbevik.nj.aidaiplayer.R;

public class AceOneFra$$ViewInjector<T extends AceOneFra> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its error if the id is absent, so a
    // layout without any of these ids stops injection there instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.AceOne_recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.AceOne_recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.AceOne_contentRecycler, "field 'contentRecycler'");
    target.contentRecycler = finder.castView(view, R.id.AceOne_contentRecycler, "field 'contentRecycler'");
    view = finder.findRequiredView(source, R.id.AceOne_Refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.AceOne_Refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.AceOne_VType1, "field 'type1' and method 'Click'");
    target.type1 = finder.castView(view, R.id.AceOne_VType1, "field 'type1'");
    // DebouncingOnClickListener collapses rapid repeat taps, so Click runs at most once per burst;
    // every bound view shares the same Click method, which tells them apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.AceOne_VType2, "field 'type2' and method 'Click'");
    target.type2 = finder.castView(view, R.id.AceOne_VType2, "field 'type2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.AceOne_VType3, "field 'type3' and method 'Click'");
    target.type3 = finder.castView(view, R.id.AceOne_VType3, "field 'type3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.AceOne_VType_rl, "field 'type'");
    target.type = finder.castView(view, R.id.AceOne_VType_rl, "field 'type'");
    view = finder.findRequiredView(source, R.id.AceOne_contentError, "field 'contentError' and method 'Click'");
    target.contentError = finder.castView(view, R.id.AceOne_contentError, "field 'contentError'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.AceOne_contentError_tv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.AceOne_contentError_tv, "field 'contentTv'");
    // The type button is only wired for clicks and has no field, so reset has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.AceOne_typeBtn, "method 'Click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Click(p0);
        }
      });
  }

  /**
   * Only field references are cleared here; the click listeners stay attached to the views and
   * still point at target.
   */
  @Override public void reset(T target) {
    target.recycler = null;
    target.contentRecycler = null;
    target.refresh = null;
    target.type1 = null;
    target.type2 = null;
    target.type3 = null;
    target.type = null;
    target.contentError = null;
    target.contentTv = null;
  }
}
