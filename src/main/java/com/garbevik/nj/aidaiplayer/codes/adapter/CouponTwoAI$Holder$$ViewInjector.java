/*
 * Connects the three view fields of a coupon-package row holder to views in its layout by id, and
 * releases them. inject finds each required view, naming the field for errors, and casts it to
 * TextView or RelativeLayout. reset nulls those same three fields.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class CouponTwoAI$Holder$$ViewInjector<T extends CouponTwoAI.Holder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.couponTwo_h1, "field 'h1'");
        target.h1 = (TextView) finder.castView(view, R.id.couponTwo_h1, "field 'h1'");
        view = (View) finder.findRequiredView(source, R.id.couponTwo_p1, "field 'p1'");
        target.p1 = (TextView) finder.castView(view, R.id.couponTwo_p1, "field 'p1'");
        view = (View) finder.findRequiredView(source, R.id.couponTwo_itemBody, "field 'body'");
        target.body = (RelativeLayout) finder.castView(view, R.id.couponTwo_itemBody, "field 'body'");
    }

    @Override
    public void reset(T target) {
        // Clears exactly the fields that inject set.
        target.h1 = null;
        target.p1 = null;
        target.body = null;
    }
}
