/*
 * Receives the raw result of a paged video request; the failure callbacks come from
 * FailedListener.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions;

import com.garbevik.nj.aidaiplayer.codes.controller.FailedListener;

interface AceOneFraListener extends FailedListener {
    void gotVideosByPage(String result);
}
