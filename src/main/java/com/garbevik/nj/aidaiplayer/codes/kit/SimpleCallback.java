/*
 * Single-method callback that receives a result of type T.
 */
package com.garbevik.nj.aidaiplayer.codes.kit;

/**
 * com.garbevik.nj.aidaiplayer.codes.kit
 * 异步操作完成后的回调接口
 */

public interface SimpleCallback<T> {
    void action(T t);
}
