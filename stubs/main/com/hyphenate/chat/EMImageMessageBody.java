// Stand-in for the Easemob IM SDK (com.hyphenate.chat; the served SDK loads Android-only native libraries): a picture
// kept as a local file.
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMMessageBody {
    private final String localUrl;

    public EMImageMessageBody(File file) {
        localUrl = file.getAbsolutePath();
    }

    public String getLocalUrl() {
        return localUrl;
    }
}
