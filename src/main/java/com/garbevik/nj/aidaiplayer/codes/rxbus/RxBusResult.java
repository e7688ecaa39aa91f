package com.garbevik.nj.aidaiplayer.codes.rxbus;

/**
 * RxBus接收传递过来的信息对象
 */
public interface RxBusResult {
    /**
     * 需要处理的事情
     * @param o RxBus传递的对象
     */
    void onRxBusResult(Object o);
}
