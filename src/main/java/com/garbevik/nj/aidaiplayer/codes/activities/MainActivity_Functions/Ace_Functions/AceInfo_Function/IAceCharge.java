/*
 * Declares the two requests the top-up screen makes: tier list and user balance.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions.AceInfo_Function;

interface IAceCharge {
    /**
     * 帮币充值 - 获取钻石充值列表
     */
    public void getFloatingRate();

    /**
     * 帮币充值 - 用户钻石余额查询
     */
    public void getUserInfo();
}
