package com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;

/**
 * json解析方式
 */
public class JsonSerializator implements ISerializator {

    /**
     * Only JSONException is caught: it is logged and null returned. Any other exception reaches
     * the caller.
     */
    @Override
    public <T> T transform(String str, Class<T> classOfT) {
        T info=null;
        try {
            info = (T) JSONObject.parseObject(str,classOfT);
        }catch (JSONException e){
            LogUtils.e("json解析数据错误",StringUtils.getRealOrEmpty(e.getMessage()));
        }
        return info;
    }
}
