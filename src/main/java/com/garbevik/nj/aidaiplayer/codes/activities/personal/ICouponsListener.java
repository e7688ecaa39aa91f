/*
 * Callbacks that deliver ICoupons results as raw response strings, or call failed().
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

public interface ICouponsListener {
    void failed();
    void couponsRes(String s);
    void couponsHistoryRes(String s);
    void couponsGottenRes(String s);
}
