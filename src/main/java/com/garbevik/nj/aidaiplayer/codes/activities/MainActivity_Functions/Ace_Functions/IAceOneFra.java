/*
 * Contract for requesting a list of videos by size, state and hero position.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions;

interface IAceOneFra {
    void getVideosByPage(String pageSize, String state, String heroType);
}
