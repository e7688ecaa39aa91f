// Stand-in for Weex (com.taobao.weex, not served by any registry here): image quality asked of IWXImgLoaderAdapter.
package com.taobao.weex.dom;

public enum WXImageQuality {
    ORIGINAL, LOW, NORMAL, HIGH, AUTO
}
