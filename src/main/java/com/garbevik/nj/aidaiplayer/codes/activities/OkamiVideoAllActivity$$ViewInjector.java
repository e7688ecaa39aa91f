/*
 * Binds OkamiVideoAllActivity's back_ll field to the view with that id through ButterKnife's
 * finder, failing if the view is absent; reset clears the field to null.
 */
package com.garbevik.nj.aidaiplayer.codes.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

@SuppressWarnings("unchecked")
public class OkamiVideoAllActivity$$ViewInjector<T extends OkamiVideoAllActivity> implements butterknife.ButterKnife.Injector<T>
{
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source)
	{
		View view = (View) finder.findRequiredView(source, R.id.back_ll, "field 'back_ll'");
		target.back_ll = finder.castView(view, R.id.back_ll, "field 'back_ll'");
	}

	@Override
	public void reset(T target)
	{
		target.back_ll = null;
	}
}
