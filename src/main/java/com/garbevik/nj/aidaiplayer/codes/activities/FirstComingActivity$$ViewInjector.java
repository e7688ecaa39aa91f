/*
 * Fills FirstComingActivity's six view fields by id: the pager, the four page-indicator images and
 * the row that holds them. inject finds each view through the Finder, which requires it to be
 * present, and casts it to the field's type. The quoted text names the field in the Finder's error
 * message. reset sets the same six fields back to null.
 */
package com.garbevik.nj.aidaiplayer.codes.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class FirstComingActivity$$ViewInjector<T extends FirstComingActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The field is named pager while its layout id is init_viewpager.
        view = finder.findRequiredView(source, R.id.init_viewpager, "field 'pager'");
        target.pager = (ViewPager) finder.castView(view, R.id.init_viewpager, "field 'pager'");
        view = finder.findRequiredView(source, R.id.pic_one, "field 'pic_one'");
        target.pic_one = (ImageView) finder.castView(view, R.id.pic_one, "field 'pic_one'");
        view = finder.findRequiredView(source, R.id.pic_two, "field 'pic_two'");
        target.pic_two = (ImageView) finder.castView(view, R.id.pic_two, "field 'pic_two'");
        view = finder.findRequiredView(source, R.id.pic_three, "field 'pic_three'");
        target.pic_three = (ImageView) finder.castView(view, R.id.pic_three, "field 'pic_three'");
        view = finder.findRequiredView(source, R.id.pic_four, "field 'pic_four'");
        target.pic_four = (ImageView) finder.castView(view, R.id.pic_four, "field 'pic_four'");
        view = finder.findRequiredView(source, R.id.ll_first_dot, "field 'll_first_dot'");
        target.ll_first_dot = (LinearLayout) finder.castView(view, R.id.ll_first_dot, "field 'll_first_dot'");
    }

    /**
     * After reset the activity's pager and dot fields are null and must not be used.
     */
    @Override public void reset(T target) {
        target.pager = null;
        target.pic_one = null;
        target.pic_two = null;
        target.pic_three = null;
        target.pic_four = null;
        target.ll_first_dot = null;
    }
}
