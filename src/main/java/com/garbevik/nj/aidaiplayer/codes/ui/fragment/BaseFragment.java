/*
 * Base class for the app's support fragments, bundling view setup, click handling, loading
 * dialogs, HTTP requests and toasts. onCreateView records the inflater, so subclasses must call
 * super.onCreateView before init(layoutId), which inflates the layout, injects ButterKnife views,
 * binds the shared title bar and then wires click listeners. Clicks reach subclasses through
 * onClickSecurity, guarded by onClick. Loading dialogs go through one lazily found
 * DialogController, shared with a hosting BaseActivity, and requests go through a lazily built
 * BaseHttpPresenter whose callbacks dismiss the dialog. Teardown unsubscribes the Rx subscription
 * with the view and cancels requests with the fragment.
 */
package com.garbevik.nj.aidaiplayer.codes.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.controller.DialogController;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.IRequestCallBack;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.presenter.BaseHttpPresenter;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.ui.toast.CustomToast;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;

import java.util.Map;

import rx.Subscription;

public abstract class BaseFragment extends Fragment implements View.OnClickListener, BaseHttpPresenter.IRequest, IRequestCallBack {


    /**
     * Log tag, the runtime class name of the concrete subclass.
     */
    public String TAG = getClass().getName();
    /**
     * Shared thread pool taken from BaseApplication when the fragment is constructed.
     */
    public ThreadPool pool;
    private Thread mUiThread;
    /**
     * Set by subclasses; unsubscribed in onDestroyView so it does not outlive the view.
     */
    protected Subscription subscription;
    protected BaseHttpPresenter httpPresenter;
    /**
     * Null until onCreateView runs, and init depends on it.
     */
    protected LayoutInflater inflater;
    protected View root;

    protected ImageView backBtn;
    /**
     * Not assigned here; a subclass must set it, for example in a bindViews override, before
     * registerEvent runs for it to get this click listener.
     */
    protected ImageButton menuBtn;
    protected TextView titleTv;
    protected DialogController dialogController;

    public BaseFragment() {
        pool = BaseApplication.getPool();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        mUiThread = Thread.currentThread();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected View init(int layoutId) {
        // Inflated with no parent, so the root's layout params are not taken from a container;
        // injection, binding and listener setup follow in that order because registerEvent needs
        // the bound views.
        root = inflater.inflate(layoutId, null);

        ButterKnife.inject(this, root);
        bindViews(root);
        registerEvent();

        return root;
    }

    protected void bindViews(View root) {
        backBtn = (ImageView) root.findViewById(R.id.act_login_back_iv);
        titleTv = (TextView) root.findViewById(R.id.act_login_top_title_tv);

        // Tints the back icon to the title's text color only when the layout has both views.
        if (titleTv != null && backBtn != null) {
            backBtn.setColorFilter(titleTv.getCurrentTextColor());
        }
    }

    protected void setTitleText(String text) {
        if (titleTv != null) {
            titleTv.setText(text);
        }
    }

    protected void registerEvent() {
        if (backBtn != null) {
            backBtn.setOnClickListener(this);
        }
        if (menuBtn != null) {
            menuBtn.setOnClickListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unsubscribe();
    }

    protected void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void showToast(String txt, Throwable e) {
        // Appends the exception message in parentheses, e.g. text "Load" with message "timeout"
        // shows "Load(timeout)".
        showToast(txt + "(" + e.getMessage() + ")");
    }

    public void showToast(String text) {
        // Uses the application context, so it still works when the fragment is detached.
        CustomToast.showToast(BaseApplication.getInstance(), text);
    }

    @Deprecated
    @Override
    public void onClick(View v) {
        try {
            // Any Exception from the subclass handler is logged with the view id and reported by a
            // generic toast instead of propagating.
            onClickSecurity(v);
        } catch (Exception e) {
            Log.e("onClick", "viewId:" + v.getId(), e);
            showToast("数据异常错误，请稍后再试");
        }
    }

    protected void onClickSecurity(View v) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //页面不可见时取消loading框
        if (hidden) {
            getController().dismissLoading(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests and forces the loading dialog closed when the fragment is
        // destroyed.
        if (getHttpPresenter() != null) {
            getHttpPresenter().cancelRequest();
        }

        getController().dismissLoading(true);
    }

    public void displayLoading() {
        displayLoading(null);
    }

    public void displayLoading(String text) {
        getController().displayLoading(text);
    }

    public void dismissLoading() {
        // Non-forced variant; how force changes dismissal is decided by DialogController.
        dismissLoading(false);
    }

    public void dismissLoading(boolean force) {
        getController().dismissLoading(force);
    }

    @Override
    public void onRequestFailed(Result result) {
        dismissLoading();
    }

    @Override
    public void onRequestSuccessful(Result result) {
    }

    @Override
    public void onHttpResponse() {
        // Any response, success or failure, closes the loading dialog through the controller's
        // no-argument dismiss.
        getController().dismissLoading();
    }

    public BaseHttpPresenter getHttpPresenter() {
        if (httpPresenter == null) {
            // Created on first use with this fragment as its IRequest callback and reused
            // afterwards.
            httpPresenter = new BaseHttpPresenter(getContext(), this);
        }
        return httpPresenter;
    }

    public synchronized void getData(String url, Map<String, Object> params) {
        // Synchronized on the fragment, so concurrent callers hand requests to the presenter one
        // at a time.
        getHttpPresenter().sendRequest(url, params);
    }

    public DialogController getController() {
        if (dialogController == null) {
            // Inside a BaseActivity the activity's controller is reused, so fragment and activity
            // share one loading dialog; otherwise the fragment owns a controller whose cancel
            // aborts this fragment's requests.
            if (getActivity() instanceof BaseActivity) {
                dialogController = ((BaseActivity) getActivity()).getController();
            } else {
                dialogController = new DialogController(getContext());
                dialogController.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        getHttpPresenter().cancelRequest();
                    }
                });
            }
        }
        return dialogController;
    }
}
