/*
 * Single operation that submits a new sex value as a string.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

public interface ISexSet {
    void changeSex(String sex);
}
