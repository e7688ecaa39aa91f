/*
 * Binds the report screen's views to the fields of an HYuserReporterAct and sends their taps to
 * its Click method. inject finds each required view by id in source through the finder, casts it
 * to the field's type, and gives each clickable view a DebouncingOnClickListener that forwards to
 * target.Click(v). reset clears the same thirteen fields that inject assigned. The back button and
 * the three item rows get only a listener, so reset has nothing to clear for them. inject needs
 * the layout to exist already, since every lookup is required.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.HYReporter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class HYuserReporterAct$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.HYReporter.HYuserReporterAct> implements ButterKnife.Injector<T> {

    /**
     * Each required lookup is given a description naming the field or method it serves, and that
     * text identifies the view in the error raised when the id is missing. castView then checks
     * the found view against the field's declared type before the assignment.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.userReport_itemOne_title_tv, "field 'itemOneTitle'");
        target.itemOneTitle = (TextView) finder.castView(view, R.id.userReport_itemOne_title_tv, "field 'itemOneTitle'");
        view = (View) finder.findRequiredView(source, R.id.userReport_itemTwo_title_tv, "field 'itemTwoTitle'");
        target.itemTwoTitle = (TextView) finder.castView(view, R.id.userReport_itemTwo_title_tv, "field 'itemTwoTitle'");
        view = (View) finder.findRequiredView(source, R.id.userReport_itemThree_title_tv, "field 'itemThreeTitle'");
        target.itemThreeTitle = (TextView) finder.castView(view, R.id.userReport_itemThree_title_tv, "field 'itemThreeTitle'");
        // This checkbox is both a field and a click source, so its description names both. The
        // view is stored first and then gets its listener, and the same pattern is used for every
        // other clickable field below.
        view = (View) finder.findRequiredView(source, R.id.userReport_checkbox_one, "field 'itemOneCheckBox' and method 'Click'");
        target.itemOneCheckBox = (ImageView) finder.castView(view, R.id.userReport_checkbox_one, "field 'itemOneCheckBox'");
        // A DebouncingOnClickListener ignores a click that follows another before it has
        // re-enabled itself, so a quick double tap reaches Click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.Click(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.userReport_checkbox_Two, "field 'itemTwoCheckBox' and method 'Click'");
        target.itemTwoCheckBox = (ImageView) finder.castView(view, R.id.userReport_checkbox_Two, "field 'itemTwoCheckBox'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.Click(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.userReport_checkbox_Three, "field 'itemThreeCheckBox' and method 'Click'");
        target.itemThreeCheckBox = (ImageView) finder.castView(view, R.id.userReport_checkbox_Three, "field 'itemThreeCheckBox'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.Click(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.userReport_resonDesc_et, "field 'resonDescEt'");
        target.resonDescEt = (EditText) finder.castView(view, R.id.userReport_resonDesc_et, "field 'resonDescEt'");
        view = (View) finder.findRequiredView(source, R.id.userReport_picOne, "field 'picOne' and method 'Click'");
        target.picOne = (ImageView) finder.castView(view, R.id.userReport_picOne, "field 'picOne'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.Click(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.userReport_picTwo, "field 'picTwo' and method 'Click'");
        target.picTwo = (ImageView) finder.castView(view, R.id.userReport_picTwo, "field 'picTwo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.Click(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.userReport_picThree, "field 'picThree' and method 'Click'");
        target.picThree = (ImageView) finder.castView(view, R.id.userReport_picThree, "field 'picThree'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.Click(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.userReport_picAdd, "field 'picAdd' and method 'Click'");
        target.picAdd = (ImageView) finder.castView(view, R.id.userReport_picAdd, "field 'picAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.Click(v);
            }
        });
        // Debouncing matters most here: Click disables submitBtn only after all its checks pass,
        // so without it two fast taps could both pass and send the report twice.
        view = (View) finder.findRequiredView(source, R.id.userReport_submitBtn_tv, "field 'submitBtn' and method 'Click'");
        target.submitBtn = (TextView) finder.castView(view, R.id.userReport_submitBtn_tv, "field 'submitBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.Click(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.userReport_tip_tv, "field 'ItemTwoTip'");
        target.ItemTwoTip = (TextView) finder.castView(view, R.id.userReport_tip_tv, "field 'ItemTwoTip'");
        // The back button and the three item rows are never read as fields, so only the listener
        // is attached and reset leaves them alone.
        view = (View) finder.findRequiredView(source, R.id.userReport_backBtn_rl, "method 'Click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.Click(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.userReport_itemOne_rl, "method 'Click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.Click(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.userReport_itemTwo_rl, "method 'Click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.Click(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.userReport_itemThree_rl, "method 'Click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.Click(v);
            }
        });
    }

    /**
     * Sets every injected field back to null so the target stops holding views after unbinding.
     * The click listeners stay on the views themselves.
     */
    @Override
    public void reset(T target) {
        target.itemOneTitle = null;
        target.itemTwoTitle = null;
        target.itemThreeTitle = null;
        target.itemOneCheckBox = null;
        target.itemTwoCheckBox = null;
        target.itemThreeCheckBox = null;
        target.resonDescEt = null;
        target.picOne = null;
        target.picTwo = null;
        target.picThree = null;
        target.picAdd = null;
        target.submitBtn = null;
        target.ItemTwoTip = null;
    }
}
