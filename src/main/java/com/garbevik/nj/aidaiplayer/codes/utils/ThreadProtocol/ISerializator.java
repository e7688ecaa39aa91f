package com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol;

/**
 * Json解析转换接口
 */
public interface ISerializator {
    <T> T transform(String str, Class<T> classOfT);
}
