// Stand-in for the Easemob customer-service SDK (com.hyphenate.helpdesk, kefu-sdk, not served here): who the visitor
// is; the chat screen shows the company and sends the nick name with each text.
package com.hyphenate.helpdesk.model;

import java.io.Serializable;

public class VisitorInfo implements Serializable {
    String companyName, nickName;

    public VisitorInfo companyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public VisitorInfo nickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getNickName() {
        return nickName;
    }
}
