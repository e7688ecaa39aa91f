/*
 * Binds the views of the order-filling screen to fields of an OkamildHomeActivity, and releases
 * them later. inject looks up each required view by its resource id in the given source through
 * the Finder, casts it to the field's declared type and stores it on the target. For the tappable
 * views it also installs a debouncing listener that forwards the tap to the target's single
 * onClick method. reset clears the stored fields once the views are no longer in use, so the
 * activity stops holding them.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

/**
 * Generic over T so that subclasses of the activity can reuse the same binding; ButterKnife calls
 * inject and reset through the Injector interface.
 */
public class OkamildHomeActivity$$ViewInjector<T extends OkamildHomeActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws when an id is missing from source, and its description string, such as
   * "field 'view_btn' and method 'onClick'", is what appears in that error. A layout lacking any
   * of these 17 ids therefore fails at binding time instead of leaving a null field behind.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pwinput1title, "field 'view_pwinput1title'");
    target.view_pwinput1title = finder.castView(view, R.id.view_pwinput1title, "field 'view_pwinput1title'");
    view = finder.findRequiredView(source, R.id.view_pwinput3title, "field 'view_pwinput3title'");
    target.view_pwinput3title = finder.castView(view, R.id.view_pwinput3title, "field 'view_pwinput3title'");
    view = finder.findRequiredView(source, R.id.view_pwinput4title, "field 'view_pwinput4title'");
    target.view_pwinput4title = finder.castView(view, R.id.view_pwinput4title, "field 'view_pwinput4title'");
    // Seven ids get a click listener as well as a field: the submit button, the two rank fields,
    // the area, the pattern, the role card and the role text. All seven go to the same
    // target.onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.view_btn, "field 'view_btn' and method 'onClick'");
    target.view_btn = finder.castView(view, R.id.view_btn, "field 'view_btn'");
    // The listener is set on the view found above, not on the cast field; both are the same
    // object.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener filters rapid repeated taps before reaching doClick, so a
        // quick double tap on a view reaches onClick once.
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_game_type_leve, "field 'et_game_type_leve' and method 'onClick'");
    target.et_game_type_leve = finder.castView(view, R.id.et_game_type_leve, "field 'et_game_type_leve'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_game_type_target, "field 'et_game_type_target' and method 'onClick'");
    target.et_game_type_target = finder.castView(view, R.id.et_game_type_target, "field 'et_game_type_target'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_game_type_gamearea, "field 'tv_game_type_gamearea' and method 'onClick'");
    target.tv_game_type_gamearea = finder.castView(view, R.id.tv_game_type_gamearea, "field 'tv_game_type_gamearea'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_game_type_pattern, "field 'tv_game_type_pattern' and method 'onClick'");
    target.tv_game_type_pattern = finder.castView(view, R.id.tv_game_type_pattern, "field 'tv_game_type_pattern'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cv_game_type_role, "field 'cv_game_type_role' and method 'onClick'");
    target.cv_game_type_role = finder.castView(view, R.id.cv_game_type_role, "field 'cv_game_type_role'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_PWinput5, "field 'view_PWinput5'");
    target.view_PWinput5 = finder.castView(view, R.id.view_PWinput5, "field 'view_PWinput5'");
    view = finder.findRequiredView(source, R.id.view_PWinput6, "field 'view_PWinput6'");
    target.view_PWinput6 = finder.castView(view, R.id.view_PWinput6, "field 'view_PWinput6'");
    view = finder.findRequiredView(source, R.id.tv_game_type_role, "field 'tv_game_type_role' and method 'onClick'");
    target.tv_game_type_role = finder.castView(view, R.id.tv_game_type_role, "field 'tv_game_type_role'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_pwinput5title, "field 'view_pwinput5title'");
    target.view_pwinput5title = finder.castView(view, R.id.view_pwinput5title, "field 'view_pwinput5title'");
    view = finder.findRequiredView(source, R.id.view_pwinput6title, "field 'view_pwinput6title'");
    target.view_pwinput6title = finder.castView(view, R.id.view_pwinput6title, "field 'view_pwinput6title'");
    view = finder.findRequiredView(source, R.id.tv_game_servicename, "field 'tv_game_servicename'");
    target.tv_game_servicename = finder.castView(view, R.id.tv_game_servicename, "field 'tv_game_servicename'");
    view = finder.findRequiredView(source, R.id.iv_game_icon, "field 'iv_game_icon'");
    target.iv_game_icon = finder.castView(view, R.id.iv_game_icon, "field 'iv_game_icon'");
    view = finder.findRequiredView(source, R.id.ll_okmild_content, "field 'll_okmild_content'");
    target.ll_okmild_content = finder.castView(view, R.id.ll_okmild_content, "field 'll_okmild_content'");
  }

  /**
   * Nulls all 17 fields that inject set. The click listeners are left on the views themselves and
   * are not removed here.
   */
  @Override public void reset(T target) {
    target.view_pwinput1title = null;
    target.view_pwinput3title = null;
    target.view_pwinput4title = null;
    target.view_btn = null;
    target.et_game_type_leve = null;
    target.et_game_type_target = null;
    target.tv_game_type_gamearea = null;
    target.tv_game_type_pattern = null;
    target.cv_game_type_role = null;
    target.view_PWinput5 = null;
    target.view_PWinput6 = null;
    target.tv_game_type_role = null;
    target.view_pwinput5title = null;
    target.view_pwinput6title = null;
    target.tv_game_servicename = null;
    target.iv_game_icon = null;
    target.ll_okmild_content = null;
  }
}
