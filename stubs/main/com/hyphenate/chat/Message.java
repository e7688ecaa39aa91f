// Stand-in for the Easemob customer-service SDK's message (com.hyphenate.chat, kefu-sdk, not served here). Both SDKs
// share the in-memory chat service of this stand-in, so a customer-service message is the receiver's copy of an IM
// message; every message the logged-in user receives is one.
package com.hyphenate.chat;

public class Message extends EMMessage {
    Message(EMMessage sent) {
        super(sent);
    }
}
