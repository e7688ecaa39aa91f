/*
 * Passes OpenInstall wake-up callbacks to a listener given at construction, adding nothing in
 * between.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public class opeanInstallWakeUp extends AppWakeUpAdapter {
    public interface onWakeUpListener {
        void onWakeUp(AppData appData);
    }

    onWakeUpListener listener;

    public opeanInstallWakeUp(onWakeUpListener listener) {
        this.listener = listener;
    }

    @Override
    public void onWakeUp(AppData appData) {
        // The listener is stored without a null check, so a null listener fails here on the first
        // wake-up.
        listener.onWakeUp(appData);
    }

}
