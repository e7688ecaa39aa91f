/*
 * Binds the order-details layout's views to the matching public fields of an OrderDetailsActivity,
 * and clears those fields again later. inject looks up each id through the ButterKnife Finder as a
 * required view, casts it to the field's declared type and stores it on the target. Three views
 * also get a DebouncingOnClickListener that forwards to target.onClick: the order number text,
 * connPart and the back button. reset nulls the same 31 fields that inject fills, so after reset
 * any use of them from the activity sees null.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.countdownview.CountdownView;

import com.garbevik.nj.aidaiplayer.R;

/**
 * The generic T lets this one injector serve OrderDetailsActivity and any subclass of it, writing
 * straight into their public fields.
 */
public class OrderDetailsActivity$$ViewInjector<T extends OrderDetailsActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One View local is reused for every lookup, and each castView works on the view found
        // just before it, so each find and cast pair has to stay together and in this order.
        View view;
        // findRequiredView throws instead of returning null when the id is not found in source;
        // the quoted description names the field in that error.
        view = finder.findRequiredView(source, R.id.ll_order_details_pic, "field 'll_order_details_pic'");
        // castView turns the found view into the field's declared type, here LinearLayout, which
        // is inferred from the assignment target, so a layout view of another type fails at this
        // point rather than later.
        target.ll_order_details_pic = finder.castView(view, R.id.ll_order_details_pic, "field 'll_order_details_pic'");
        view = finder.findRequiredView(source, R.id.view_funBtn, "field 'funBtn'");
        target.funBtn = finder.castView(view, R.id.view_funBtn, "field 'funBtn'");
        view = finder.findRequiredView(source, R.id.view_strState1, "field 'stateStr1'");
        target.stateStr1 = finder.castView(view, R.id.view_strState1, "field 'stateStr1'");
        view = finder.findRequiredView(source, R.id.view_strState2, "field 'stateStr2'");
        target.stateStr2 = finder.castView(view, R.id.view_strState2, "field 'stateStr2'");
        view = finder.findRequiredView(source, R.id.view_strState3, "field 'stateStr3'");
        target.stateStr3 = finder.castView(view, R.id.view_strState3, "field 'stateStr3'");
        view = finder.findRequiredView(source, R.id.view_strState4, "field 'stateStr4'");
        target.stateStr4 = finder.castView(view, R.id.view_strState4, "field 'stateStr4'");
        view = finder.findRequiredView(source, R.id.view_orderTypeStr, "field 'view_orderTypeStr'");
        target.view_orderTypeStr = finder.castView(view, R.id.view_orderTypeStr, "field 'view_orderTypeStr'");
        // The count_down id fills the clock field, which is typed CountdownView from the
        // countdownview library.
        view = finder.findRequiredView(source, R.id.count_down, "field 'clock'");
        target.clock = finder.castView(view, R.id.count_down, "field 'clock'");
        view = finder.findRequiredView(source, R.id.view_countStr, "field 'countStr'");
        target.countStr = finder.castView(view, R.id.view_countStr, "field 'countStr'");
        view = finder.findRequiredView(source, R.id.view_orderInfoh1, "field 'orderInfoh1'");
        target.orderInfoh1 = finder.castView(view, R.id.view_orderInfoh1, "field 'orderInfoh1'");
        view = finder.findRequiredView(source, R.id.view_orderInfoh2, "field 'orderInfoh2'");
        target.orderInfoh2 = finder.castView(view, R.id.view_orderInfoh2, "field 'orderInfoh2'");
        view = finder.findRequiredView(source, R.id.view_ordermarkh3, "field 'view_ordermarkh3'");
        target.view_ordermarkh3 = finder.castView(view, R.id.view_ordermarkh3, "field 'view_ordermarkh3'");
        view = finder.findRequiredView(source, R.id.view_ordermarkh1, "field 'view_ordermarkh1'");
        target.view_ordermarkh1 = finder.castView(view, R.id.view_ordermarkh1, "field 'view_ordermarkh1'");
        view = finder.findRequiredView(source, R.id.view_orderInfoh3, "field 'orderInfoh3'");
        target.orderInfoh3 = finder.castView(view, R.id.view_orderInfoh3, "field 'orderInfoh3'");
        view = finder.findRequiredView(source, R.id.view_orderInfoh4, "field 'orderInfoh4'");
        target.orderInfoh4 = finder.castView(view, R.id.view_orderInfoh4, "field 'orderInfoh4'");
        // The description names both the field and the method because this view is stored in a
        // field and also made clickable.
        view = finder.findRequiredView(source, R.id.tv_order_detail_ordernumber, "field 'tv_order_detail_ordernumber' and method 'onClick'");
        target.tv_order_detail_ordernumber = finder.castView(view, R.id.tv_order_detail_ordernumber, "field 'tv_order_detail_ordernumber'");
        // DebouncingOnClickListener drops a click that comes in before the main thread has moved
        // on from the previous debounced click, and that shared state covers all three click
        // bindings here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Only the clicked view is passed along, so target.onClick has to tell the three
                // click sources apart by their id.
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.view_orderIcon, "field 'view_orderIcon'");
        target.view_orderIcon = finder.castView(view, R.id.view_orderIcon, "field 'view_orderIcon'");
        view = finder.findRequiredView(source, R.id.view_IconAce, "field 'aceIcon'");
        target.aceIcon = finder.castView(view, R.id.view_IconAce, "field 'aceIcon'");
        view = finder.findRequiredView(source, R.id.view_strPriceh1, "field 'priceh1'");
        target.priceh1 = finder.castView(view, R.id.view_strPriceh1, "field 'priceh1'");
        view = finder.findRequiredView(source, R.id.view_strPriceh3, "field 'priceh3'");
        target.priceh3 = finder.castView(view, R.id.view_strPriceh3, "field 'priceh3'");
        view = finder.findRequiredView(source, R.id.view_strPriceh4, "field 'priceh4'");
        target.priceh4 = finder.castView(view, R.id.view_strPriceh4, "field 'priceh4'");
        view = finder.findRequiredView(source, R.id.view_strPricet4, "field 'pricet4'");
        target.pricet4 = finder.castView(view, R.id.view_strPricet4, "field 'pricet4'");
        view = finder.findRequiredView(source, R.id.view_recyclerBtn, "field 'recyclerBtn'");
        target.recyclerBtn = finder.castView(view, R.id.view_recyclerBtn, "field 'recyclerBtn'");
        view = finder.findRequiredView(source, R.id.ll_order_detail_rolelist, "field 'll_order_detail_rolelist'");
        target.ll_order_detail_rolelist = finder.castView(view, R.id.ll_order_detail_rolelist, "field 'll_order_detail_rolelist'");
        view = finder.findRequiredView(source, R.id.tv_order_details_acename, "field 'tv_order_details_acename'");
        target.tv_order_details_acename = finder.castView(view, R.id.tv_order_details_acename, "field 'tv_order_details_acename'");
        // connPart is bound the same way as the order number: it is stored in a field and it
        // forwards its clicks.
        view = finder.findRequiredView(source, R.id.connPart, "field 'connPart' and method 'onClick'");
        target.connPart = finder.castView(view, R.id.connPart, "field 'connPart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.ll_order_details_addtional, "field 'll_order_details_addtional'");
        target.ll_order_details_addtional = finder.castView(view, R.id.ll_order_details_addtional, "field 'll_order_details_addtional'");
        view = finder.findRequiredView(source, R.id.ll_order_details_additionalList, "field 'll_order_details_additionalList'");
        target.ll_order_details_additionalList = finder.castView(view, R.id.ll_order_details_additionalList, "field 'll_order_details_additionalList'");
        view = finder.findRequiredView(source, R.id.tv_order_details_shouldFinishOrderTime, "field 'tv_order_details_shouldFinishOrderTime'");
        target.tv_order_details_shouldFinishOrderTime = finder.castView(view, R.id.tv_order_details_shouldFinishOrderTime, "field 'tv_order_details_shouldFinishOrderTime'");
        view = finder.findRequiredView(source, R.id.ll_order_finish, "field 'll_order_finish'");
        target.ll_order_finish = finder.castView(view, R.id.ll_order_finish, "field 'll_order_finish'");
        // The back button only gets a click binding and has no field, so the found view is used
        // just to attach the listener, and reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.view_backBtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.ll_order_details_pic = null;
        target.funBtn = null;
        target.stateStr1 = null;
        target.stateStr2 = null;
        target.stateStr3 = null;
        target.stateStr4 = null;
        target.view_orderTypeStr = null;
        target.clock = null;
        target.countStr = null;
        target.orderInfoh1 = null;
        target.orderInfoh2 = null;
        target.view_ordermarkh3 = null;
        target.view_ordermarkh1 = null;
        target.orderInfoh3 = null;
        target.orderInfoh4 = null;
        target.tv_order_detail_ordernumber = null;
        target.view_orderIcon = null;
        target.aceIcon = null;
        target.priceh1 = null;
        target.priceh3 = null;
        target.priceh4 = null;
        target.pricet4 = null;
        target.recyclerBtn = null;
        target.ll_order_detail_rolelist = null;
        target.tv_order_details_acename = null;
        target.connPart = null;
        target.recyclerView = null;
        target.ll_order_details_addtional = null;
        target.ll_order_details_additionalList = null;
        target.tv_order_details_shouldFinishOrderTime = null;
        target.ll_order_finish = null;
    }
}
