/*
 * Empty abstract subclass of the okhttputils StringCallback, giving request callbacks a local
 * type.
 */
package com.garbevik.nj.aidaiplayer.codes.baseclass.bact;

import com.zhy.http.okhttp.callback.StringCallback;

public abstract class HttpCallBack extends StringCallback {
}
