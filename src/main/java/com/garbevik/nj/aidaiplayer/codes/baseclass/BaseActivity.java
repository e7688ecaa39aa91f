/*
 * Runs the shared start-up steps of every screen in a fixed order. It locks portrait, sets the
 * subclass's layout, binds annotated views, registers the activity with BaseApplication, and only
 * then calls InitView. On teardown, BeforeEndView runs before the platform's own onDestroy.
 */
package com.garbevik.nj.aidaiplayer.codes.baseclass;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

/**
 * Activity基类: portrait, layout from SetView, views injected before InitView, BeforeEndView on
 * destroy.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * The application-wide thread pool, read once when the instance is created.
     */
    public ThreadPool pool = BaseApplication.getPool();
    public Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(SetView());
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // layout just set. InitView comes after, so it can use them.
        ButterKnife.inject(this);
        BaseApplication.add2Stack(this);
        InitView();
    }

    @Override
    protected void onDestroy() {
        // Subclass cleanup runs while the activity is still intact, before super.onDestroy.
        BeforeEndView();
        super.onDestroy();
    }

    public void backgroundAlpha(float bgAlpha) {
        UnitTo.backgroundAlpha(this, bgAlpha);
    }

    public abstract int SetView();

    public abstract void InitView();

    public abstract void BeforeEndView();
}
