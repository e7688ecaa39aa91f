// Stand-in for the Easemob customer-service SDK (com.hyphenate.helpdesk, kefu-sdk, not served here): makes the visitor
// info, filling in the given one or a new one when null.
package com.hyphenate.helpdesk.model;

public class ContentFactory {
    public static VisitorInfo createVisitorInfo(VisitorInfo info) {
        return info != null ? info : new VisitorInfo();
    }
}
