// Test-side stand-in for the Alipay SDK's PayTask (the served class, which Robolectric cannot instrument, comes after
// this one on the test class path). There is no Alipay app here, so the answer comes from the payment stand-in
// (backend.Vendor): unpaid (6001, cancelled) unless test code switched payments to paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

import backend.Vendor;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return Vendor.alipay(orderInfo);
    }
}
