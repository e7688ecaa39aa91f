// Stand-in for ShareSDK (cn.sharesdk, served only from the vendor's repository; the 2.x API): there are no share
// platforms to set up here.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    public static void initSDK(Context context) {
    }
}
