/*
 * Binds CrushingActivity's views for ButterKnife. inject() looks up the two crush-amount TextViews
 * by id and stores them in the activity's fields. It then attaches a debouncing click listener to
 * four views, and each listener forwards the click to the activity's onClick. reset() clears the
 * two TextView fields, but the click listeners stay on their views.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class CrushingActivity$$ViewInjector<T extends CrushingActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, with the given description in its message, if the source layout
    // lacks this id. So every id looked up here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.tv_wallet_crush_number, "field 'tv_wallet_crush_number'");
    target.tv_wallet_crush_number = finder.castView(view, R.id.tv_wallet_crush_number, "field 'tv_wallet_crush_number'");
    view = finder.findRequiredView(source, R.id.tv_wallet_crush_content, "field 'tv_wallet_crush_content'");
    target.tv_wallet_crush_content = finder.castView(view, R.id.tv_wallet_crush_content, "field 'tv_wallet_crush_content'");
    // All four click targets share target.onClick, which tells them apart by view id. The
    // debouncing wrapper drops repeat clicks that arrive before the next frame.
    view = finder.findRequiredView(source, R.id.ll_crushing_order, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_wallet_mall, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_bar_menu, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_mine_luck, "method 'onClick'");
      view.setOnClickListener(
              new DebouncingOnClickListener() {
                  @Override
                  public void doClick(
                          android.view.View p0
                  ) {
                      target.onClick(p0);
                  }
              });
  }
  @Override public void reset(T target) {
    target.tv_wallet_crush_number = null;
    target.tv_wallet_crush_content = null;
  }
}
