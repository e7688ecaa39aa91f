/*
 * Binds the nine view fields of a coupon row holder to views in the item layout, and releases
 * them. For each id, inject asks the finder for a required view, passing the field name for its
 * error message. It then casts the view to RelativeLayout, TextView or LinearLayout to match the
 * field. reset sets all nine back to null. The order of lookups carries no meaning, since each
 * uses its own id.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class CouponsAI$Holder$$ViewInjector<T extends CouponsAI.Holder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // coupon is the row area whose click the adapter sends to ShowImm.
        view = (View) finder.findRequiredView(source, R.id.coupon, "field 'coupon'");
        target.coupon = (RelativeLayout) finder.castView(view, R.id.coupon, "field 'coupon'");
        view = (View) finder.findRequiredView(source, R.id.coupon_name, "field 'coupon_name'");
        target.coupon_name = (TextView) finder.castView(view, R.id.coupon_name, "field 'coupon_name'");
        view = (View) finder.findRequiredView(source, R.id.coupon_money_limit, "field 'coupon_money_limit'");
        target.coupon_money_limit = (TextView) finder.castView(view, R.id.coupon_money_limit, "field 'coupon_money_limit'");
        view = (View) finder.findRequiredView(source, R.id.coupon_money, "field 'coupon_money'");
        target.coupon_money = (TextView) finder.castView(view, R.id.coupon_money, "field 'coupon_money'");
        view = (View) finder.findRequiredView(source, R.id.tv_coupons_unit, "field 'tv_coupons_unit'");
        target.tv_coupons_unit = (TextView) finder.castView(view, R.id.tv_coupons_unit, "field 'tv_coupons_unit'");
        view = (View) finder.findRequiredView(source, R.id.coupon_timeq, "field 'coupon_timeq'");
        target.coupon_timeq = (TextView) finder.castView(view, R.id.coupon_timeq, "field 'coupon_timeq'");
        view = (View) finder.findRequiredView(source, R.id.couponai_coupon_type, "field 'couponai_coupon_type'");
        target.couponai_coupon_type = (TextView) finder.castView(view, R.id.couponai_coupon_type, "field 'couponai_coupon_type'");
        // The id item_bottom is bound to the field named bottom. This is the footer the adapter
        // shows only on the last row.
        view = (View) finder.findRequiredView(source, R.id.item_bottom, "field 'bottom'");
        target.bottom = (LinearLayout) finder.castView(view, R.id.item_bottom, "field 'bottom'");
        // tv_coupons_use is looked up last, although the holder declares it earlier. Only the id
        // pairing matters.
        view = (View) finder.findRequiredView(source, R.id.tv_coupons_use, "field 'tv_coupons_use'");
        target.tv_coupons_use = (TextView) finder.castView(view, R.id.tv_coupons_use, "field 'tv_coupons_use'");
    }

    @Override
    public void reset(T target) {
        // reset clears every field that inject assigned, so the holder no longer refers to the
        // row's views.
        target.coupon = null;
        target.coupon_name = null;
        target.coupon_money_limit = null;
        target.coupon_money = null;
        target.tv_coupons_unit = null;
        target.coupon_timeq = null;
        target.couponai_coupon_type = null;
        target.bottom = null;
        target.tv_coupons_use = null;
    }
}
