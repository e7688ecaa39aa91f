/*
 * Contract for a presenter that is handed a model and a view, can return the view, and can be
 * destroyed.
 */
package com.garbevik.nj.aidaiplayer.codes.basemvp;

public interface Presenter<M extends Model, V extends View>
{

    void registerModel(M model);

    void registerView(V view);

    void destroy();

    V getView();
}
