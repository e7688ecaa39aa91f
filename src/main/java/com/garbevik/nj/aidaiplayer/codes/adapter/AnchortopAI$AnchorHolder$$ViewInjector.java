/*
 * Binds the four views of an anchor-list row to the holder's fields by resource id, and clears
 * those fields again on reset.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class AnchortopAI$AnchorHolder$$ViewInjector<T extends AnchortopAI.AnchorHolder> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up under source by id and cast into the matching holder field. If an id is
   * missing from the row layout, findRequiredView fails with the quoted field name in its message,
   * so the layout must contain all four ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.headIcon, "field 'headIcon'");
    target.headIcon = finder.castView(view, R.id.headIcon, "field 'headIcon'");
    view = finder.findRequiredView(source, R.id.nameStr, "field 'nameStr'");
    target.nameStr = finder.castView(view, R.id.nameStr, "field 'nameStr'");
    view = finder.findRequiredView(source, R.id.topheadIcon, "field 'topHeadIcon'");
    target.topHeadIcon = finder.castView(view, R.id.topheadIcon, "field 'topHeadIcon'");
    view = finder.findRequiredView(source, R.id.itemBody, "field 'body'");
    target.body = finder.castView(view, R.id.itemBody, "field 'body'");
  }

  @Override public void reset(T target) {
    target.headIcon = null;
    target.nameStr = null;
    target.topHeadIcon = null;
    target.body = null;
  }
}
