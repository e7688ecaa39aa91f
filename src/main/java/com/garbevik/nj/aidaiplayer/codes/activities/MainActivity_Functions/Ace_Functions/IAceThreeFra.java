/*
 * Contract for requesting a list of aces by page and page size.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions;

interface IAceThreeFra {
    void getAceList(String page, String pageSize);
}
