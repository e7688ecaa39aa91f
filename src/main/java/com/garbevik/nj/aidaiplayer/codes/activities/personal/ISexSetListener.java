/*
 * Callback that receives the raw response string of a sex change.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

public interface ISexSetListener {

    void sexRes(String s);
}
