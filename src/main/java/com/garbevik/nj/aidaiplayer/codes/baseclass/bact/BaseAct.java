/*
 * Abstract base for portrait-only screens that inflates the layout, binds views and wires
 * listeners in onCreate, and runs initView once after the first layout pass. Subclasses supply the
 * ActService hooks. getData posts a form request and sends the outcome back to onHttpError or
 * onHttpRespone. Every loading-dialog helper goes through one lazily created DialogController.
 */
package com.garbevik.nj.aidaiplayer.codes.baseclass.bact;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.ViewTreeObserver;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.codes.activities.mvp.imps.Functions;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.controller.DialogController;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.Call;

public abstract class BaseAct extends FragmentActivity implements ActService {

    protected DialogController dialogController;

    /**
     * Fetched from BaseApplication when the activity object is constructed.
     */
    public ThreadPool pool = BaseApplication.getPool();

    Functions functions;

    /**
     * Returns the functions field when it is set, otherwise a new Functions bound to this
     * activity, which is not stored in the field.
     */
    public synchronized Functions getOkHttp() {
        return functions == null ? new Functions(this) : functions;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // ButterKnife binds views from the inflated layout, so inject must follow setContentView,
        // and initListener runs after inject so the bound views already exist.
        setContentView(getLayout());
        ButterKnife.inject(this);
        initListener();
        // initView runs once, after the first layout pass
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener stays registered, so this flag is what keeps later layout passes
                // from calling initView again.
                if (one) {
                    one = !one;
                    initView();
                }
            }
        });


    }


    /**
     * Cleared just before the first initView; setting it back to true makes the next layout pass
     * call initView again.
     */
    public boolean one = true;

    public synchronized void getData(final String url, String[] params, String[] value) {

        PostFormBuilder ok = OkHttpNewUtils.newPost().tag(this).url(url);
        // Pairs params[i] with value[i]: {"a","b"} with {"1","2"} sends a=1 and b=2. value must be
        // at least as long as params, or the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i++) {
            ok.addParams(params[i], value[i]);
        }
        ok.build().execute(new HttpCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {

                // The error text comes first and the url second, the reverse of the argument order
                // onHttpRespone gets.
                onHttpError(e.toString(), url);
            }

            @Override
            public void onResponse(String response, int id) {

                onHttpRespone(url, response);
            }
        });

    }

    public DialogController getController() {
        // Created on first use and then reused, so every loading helper below shares one
        // controller.
        if (dialogController == null)
            dialogController = new DialogController(this);
        return dialogController;
    }

    public void displayLoading(String tip) {
        getController().displayLoading(tip);
    }

    public void displayGifLoading(String tip) {
        getController().displayGifLoading(tip);
    }

    public void displayLoading(String tip, DialogInterface.OnCancelListener onCancelListener) {
        getController().displayLoading(tip, onCancelListener);
    }

    public void displayLoading() {
        displayLoading(null);
    }

    public void dismissLoading() {
        dismissLoading(false);
    }

    public void dismissGifLoading() {
        dismissGifLoading(false);
    }

    public void dismissLoading(boolean should) {
        getController().dismissLoading(should);
    }

    public void dismissGifLoading(boolean should) {
        getController().dismissGifLoading(should);
    }


}
