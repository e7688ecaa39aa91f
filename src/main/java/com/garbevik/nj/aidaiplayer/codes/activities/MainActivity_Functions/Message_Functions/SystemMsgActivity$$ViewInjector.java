/*
 * Binds SystemMsgActivity's list and refresh views by resource id, with findRequiredView failing
 * if either id is absent from the views; reset clears both fields so the activity no longer holds
 * them.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Message_Functions;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.garbevik.nj.aidaiplayer.R;

public class SystemMsgActivity$$ViewInjector<T extends SystemMsgActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sys_main_listview, "field 'Main_List'");
    target.Main_List = finder.castView(view, R.id.sys_main_listview, "field 'Main_List'");
    view = finder.findRequiredView(source, R.id.refresh_tw_msg, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh_tw_msg, "field 'refresh'");
  }

  /**
   * Only the two fields are nulled; the views themselves are left unchanged.
   */
  @Override public void reset(T target) {
    target.Main_List = null;
    target.refresh = null;
  }
}
