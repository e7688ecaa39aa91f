/*
 * Generic view contract: a view receives its presenter of type T.
 */
package com.garbevik.nj.aidaiplayer.codes.ui;

public interface BaseView<T> {
    void setPresenter(T presenter);
}
