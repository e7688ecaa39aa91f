/*
 * Generic contract for anything that builds a matching model, view and presenter.
 */
package com.garbevik.nj.aidaiplayer.codes.basemvp;

public interface BaseMvp<M extends Model, V extends View, P extends BasePresenter>
{

    M createModel();

    V createView();

    P createPresenter();

}
