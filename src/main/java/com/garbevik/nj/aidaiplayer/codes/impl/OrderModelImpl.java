/*
 * Builds the form parameters for listing, confirming and cancelling orders and sends each one
 * through the presenter it is given, which passes the answer to its callback. No state is kept
 * between calls.
 */
package com.garbevik.nj.aidaiplayer.codes.impl;

import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.model.OrderModel;
import com.garbevik.nj.aidaiplayer.codes.presenter.BaseHttpPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Order requests of the order list; each answer comes back to the presenter's callback.
 */
public class OrderModelImpl implements OrderModel {

    @Override
    public void getOrders(String status, BaseHttpPresenter presenter) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderType", status);
        // userType is fixed at "0" for every list request; only the status varies.
        params.put("userType", "0");
        presenter.sendRequest(Urls.ORDER_LIST, params);
    }

    @Override
    public void confirOrder(String openId, BaseHttpPresenter presenter) {
        Map<String, Object> params = new HashMap<>();
        // The openId argument goes out as the orderId field.
        params.put("orderId", openId);
        presenter.sendRequest(Urls.ORDER_CONFIRM, params);
    }

    @Override
    public void cancleOrder(String openId, String cancle_type, BaseHttpPresenter presenter) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", openId);
        // The cancel type goes in the same orderType field that getOrders uses for the list
        // status.
        params.put("orderType", cancle_type);
        presenter.sendRequest(Urls.CANCEL_ORDER, params);
    }
}
