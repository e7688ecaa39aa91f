/*
 * Request operations that HYHelper implements; each takes a form body that the caller builds.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.HYReporter;

import okhttp3.FormBody;

public interface IHYHelper {
    void getReporterTypes(FormBody body);
    void setReporterInfo(FormBody body);
    void turn2Url(FormBody body);
}
