/*
 * Static helpers grouped by topic: currency labels for amounts, a check for whether a package is
 * installed, a short name for the current network, and a bounded random number.
 */
package com.garbevik.nj.aidaiplayer.codes.kit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Kits {

    private static final String MONEY = "帮币";

    /**
     * Name of the app's currency.
     */
    public static String getMoneyType() {
        return MONEY;
    }

    /**
     * An amount with the currency name after it, e.g. "12" gives "12帮币".
     */
    public static String getMoneyType(String amount) {
        return amount + MONEY;
    }

    /**
     * Returns the same label as getMoneyType().
     */
    public static String getMoneyTypeNull() {
        return MONEY;
    }

    public static String getDiamondusType() {
        return "钻石";
    }

    public static class Package {

        public static boolean checkApkExist(Context context, String packageName) {
            try {
                // getApplicationInfo throws NameNotFoundException for a package that is not
                // installed, and the catch turns that into false. Flags 0 asks for no extra data.
                context.getPackageManager().getApplicationInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }

    public static class NetWork {

        /**
         * "disconnect" without a connection, "wifi" on Wi-Fi, "eg" on any other (mobile) network.
         */
        public static String getNetworkTypeName(Context context) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active, so the null test must
            // come before isConnected.
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "disconnect";
            }
            // Any type other than Wi-Fi, such as mobile or ethernet, is reported as "eg".
            return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "eg";
        }
    }

    public static class Random {

        /**
         * A number from 0 to max - 1.
         */
        public static int getRandom(int max) {
            // nextInt throws IllegalArgumentException when max is 0 or negative. max 5 gives a
            // value from 0 to 4. A new Random is created on each call.
            return new java.util.Random().nextInt(max);
        }
    }
}
