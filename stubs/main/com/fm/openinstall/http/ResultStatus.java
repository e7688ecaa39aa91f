// Stand-in for OpenInstall (com.fm.openinstall), not served by any registry here: SUCCESS, a refusal by the server
// (ERROR) or a failed transport (FAILURE).
package com.fm.openinstall.http;

public enum ResultStatus {
    SUCCESS, ERROR, FAILURE
}
