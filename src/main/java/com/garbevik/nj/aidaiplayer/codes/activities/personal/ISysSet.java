/*
 * Single operation that submits a new QQ value as a string.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

public interface ISysSet {

    void changeQQ(String qq);
}
