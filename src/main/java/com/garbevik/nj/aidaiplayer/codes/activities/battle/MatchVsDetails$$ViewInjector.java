/*
 * Binds the views of a MatchVsDetails screen to its fields and routes taps to its single onClick
 * method. inject looks up each view by resource id in source through the Finder, casts it to the
 * field's declared type and stores it on target. Views that also react to taps get a
 * DebouncingOnClickListener that forwards to target.onClick, so onClick has to switch on the view
 * id. A few views get only a listener and no field, and three id groups are gathered into ordered
 * lists for the progress display. reset nulls every field inject assigned but leaves the listeners
 * attached to their views.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.battle;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

/**
 * The type parameter T lets the same binder serve MatchVsDetails or a subclass of it; each field
 * written here is assigned directly, so each must be visible to this class, not private.
 */
public class MatchVsDetails$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.battle.MatchVsDetails> implements ButterKnife.Injector<T> {
  /**
   * finder decides how source is searched, so this body works whether source is an activity, a
   * view or a dialog; the first missing or mistyped id ends inject with an exception, and every
   * field after it stays unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id, and castView throws if the view
    // is not of the field's type; the quoted description names the failing binding in that
    // exception's message.
    view = finder.findRequiredView(source, R.id.tv_match_vs_detail_status, "field 'tv_match_vs_detail_status'");
    target.tv_match_vs_detail_status = finder.castView(view, R.id.tv_match_vs_detail_status, "field 'tv_match_vs_detail_status'");
    view = finder.findRequiredView(source, R.id.tv_match_vs_detail_result, "field 'tv_match_vs_detail_result'");
    target.tv_match_vs_detail_result = finder.castView(view, R.id.tv_match_vs_detail_result, "field 'tv_match_vs_detail_result'");
    // The field iv_match_detail_head is filled from the id ending in first_head, so renaming
    // either side must keep this pairing.
    view = finder.findRequiredView(source, R.id.iv_match_detail_first_head, "field 'iv_match_detail_head'");
    target.iv_match_detail_head = finder.castView(view, R.id.iv_match_detail_first_head, "field 'iv_match_detail_head'");
    view = finder.findRequiredView(source, R.id.iv_match_detail_second_head, "field 'iv_match_detail_second_head'");
    target.iv_match_detail_second_head = finder.castView(view, R.id.iv_match_detail_second_head, "field 'iv_match_detail_second_head'");
    // The description names both a field and a method because this view is stored and also gets a
    // tap listener just below.
    view = finder.findRequiredView(source, R.id.tv_match_vs_detail_first_name, "field 'tv_match_vs_detail_first_name' and method 'onClick'");
    target.tv_match_vs_detail_first_name = finder.castView(view, R.id.tv_match_vs_detail_first_name, "field 'tv_match_vs_detail_first_name'");
    // Each debounced listener forwards to the same onClick of target, so onClick must tell these
    // views apart by id; a second tap that arrives before the listener's posted re-enable runs is
    // dropped.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // target is captured from inject's final parameter, so the listener keeps a reference to
          // the screen for as long as the view holds the listener, even after reset.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_match_vs_detail_second_name, "field 'tv_match_vs_detail_second_name' and method 'onClick'");
    target.tv_match_vs_detail_second_name = finder.castView(view, R.id.tv_match_vs_detail_second_name, "field 'tv_match_vs_detail_second_name'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_match_vs_gamename, "field 'tv_match_vs_gamename'");
    target.tv_match_vs_gamename = finder.castView(view, R.id.tv_match_vs_gamename, "field 'tv_match_vs_gamename'");
    view = finder.findRequiredView(source, R.id.tv_match_vs_gamemode, "field 'tv_match_vs_gamemode'");
    target.tv_match_vs_gamemode = finder.castView(view, R.id.tv_match_vs_gamemode, "field 'tv_match_vs_gamemode'");
    view = finder.findRequiredView(source, R.id.tv_match_vs_area, "field 'tv_match_vs_area'");
    target.tv_match_vs_area = finder.castView(view, R.id.tv_match_vs_area, "field 'tv_match_vs_area'");
    view = finder.findRequiredView(source, R.id.tv_match_vs_number, "field 'tv_match_vs_number'");
    target.tv_match_vs_number = finder.castView(view, R.id.tv_match_vs_number, "field 'tv_match_vs_number'");
    view = finder.findRequiredView(source, R.id.tv_match_vs_money, "field 'tv_match_vs_money'");
    target.tv_match_vs_money = finder.castView(view, R.id.tv_match_vs_money, "field 'tv_match_vs_money'");
    view = finder.findRequiredView(source, R.id.tv_match_vs_detail_first, "field 'tv_match_vs_detail_first'");
    target.tv_match_vs_detail_first = finder.castView(view, R.id.tv_match_vs_detail_first, "field 'tv_match_vs_detail_first'");
    view = finder.findRequiredView(source, R.id.tv_match_vs_detail_second, "field 'tv_match_vs_detail_second'");
    target.tv_match_vs_detail_second = finder.castView(view, R.id.tv_match_vs_detail_second, "field 'tv_match_vs_detail_second'");
    view = finder.findRequiredView(source, R.id.tv_match_vs_detail_btn_title, "field 'tv_match_vs_detail_btn_title'");
    target.tv_match_vs_detail_btn_title = finder.castView(view, R.id.tv_match_vs_detail_btn_title, "field 'tv_match_vs_detail_btn_title'");
    view = finder.findRequiredView(source, R.id.tv_match_vs_detail_btn_content, "field 'tv_match_vs_detail_btn_content'");
    target.tv_match_vs_detail_btn_content = finder.castView(view, R.id.tv_match_vs_detail_btn_content, "field 'tv_match_vs_detail_btn_content'");
    view = finder.findRequiredView(source, R.id.tv_match_vs_detail_btn_make, "field 'tv_match_vs_detail_btn_make'");
    target.tv_match_vs_detail_btn_make = finder.castView(view, R.id.tv_match_vs_detail_btn_make, "field 'tv_match_vs_detail_btn_make'");
    // The listener sits on the container itself, so a tap anywhere inside it that no child
    // consumes reaches onClick.
    view = finder.findRequiredView(source, R.id.ll_match_acceptChallenge, "field 'll_match_acceptChallenge' and method 'onClick'");
    target.ll_match_acceptChallenge = finder.castView(view, R.id.ll_match_acceptChallenge, "field 'll_match_acceptChallenge'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_match_startgame, "field 'tv_match_startgame' and method 'onClick'");
    target.tv_match_startgame = finder.castView(view, R.id.tv_match_startgame, "field 'tv_match_startgame'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_match_vs_wincondition, "field 'tv_match_vs_wincondition'");
    target.tv_match_vs_wincondition = finder.castView(view, R.id.tv_match_vs_wincondition, "field 'tv_match_vs_wincondition'");
    view = finder.findRequiredView(source, R.id.tv_match_vs_detail_cancel, "field 'tv_match_vs_detail_cancel' and method 'onClick'");
    target.tv_match_vs_detail_cancel = finder.castView(view, R.id.tv_match_vs_detail_cancel, "field 'tv_match_vs_detail_cancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // ll_match_startgame is only stored, with no tap wiring, unlike tv_match_startgame above.
    view = finder.findRequiredView(source, R.id.ll_match_startgame, "field 'll_match_startgame'");
    target.ll_match_startgame = finder.castView(view, R.id.ll_match_startgame, "field 'll_match_startgame'");
    view = finder.findRequiredView(source, R.id.ll_match_detail_process, "field 'll_match_detail_process'");
    target.ll_match_detail_process = finder.castView(view, R.id.ll_match_detail_process, "field 'll_match_detail_process'");
    view = finder.findRequiredView(source, R.id.ll_match_detail_info, "field 'll_match_detail_info'");
    target.ll_match_detail_info = finder.castView(view, R.id.ll_match_detail_info, "field 'll_match_detail_info'");
    view = finder.findRequiredView(source, R.id.tv_match_vs_detail_challenge, "field 'tv_match_vs_detail_challenge'");
    target.tv_match_vs_detail_challenge = finder.castView(view, R.id.tv_match_vs_detail_challenge, "field 'tv_match_vs_detail_challenge'");
    view = finder.findRequiredView(source, R.id.tv_match_vs_detail_create, "field 'tv_match_vs_detail_create'");
    target.tv_match_vs_detail_create = finder.castView(view, R.id.tv_match_vs_detail_create, "field 'tv_match_vs_detail_create'");
    view = finder.findRequiredView(source, R.id.tv_match_vs_detail_info, "field 'tv_match_vs_detail_info'");
    target.tv_match_vs_detail_info = finder.castView(view, R.id.tv_match_vs_detail_info, "field 'tv_match_vs_detail_info'");
    view = finder.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.frameLayout, "field 'frameLayout'");
    view = finder.findRequiredView(source, R.id.iv_match_detail_guide_start, "field 'iv_match_detail_guide_start' and method 'onClick'");
    target.iv_match_detail_guide_start = finder.castView(view, R.id.iv_match_detail_guide_start, "field 'iv_match_detail_guide_start'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_match_vs_detail_first_ban, "field 'tv_match_vs_detail_first_ban'");
    target.tv_match_vs_detail_first_ban = finder.castView(view, R.id.tv_match_vs_detail_first_ban, "field 'tv_match_vs_detail_first_ban'");
    view = finder.findRequiredView(source, R.id.tv_match_vs_detail_second_ban, "field 'tv_match_vs_detail_second_ban'");
    target.tv_match_vs_detail_second_ban = finder.castView(view, R.id.tv_match_vs_detail_second_ban, "field 'tv_match_vs_detail_second_ban'");
    view = finder.findRequiredView(source, R.id.main_msgdot, "field 'main_msgdot'");
    target.main_msgdot = finder.castView(view, R.id.main_msgdot, "field 'main_msgdot'");
    view = finder.findRequiredView(source, R.id.iv_title_bar_dot, "field 'iv_title_bar_dot'");
    target.iv_title_bar_dot = finder.castView(view, R.id.iv_title_bar_dot, "field 'iv_title_bar_dot'");
    // From here on views are looked up only to attach the listener: no field keeps them, so reset
    // has nothing to clear for them, yet a missing id still throws.
    view = finder.findRequiredView(source, R.id.tv_match_vs_detail_number_copy, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_match_vs_detail_im, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_match_detail_switch, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_bar_menu, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // listOf keeps argument order, so iv_progress holds four image views at indexes 0 to 3 for the
    // ids ending in one, tow, three and four; every lookup is required, so the list always has
    // four entries.
    target.iv_progress = ButterKnife.Finder.listOf(
        finder.<android.widget.ImageView>findRequiredView(source, R.id.iv_match_vs_detail_progress_one, "field 'iv_progress'"), 
        finder.<android.widget.ImageView>findRequiredView(source, R.id.iv_match_vs_detail_progress_tow, "field 'iv_progress'"), 
        finder.<android.widget.ImageView>findRequiredView(source, R.id.iv_match_vs_detail_progress_three, "field 'iv_progress'"), 
        finder.<android.widget.ImageView>findRequiredView(source, R.id.iv_match_vs_detail_progress_four, "field 'iv_progress'")
    );
    // v_progress has six entries in the order one_right, tow_left, tow_right, three_left,
    // three_right, four_left, so for step n counted from 1 the left connector sits at index 2n-3
    // and the right at 2n-2 where they exist; for example, step 2 uses indexes 1 and 2, step 1
    // only index 0, and step 4 only index 5.
    target.v_progress = ButterKnife.Finder.listOf(
        finder.<android.view.View>findRequiredView(source, R.id.v_match_vs_detail_progress_one_right, "field 'v_progress'"), 
        finder.<android.view.View>findRequiredView(source, R.id.v_match_vs_detail_progress_tow_left, "field 'v_progress'"), 
        finder.<android.view.View>findRequiredView(source, R.id.v_match_vs_detail_progress_tow_right, "field 'v_progress'"), 
        finder.<android.view.View>findRequiredView(source, R.id.v_match_vs_detail_progress_three_left, "field 'v_progress'"), 
        finder.<android.view.View>findRequiredView(source, R.id.v_match_vs_detail_progress_three_right, "field 'v_progress'"), 
        finder.<android.view.View>findRequiredView(source, R.id.v_match_vs_detail_progress_four_left, "field 'v_progress'")
    );
    // tv_progress uses the same one-to-four order as iv_progress, so index i in both lists refers
    // to ids with the same suffix.
    target.tv_progress = ButterKnife.Finder.listOf(
        finder.<android.widget.TextView>findRequiredView(source, R.id.tv_match_vs_detail_progress_one, "field 'tv_progress'"), 
        finder.<android.widget.TextView>findRequiredView(source, R.id.tv_match_vs_detail_progress_tow, "field 'tv_progress'"), 
        finder.<android.widget.TextView>findRequiredView(source, R.id.tv_match_vs_detail_progress_three, "field 'tv_progress'"), 
        finder.<android.widget.TextView>findRequiredView(source, R.id.tv_match_vs_detail_progress_four, "field 'tv_progress'")
    );
  }

  /**
   * Clears all 35 references that inject stored, the three lists included, so the target no longer
   * holds its views; listeners stay on the views, and the listener-only views are not touched.
   */
  @Override public void reset(T target) {
    target.tv_match_vs_detail_status = null;
    target.tv_match_vs_detail_result = null;
    target.iv_match_detail_head = null;
    target.iv_match_detail_second_head = null;
    target.tv_match_vs_detail_first_name = null;
    target.tv_match_vs_detail_second_name = null;
    target.tv_match_vs_gamename = null;
    target.tv_match_vs_gamemode = null;
    target.tv_match_vs_area = null;
    target.tv_match_vs_number = null;
    target.tv_match_vs_money = null;
    target.tv_match_vs_detail_first = null;
    target.tv_match_vs_detail_second = null;
    target.tv_match_vs_detail_btn_title = null;
    target.tv_match_vs_detail_btn_content = null;
    target.tv_match_vs_detail_btn_make = null;
    target.ll_match_acceptChallenge = null;
    target.tv_match_startgame = null;
    target.tv_match_vs_wincondition = null;
    target.tv_match_vs_detail_cancel = null;
    target.ll_match_startgame = null;
    target.ll_match_detail_process = null;
    target.ll_match_detail_info = null;
    target.tv_match_vs_detail_challenge = null;
    target.tv_match_vs_detail_create = null;
    target.tv_match_vs_detail_info = null;
    target.frameLayout = null;
    target.iv_match_detail_guide_start = null;
    target.tv_match_vs_detail_first_ban = null;
    target.tv_match_vs_detail_second_ban = null;
    target.main_msgdot = null;
    target.iv_title_bar_dot = null;
    target.iv_progress = null;
    target.v_progress = null;
    target.tv_progress = null;
  }
}
