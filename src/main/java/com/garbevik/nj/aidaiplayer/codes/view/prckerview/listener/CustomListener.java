/*
 * Single callback that hands a View to the implementer for custom setup.
 */
package com.garbevik.nj.aidaiplayer.codes.view.prckerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
