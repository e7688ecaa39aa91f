/*
 * Binds the six views of AceTwoFra's layout to the target's fields by resource id and casts each
 * to its field type. It also attaches click listeners to contentError, type1 and type2 that all
 * forward to target.Click. inject must run before the fragment touches any of these fields, and
 * reset nulls them all once the fragment no longer needs its views.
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

public class AceTwoFra$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions.AceTwoFra> implements ButterKnife.Injector<T> {
  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // names the field in that error, so a layout change fails loudly here rather than leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.AceTwo_refresh, "field 'refresh'");
    target.refresh = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) finder.castView(view, R.id.AceTwo_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.AceTwo_recycler, "field 'recycler'");
    target.recycler = (android.support.v7.widget.RecyclerView) finder.castView(view, R.id.AceTwo_recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.AceTwo_contentError, "field 'contentError' and method 'Click'");
    target.contentError = (android.widget.RelativeLayout) finder.castView(view, R.id.AceTwo_contentError, "field 'contentError'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap on the error panel or a tab reaches Click only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.Click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.AceOne_contentError_tv, "field 'contentTv'");
    target.contentTv = (android.widget.TextView) finder.castView(view, R.id.AceOne_contentError_tv, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.AceTwo_type1, "field 'type1' and method 'Click'");
    target.type1 = (android.widget.TextView) finder.castView(view, R.id.AceTwo_type1, "field 'type1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.Click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.AceTwo_type2, "field 'type2' and method 'Click'");
    target.type2 = (android.widget.TextView) finder.castView(view, R.id.AceTwo_type2, "field 'type2'");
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
   * Clears every bound field so the fragment holds no references to views from a layout that has
   * been torn down.
   */
  @Override public void reset(T target) {
    target.refresh = null;
    target.recycler = null;
    target.contentError = null;
    target.contentTv = null;
    target.type1 = null;
    target.type2 = null;
  }
}
