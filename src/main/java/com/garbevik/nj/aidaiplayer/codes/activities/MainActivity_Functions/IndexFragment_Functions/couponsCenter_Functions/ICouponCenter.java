/*
 * Coupon requests: list all coupons, list packages, and claim one coupon by id with a token.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.couponsCenter_Functions;

interface ICouponCenter {
    void getAllCoupons();

    void getCouponPackage();

    void getCouponById(String couponId, String token);
}
