// Stand-in for Weex (com.taobao.weex, not served by any registry here): base of the app's modules; mWXSDKInstance is
// the page that calls the module (set by WXSDKEngine.callModuleMethod).
package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;

public abstract class WXModule {
    public WXSDKInstance mWXSDKInstance;

    public void onActivityCreate() {
    }
}
