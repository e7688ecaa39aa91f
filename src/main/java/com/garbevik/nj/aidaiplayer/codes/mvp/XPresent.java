package com.garbevik.nj.aidaiplayer.codes.mvp;

/**
 * Presenter bound to one view (a fragment) between attachV and detachV.
 */
public class XPresent<V> implements IPresent<V> {

    private V v;

    @Override
    public void attachV(V view) {
        v = view;
    }

    @Override
    public void detachV() {
        v = null;
    }

    @Override
    public boolean hasV() {
        return v != null;
    }

    protected V getV() {
        return v;
    }
}
