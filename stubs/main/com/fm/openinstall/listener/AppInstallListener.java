// Stand-in for OpenInstall (com.fm.openinstall), not served by any registry here: the install query's answer.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public interface AppInstallListener {
    void onInstallFinish(AppData appData, Error error);
}
