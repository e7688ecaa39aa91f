package com.garbevik.nj.aidaiplayer.codes.activities.mvp.imps;

import com.garbevik.nj.aidaiplayer.codes.bean.BankInfo;

/**
 * 接口数据请求方法列表
 */


public interface FunctionList {


    /**
     * 获取用户基本信息附加设备Id、imei
     */
    void getUserInfo();

    /**
     * 获取用户钱包数据
     */
    void getUserWallet();

    /**
     * 获取可使用的优惠券，动态
     *
     * @param price  下单金额
     * @param isAce  请求参数 scene
     * @param balane 用户余额
     */
    void getVoucherList(String price, String isAce, String balane);

    /**
     * 获取 个人中心数据
     */
    void getUserPersonInfo();

    /**
     * 获取 额外服务列表
     *
     * @param startTime 请求参数 dwStart
     * @param endTime   请求参数 dwEnd
     * @param okamiId   请求参数 okamiType
     */
    void getAddedServiceInfo(String startTime, String endTime, String okamiId);

    /**
     * 获取英雄列表
     */
    void getHero();


    /**
     * 获取代练订单计价（含优惠券）
     *
     * @param jsonStr 计价json 串
     */
    void getDlOrderPrice(String jsonStr);

    /**
     * 提交代练订单
     *
     * @param jsonStr json
     */
    void getDlOrderCreatePrice(String jsonStr);


    /**
     * Both order-time methods take an order id and a type. Their implementations send the same
     * keys and differ only in endpoint.
     */
    void getTimeOfOrderPay(String orderId, String type);

    void getTimeOfNewOrderPay(String orderId, String type);

    /**
     * This overload takes all payment fields from a BankInfo. The other takes an order id and a
     * second id.
     */
    void setOrderPayByBalance(BankInfo bankInfo);

    void setOrderPayByBalance(String orderId, String wxOder);

    void setOrderPayByZFB(BankInfo bankInfo);

    /**
     * Takes only the order id. The token is added by the implementation.
     */
    void setOrderPaySuccessInsertRedis(String orderId);

    void setOrderPayByWx(BankInfo bankInfo);

    void getOrderInfoByIdForDaiLian(String orderId);

    void getUserSuggestHistory();
}
