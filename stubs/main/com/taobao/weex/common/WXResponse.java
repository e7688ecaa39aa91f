// Stand-in for Weex (com.taobao.weex, not served by any registry here): the answer IWXHttpAdapter gives back.
package com.taobao.weex.common;

public class WXResponse {
    public String statusCode, errorCode, errorMsg;
    public byte[] originalData;
}
