/*
 * Binds the single TextView of an OrderServiceAI.Holder from view_str and nulls it in reset.
 * findRequiredView fails if the row lacks that id, and the cast requires a TextView.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class OrderServiceAI$Holder$$ViewInjector<T extends OrderServiceAI.Holder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_str, "field 'str'");
        target.str = (TextView) finder.castView(view, R.id.view_str, "field 'str'");
    }

    @Override
    public void reset(T target) {
        target.str = null;
    }
}
