/*
 * Contract for requesting videos by page size and STATE.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions;

interface IAceTwoFra {
    void getVideo(String pageSize, String STATE);
}
