/*
 * Binds CoWebViewAct's web view and progress bar for ButterKnife. inject finds ev_web and
 * pb_progress in the source, casts them and stores them on the target, and reset clears both
 * fields.
 */
package com.garbevik.nj.aidaiplayer.codes.event;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class CoWebViewAct$$ViewInjector<T extends CoWebViewAct> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, so the layout must contain both views.
        view = finder.findRequiredView(source, R.id.ev_web, "field 'web'");
        target.web = finder.castView(view, R.id.ev_web, "field 'web'");
        view = finder.findRequiredView(source, R.id.pb_progress, "field 'pbProgress'");
        target.pbProgress = finder.castView(view, R.id.pb_progress, "field 'pbProgress'");
    }
    @Override
    public void reset(T target) {
        target.web = null;
        target.pbProgress = null;
    }
}
