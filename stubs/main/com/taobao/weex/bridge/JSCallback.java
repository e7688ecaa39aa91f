// Stand-in for Weex (com.taobao.weex, not served by any registry here): a page script's callback given to a module method.
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);
}
