package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

/**
 * Same binding as JFAI's injector, but for JFBAI.Holder: title, price and time from their layout
 * ids, failing if any is missing, and nulled on reset.
 */
public class JFBAI$Holder$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.adapter.JFBAI.Holder> implements ButterKnife.Injector<T> {
    /**
     * Each description string names the field in ButterKnife's error message.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.jf_title, "field 'jf_title'");
        target.jf_title = (TextView) finder.castView(view, R.id.jf_title, "field 'jf_title'");
        view = (View) finder.findRequiredView(source, R.id.jf_price, "field 'jf_price'");
        target.jf_price = (TextView) finder.castView(view, R.id.jf_price, "field 'jf_price'");
        view = (View) finder.findRequiredView(source, R.id.jf_time, "field 'jf_time'");
        target.jf_time = (TextView) finder.castView(view, R.id.jf_time, "field 'jf_time'");
    }

    /**
     * Releases all three view references.
     */
    @Override public void reset(T target) {
        target.jf_title = null;
        target.jf_price = null;
        target.jf_time = null;
    }
}
