/*
 * Sets IdeaHoler's ideaStr and timeStr fields from their layout ids, failing through ButterKnife
 * if either is missing, and nulls both on reset.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class IdeaHistoryAI$IdeaHoler$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.adapter.IdeaHistoryAI.IdeaHoler> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ideaStr, "field 'ideaStr'");
        target.ideaStr = (TextView) finder.castView(view, R.id.ideaStr, "field 'ideaStr'");
        view = (View) finder.findRequiredView(source, R.id.timeStr, "field 'timeStr'");
        target.timeStr = (TextView) finder.castView(view, R.id.timeStr, "field 'timeStr'");
    }

    /**
     * Drops the holder's references to both views.
     */
    @Override public void reset(T target) {
        target.ideaStr = null;
        target.timeStr = null;
    }
}
