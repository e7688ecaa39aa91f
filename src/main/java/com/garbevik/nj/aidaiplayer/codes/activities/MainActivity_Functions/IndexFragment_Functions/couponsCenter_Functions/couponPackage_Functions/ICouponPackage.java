/*
 * Request methods for one coupon package, each taking the id sent as packageId.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.couponsCenter_Functions.couponPackage_Functions;

 interface ICouponPackage {
    void getDataByCageId(String id);

    void getThisPackage(String id);
}
