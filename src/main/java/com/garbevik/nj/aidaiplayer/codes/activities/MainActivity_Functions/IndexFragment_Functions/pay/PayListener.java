/*
 * Receives the raw order-time response; connection failures arrive through the inherited
 * BFailedListener callback.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.pay;

import com.garbevik.nj.aidaiplayer.codes.baseclass.BFailedListener;

public interface PayListener extends BFailedListener {
    void gotMillionTime(String res);
}
