// Stand-in for the Easemob customer-service SDK's UI (com.hyphenate.helpdesk.easeui, kefu-easeui, not served here):
// its chat screen (ui.ChatActivity) needs no global UI settings, so init has nothing to set up.
package com.hyphenate.helpdesk.easeui;

import android.content.Context;

public class UIProvider {
    private static final UIProvider INSTANCE = new UIProvider();

    public static UIProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
