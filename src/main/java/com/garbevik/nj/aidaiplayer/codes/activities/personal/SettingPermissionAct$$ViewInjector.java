/*
 * Binds the SettingPermissionAct layout's two switches, their labels and the item2 row to fields,
 * and routes taps on item1, item2 and the back button to onClick. Each view is looked up through
 * the finder and must exist. Three ids get a debouncing listener that forwards to onClick, and
 * reset nulls the five fields.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.suke.widget.SwitchButton;
import com.garbevik.nj.aidaiplayer.R;

public class SettingPermissionAct$$ViewInjector<T extends SettingPermissionAct> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    view = finder.findRequiredView(source, R.id.btn1str, "field 'btn1str'");
    target.btn1str = finder.castView(view, R.id.btn1str, "field 'btn1str'");
    view = finder.findRequiredView(source, R.id.btn2str, "field 'btn2str'");
    target.btn2str = finder.castView(view, R.id.btn2str, "field 'btn2str'");
    // item2 is stored in a field and also gets a listener, so the activity can hide the row and
    // still receive its taps.
    view = finder.findRequiredView(source, R.id.item2, "field 'item2' and method 'onClick'");
    target.item2 = finder.castView(view, R.id.item2, "field 'item2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // item1 and the back button get a listener only, with no field to clear in reset.
    view = finder.findRequiredView(source, R.id.item1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_backbtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners remain on their views.
   */
  @Override public void reset(T target) {
    target.btn1 = null;
    target.btn2 = null;
    target.btn1str = null;
    target.btn2str = null;
    target.item2 = null;
  }
}
