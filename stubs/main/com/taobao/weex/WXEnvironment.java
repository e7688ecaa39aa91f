// Stand-in for Weex (com.taobao.weex, not served by any registry here): there is no JS engine to log or to read the
// custom options, so these settings have nothing to act on.
package com.taobao.weex;

public class WXEnvironment {
    public static void setOpenDebugLog(boolean open) {
    }

    public static void addCustomOptions(String key, String value) {
    }
}
