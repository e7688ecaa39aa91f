/*
 * Binds the fragment's tab strip, pager and title bar to its layout. inject looks up each id as a
 * required view and casts it into the matching field, so a layout without one of these ids fails
 * here. reset sets the same three fields back to null.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.couponsCenter_Functions;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class CouponsGotCenterFragment$$ViewInjector<T extends CouponsGotCenterFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.couponCenter_tab, "field 'tab'");
        target.tab = finder.castView(view, R.id.couponCenter_tab, "field 'tab'");
        view = finder.findRequiredView(source, R.id.couponCenter_pager, "field 'pager'");
        target.pager = finder.castView(view, R.id.couponCenter_pager, "field 'pager'");
        view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
    }

    /**
     * Clears only the three fields inject sets; the fragment's other views are found by hand and
     * are not touched here.
     */
    @Override
    public void reset(T target) {
        target.tab = null;
        target.pager = null;
        target.titlebar = null;
    }
}
