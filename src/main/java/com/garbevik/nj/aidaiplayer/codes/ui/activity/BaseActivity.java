/*
 * Base activity for subclasses. onCreate drops duplicate launcher starts, runs the subclass hooks
 * in a fixed order, then caches the theme's close animations, which finish() replays. Title-bar
 * views are bound only when a subclass calls init(). Clicks go through a try/catch wrapper into
 * onClickSecurity. HTTP work goes through a lazily built BaseHttpPresenter, and cancelling the
 * lazily built loading dialog cancels its request. Toasts are posted to the UI thread so any
 * thread can report errors.
 */
package com.garbevik.nj.aidaiplayer.codes.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hyphenate.easeui.controller.EaseUI;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.controller.DialogController;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.IRequestCallBack;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.presenter.AnimatePresenter;
import com.garbevik.nj.aidaiplayer.codes.presenter.BaseHttpPresenter;
import com.garbevik.nj.aidaiplayer.codes.ui.toast.CustomToast;
import com.garbevik.nj.aidaiplayer.codes.utils.SysUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;

import java.util.Map;

import rx.Subscription;

/**
 * 项目的所有Activity应该继承此Activity
 */
public abstract class BaseActivity extends CheckPermissionsActivity implements
        View.OnClickListener, IRequestCallBack, BaseHttpPresenter.IRequest {

    /**
     * Uses the runtime class name, so each subclass logs under its own name.
     */
    public      String                  TAG                 = this.getClass().getName();

    public boolean isConflict = false;

    protected boolean isCurrentAccountRemoved = false;
    protected   ImageView     backBtn;
    protected   TextView title_bar_menu;
    protected   TextView                titleTv;
    protected   InputMethodManager      inputMethodManager;
    protected   DialogController        dialogController;
    protected   Bundle                  savedInstanceState;
    protected   BaseHttpPresenter       httpPresenter;
    protected   boolean                 isConflictDialogShow;
    protected   boolean                 isAccountRemovedDialogShow;
    protected   boolean                 useTNBar            = true;
    protected   int                     activityCloseEnterAnimation;
    protected   int         activityCloseExitAnimation;
    public      ThreadPool  pool                = BaseApplication.getPool();
    Subscription        mSubscription;
    public      AnimatePresenter    animatePresenter    = new AnimatePresenter();

    public abstract void setContentLayout();

    /**
     * 初始化View的方法, 提供获取布局文件后对控件进行赋值操作的 方便使用的方法
     */
    public abstract void initView();

    public abstract void beforeInitView();

    public abstract void afterInitView();

    public abstract void bindListener();

    @Override
    public void onSaveInstanceState(Bundle arg0, PersistableBundle pb) {
        super.onSaveInstanceState(arg0, pb);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this activity is not the task root but was started by the launcher's MAIN intent,
        // the instance finishes and returns before any layout or hook runs.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        // Subclass hooks run in this order; inputMethodManager and savedInstanceState are assigned
        // only afterwards, so the hooks cannot rely on them.
        setContentLayout();
        beforeInitView();
        initView();
        afterInitView();
        bindListener();
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        this.savedInstanceState = savedInstanceState;

        // 获取页面切换动画
        TypedArray activityStyle = getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.windowAnimationStyle});
        // Looks up the theme's window animation style; 0 is returned when the attribute is
        // missing.
        int windowAnimationStyleResId = activityStyle.getResourceId(0, 0);
        activityStyle.recycle();

        // Reads the close enter and exit animations from that style; each defaults to 0 and is
        // later passed to overridePendingTransition in finish().
        activityStyle = getTheme().obtainStyledAttributes(windowAnimationStyleResId,
                new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});

        activityCloseEnterAnimation = activityStyle.getResourceId(0, 0);
        activityCloseExitAnimation = activityStyle.getResourceId(1, 0);
        activityStyle.recycle();

        BaseApplication.getInstance().postHuanXin();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the conflict and account-removed flags under these keys before the superclass
        // saves view state.
        outState.putBoolean("isConflict", isConflict);
        outState.putBoolean("account_removed", isCurrentAccountRemoved);
        super.onSaveInstanceState(outState);
    }

    /**
     * onCreate does not call this; a subclass calls it once its layout is set, because ButterKnife
     * and findViewById need the views. bindViews runs first because registerEvent needs backBtn.
     */
    protected void init() {
        ButterKnife.inject(this);
        bindViews();
        registerEvent();
    }

    protected void bindViews() {
        backBtn = (ImageView) findViewById(R.id.title_bar_back);
        titleTv = (TextView) findViewById(R.id.title_bar_root);
        title_bar_menu = (TextView) findViewById(R.id.title_bar_menu);
    }

    protected void registerEvent() {
        if (backBtn != null) backBtn.setOnClickListener(this);
    }

    protected void setBackBtn(int res) {
        if (backBtn != null) {
            backBtn.setImageResource(res);
            backBtn.setVisibility(View.VISIBLE);
        }
    }

    protected void setBackBtn(boolean visibility) {
        if (backBtn != null) {
            if (visibility) {
                backBtn.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the button's space in the title bar, unlike GONE.
                backBtn.setVisibility(View.INVISIBLE);
            }
        }

    }

    protected void setTitleText(String text) {
        if (titleTv != null) titleTv.setText(text);

    }


    @Override
    public void onClick(View v) {
        // An exception from a subclass click handler is logged with the view id and shown as a
        // toast instead of crashing the activity.
        try {
            onClickSecurity(v);
        } catch (Exception e) {
            Log.e("onClick", "viewId:" + v.getId(), e);
            showToast("数据异常错误，请稍后再试");
        }
    }

    protected void onClickSecurity(View v) {
        // The default handling covers only the title-bar back button; an override that skips super
        // loses it.
        if (backBtn != null && backBtn.getId() == v.getId()) {
            onBackPressed();
        }
    }

    protected void onMenuClicked() {

    }

    protected void onTitleClicked() {
    }

    public void showToast(final String txt) {
        // Posted to the UI thread so code running on background threads can call it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CustomToast.showToast(BaseActivity.this, txt);
            }
        });
    }



    protected void showToast(final String txt, final Throwable e) {
        // Appends the exception message in brackets: "failed" with the message "timeout" shows
        // "failed(timeout)".
        showToast(txt + "(" + e.getMessage() + ")");
    }

    @Override
    protected void onResume() {
        super.onResume();
        EaseUI.getInstance().getNotifier().reset();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SysUtil.hideInput(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Force-dismisses any loading dialog; getController creates a controller here if none
        // exists yet.
        getController().dismissLoading(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public BaseHttpPresenter getHttpPresenter() {
        // Built on first use and then reused; this activity is passed as both constructor
        // arguments.
        if (httpPresenter == null) {
            httpPresenter = new BaseHttpPresenter(this, this);
        }
        return httpPresenter;
    }

    /**
     * Synchronized on the activity, so concurrent getData calls run one at a time and cannot both
     * create a presenter.
     */
    public synchronized void getData(String url, Map<String, Object> params) {
        getHttpPresenter().sendRequest(url, params);
    }

    @Override
    public void onHttpResponse() {
        // Each response callback dismisses the loading dialog without forcing it.
        getController().dismissLoading();
    }

    @Override
    public void onRequestFailed(Result res) {
    }

    @Override
    public void onRequestSuccessful(Result res) {
    }

    protected int getStatusColor() {
        return 0;
    }


    public void displayLoading() {
        displayLoading(null);
    }

    public void dismissLoading() {
        dismissLoading(false);
    }


    public void dismissLoading(boolean force) {
        getController().dismissLoading(force);
    }

    public void displayLoading(String txt) {
        getController().displayLoading(txt);
    }

    public DialogController getController() {
        // Created on first use; cancelling the loading dialog cancels the pending HTTP request
        // through the presenter, which is built here if needed.
        if (dialogController == null) {
            dialogController = new DialogController(this);
            dialogController.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    getHttpPresenter().cancelRequest();
                }
            });
        }
        return dialogController;
    }

    protected void setTitleRightText(String text) {
        if (title_bar_menu != null) title_bar_menu.setText(text);
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the close animations read in onCreate; if onCreate returned early, both are
        // still 0.
        overridePendingTransition(activityCloseEnterAnimation, activityCloseExitAnimation);
    }

    public void displayLoading(String text, DialogInterface.OnCancelListener listener) {
        // Passes a caller-supplied cancel listener along with the text to the controller.
        getController().displayLoading(text, listener);
    }

}
