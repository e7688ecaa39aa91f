/*
 * A portrait-locked FragmentActivity base that sets the layout from setView, binds ButterKnife
 * fields and then calls initView. Umeng session tracking follows resume and pause, and onDestroy
 * calls beforeDestroy before the framework teardown. The saved Bundle is kept in a field so
 * subclasses can read it after onCreate.
 */
package com.garbevik.nj.aidaiplayer.codes.baseclass;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.umeng.analytics.MobclickAgent;

/**
 * Activity基类
 */
public abstract class BaseFragmentActivity_NoBack extends FragmentActivity {

    public ThreadPool pool = BaseApplication.getPool();
    public Context context=this;
    public Bundle savedInstanceState;

    protected void onCreate(Bundle savedInstanceState) {
        // The Bundle is stored before super.onCreate, so it is already available to any code that
        // runs during creation.
        this.savedInstanceState=savedInstanceState;
        super.onCreate(savedInstanceState);

        // 强制为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(setView());
        // Injection must follow setContentView, because the bound views are looked up in the
        // layout that was just set.
        ButterKnife.inject(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // An extra MobclickAgent.onPause call is made on destroy, in addition to the one in
        // onPause.
        MobclickAgent.onPause(this);
        beforeDestroy();
        Log.i("tag","-------------------------mianactivity挂掉");
        super.onDestroy();
    }


    /**
     * Passing true adds translucent-status and no-limits so the layout can draw under the status
     * bar. Passing false clears FLAG_FULLSCREEN and no-limits, but not the translucent-status
     * flag.
     */
    void full(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }



    public abstract void initView();

    public abstract void beforeDestroy();

    public abstract int setView();



}
