// Stand-in for Weex (com.taobao.weex, not served by any registry here): image load options given to IWXImgLoaderAdapter.
package com.taobao.weex.common;

public class WXImageStrategy {
}
