/*
 * Binds the six widgets of a ChangeHolder row by resource id and clears them again. inject looks
 * each view up in source as a required view, casts it to the type of its field and stores it on
 * the target. The quoted field name is the text the finder puts in its error if a view is missing
 * or has the wrong type. reset sets the same six fields back to null.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class ChangeHolder$$ViewInjector<T extends ChangeHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.item_input, "field 'et'");
        target.et = (TextInputLayout) finder.castView(view, R.id.item_input, "field 'et'");
        View view2 = (View) finder.findRequiredView(source, R.id.item_inputEt, "field 'edit'");
        target.edit = (EditText) finder.castView(view2, R.id.item_inputEt, "field 'edit'");
        View view3 = (View) finder.findRequiredView(source, R.id.item_inputdel, "field 'del'");
        target.del = (RelativeLayout) finder.castView(view3, R.id.item_inputdel, "field 'del'");
        View view4 = (View) finder.findRequiredView(source, R.id.item_inputeye, "field 'eye'");
        target.eye = (RelativeLayout) finder.castView(view4, R.id.item_inputeye, "field 'eye'");
        View view5 = (View) finder.findRequiredView(source, R.id.item_inputeyepic, "field 'eyePic'");
        target.eyePic = (ImageView) finder.castView(view5, R.id.item_inputeyepic, "field 'eyePic'");
        // line is kept as a plain View, so it needs no cast step.
        View view6 = (View) finder.findRequiredView(source, R.id.item_line, "field 'line'");
        target.line = view6;
    }

    @Override
    public void reset(T target) {
        // Nulling every field drops the holder's references to the views of its row.
        target.et = null;
        target.edit = null;
        target.del = null;
        target.eye = null;
        target.eyePic = null;
        target.line = null;
    }
}
