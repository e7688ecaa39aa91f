/*
 * Inflates the layout, injects views with ButterKnife, then runs initData at most once per view:
 * from onActivityCreated if the fragment is already visible, otherwise from setUserVisibleHint
 * once the view exists. The presenter is built on the first getP and detached in onDestroy. The
 * loading-dialog controller is also created on first use.
 */
package com.garbevik.nj.aidaiplayer.codes.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.codes.controller.DialogController;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.IRequestCallBack;
import com.garbevik.nj.aidaiplayer.codes.presenter.BaseHttpPresenter;

/**
 * Fragment with a presenter (newP) whose initData runs once its view exists and it is visible to
 * the user, so pages of a ViewPager load only when shown. A new view loads again.
 */
public abstract class XLazyFragment<P extends IPresent> extends Fragment {

    protected Context context;
    private P p;
    /**
     * True once initData has run for the current view; onDestroyView clears it.
     */
    private boolean loaded;
    private DialogController dialogController;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.inject(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Handles a fragment that is visible when its view is created, such as the first page of a
        // pager.
        if (getUserVisibleHint()) {
            lazyLoad(savedInstanceState);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView; the view check leaves that case to
        // onActivityCreated.
        if (isVisibleToUser && getView() != null) {
            lazyLoad(null);
        }
    }

    /**
     * The flag makes repeated visibility changes harmless: only the first one after a view exists
     * loads.
     */
    private void lazyLoad(Bundle savedInstanceState) {
        if (!loaded) {
            loaded = true;
            initData(savedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets a recreated view load again, since its widgets start empty.
        loaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (p != null) {
            p.detachV();
        }
    }

    public P getP() {
        if (p == null) {
            // attachV receives this fragment, so the presenter can reach the view until onDestroy
            // detaches it.
            p = newP();
            p.attachV(this);
        }
        return p;
    }

    public BaseHttpPresenter getHttpPresenter(IRequestCallBack callBack) {
        // Returns a new presenter on each call; context stays null until onAttach has run.
        return new BaseHttpPresenter(context, callBack);
    }

    public void displayLoading() {
        getController().displayLoading();
    }

    public void dismissLoading() {
        getController().dismissLoading();
    }

    private DialogController getController() {
        if (dialogController == null) {
            // Created on first use, with the context saved in onAttach.
            dialogController = new DialogController(context);
        }
        return dialogController;
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract P newP();
}
