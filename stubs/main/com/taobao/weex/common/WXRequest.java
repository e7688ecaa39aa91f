// Stand-in for Weex (com.taobao.weex, not served by any registry here): a page's HTTP request for IWXHttpAdapter.
package com.taobao.weex.common;

import java.util.Map;

public class WXRequest {
    public Map<String, String> paramMap;
    public String url, method, body;
    public int timeoutMs;
}
