package com.garbevik.nj.aidaiplayer.codes.model;

import com.garbevik.nj.aidaiplayer.codes.presenter.BaseHttpPresenter;

/**
 * com.garbevik.nj.aidaiplayer.codes.model
 */

public interface OrderMainModel extends OrderModel {
    /**
     * 查询服务包
     */
    void getOrderServer(BaseHttpPresenter httpPresenter);
}
