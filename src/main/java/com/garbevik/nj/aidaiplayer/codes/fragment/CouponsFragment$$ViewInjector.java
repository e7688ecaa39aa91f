/*
 * Binds the six view fields of CouponsFragment from their ids and clears them all on reset. Each
 * findRequiredView call fails the binding if its id is missing from source, and castView turns the
 * found View into the field's declared type, such as RecyclerView, TwinklingRefreshLayout,
 * LinearLayout or RelativeLayout.
 */
package com.garbevik.nj.aidaiplayer.codes.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.garbevik.nj.aidaiplayer.R;

public class CouponsFragment$$ViewInjector<T extends CouponsFragment> implements ButterKnife.Injector<T> {
  /**
   * Every field is looked up from the same source, one id per field, in the order the fragment
   * declares them.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.couponsRefresh, "field 'couponsRefresh'");
    target.couponsRefresh = finder.castView(view, R.id.couponsRefresh, "field 'couponsRefresh'");
    view = finder.findRequiredView(source, R.id.couponOne_loading_ll, "field 'couponOne_loading_ll'");
    target.couponOne_loading_ll = finder.castView(view, R.id.couponOne_loading_ll, "field 'couponOne_loading_ll'");
    view = finder.findRequiredView(source, R.id.couponOne_none_ll, "field 'couponOne_none_ll'");
    target.couponOne_none_ll = finder.castView(view, R.id.couponOne_none_ll, "field 'couponOne_none_ll'");
    view = finder.findRequiredView(source, R.id.couponOne_body_rl, "field 'couponOne_body_rl'");
    target.couponOne_body_rl = finder.castView(view, R.id.couponOne_body_rl, "field 'couponOne_body_rl'");
    view = finder.findRequiredView(source, R.id.couponOne_bg, "field 'couponOne_bg'");
    target.couponOne_bg = finder.castView(view, R.id.couponOne_bg, "field 'couponOne_bg'");
  }

  /**
   * After reset all six fields are null, so the fragment must not touch them until inject runs
   * again.
   */
  @Override public void reset(T target) {
    target.recyclerview = null;
    target.couponsRefresh = null;
    target.couponOne_loading_ll = null;
    target.couponOne_none_ll = null;
    target.couponOne_body_rl = null;
    target.couponOne_bg = null;
  }
}
