// Stand-in for okhttputils 2.6 (com.zhy), not served by any registry here: the request callback; the body is parsed on
// the network thread, onResponse/onError run on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
