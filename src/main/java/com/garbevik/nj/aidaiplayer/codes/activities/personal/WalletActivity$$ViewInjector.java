/*
 * Binds WalletActivity's layout views to its fields and connects its clickable views to its single
 * onClick method, reading each view from the source the ButterKnife finder is given. inject must
 * run before the activity touches any bound field, since the fields are empty until then. reset
 * later clears the eight view fields but leaves the five click listeners on their views.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class WalletActivity$$ViewInjector<T extends WalletActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Only the balance view is looked up optionally, so this field can be left null when the
        // layout lacks the id; every other field here is required.
        view = (View) finder.findOptionalView(source, R.id.tv_wallet_balance, null);
        target.tv_wallet_balance = (TextView) finder.castView(view, R.id.tv_wallet_balance, "field 'tv_wallet_balance'");
        view = (View) finder.findRequiredView(source, R.id.tv_wallet_diamonds, "field 'tv_wallet_diamonds'");
        target.tv_wallet_diamonds = (TextView) finder.castView(view, R.id.tv_wallet_diamonds, "field 'tv_wallet_diamonds'");
        view = (View) finder.findRequiredView(source, R.id.tv_wallet_coupons, "field 'tv_wallet_coupons'");
        target.tv_wallet_coupons = (TextView) finder.castView(view, R.id.tv_wallet_coupons, "field 'tv_wallet_coupons'");
        view = (View) finder.findRequiredView(source, R.id.tv_wallet_unit, "field 'tv_wallet_unit'");
        target.tv_wallet_unit = (TextView) finder.castView(view, R.id.tv_wallet_unit, "field 'tv_wallet_unit'");
        view = (View) finder.findRequiredView(source, R.id.tv_wallet_apptype, "field 'tv_wallet_apptype'");
        target.tv_wallet_apptype = (TextView) finder.castView(view, R.id.tv_wallet_apptype, "field 'tv_wallet_apptype'");
        view = (View) finder.findRequiredView(source, R.id.tv_wallet_diamondus, "field 'tv_wallet_diamondus'");
        target.tv_wallet_diamondus = (TextView) finder.castView(view, R.id.tv_wallet_diamondus, "field 'tv_wallet_diamondus'");
        view = (View) finder.findRequiredView(source, R.id.iv_wallet_icon, "field 'iv_wallet_icon'");
        target.iv_wallet_icon = (ImageView) finder.castView(view, R.id.iv_wallet_icon, "field 'iv_wallet_icon'");
        view = (View) finder.findRequiredView(source, R.id.tv_wallet_crushing, "field 'tv_wallet_crushing'");
        target.tv_wallet_crushing = (TextView) finder.castView(view, R.id.tv_wallet_crushing, "field 'tv_wallet_crushing'");
        // The five click bindings below all forward to the same target.onClick, which tells them
        // apart by view id. The debouncing listener ignores further clicks until the main thread
        // re-enables it, so a fast double tap reaches onClick once.
        view = (View) finder.findRequiredView(source, R.id.tv_wallet_recharge, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_wallet_coupons, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // The title bar menu is bound here as a click target only, with no field, because the
        // activity reads it through its base class.
        view = (View) finder.findRequiredView(source, R.id.title_bar_menu, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_wallet_exchange, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_wallet_crushing, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.tv_wallet_balance = null;
        target.tv_wallet_diamonds = null;
        target.tv_wallet_coupons = null;
        target.tv_wallet_unit = null;
        target.tv_wallet_apptype = null;
        target.tv_wallet_diamondus = null;
        target.iv_wallet_icon = null;
        target.tv_wallet_crushing = null;
    }
}
