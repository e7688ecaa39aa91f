/*
 * Hooks the anchor row's five views to its holder: inject looks up headIcon, nameStr, tipsStr,
 * numStr and itemBody in the source, throwing with the named field when any is missing, and casts
 * them into headIcon, nameStr, tipsStr, numsStr and body; reset clears those five fields. The view
 * id numStr fills the field numsStr.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class AnchorAI$AnchorHolder$$ViewInjector<T extends AnchorAI.AnchorHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.headIcon, "field 'headIcon'");
    target.headIcon = finder.castView(view, R.id.headIcon, "field 'headIcon'");
    view = finder.findRequiredView(source, R.id.nameStr, "field 'nameStr'");
    target.nameStr = finder.castView(view, R.id.nameStr, "field 'nameStr'");
    view = finder.findRequiredView(source, R.id.tipsStr, "field 'tipsStr'");
    target.tipsStr = finder.castView(view, R.id.tipsStr, "field 'tipsStr'");
    view = finder.findRequiredView(source, R.id.numStr, "field 'numsStr'");
    target.numsStr = finder.castView(view, R.id.numStr, "field 'numsStr'");
    view = finder.findRequiredView(source, R.id.itemBody, "field 'body'");
    target.body = finder.castView(view, R.id.itemBody, "field 'body'");
  }

  @Override public void reset(T target) {
    target.headIcon = null;
    target.nameStr = null;
    target.tipsStr = null;
    target.numsStr = null;
    target.body = null;
  }
}
