// Stand-in for OpenInstall (com.fm.openinstall), not served by any registry here: why a request gave no result.
package com.fm.openinstall.model;

public enum Error {
    REQUEST_FAIL, REQUEST_ERROR, STATS_DISABLE, NETWORK_NULL
}
