/*
 * Has the same lifecycle as BAct, but on FragmentActivity, so subclasses can host support-library
 * fragments. onCreate locks portrait, clears Glide's memory cache, sets the layout from setLayout,
 * injects ButterKnife views and calls initView. onResume and onPause report to MobclickAgent.
 * onDestroy releases the handler, receiver and array from LastRecycler, then calls
 * DataSafe.clearMemory and then the superclass.
 */
package com.garbevik.nj.aidaiplayer.codes.baseclass;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.DataSafe;
import com.umeng.analytics.MobclickAgent;

/**
 * 懒人专属
 */
public abstract class BAct_Fragment extends FragmentActivity {
    /**
     * Typed as Context rather than Activity and assigned this in the constructor; both
     * unregisterReceiver and the Intent in openAct go through it.
     */
    public Context context;
    public ThreadPool pool= BaseApplication.getPool();
    public BAct_Fragment(){
        context=this;
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //界面强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The Glide memory cache is emptied on every creation of a subclass, before its layout is
        // inflated.
        Glide.get(this).clearMemory() ;
        setContentView(setLayout());
        ButterKnife.inject(this);
        initView();
    }
    @Override
    protected void onDestroy() {

        // Cleanup happens before super.onDestroy, so the receiver is unregistered from a context
        // that is still alive.
        recycler();
        DataSafe.clearMemory(context);
        super.onDestroy();
    }

    public void recycler(){
        // A null RecycleObj skips all cleanup. Pending handler messages are dropped first, then
        // the receiver is unregistered, then every array slot is set to null; a null handler,
        // receiver or array skips only its own step.
        if(LastRecycler()!=null) {
            RecycleObj object = LastRecycler();
            Handler handler = object.getHandler();
            BroadcastReceiver receiver = object.getReceiver();
            Object[] obj = object.getObject();
            if (handler != null)
                handler.removeCallbacksAndMessages(null);
            if (receiver != null)
                context.unregisterReceiver(receiver);
            if(obj!=null)
                for (int i = 0; i < obj.length; i++) {
                    obj[i] = null;
                }
        }
    }

    public abstract void beforeRecyler();
    public abstract RecycleObj LastRecycler();

    public abstract int setLayout();

    public abstract void initView();

    /**
     * 不可欧开关
     * @param view 控件
     * @param value  是否可点击
     */
    public void Able(View view,boolean value){
        if(value){
            view.setEnabled(value);
        }else{
            view.setEnabled(value);
        }
    }

    /**
     * 背景颜色变化
     * @param bgAlpha
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        // Changes the alpha of the whole window, where 1f is opaque and 0f is fully transparent.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public void openAct(Class<? extends Activity> clz){
        Intent intent = new Intent(context, clz);
        startActivity(intent);
    }

}
