/*
 * Pairs a list of GiftFragmentOneBean.DataBean with an int position; the constructor keeps the
 * caller's list reference, so later list changes show through.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

public class EventBusGiftBean {

    public List<GiftFragmentOneBean.DataBean> data;
    public int position;

    public EventBusGiftBean(List<GiftFragmentOneBean.DataBean> data, int position) {
        this.data = data;
        this.position = position;
    }

    public List<GiftFragmentOneBean.DataBean> getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }
}
