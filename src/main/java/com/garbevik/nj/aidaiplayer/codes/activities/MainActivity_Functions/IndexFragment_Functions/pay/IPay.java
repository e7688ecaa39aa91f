/*
 * Takes a ready-built OkHttp form body; the implementer chooses the target URL.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.pay;

import okhttp3.FormBody;

public interface IPay {
    void getMillionTime(FormBody body);
}
