/*
 * Binds IPAct's views: inject looks up the required ipStr TextView and the model button, and gives
 * the button a debounced listener that forwards clicks to IPAct.onClick; reset clears ipStr again.
 * ButterKnife's findRequiredView fails when an id is missing from the source, and its message
 * names the field or method.
 */
package com.garbevik.nj.aidaiplayer.codes.test;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class IPAct$$ViewInjector<T extends IPAct> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.view_ipstr, "field 'ipStr'");
        target.ipStr = (TextView) finder.castView(view, R.id.view_ipstr, "field 'ipStr'");
        view = (View) finder.findRequiredView(source, R.id.view_model, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.ipStr = null;
    }

}
