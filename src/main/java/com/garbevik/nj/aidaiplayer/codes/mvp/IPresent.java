/*
 * Presenter contract: attach a view V, detach it, query attachment.
 */
package com.garbevik.nj.aidaiplayer.codes.mvp;

public interface IPresent<V> {
    void attachV(V v);//activity 或者fragment的引用

    void detachV();

    boolean hasV();
}
