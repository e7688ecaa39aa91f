/*
 * Callback contract for coupon-center requests: one method for each kind of reply, plus the
 * failure callbacks inherited from FailedListener.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.couponsCenter_Functions;

import com.garbevik.nj.aidaiplayer.codes.controller.FailedListener;

interface CouponCenterListener extends FailedListener {

	void gotAllCoupons(String json);

	void gotCouponPackage(String json);

	void gotCouponById(String json);

}
