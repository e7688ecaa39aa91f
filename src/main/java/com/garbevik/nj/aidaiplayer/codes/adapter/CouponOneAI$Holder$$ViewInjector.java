/*
 * Binds each view field of a CouponOneAI.Holder to its view in an inflated coupon item, and clears
 * those fields again. inject looks up each resource id in source with findRequiredView, casts the
 * result to the field's declared type with castView, and assigns it. reset sets the same sixteen
 * fields back to null. The ids used here are the same ones given in the @InjectView annotations on
 * Holder, so a field, its annotation and its line here belong together.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.view.ArcProgressBar;
import com.garbevik.nj.aidaiplayer.codes.view.timerView.TimerView;

public class CouponOneAI$Holder$$ViewInjector<T extends CouponOneAI.Holder> implements ButterKnife.Injector<T> {
  /**
   * Each field gets two calls, findRequiredView then castView, and both use the same id and field
   * description. The one local view is reused from one lookup to the next, and only the most
   * recent lookup is cast.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.couponOne_part1_bg_ll, "field 'part1_bg'");
    target.part1_bg = (LinearLayout) finder.castView(view, R.id.couponOne_part1_bg_ll, "field 'part1_bg'");
    view = finder.findRequiredView(source, R.id.couponOne_couponItem, "field 'body'");
    target.body = (RelativeLayout) finder.castView(view, R.id.couponOne_couponItem, "field 'body'");
    view = finder.findRequiredView(source, R.id.couponCenter_priceTv, "field 'priceTv'");
    target.priceTv = (TextView) finder.castView(view, R.id.couponCenter_priceTv, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.couponOne_part1_h1, "field 'bodyH1'");
    target.bodyH1 = (TextView) finder.castView(view, R.id.couponOne_part1_h1, "field 'bodyH1'");
    view = finder.findRequiredView(source, R.id.couponOne_part1_p1, "field 'bodyP1'");
    target.bodyP1 = (TextView) finder.castView(view, R.id.couponOne_part1_p1, "field 'bodyP1'");
    view = finder.findRequiredView(source, R.id.couponOne_part1_p2, "field 'bodyP2'");
    target.bodyP2 = (TextView) finder.castView(view, R.id.couponOne_part1_p2, "field 'bodyP2'");
    view = finder.findRequiredView(source, R.id.couponOne_part1_p3, "field 'bodyP3'");
    target.bodyP3 = (TextView) finder.castView(view, R.id.couponOne_part1_p3, "field 'bodyP3'");
    view = finder.findRequiredView(source, R.id.couponOne_part2bg_rl, "field 'part2Bg'");
    target.part2Bg = (RelativeLayout) finder.castView(view, R.id.couponOne_part2bg_rl, "field 'part2Bg'");
    // The view at this id must be the custom ArcProgressBar for the cast to match the field's
    // type. The same holds for TimerView at R.id.countdown below.
    view = finder.findRequiredView(source, R.id.couponOne_arcProgress, "field 'progress'");
    target.progress = (ArcProgressBar) finder.castView(view, R.id.couponOne_arcProgress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.couponOne_part2_type1_rl, "field 'part2_type1'");
    target.part2_type1 = (RelativeLayout) finder.castView(view, R.id.couponOne_part2_type1_rl, "field 'part2_type1'");
    view = finder.findRequiredView(source, R.id.couponOne_btn_tv, "field 'part2_type1_btn'");
    target.part2_type1_btn = (TextView) finder.castView(view, R.id.couponOne_btn_tv, "field 'part2_type1_btn'");
    view = finder.findRequiredView(source, R.id.couponOne_part2_type2_btntv, "field 'part2_type2_btn'");
    target.part2_type2_btn = (TextView) finder.castView(view, R.id.couponOne_part2_type2_btntv, "field 'part2_type2_btn'");
    view = finder.findRequiredView(source, R.id.couponOne_part2_type2_ll, "field 'part2_type2'");
    target.part2_type2 = (LinearLayout) finder.castView(view, R.id.couponOne_part2_type2_ll, "field 'part2_type2'");
    // count is the countdown view that the adapter starts and stops. It is bound here like every
    // other field, with no special handling.
    view = finder.findRequiredView(source, R.id.countdown, "field 'count'");
    target.count = (TimerView) finder.castView(view, R.id.countdown, "field 'count'");
    view = finder.findRequiredView(source, R.id.couponOne_part2_type3_rl, "field 'part2_type3'");
    target.part2_type3 = (RelativeLayout) finder.castView(view, R.id.couponOne_part2_type3_rl, "field 'part2_type3'");
    view = finder.findRequiredView(source, R.id.couponOne_part2_type3_btn_tv, "field 'part2_type3_btn'");
    target.part2_type3_btn = (TextView) finder.castView(view, R.id.couponOne_part2_type3_btn_tv, "field 'part2_type3_btn'");
  }

  /**
   * Only the holder's references are dropped. The views themselves are not touched, so after reset
   * any adapter code that reads these fields would find null.
   */
  @Override public void reset(T target) {
    target.part1_bg = null;
    target.body = null;
    target.priceTv = null;
    target.bodyH1 = null;
    target.bodyP1 = null;
    target.bodyP2 = null;
    target.bodyP3 = null;
    target.part2Bg = null;
    target.progress = null;
    target.part2_type1 = null;
    target.part2_type1_btn = null;
    target.part2_type2_btn = null;
    target.part2_type2 = null;
    target.count = null;
    target.part2_type3 = null;
    target.part2_type3_btn = null;
  }
}
