/*
 * Callbacks a screen base class fills in: the layout id, view setup, listener wiring, and the
 * result of an HTTP request.
 */
package com.garbevik.nj.aidaiplayer.codes.baseclass.bact;

public interface ActService {
    int getLayout();

    void initView();

    void onHttpError(String message, String url);

    void onHttpRespone(String url, String message);

    void initListener();
}
