/*
 * Binds ServiceWebAct's progress bar and web view to its fields by id and sends backBtn clicks to
 * its onClick. reset clears both fields. A view missing from the layout makes findRequiredView
 * fail.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class ServiceWebAct$$ViewInjector<T extends ServiceWebAct> implements ButterKnife.Injector<T> {

	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.pb_progress, "field 'pbProgress'");
		target.pbProgress = finder.castView(view, R.id.pb_progress, "field 'pbProgress'");
		view = finder.findRequiredView(source, R.id.web, "field 'web'");
		target.web = finder.castView(view, R.id.web, "field 'web'");
		// backBtn has no field on the target; only its debounced click listener is attached.
		view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void reset(T target) {
		target.pbProgress = null;
		target.web = null;
	}
}
