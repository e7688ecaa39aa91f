// Stand-in for OpenInstall (com.fm.openinstall), not served by any registry here: the wake-up answer.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter {
    public abstract void onWakeUp(AppData appData);
}
