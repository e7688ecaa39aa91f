// Stand-in for the Easemob customer-service SDK's chat screen (com.hyphenate.helpdesk.easeui, kefu-easeui, not served
// here): shows the EaseUI stand-in's EaseChatFragment for the service number of IntentBuilder, titled with the
// visitor's company; each text carries the visitor's nick name as the attribute "nickName". Declared in the manifest.
package com.hyphenate.helpdesk.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.helpdesk.model.VisitorInfo;

public class ChatActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final VisitorInfo visitor = (VisitorInfo) getIntent().getSerializableExtra("visitorInfo");
        setTitle(visitor.getCompanyName());
        EaseChatFragment fragment = new EaseChatFragment();
        fragment.setArguments(getIntent().getExtras());
        fragment.setChatFragmentListener(new EaseChatFragment.EaseChatFragmentHelper() {
            @Override
            public void onSetMessageAttributes(EMMessage message) {
                message.setAttribute("nickName", visitor.getNickName());
            }
        });
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
