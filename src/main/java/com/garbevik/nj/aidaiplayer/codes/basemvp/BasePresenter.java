package com.garbevik.nj.aidaiplayer.codes.basemvp;

/**
 * Holds the registered model and view; destroy lets the subclass clean up, then drops both.
 */
public abstract class BasePresenter<M extends Model, V extends View> implements Presenter<M, V> {

    protected M model;
    protected V view;

    @Override
    public void registerModel(M model) {
        this.model = model;
    }

    @Override
    public void registerView(V view) {
        this.view = view;
    }

    @Override
    public void destroy() {
        onViewDestroy();
        model = null;
        view = null;
    }

    @Override
    public V getView() {
        return view;
    }

    protected abstract void onViewDestroy();
}
