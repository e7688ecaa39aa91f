/*
 * Reads the resultStatus entry from the raw payment result map and keeps only that value.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import java.util.Map;

/**
 * Alipay's payV2 answer; resultStatus "9000" means paid.
 */
public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // Null when the map has no resultStatus key.
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
