/*
 * Coupon operations: page through available coupons by price, page through coupon history, and
 * claim a coupon.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

public interface ICoupons {
    void queryCoupons(String page,String count,String price);
    void queryCouponsHistory(String page,String count);
    void getCoupons(String param);

}
