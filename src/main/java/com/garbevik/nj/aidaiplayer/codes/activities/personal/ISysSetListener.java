/*
 * Callback that receives the raw response string of a QQ change.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

public interface ISysSetListener {

    void qqRes(String s);
}
