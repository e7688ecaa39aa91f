package com.garbevik.nj.aidaiplayer.codes.model;

import com.garbevik.nj.aidaiplayer.codes.basemvp.Model;
import com.garbevik.nj.aidaiplayer.codes.presenter.BaseHttpPresenter;

/**
 * com.garbevik.nj.aidaiplayer.codes.model
 */

public interface OrderModel extends Model{
    /**
     * 查询列表
     *
     * @param status  状态
     * @param presenter
     */
    void getOrders(String status, BaseHttpPresenter presenter);


    /**
     * 确认提供服务
     *
     * @param openId 订单id
     * @param presenter
     */
    void confirOrder(String openId, BaseHttpPresenter presenter);

    /**
     * 取消订单
     *
     * @param openId       订单id
     * @param cancle_type  取消类型
     * @param presenter
     */
    void cancleOrder(String openId, String cancle_type, BaseHttpPresenter presenter);
}
