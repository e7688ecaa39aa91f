/*
 * Callbacks for HYHelper, one per request. Each receives the unparsed response string, and the
 * failure and token callbacks are inherited from FailedListener.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.HYReporter;

import com.garbevik.nj.aidaiplayer.codes.controller.FailedListener;

public interface HYListener extends FailedListener {
    void gotReporterTypes(String res);
    void settedReporterInfo(String res);
    void imgUrls(String res);
}
