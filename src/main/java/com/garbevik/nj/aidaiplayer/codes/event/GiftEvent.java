/*
 * Bus event that carries one gift data item to subscribers; its tag is always 0.
 */
package com.garbevik.nj.aidaiplayer.codes.event;

import com.garbevik.nj.aidaiplayer.codes.bean.GiftFragmentOneBean;

public class GiftEvent extends IBus.AbsEvent{
    public GiftFragmentOneBean.DataBean mdatas;
    public GiftEvent(GiftFragmentOneBean.DataBean datas) {
        this.mdatas = datas;
    }
    @Override
    public int getTag() {
        return 0;
    }
}
