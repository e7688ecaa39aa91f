/*
 * Minimal view contract: show a progress indicator and show a short text message.
 */
package com.garbevik.nj.aidaiplayer.codes.basemvp;

public interface View {
    void showProgress();

    void showToast(String msg);
}
