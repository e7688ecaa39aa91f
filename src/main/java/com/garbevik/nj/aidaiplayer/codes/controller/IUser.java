/*
 * Declares user and order calls. Seventeen take an OkHttp FormBody as the form to send,
 * getNotification and getBullyFlag take nothing, and runMain takes a Runnable. None returns a
 * value, so implementations must report results some other way.
 */
package com.garbevik.nj.aidaiplayer.codes.controller;

import okhttp3.FormBody;

public interface IUser {

    void getBanner(FormBody flow);

    void getRankData(FormBody flow);

    void getNotification();

    void getOrderCoupons(FormBody flow);

    void getOrderCouponsAndUse(FormBody flow);

    void getRankPrice(FormBody flow);

    void setOrderInfo(FormBody flow);

    void getTitle(FormBody flow);

    void setOrderRedies(FormBody flow);

    void runMain(Runnable runnable);

    void getBullyFlag();

    void setHXmsg(FormBody flow);

    void getSysTips(FormBody flow);

    void setOrderMRInfo(FormBody flow);

    void getBuyerOrderList(FormBody flow);

    void setNickName(FormBody flow);

    void getOrderVipInfo(FormBody flow);

    void getBullyInvaitRes(FormBody flow);

    void getSellerOrderList(FormBody flow);

    void getSellerOrder(FormBody flow);

}
