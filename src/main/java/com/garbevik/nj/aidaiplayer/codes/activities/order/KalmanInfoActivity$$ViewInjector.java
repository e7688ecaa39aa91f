/*
 * ButterKnife injector for KalmanInfoActivity: inject finds the required R.id.recyclerView view in
 * source, casts it to XRecyclerView and stores it in target.recyclerView, and reset sets that
 * field back to null.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.order;

import android.view.View;

import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.garbevik.nj.aidaiplayer.R;

public class KalmanInfoActivity$$ViewInjector<T extends KalmanInfoActivity> implements ButterKnife.Injector<T>{
  @Override public void inject(ButterKnife.Finder finder,  final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (XRecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void reset(T target) {
    target.recyclerView = null;
  }
}
