/*
 * Binds WalletHistoryActivity's tab strip, pager and month title to its fields and sends taps on
 * the title to the activity's onClick through a debouncing listener. reset clears the three fields
 * but leaves the title's listener attached.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class WalletHistoryActivity$$ViewInjector<T extends WalletHistoryActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = (TabLayout) finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
        view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
        // The title is both a field and a click target, so this one required lookup serves both
        // bindings, and the error text names both.
        view = (View) finder.findRequiredView(source, R.id.tv_wheelpicker_title, "field 'tv_wheelpicker_title' and method 'onClick'");
        target.tv_wheelpicker_title = (TextView)finder.castView(view, R.id.tv_wheelpicker_title, "field 'tv_wheelpicker_title'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.tabLayout = null;
        target.viewPager = null;
        target.tv_wheelpicker_title = null;
    }
}
