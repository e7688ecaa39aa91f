/*
 * Receives the raw hot-hero response body; token and request failures come through FailedListener.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.hotHero_Functions;

import com.garbevik.nj.aidaiplayer.codes.controller.FailedListener;

public interface HotHeroListener extends FailedListener {
    void gotHotHero(String res);
}
