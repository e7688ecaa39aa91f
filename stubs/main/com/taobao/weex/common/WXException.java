// Stand-in for Weex (com.taobao.weex, not served by any registry here): the checked error of module registration,
// which in this stand-in does not fail.
package com.taobao.weex.common;

public class WXException extends Exception {
}
