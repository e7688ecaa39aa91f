/*
 * Binds the views of ServiceCenterAct's layout to its fields and sends their clicks to its onClick
 * method. inject looks up each id in source through the finder's findRequiredView, which fails
 * when the view is absent. castView then converts the view to the field's type. reset clears the
 * fields that inject filled.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gongwen.marqueen.MarqueeView;
import com.garbevik.nj.aidaiplayer.R;

public class ServiceCenterAct$$ViewInjector<T extends ServiceCenterAct> implements ButterKnife.Injector<T> {

	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The quoted description names the field or method being bound, and the finder uses it in
		// its error text when the lookup or the cast fails.
		view = finder.findRequiredView(source, R.id.serviceRecycler, "field 'recycler'");
		target.recycler = finder.castView(view, R.id.serviceRecycler, "field 'recycler'");
		view = finder.findRequiredView(source, R.id.serviceBackBtn, "field 'back' and method 'onClick'");
		target.back = finder.castView(view, R.id.serviceBackBtn, "field 'back'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});

		view = finder.findRequiredView(source, R.id.okBtn, "field 'ok' and method 'onClick'");
		target.ok = finder.castView(view, R.id.okBtn, "field 'ok'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.appBar, "field 'appBar'");
		target.appBar = finder.castView(view, R.id.appBar, "field 'appBar'");
		view = finder.findRequiredView(source, R.id.msgs, "field 'msgs'");
		target.msgs = finder.castView(view, R.id.msgs, "field 'msgs'");
		view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
		target.banner = finder.castView(view, R.id.banner, "field 'banner'");
		// bottomLine and topLine are declared as plain View, so the found view is assigned without
		// a cast.
		view = finder.findRequiredView(source, R.id.expandedline, "field 'bottomLine'");
		target.bottomLine = view;
		view = finder.findRequiredView(source, R.id.collaline, "field 'topLine'");
		target.topLine = view;
		view = finder.findRequiredView(source, R.id.shadow, "field 'shadow' and method 'onClick'");
		target.shadow = finder.castView(view, R.id.shadow, "field 'shadow'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// moremsgbtn has no field on the target, so only its click listener is attached.
		view = finder.findRequiredView(source, R.id.moremsgbtn, "method 'onClick'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void reset(T target) {
		// Clears the nine fields set in inject. moremsgbtn had no field, so nothing is cleared for
		// it, and the click listeners stay on the views.
		target.recycler = null;
		target.back = null;
		target.ok = null;
		target.appBar = null;
		target.msgs = null;
		target.banner = null;
		target.bottomLine = null;
		target.topLine = null;
		target.shadow = null;
	}
}
