package com.garbevik.nj.aidaiplayer.codes.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

public class MacUtils {

    /**
     * MAC address of the Wi-Fi adapter, sent as the "imei" header. Newer systems answer
     * "02:00:00:00:00:00" for every device.
     */
    public static String getMobileMAC(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi.getConnectionInfo().getMacAddress();
    }
}
