package com.garbevik.nj.aidaiplayer.codes.baseclass;

/**
 * 网络连接失败的监听
 */
public  interface BFailedListener {
    /**
     * 当连接失败时调用此方法
     */
    void connFailed();
}
