/*
 * Callback that receives one bean of type T after JsonParse parses it.
 */
package com.garbevik.nj.aidaiplayer.codes.controller;

public interface JsonListener<T> {
    /*传入一个实体bean*/
    void youBean(T bean);
}
