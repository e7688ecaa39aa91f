/*
 * Single callback that receives an untyped Object when something is dismissed.
 */
package com.garbevik.nj.aidaiplayer.codes.view.prckerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
