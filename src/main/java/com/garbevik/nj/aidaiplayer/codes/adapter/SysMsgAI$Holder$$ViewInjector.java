/*
 * Binds four views into SysMsgAI.Holder: the image view system_msg_iv, the text views
 * system_msg_txt and system_msg_time, and the LinearLayout ll_system_gong_gao that takes the row's
 * clicks. Each lookup fails if its view is missing, and reset sets all four fields back to null.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class SysMsgAI$Holder$$ViewInjector<T extends SysMsgAI.Holder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.system_msg_iv, "field 'sys_iv'");
    target.sys_iv = finder.castView(view, R.id.system_msg_iv, "field 'sys_iv'");
    view = finder.findRequiredView(source, R.id.system_msg_txt, "field 'sys_tv'");
    target.sys_tv = finder.castView(view, R.id.system_msg_txt, "field 'sys_tv'");
    view = finder.findRequiredView(source, R.id.system_msg_time, "field 'sys_time'");
    target.sys_time = finder.castView(view, R.id.system_msg_time, "field 'sys_time'");
    view = finder.findRequiredView(source, R.id.ll_system_gong_gao, "field 'll_system_gong_gao'");
    target.ll_system_gong_gao = finder.castView(view, R.id.ll_system_gong_gao, "field 'll_system_gong_gao'");
  }

  @Override public void reset(T target) {
    target.sys_iv = null;
    target.sys_tv = null;
    target.sys_time = null;
    target.ll_system_gong_gao = null;
  }
}
