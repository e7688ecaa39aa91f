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
     * A JSONException is logged and thrown on, as any other exception, so the caller can report
     * the failure.
     */
    @Override
    public <T> T transform(String str, Class<T> classOfT) {
        T info=null;
        try {
            info = (T) JSONObject.parseObject(str,classOfT);
        }catch (JSONException e){
            LogUtils.e("json解析数据错误",StringUtils.getRealOrEmpty(e.getMessage()));
            throw e;
        }
        return info;
    }
}
