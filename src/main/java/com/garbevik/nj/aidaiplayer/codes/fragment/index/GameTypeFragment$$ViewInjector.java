/*
 * Connects the views of a GameTypeFragment layout to the fragment's fields and sends their clicks
 * to the fragment's onClick, then clears those fields again. inject finds each id in the given
 * source, casts the view to the field's type and stores it on the target. Seven of the fourteen
 * views also get a DebouncingOnClickListener that forwards to target.onClick, so all their clicks
 * go through one switch in the fragment. reset nulls the same fourteen fields, so inject has to
 * run again before the fields can be used.
 */
package com.garbevik.nj.aidaiplayer.codes.fragment.index;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

/**
 * The type parameter lets the same injector fill subclasses of GameTypeFragment, because it only
 * touches fields declared there.
 */
public class GameTypeFragment$$ViewInjector<T extends GameTypeFragment> implements ButterKnife.Injector<T> {
    public GameTypeFragment$$ViewInjector() {
    }

    /**
     * Each view is required. The description string names the field, and the method too when a
     * listener is added, so a missing view or a wrong type is reported against that name instead
     * of failing later with a null.
     */
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The shared local view is reused for each lookup, so each listener has to be attached
        // before the next findRequiredView overwrites it.
        view = (View) finder.findRequiredView(source, R.id.view_pwinput1title, "field 'view_pwinput1title'");
        target.view_pwinput1title =  (TextView) finder.castView(view, R.id.view_pwinput1title, "field 'view_pwinput1title'");
        view = (View) finder.findRequiredView(source, R.id.view_pwinput3title, "field 'view_pwinput3title'");
        target.view_pwinput3title = (TextView) finder.castView(view, R.id.view_pwinput3title, "field 'view_pwinput3title'");
        view = (View) finder.findRequiredView(source, R.id.view_pwinput4title, "field 'view_pwinput4title'");
        target.view_pwinput4title = (TextView) finder.castView(view, R.id.view_pwinput4title, "field 'view_pwinput4title'");
        view = (View) finder.findRequiredView(source, R.id.view_btn, "field 'view_btn' and method 'onClick'");
        target.view_btn = (TextView) finder.castView(view, R.id.view_btn, "field 'view_btn'");
        // The listener goes on the same view that was just cast into the field.
        // DebouncingOnClickListener ignores a click that arrives while the previous one is still
        // being dispatched, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_game_type_leve, "field 'et_game_type_leve' and method 'onClick'");
        target.et_game_type_leve = (EditText) finder.castView(view, R.id.et_game_type_leve, "field 'et_game_type_leve'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_game_type_target, "field 'et_game_type_target' and method 'onClick'");
        target.et_game_type_target = (EditText) finder.castView(view, R.id.et_game_type_target, "field 'et_game_type_target'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_game_type_gamearea, "field \'tv_game_type_gamearea\' and method \'onClick\'");
        target.tv_game_type_gamearea = (TextView) finder.castView(view, R.id.tv_game_type_gamearea, "field \'tv_game_type_gamearea\'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_game_type_pattern, "field 'tv_game_type_pattern' and method 'onClick'");
        target.tv_game_type_pattern = (TextView) finder.castView(view, R.id.tv_game_type_pattern, "field 'tv_game_type_pattern'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.cv_game_type_role, "field 'cv_game_type_role' and method 'onClick'");
        target.cv_game_type_role = (CardView) finder.castView(view, R.id.cv_game_type_role, "field 'cv_game_type_role'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two layout rows get no click listener, so they are found and cast in one expression
        // without using the shared local.
        target.view_PWinput5 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.view_PWinput5, "field 'view_PWinput5'"), R.id.view_PWinput5, "field 'view_PWinput5'");
        target.view_PWinput6 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.view_PWinput6, "field 'view_PWinput6'"), R.id.view_PWinput6, "field 'view_PWinput6'");
        view = (View) finder.findRequiredView(source, R.id.tv_game_type_role, "field 'tv_game_type_role' and method 'onClick'");
        target.tv_game_type_role = (TextView) finder.castView(view, R.id.tv_game_type_role, "field 'tv_game_type_role'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.view_pwinput5title =  (TextView) finder.castView((View) finder.findRequiredView(source, R.id.view_pwinput5title, "field 'view_pwinput5title'"), R.id.view_pwinput5title, "field 'view_pwinput5title'");
        target.view_pwinput6title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.view_pwinput6title, "field 'view_pwinput6title'"), R.id.view_pwinput6title, "field 'view_pwinput6title'");
    }

    /**
     * Drops every view reference that inject stored, so the fragment no longer holds the old view
     * tree. Until inject runs again, any code that reads these fields gets null.
     */
    public void reset(T target) {
        target.view_pwinput1title = null;
        target.view_pwinput3title = null;
        target.view_pwinput4title = null;
        target.view_btn = null;
        target.et_game_type_leve = null;
        target.et_game_type_target = null;
        target.tv_game_type_gamearea = null;
        target.tv_game_type_pattern = null;
        target.cv_game_type_role = null;
        target.view_PWinput5 = null;
        target.view_PWinput6 = null;
        target.tv_game_type_role = null;
        target.view_pwinput5title = null;
        target.view_pwinput6title = null;
    }
}
