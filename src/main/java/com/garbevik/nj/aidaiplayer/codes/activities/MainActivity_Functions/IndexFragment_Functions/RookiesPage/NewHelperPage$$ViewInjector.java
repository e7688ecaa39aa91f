/*
 * Binds NewHelperPage's pager, back button and three dot images to its fields by id, casting each
 * view to the field's type; reset later nulls those five fields. No click listeners are set here,
 * so the page wires its own back button.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.RookiesPage;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class NewHelperPage$$ViewInjector<T extends NewHelperPage> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing, so helper_pager, helper_back and the three
        // dot ids must all be in the layout.
        view = (View) finder.findRequiredView(source, R.id.helper_pager, "field 'pager'");
        target.pager = (ViewPager) finder.castView(view, R.id.helper_pager, "field 'pager'");
        view = (View) finder.findRequiredView(source, R.id.helper_back, "field 'back'");
        target.back = (RelativeLayout) finder.castView(view, R.id.helper_back, "field 'back'");
        view = (View) finder.findRequiredView(source, R.id.helper_dot1, "field 'dot1'");
        target.dot1 = (ImageView) finder.castView(view, R.id.helper_dot1, "field 'dot1'");
        view = (View) finder.findRequiredView(source, R.id.helper_dot2, "field 'dot2'");
        target.dot2 = (ImageView) finder.castView(view, R.id.helper_dot2, "field 'dot2'");
        view = (View) finder.findRequiredView(source, R.id.helper_dot3, "field 'dot3'");
        target.dot3 = (ImageView) finder.castView(view, R.id.helper_dot3, "field 'dot3'");
    }
    @Override public void reset(T target) {
        target.pager = null;
        target.back = null;
        target.dot1 = null;
        target.dot2 = null;
        target.dot3 = null;
    }
}
