/*
 * Parses a JSON string with fastjson into the given class inside the constructor, then passes the
 * object at once to a JsonListener.
 */
package com.garbevik.nj.aidaiplayer.codes.controller;

import com.alibaba.fastjson.JSONObject;

public class JsonParse <T>{
    JsonListener listener;
    public JsonParse(String jsonStr, Class T, JsonListener listener){
        this.listener=listener;
        T t= (T) JSONObject.parseObject(jsonStr,T);
        listener.youBean(t);
    }

}
