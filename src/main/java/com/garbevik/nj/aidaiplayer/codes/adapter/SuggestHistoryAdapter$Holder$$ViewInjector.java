/*
 * Binds seven views into SuggestHistoryAdapter.Holder: five TextViews for the name, the two
 * contents and the two times, plus two RelativeLayouts, with view_partReq stored as req and
 * view_partRes stored as res. Each lookup fails if its view is missing, and reset nulls all seven
 * fields so the holder no longer refers to the views.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class SuggestHistoryAdapter$Holder$$ViewInjector<T extends SuggestHistoryAdapter.Holder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_strName1, "field 'strName1'");
    target.strName1 = finder.castView(view, R.id.view_strName1, "field 'strName1'");
    view = finder.findRequiredView(source, R.id.view_strContent1, "field 'strContent1'");
    target.strContent1 = finder.castView(view, R.id.view_strContent1, "field 'strContent1'");
    view = finder.findRequiredView(source, R.id.view_strContent2, "field 'strContent2'");
    target.strContent2 = finder.castView(view, R.id.view_strContent2, "field 'strContent2'");
    view = finder.findRequiredView(source, R.id.view_strTime1, "field 'strTime1'");
    target.strTime1 = finder.castView(view, R.id.view_strTime1, "field 'strTime1'");
    view = finder.findRequiredView(source, R.id.view_strTime2, "field 'strTime2'");
    target.strTime2 = finder.castView(view, R.id.view_strTime2, "field 'strTime2'");
    view = finder.findRequiredView(source, R.id.view_partReq, "field 'req'");
    target.req = finder.castView(view, R.id.view_partReq, "field 'req'");
    view = finder.findRequiredView(source, R.id.view_partRes, "field 'res'");
    target.res = finder.castView(view, R.id.view_partRes, "field 'res'");
  }

  /**
   * Must clear every field bound in inject, so a field added there needs a matching null here.
   */
  @Override public void reset(T target) {
    target.strName1 = null;
    target.strContent1 = null;
    target.strContent2 = null;
    target.strTime1 = null;
    target.strTime2 = null;
    target.req = null;
    target.res = null;
  }
}
