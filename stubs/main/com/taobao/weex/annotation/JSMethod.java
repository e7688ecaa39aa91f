// Stand-in for Weex (com.taobao.weex, not served by any registry here): marks a module method that a page's script may
// call (see WXSDKEngine.callModuleMethod); uiThread methods run on the main thread.
package com.taobao.weex.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JSMethod {
    boolean uiThread() default true;
}
