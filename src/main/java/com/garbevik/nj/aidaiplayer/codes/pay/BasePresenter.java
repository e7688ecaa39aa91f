/*
 * Gives the pay presenters a shared base that holds the hosting activity, and optionally a
 * fragment, and forwards toasts, the loading display and HTTP requests to them. The HTTP presenter
 * is built on first use and reused after that. destroy drops every held reference so the host can
 * be released.
 */
package com.garbevik.nj.aidaiplayer.codes.pay;

import android.widget.Toast;

import com.garbevik.nj.aidaiplayer.codes.presenter.BaseHttpPresenter;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.ui.fragment.BaseFragment;
import com.garbevik.nj.aidaiplayer.codes.utils.DialogUtil;

import java.util.Map;

public class BasePresenter {

    protected BaseActivity activity;
    private BaseFragment fragment;
    private DialogUtil dialogUtil;
    private BaseHttpPresenter httpPresenter;

    public BasePresenter(BaseActivity activity) {
        this.activity = activity;
    }

    public BasePresenter(BaseFragment fragment) {
        this.fragment = fragment;
        // The activity is taken from the fragment, so the fragment must already be attached.
        // Otherwise activity is null and the guarded toast and loading calls do nothing.
        this.activity = (BaseActivity) fragment.getActivity();
    }

    protected void showToast(String msg) {
        if (activity != null)
            activity.showToast(msg);
    }

    protected void displayLoading() {
        if (activity != null)
            activity.displayLoading();
    }

    protected void sendRequest(String url, Map<String, Object> params) {
        getHttpPresenter().sendRequest(url, params);
    }
    protected void showErrorToast(Throwable throwable) {
        Toast.makeText(activity, "服务器数据出错，请稍候再试 " + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
    public void destroy() {
        fragment = null;
        activity = null;
        dialogUtil = null;
        httpPresenter = null;
    }

    public BaseHttpPresenter getHttpPresenter() {
        if (httpPresenter == null) {
            // Responses are bound to the fragment when one was given, else to the activity.
            httpPresenter = new BaseHttpPresenter(activity,
                    fragment != null ? fragment : activity);
        }
        return httpPresenter;
    }

}
