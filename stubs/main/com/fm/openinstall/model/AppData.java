// Stand-in for OpenInstall (com.fm.openinstall), not served by any registry here: the channel and data an install or
// wake-up brings (see OpenInstall).
package com.fm.openinstall.model;

import android.text.TextUtils;

public class AppData {
    public String channel = "";
    public String data = "";

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(channel) && TextUtils.isEmpty(data);
    }
}
