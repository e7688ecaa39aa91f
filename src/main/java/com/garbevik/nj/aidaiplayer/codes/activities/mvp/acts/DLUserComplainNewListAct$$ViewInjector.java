/*
 * Binds the complaint detail screen's views to the activity's fields and wires its clickable views
 * to the activity's onClick(View). inject finds each id in source, casts the view to the field
 * type and assigns it. add and p2 get both a field and a debounced listener, while the back button
 * and the copy-order-id view get only a listener. reset nulls all 22 fields that inject assigns,
 * so the two methods must be kept in step whenever a binding is added or removed.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts;

import android.view.View;

import com.garbevik.nj.aidaiplayer.R;

public class DLUserComplainNewListAct$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserComplainNewListAct> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its quoted description when the id is missing, so every id here must
    // be present in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.view_tips, "field 'tips'");
    target.tips = finder.castView(view, R.id.view_tips, "field 'tips'");
    view = finder.findRequiredView(source, R.id.view_contentRecycler, "field 'contentRecycler'");
    target.contentRecycler = finder.castView(view, R.id.view_contentRecycler, "field 'contentRecycler'");
    // Field names and ids differ here: btn is bound to R.id.view_btns and btnRecycler to
    // R.id.view_recycler. Search by id when tracing a view.
    view = finder.findRequiredView(source, R.id.view_btns, "field 'btn'");
    target.btn = finder.castView(view, R.id.view_btns, "field 'btn'");
    view = finder.findRequiredView(source, R.id.view_recycler, "field 'btnRecycler'");
    target.btnRecycler = finder.castView(view, R.id.view_recycler, "field 'btnRecycler'");
    view = finder.findRequiredView(source, R.id.view_recyclerAdded, "field 'addRecycler'");
    target.addRecycler = finder.castView(view, R.id.view_recyclerAdded, "field 'addRecycler'");
    view = finder.findRequiredView(source, R.id.view_add, "field 'add' and method 'onClick'");
    target.add = finder.castView(view, R.id.view_add, "field 'add'");
    // A tap on add reaches onClick, where the activity hides add again.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_pay, "field 'pay'");
    target.pay = finder.castView(view, R.id.view_pay, "field 'pay'");
    view = finder.findRequiredView(source, R.id.view_Judged, "field 'judged'");
    target.judged = finder.castView(view, R.id.view_Judged, "field 'judged'");
    view = finder.findRequiredView(source, R.id.view_strOrderId, "field 'orderId'");
    target.orderId = finder.castView(view, R.id.view_strOrderId, "field 'orderId'");
    view = finder.findRequiredView(source, R.id.view_strJudgeType, "field 'judgeType'");
    target.judgeType = finder.castView(view, R.id.view_strJudgeType, "field 'judgeType'");
    view = finder.findRequiredView(source, R.id.view_p1, "field 'p1'");
    target.p1 = finder.castView(view, R.id.view_p1, "field 'p1'");
    view = finder.findRequiredView(source, R.id.view_p1title, "field 'p1title'");
    target.p1title = finder.castView(view, R.id.view_p1title, "field 'p1title'");
    view = finder.findRequiredView(source, R.id.view_strP1, "field 'p1Str'");
    target.p1Str = finder.castView(view, R.id.view_strP1, "field 'p1Str'");
    // tv_complain_unit is package-private in the activity. This class can assign it only because
    // both are in the same package.
    view = finder.findRequiredView(source, R.id.tv_complain_unit, "field 'tv_complain_unit'");
    target.tv_complain_unit = finder.castView(view, R.id.tv_complain_unit, "field 'tv_complain_unit'");
    view = finder.findRequiredView(source, R.id.view_p2, "field 'p2' and method 'onClick'");
    target.p2 = finder.castView(view, R.id.view_p2, "field 'p2'");
    // A tap on p2 reaches onClick, which toggles the visibility of add.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_strP2, "field 'p2Str'");
    target.p2Str = finder.castView(view, R.id.view_strP2, "field 'p2Str'");
    view = finder.findRequiredView(source, R.id.tv_complain_refund_unit, "field 'tv_complain_refund_unit'");
    target.tv_complain_refund_unit = finder.castView(view, R.id.tv_complain_refund_unit, "field 'tv_complain_refund_unit'");
    view = finder.findRequiredView(source, R.id.view_recyclerPriceList, "field 'recyclerPriceList'");
    target.recyclerPriceList = finder.castView(view, R.id.view_recyclerPriceList, "field 'recyclerPriceList'");
    view = finder.findRequiredView(source, R.id.view_strJudgeUser, "field 'judgeUser'");
    target.judgeUser = finder.castView(view, R.id.view_strJudgeUser, "field 'judgeUser'");
    view = finder.findRequiredView(source, R.id.view_strJudgeres, "field 'judgeRes'");
    target.judgeRes = finder.castView(view, R.id.view_strJudgeres, "field 'judgeRes'");
    view = finder.findRequiredView(source, R.id.view_orderInfoPart, "field 'orderInfoPart'");
    target.orderInfoPart = finder.castView(view, R.id.view_orderInfoPart, "field 'orderInfoPart'");
    view = finder.findRequiredView(source, R.id.view_card, "field 'card'");
    target.card = finder.castView(view, R.id.view_card, "field 'card'");
    // The back button has no field. Its tap calls onClick, which finishes the activity.
    view = finder.findRequiredView(source, R.id.view_backBtn, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The copy view has no field either. Its onClick branch copies from the orderId field, so that
    // earlier binding must succeed.
    view = finder.findRequiredView(source, R.id.view_copyOrderId, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Listeners are not removed here; only the field references are cleared.
   */
  @Override public void reset(T target) {
    target.tips = null;
    target.contentRecycler = null;
    target.btn = null;
    target.btnRecycler = null;
    target.addRecycler = null;
    target.add = null;
    target.pay = null;
    target.judged = null;
    target.orderId = null;
    target.judgeType = null;
    target.p1 = null;
    target.p1title = null;
    target.p1Str = null;
    target.tv_complain_unit = null;
    target.p2 = null;
    target.p2Str = null;
    target.tv_complain_refund_unit = null;
    target.recyclerPriceList = null;
    target.judgeUser = null;
    target.judgeRes = null;
    target.orderInfoPart = null;
    target.card = null;
  }
}
