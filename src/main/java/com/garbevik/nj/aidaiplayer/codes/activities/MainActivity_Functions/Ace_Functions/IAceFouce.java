/*
 * Contract for following and unfollowing an ace, chosen by ID.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions;

interface IAceFouce {
    /** 关注或是取消关注一个大神；*/
    void fouceAce(String AceID);
    /**
     * Undoes fouceAce for the same AceID.
     */
    void unFouceAce(String AceID);
}
