// Stand-in for the Easemob customer-service SDK's UI (com.hyphenate.helpdesk.easeui, kefu-easeui, not served here):
// builds the Intent that opens ui.ChatActivity with the service number (extra "userId") and the visitor ("visitorInfo").
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.hyphenate.helpdesk.model.VisitorInfo;

public class IntentBuilder {
    private final Intent intent;

    public IntentBuilder(Context context) {
        intent = new Intent(context, ChatActivity.class);
    }

    public IntentBuilder setServiceIMNumber(String number) {
        intent.putExtra("userId", number);
        return this;
    }

    public IntentBuilder setVisitorInfo(VisitorInfo info) {
        intent.putExtra("visitorInfo", info);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
