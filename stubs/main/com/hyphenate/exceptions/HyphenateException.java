// Stand-in for the Easemob IM SDK (com.hyphenate; the served SDK loads Android-only native libraries): an error with
// the SDK's error code (e.g. 203 user already exists).
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
