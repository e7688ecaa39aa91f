/*
 * Binds the refund screen's layout views to the fields of a DLUserNewRefundAct and wires four
 * clickable views to its onClick method. inject looks up each id with findRequiredView, casts the
 * view to the field's type with castView and stores it on the target. The quoted description names
 * the field or method for the failure message. reset later clears the same twenty fields, so the
 * activity stops holding views that inject handed it.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class DLUserNewRefundAct$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserNewRefundAct> implements ButterKnife.Injector<T> {
  /**
   * The local view is reused for every lookup, so a click listener must be attached before the
   * next findRequiredView replaces it. A missing id or a view of the wrong type makes
   * findRequiredView or castView fail with the quoted description, so the layout must contain
   * every id listed here.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_h1, "field 'h1'");
    target.h1 = (TextView) finder.castView(view, R.id.view_h1, "field 'h1'");
    view = finder.findRequiredView(source, R.id.view_h2, "field 'h2'");
    target.h2 = (TextView) finder.castView(view, R.id.view_h2, "field 'h2'");
    view = finder.findRequiredView(source, R.id.view_pricedetail, "field 'partPriceDetail' and method 'onClick'");
    target.partPriceDetail = (RelativeLayout) finder.castView(view, R.id.view_pricedetail, "field 'partPriceDetail'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // it posts, so a quick double tap on the price-detail row reaches onClick once. p0 is the
    // clicked view, and onClick chooses its branch by that view's id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_p1, "field 'p1'");
    target.p1 = (TextView) finder.castView(view, R.id.view_p1, "field 'p1'");
    view = finder.findRequiredView(source, R.id.view_p2, "field 'p2'");
    target.p2 = (TextView) finder.castView(view, R.id.view_p2, "field 'p2'");
    view = finder.findRequiredView(source, R.id.tv_refund_unit, "field 'tv_refund_unit'");
    // tv_refund_unit is package-private in the activity, and the injector can assign it only
    // because both classes share this package.
    target.tv_refund_unit = (TextView) finder.castView(view, R.id.tv_refund_unit, "field 'tv_refund_unit'");
    view = finder.findRequiredView(source, R.id.view_refunds, "field 'refundParts'");
    target.refundParts = (LinearLayout) finder.castView(view, R.id.view_refunds, "field 'refundParts'");
    view = finder.findRequiredView(source, R.id.view_donePrice, "field 'donePrice'");
    target.donePrice = (TextView) finder.castView(view, R.id.view_donePrice, "field 'donePrice'");
    view = finder.findRequiredView(source, R.id.view_moreBtnIcon, "field 'moreIcon'");
    target.moreIcon = (ImageView) finder.castView(view, R.id.view_moreBtnIcon, "field 'moreIcon'");
    view = finder.findRequiredView(source, R.id.view_morePart, "field 'morePart'");
    target.morePart = (RelativeLayout) finder.castView(view, R.id.view_morePart, "field 'morePart'");
    view = finder.findRequiredView(source, R.id.view_recycler, "field 'recycler'");
    target.recycler = (RecyclerView) finder.castView(view, R.id.view_recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.view_strOrderId, "field 'strOrderId'");
    target.strOrderId = (TextView) finder.castView(view, R.id.view_strOrderId, "field 'strOrderId'");
    view = finder.findRequiredView(source, R.id.view_copyOrderId, "field 'copyOrderId' and method 'onClick'");
    target.copyOrderId = (RelativeLayout) finder.castView(view, R.id.view_copyOrderId, "field 'copyOrderId'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_serviceRecycler, "field 'serviceRecycler'");
    target.serviceRecycler = (RecyclerView) finder.castView(view, R.id.view_serviceRecycler, "field 'serviceRecycler'");
    view = finder.findRequiredView(source, R.id.view_btnRecycler, "field 'btnRecycler'");
    target.btnRecycler = (RecyclerView) finder.castView(view, R.id.view_btnRecycler, "field 'btnRecycler'");
    view = finder.findRequiredView(source, R.id.view_btns, "field 'btns'");
    target.btns = (RelativeLayout) finder.castView(view, R.id.view_btns, "field 'btns'");
    view = finder.findRequiredView(source, R.id.view_servicePart, "field 'servicePart'");
    target.servicePart = (LinearLayout) finder.castView(view, R.id.view_servicePart, "field 'servicePart'");
    view = finder.findRequiredView(source, R.id.view_card, "field 'card'");
    target.card = (CardView) finder.castView(view, R.id.view_card, "field 'card'");
    view = finder.findRequiredView(source, R.id.ll_refund_additional, "field 'll_refund_additional'");
    target.ll_refund_additional = (LinearLayout) finder.castView(view, R.id.ll_refund_additional, "field 'll_refund_additional'");
    view = finder.findRequiredView(source, R.id.ll_pailist, "field 'll_pailist'");
    target.ll_pailist = (LinearLayout) finder.castView(view, R.id.ll_pailist, "field 'll_pailist'");
    // The more and back buttons have no field, only the click handler, so reset has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.view_moreBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_backBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls the twenty injected fields so the activity drops its view references. The listeners set
   * in inject are not removed here and stay on the views.
   */
  @Override public void reset(T target) {
    target.h1 = null;
    target.h2 = null;
    target.partPriceDetail = null;
    target.p1 = null;
    target.p2 = null;
    target.tv_refund_unit = null;
    target.refundParts = null;
    target.donePrice = null;
    target.moreIcon = null;
    target.morePart = null;
    target.recycler = null;
    target.strOrderId = null;
    target.copyOrderId = null;
    target.serviceRecycler = null;
    target.btnRecycler = null;
    target.btns = null;
    target.servicePart = null;
    target.card = null;
    target.ll_refund_additional = null;
    target.ll_pailist = null;
  }
}
