/*
 * Binds the five TextViews of a NewBigBagCouponsAI.Holder by resource id, and clears them again.
 * inject finds each required view in source, casts it to TextView and stores it on the target;
 * reset nulls the same five fields. The ids must agree with both the Holder's @InjectView
 * annotations and the coupon item layout.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class NewBigBagCouponsAI$Holder$$ViewInjector<T extends NewBigBagCouponsAI.Holder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If any id is missing, findRequiredView fails for the whole holder. The quoted field name
        // is used only in that error message.
        view = finder.findRequiredView(source, R.id.coupon_name, "field 'coupon_name'");
        // castView requires each of these views to be a TextView in the layout; anything else
        // fails here.
        target.coupon_name = (TextView) finder.castView(view, R.id.coupon_name, "field 'coupon_name'");
        view = finder.findRequiredView(source, R.id.coupon_money_limit, "field 'coupon_money_limit'");
        target.coupon_money_limit = (TextView) finder.castView(view, R.id.coupon_money_limit, "field 'coupon_money_limit'");
        view = finder.findRequiredView(source, R.id.coupon_money, "field 'coupon_money'");
        target.coupon_money = (TextView) finder.castView(view, R.id.coupon_money, "field 'coupon_money'");
        view = finder.findRequiredView(source, R.id.coupon_timeq, "field 'coupon_timeq'");
        target.coupon_timeq = (TextView) finder.castView(view, R.id.coupon_timeq, "field 'coupon_timeq'");
        view = finder.findRequiredView(source, R.id.coupons_money_type, "field 'coupons_money_type'");
        target.coupons_money_type = (TextView) finder.castView(view, R.id.coupons_money_type, "field 'coupons_money_type'");
    }

    @Override
    public void reset(T target) {
        // Nulls every field set by inject, so the holder keeps no reference to the row's views.
        target.coupon_name = null;
        target.coupon_money_limit = null;
        target.coupon_money = null;
        target.coupon_timeq = null;
        target.coupons_money_type = null;
    }
}
