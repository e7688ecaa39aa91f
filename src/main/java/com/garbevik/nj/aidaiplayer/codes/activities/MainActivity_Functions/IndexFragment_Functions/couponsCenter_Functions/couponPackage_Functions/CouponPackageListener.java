/*
 * Callbacks for ImpCouponPackage; each receives the raw body of its request, and failures use the
 * inherited FailedListener methods.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.couponsCenter_Functions.couponPackage_Functions;

import com.garbevik.nj.aidaiplayer.codes.controller.FailedListener;

 interface CouponPackageListener extends FailedListener {
    void gotDataByCageId(String data);

    void gotThisPackage(String data);

}
