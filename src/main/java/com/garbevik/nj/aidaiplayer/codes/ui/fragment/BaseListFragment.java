package com.garbevik.nj.aidaiplayer.codes.ui.fragment;

import android.os.Bundle;

import com.garbevik.nj.aidaiplayer.codes.basemvp.BaseMvp;
import com.garbevik.nj.aidaiplayer.codes.basemvp.BasePresenter;
import com.garbevik.nj.aidaiplayer.codes.basemvp.Model;
import com.garbevik.nj.aidaiplayer.codes.basemvp.View;

/**
 * BaseFragment with an MVP triple: the presenter gets its model and view on create and is
 * destroyed with the fragment. LazyLoad runs whenever the fragment becomes visible to the user.
 */
public abstract class BaseListFragment<M extends Model, V extends View, P extends BasePresenter>
        extends BaseFragment implements BaseMvp<M, V, P> {

    protected P presenter;
    protected boolean isVisible;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.registerModel(createModel());
        presenter.registerView(createView());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            LazyLoad();
        }
    }

    protected void LazyLoad() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }
}
