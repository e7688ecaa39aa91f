/*
 * Binds the single question text view of a service-item row to ServiceItemHolder.ques by id,
 * failing with the quoted field name if the layout lacks it. reset clears the field.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class ServiceItemAI$ServiceItemHolder$$ViewInjector<T extends ServiceItemAI.ServiceItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_question, "field 'ques'");
    target.ques = finder.castView(view, R.id.item_question, "field 'ques'");
  }

  @Override public void reset(T target) {
    target.ques = null;
  }
}
