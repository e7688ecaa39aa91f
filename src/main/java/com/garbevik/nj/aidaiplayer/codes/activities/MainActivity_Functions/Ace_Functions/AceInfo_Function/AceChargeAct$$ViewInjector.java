/*
 * Connects an AceChargeAct instance to the views of its layout. inject looks up each view by
 * resource id in source, casts it to the type of the matching field on target, and stores it. For
 * nine of the ids it also installs a click listener that forwards to target.Click. The six tier
 * tiles each come with three text lines, followed by the rate, more, pay, balance and banner
 * views. A back control is wired for clicks only. reset then drops every stored view reference.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions.AceInfo_Function;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class AceChargeAct$$ViewInjector<T extends AceChargeAct> implements ButterKnife.Injector<T> {
  /**
   * finder decides how views are searched inside source. The local view is reused for every
   * lookup, so each field is assigned right after its own lookup, before the next lookup
   * overwrites the variable.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, so a layout missing any of
    // these ids fails here instead of leaving a null field. The quoted text only names the field
    // and method for that error message.
    view = finder.findRequiredView(source, R.id.AceCharge_m5, "field 'm5' and method 'Click'");
    // castView checks the found view against the field's declared type (RelativeLayout for the
    // tiles). A layout that uses another widget for this id therefore fails at binding time rather
    // than later at first use.
    target.m5 = finder.castView(view, R.id.AceCharge_m5, "field 'm5'");
    // Every click-bound view gets its own listener instance, but all of them call the same Click
    // method, which tells the views apart by id. The debouncing base class swallows a repeated tap
    // that arrives before the previous one has been dispatched, so a quick double tap does not run
    // Click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // The _p1 to _p3 text lines of each tile are bound for text updates only and get no listener.
    // The same three-line pattern repeats for each of the six tiles below.
    view = finder.findRequiredView(source, R.id.AceCHarge_m5_p1, "field 'm5_p1'");
    target.m5_p1 = finder.castView(view, R.id.AceCHarge_m5_p1, "field 'm5_p1'");
    view = finder.findRequiredView(source, R.id.AceCHarge_m5_p2, "field 'm5_p2'");
    target.m5_p2 = finder.castView(view, R.id.AceCHarge_m5_p2, "field 'm5_p2'");
    view = finder.findRequiredView(source, R.id.AceCHarge_m5_p3, "field 'm5_p3'");
    target.m5_p3 = finder.castView(view, R.id.AceCHarge_m5_p3, "field 'm5_p3'");
    view = finder.findRequiredView(source, R.id.AceCharge_m10, "field 'm10' and method 'Click'");
    target.m10 = finder.castView(view, R.id.AceCharge_m10, "field 'm10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.AceCHarge_m10_p1, "field 'm10_p1'");
    target.m10_p1 = finder.castView(view, R.id.AceCHarge_m10_p1, "field 'm10_p1'");
    view = finder.findRequiredView(source, R.id.AceCHarge_m10_p2, "field 'm10_p2'");
    target.m10_p2 = finder.castView(view, R.id.AceCHarge_m10_p2, "field 'm10_p2'");
    view = finder.findRequiredView(source, R.id.AceCHarge_m10_p3, "field 'm10_p3'");
    target.m10_p3 = finder.castView(view, R.id.AceCHarge_m10_p3, "field 'm10_p3'");
    view = finder.findRequiredView(source, R.id.AceCharge_m50, "field 'm50' and method 'Click'");
    target.m50 = finder.castView(view, R.id.AceCharge_m50, "field 'm50'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.AceCHarge_m50_p1, "field 'm50_p1'");
    target.m50_p1 = finder.castView(view, R.id.AceCHarge_m50_p1, "field 'm50_p1'");
    view = finder.findRequiredView(source, R.id.AceCHarge_m50_p2, "field 'm50_p2'");
    target.m50_p2 = finder.castView(view, R.id.AceCHarge_m50_p2, "field 'm50_p2'");
    view = finder.findRequiredView(source, R.id.AceCHarge_m50_p3, "field 'm50_p3'");
    target.m50_p3 = finder.castView(view, R.id.AceCHarge_m50_p3, "field 'm50_p3'");
    view = finder.findRequiredView(source, R.id.AceCharge_m100, "field 'm100' and method 'Click'");
    target.m100 = finder.castView(view, R.id.AceCharge_m100, "field 'm100'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.AceCHarge_m100_p1, "field 'm100_p1'");
    target.m100_p1 = finder.castView(view, R.id.AceCHarge_m100_p1, "field 'm100_p1'");
    view = finder.findRequiredView(source, R.id.AceCHarge_m100_p2, "field 'm100_p2'");
    target.m100_p2 = finder.castView(view, R.id.AceCHarge_m100_p2, "field 'm100_p2'");
    view = finder.findRequiredView(source, R.id.AceCHarge_m100_p3, "field 'm100_p3'");
    target.m100_p3 = finder.castView(view, R.id.AceCHarge_m100_p3, "field 'm100_p3'");
    view = finder.findRequiredView(source, R.id.AceCharge_m500, "field 'm500' and method 'Click'");
    target.m500 = finder.castView(view, R.id.AceCharge_m500, "field 'm500'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.AceCHarge_m500_p1, "field 'm500_p1'");
    target.m500_p1 = finder.castView(view, R.id.AceCHarge_m500_p1, "field 'm500_p1'");
    view = finder.findRequiredView(source, R.id.AceCHarge_m500_p2, "field 'm500_p2'");
    target.m500_p2 = finder.castView(view, R.id.AceCHarge_m500_p2, "field 'm500_p2'");
    view = finder.findRequiredView(source, R.id.AceCHarge_m500_p3, "field 'm500_p3'");
    target.m500_p3 = finder.castView(view, R.id.AceCHarge_m500_p3, "field 'm500_p3'");
    view = finder.findRequiredView(source, R.id.AceCharge_m1000, "field 'm1000' and method 'Click'");
    target.m1000 = finder.castView(view, R.id.AceCharge_m1000, "field 'm1000'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.AceCHarge_m1000_p1, "field 'm1000_p1'");
    target.m1000_p1 = finder.castView(view, R.id.AceCHarge_m1000_p1, "field 'm1000_p1'");
    view = finder.findRequiredView(source, R.id.AceCHarge_m1000_p2, "field 'm1000_p2'");
    target.m1000_p2 = finder.castView(view, R.id.AceCHarge_m1000_p2, "field 'm1000_p2'");
    view = finder.findRequiredView(source, R.id.AceCHarge_m1000_p3, "field 'm1000_p3'");
    target.m1000_p3 = finder.castView(view, R.id.AceCHarge_m1000_p3, "field 'm1000_p3'");
    // rate, balance and banner are display-only views and get no listener.
    view = finder.findRequiredView(source, R.id.AceCharge_rate, "field 'rate'");
    target.rate = finder.castView(view, R.id.AceCharge_rate, "field 'rate'");
    // moreBtn and payBtn are bound both as fields and to Click, like the tiles.
    view = finder.findRequiredView(source, R.id.AceCharge_morebtn, "field 'moreBtn' and method 'Click'");
    target.moreBtn = finder.castView(view, R.id.AceCharge_morebtn, "field 'moreBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.AceCharge_payBtn, "field 'payBtn' and method 'Click'");
    target.payBtn = finder.castView(view, R.id.AceCharge_payBtn, "field 'payBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.AceCharge_balance, "field 'balance'");
    target.balance = finder.castView(view, R.id.AceCharge_balance, "field 'balance'");
    view = finder.findRequiredView(source, R.id.AceCharge_banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.AceCharge_banner, "field 'banner'");
    // The back control is looked up only to attach the listener. It has no field on the activity,
    // which is why reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.AceCharge_back, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  /**
   * Nulls the 29 fields that inject assigned but leaves the listeners attached to the views. After
   * it runs, any code touching these fields on target would hit a null.
   */
  @Override public void reset(T target) {
    target.m5 = null;
    target.m5_p1 = null;
    target.m5_p2 = null;
    target.m5_p3 = null;
    target.m10 = null;
    target.m10_p1 = null;
    target.m10_p2 = null;
    target.m10_p3 = null;
    target.m50 = null;
    target.m50_p1 = null;
    target.m50_p2 = null;
    target.m50_p3 = null;
    target.m100 = null;
    target.m100_p1 = null;
    target.m100_p2 = null;
    target.m100_p3 = null;
    target.m500 = null;
    target.m500_p1 = null;
    target.m500_p2 = null;
    target.m500_p3 = null;
    target.m1000 = null;
    target.m1000_p1 = null;
    target.m1000_p2 = null;
    target.m1000_p3 = null;
    target.rate = null;
    target.moreBtn = null;
    target.payBtn = null;
    target.balance = null;
    target.banner = null;
  }
}
