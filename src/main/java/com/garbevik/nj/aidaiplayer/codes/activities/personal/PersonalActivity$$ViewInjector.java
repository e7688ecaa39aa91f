/*
 * Wires the personal-center fragment's views and click handlers when ButterKnife injects it.
 * inject looks up each required view in source by id, casts the five views that back fields into
 * the target's fields, and gives thirteen clickable views a debouncing listener that forwards to
 * target.onClick. reset clears those five fields again, so the target drops its view references
 * after unbinding.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class PersonalActivity$$ViewInjector<T extends PersonalActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when an id is missing from the inflated layout, and the description
   * string names the field or method in that error. The one local view is reassigned by every
   * lookup, so each listener is attached before the next lookup replaces it.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_personal_username, "field 'tv_personal_username'");
    target.tv_personal_username = finder.castView(view, R.id.tv_personal_username, "field 'tv_personal_username'");
    // iv_personal_head is both a field and a click target, so one lookup serves both and its
    // description names both uses.
    view = finder.findRequiredView(source, R.id.iv_personal_head, "field 'iv_personal_head' and method 'onClick'");
    target.iv_personal_head = finder.castView(view, R.id.iv_personal_head, "field 'iv_personal_head'");
    // Each listener is a DebouncingOnClickListener, which drops a click that arrives while an
    // earlier one is still being debounced. doClick hands the view on unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ace, "field 'iv_ace'");
    target.iv_ace = finder.castView(view, R.id.iv_ace, "field 'iv_ace'");
    view = finder.findRequiredView(source, R.id.iv_version_info, "field 'iv_version_info'");
    target.iv_version_info = finder.castView(view, R.id.iv_version_info, "field 'iv_version_info'");
    view = finder.findRequiredView(source, R.id.iv_personal_match, "field 'iv_personal_match'");
    target.iv_personal_match = finder.castView(view, R.id.iv_personal_match, "field 'iv_personal_match'");
    // From here on, the ids only dispatch clicks and no field keeps the view. target.onClick tells
    // them apart by v.getId(), so each id here must also appear in its switch.
    view = finder.findRequiredView(source, R.id.tv_personal_info, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_personal_orderlist, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_personal_wallet, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_personal_follow, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_personal_set, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_presonal_info, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_personal_version_info, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_personal_match, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_personal_game, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_personal_help, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_personal_kefu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_personal_receipt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the five fields are nulled. The click listeners set in inject stay attached to their
   * views.
   */
  @Override public void reset(T target) {
    target.tv_personal_username = null;
    target.iv_personal_head = null;
    target.iv_ace = null;
    target.iv_version_info = null;
    target.iv_personal_match = null;
  }
}
